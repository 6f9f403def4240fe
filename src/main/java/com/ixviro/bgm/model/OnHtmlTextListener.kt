/*
 * Callback that hands a TextView and its HTML content string to the implementer.
 */
package com.ixviro.bgm.model

import android.widget.TextView

interface OnHtmlTextListener {
    fun onHtmlText(tv: TextView, content: String)
}
