/*
 * Lets a screen ask its host to switch fragments by index or hide navigation.
 */
package com.ixviro.libcomm.today

interface OnMainCallback {
    fun switchFragment(index : Int)
    fun hideNav(hide: Boolean)
}
