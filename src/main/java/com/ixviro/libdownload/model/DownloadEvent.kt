/*
 * Holds a cid and an integer state, compared by value as a data class.
 */
package com.ixviro.libdownload.model

data class DownloadEvent(val cid: Int, val state: Int)
