package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ixviro.libarch.R

/**
 * A text shown in a few lines until its button (or the text) is tapped, then in full. The layout
 * holds a TextView @id/expandable_text and an ImageButton @id/expand_collapse.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var textView: TextView? = null
    private var button: ImageButton? = null
    private var collapsed = true

    var text: CharSequence?
        get() = textView?.text
        set(value) {
            textView?.text = value
        }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById(R.id.expandable_text)
        button = findViewById(R.id.expand_collapse)
        textView?.setOnClickListener { toggle() }
        button?.setOnClickListener { toggle() }
        apply()
    }

    private fun toggle() {
        collapsed = !collapsed
        apply()
    }

    private fun apply() {
        textView?.maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
        button?.rotation = if (collapsed) 0f else 180f
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
