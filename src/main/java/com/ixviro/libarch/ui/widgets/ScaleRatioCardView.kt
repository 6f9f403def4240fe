/*
 * Reads scaleRatio from XML once, at construction. When it is positive, the measured height is
 * forced to width × ratio; otherwise the card measures as a plain CardView.
 */
package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.ixviro.libarch.R

/**
 * A CardView whose height follows its width by scaleRatio (height / width) when that is set.
 */
class ScaleRatioCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val ratio: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleRatioCardView)
        // A missing attribute gives 0, which turns the ratio off.
        ratio = typedArray.getFloat(R.styleable.ScaleRatioCardView_scaleRatio, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio > 0f) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // Example: a width of 300 px with a ratio of 1.5 gives exactly 450 px; fractions are
            // truncated.
            val height = (width * ratio).toInt()
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
