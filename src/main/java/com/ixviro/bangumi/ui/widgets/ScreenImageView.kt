package com.ixviro.bangumi.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The cover of a collection row.
 */
class ScreenImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
