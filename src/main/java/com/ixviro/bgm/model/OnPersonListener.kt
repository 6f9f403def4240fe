/*
 * Callback for a click on a person, given its integer id.
 */
package com.ixviro.bgm.model

interface OnPersonListener {
    fun onPersonClick(id: Int)
}
