/*
 * Parcelable volume holding its chapters; @Parcelize generates the parcel writing and reading.
 */
package com.ixviro.site.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AcgVolumeBean(var id: String = "", var volumeName: String? = null, var chapters: ArrayList<AcgChapterBean> = ArrayList()) : Parcelable
