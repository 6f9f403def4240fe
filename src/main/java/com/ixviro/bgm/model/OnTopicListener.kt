/*
 * Topic click callback; onTopicUrl has an empty default, so overriding it is optional.
 */
package com.ixviro.bgm.model

interface OnTopicListener {
    fun onTopicClick(group: String, id: Int, url: String)

    fun onTopicUrl(url: String?) {}
}
