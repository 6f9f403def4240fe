/*
 * Puts img tags into the text as ImageSpans over a placeholder character, backed by an empty
 * UrlDrawable while Glide loads the src. When the picture arrives it is scaled down to fit the
 * TextView's inner width, keeping its aspect ratio, placed in the drawable, and the text is set
 * again so the line takes the picture's size.
 */
package com.ixviro.bgm.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.xml.sax.Attributes

/**
 * 处理图片的SpanWrapper类：img 标签换成图片span，图片由 Glide 加载，宽度不超过 TextView
 */
class BgmImgSpanWrapper @JvmOverloads constructor(
    val context: Context,
    val textView: TextView,
    val centerImg: Boolean = true
) : BgmSpanWrapper() {

    override fun matchesTag(tag: String?): Boolean = tag.equals("img")

    override fun onOpenTag(tag: String?, output: Editable?, attributes: Attributes?): Boolean {
        var src = attributes?.getValue("", "src")
        if (src.isNullOrEmpty()) return false
        if (src.startsWith("//")) src = "https:$src"
        val drawable = UrlDrawable()
        val start = output!!.length
        // The object replacement character gives the ImageSpan one character to cover.
        output.append("\uFFFC")
        val align = if (centerImg) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BOTTOM
        output.setSpan(ImageSpan(drawable, src, align), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Glide.with(context).load(src).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The inner width comes from the TextView at load time, so before layout it can be
                // 0.
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                var w = resource.intrinsicWidth
                var h = resource.intrinsicHeight
                // Only shrinks: it needs 1 ≤ maxWidth < w. With maxWidth 300 and a 600×400 image,
                // h = 400·300/600 = 200 and w = 300. If maxWidth is 0 or less, the image keeps its
                // own size.
                if (maxWidth in 1 until w) {
                    h = h * maxWidth / w
                    w = maxWidth
                }
                resource.setBounds(0, 0, w, h)
                // The wrapper's bounds set the space the span reserves, and the image's bounds set
                // where it draws.
                drawable.setBounds(0, 0, w, h)
                drawable.image = resource
                // Setting the text again lays the line out with the picture's size.
                textView.text = textView.text
            }

            // Nothing is done here, so the drawable keeps the last picture it was given.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return true
    }

    override fun onCloseTag(tag: String?, output: Editable?): Boolean = false

    /**
     * Draws the picture once it has loaded; empty until then.
     */
    class UrlDrawable : Drawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
