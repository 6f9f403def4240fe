/*
 * Callback for a tag click; type defaults to 2 when omitted.
 */
package com.ixviro.bgm.model

interface OnTagListener {
    fun onTagClick(key: String, type: Int = 2)
}
