/*
 * Callback for a click on a blog, given its integer id.
 */
package com.ixviro.bgm.model

interface OnBlogListener {
    fun onBlogClick(id: Int)
}
