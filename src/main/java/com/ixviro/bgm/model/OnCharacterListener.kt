/*
 * Callback for a click on a character, given its integer id.
 */
package com.ixviro.bgm.model

interface OnCharacterListener {
    fun onCharacterClick(id: Int)
}
