package com.calroria.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.calroria.common.weight.customview.AvatarView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads images from an http(s) url or a local file path off the main thread.
 */
object AppImageLoader {
    private val client by lazy { OkHttpClient() }
    private val executor by lazy { Executors.newFixedThreadPool(2) }
    private val main = Handler(Looper.getMainLooper())
    private val pending = WeakHashMap<View, String>()

    /** Shows the name's initials at once, then the image at url when it loads. */
    fun displayAvatar(url: String?, name: String?, avatarView: AvatarView) {
        avatarView.setName(name)
        load(url, avatarView) { avatarView.setImage(it) }
    }

    fun displayWithoutPlaceHolder(url: String?, imageView: ImageView?) {
        imageView ?: return
        load(url, imageView) { imageView.setImageBitmap(it) }
    }

    private fun load(url: String?, view: View, onLoaded: (Bitmap) -> Unit) {
        if (url.isNullOrEmpty()) {
            pending.remove(view)
            return
        }
        pending[view] = url
        executor.execute {
            val bitmap = runCatching {
                if (url.startsWith("http")) {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) response.body()?.byteStream()?.let { BitmapFactory.decodeStream(it) } else null
                    }
                } else BitmapFactory.decodeFile(url)
            }.getOrNull()
            if (bitmap != null) main.post { if (pending[view] == url) onLoaded(bitmap) }
        }
    }
}
