package com.calroria.common.weight.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Round avatar: the image when one is set, else the last two characters of the name in a solid
 * circle whose colour follows the name.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private var bitmap: Bitmap? = null

    /** The initials drawn when there is no image. */
    var text: String = ""
        private set

    fun setName(name: String?) {
        val n = name?.trim().orEmpty()
        text = if (n.length > 2) n.substring(n.length - 2) else n
        bitmap = null
        invalidate()
    }

    fun setImage(image: Bitmap?) {
        bitmap = image
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height).toFloat()
        if (size <= 0) return
        val cx = width / 2f
        val cy = height / 2f
        val image = bitmap
        if (image != null) {
            val scale = size / min(image.width, image.height).coerceAtLeast(1)
            paint.shader = BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply {
                    setScale(scale, scale)
                    postTranslate(cx - image.width * scale / 2, cy - image.height * scale / 2)
                })
            }
        } else {
            paint.shader = null
            paint.color = COLORS[max(0, text.hashCode() and 0x7fffffff) % COLORS.size]
        }
        canvas.drawCircle(cx, cy, size / 2, paint)
        if (image == null && text.isNotEmpty()) {
            textPaint.textSize = size / (if (text.length > 1) 3f else 2f)
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }

    private companion object {
        val COLORS = intArrayOf(0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt(), 0xFF8E24AA.toInt(), 0xFF00897B.toInt())
    }
}
