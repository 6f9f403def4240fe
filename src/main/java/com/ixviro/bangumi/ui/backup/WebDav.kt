/*
 * Holds WebDAV server credentials and sync state as a mutable Parcelable, so it can travel in
 * Bundles or Intents.
 */
package com.ixviro.bangumi.ui.backup

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebDav(
    var server: String? = null,
    var account: String? = null,
    var password: String? = null,
    var connected: Boolean = false,
    var lastModify: Long = 0,
    var warningDay: Int = -1,
) : Parcelable
