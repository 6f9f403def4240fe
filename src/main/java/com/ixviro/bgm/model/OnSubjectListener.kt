/*
 * Callback for a click on a subject, whose id is a string.
 */
package com.ixviro.bgm.model

interface OnSubjectListener {
    fun onSubjectClick(id: String)
}
