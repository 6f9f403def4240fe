package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 解析数据
 * @param rule 解析规则
 * @param position 解析位置
 * @param key 解析关键字 reg 正则
 */
@Parcelize
data class ParseData(val rule: String, var position: Int = 0, val key: String = "reg") : Parcelable
