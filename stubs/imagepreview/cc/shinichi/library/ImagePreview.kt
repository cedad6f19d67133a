// Stand-in for ImagePreview (cc.shinichi.library, served only from JitPack, not here): shows one image from
// its url full screen; with drag-close on, dragging it a sixth of the screen up or down closes it.
package cc.shinichi.library

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import java.net.URL
import kotlin.math.abs

/**
 * This stub loads the one image over a bare URL stream into a full-screen Dialog with no zoom,
 * unlike the ImagePreview library, which opens its own preview activity showing zoomable images.
 */
class ImagePreview private constructor() {
    private var context: Context? = null
    private var image = ""
    private var enableDragClose = false

    fun setContext(context: Context) = apply { this.context = context }

    fun setImage(image: String?) = apply { this.image = image.orEmpty() }

    fun setEnableDragClose(enableDragClose: Boolean) = apply { this.enableDragClose = enableDragClose }

    @SuppressLint("ClickableViewAccessibility")
    fun start() {
        val ctx = context ?: throw IllegalArgumentException("You must call 'setContext(Context context)' first!")
        context = null
        val view = ImageView(ctx).apply { setBackgroundColor(Color.BLACK) }
        val dialog = Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(view)
        if (enableDragClose) {
            var downY = 0f
            view.setOnTouchListener { v, e ->
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> downY = e.rawY
                    MotionEvent.ACTION_MOVE -> v.translationY = e.rawY - downY
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        if (abs(v.translationY) > v.resources.displayMetrics.heightPixels / 6) dialog.dismiss() else v.translationY = 0f
                }
                true
            }
        }
        dialog.show()
        val url = image
        Thread {
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
        }.start()
    }

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance() = instance
    }
}
