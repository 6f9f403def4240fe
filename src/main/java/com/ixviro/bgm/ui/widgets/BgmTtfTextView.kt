/*
 * Text view that always draws its text with the bgm.ttf font from the app assets.
 */
package com.ixviro.bgm.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class BgmTtfTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain here, so every instance loads the font. Each view creates
     * its own Typeface, and a missing asset makes creation throw.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val typeface = Typeface.createFromAsset(context.assets, "bgm.ttf")
        setTypeface(typeface)
    }

}
