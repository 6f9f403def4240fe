/*
 * Declares the ARouter provider contract for Bgm features: a container Fragment, loading a cover
 * string into an ImageView, a suspending history fetch and a call that opens a subject screen by
 * id. The history fetch returns a nullable list, so callers must handle null separately from an
 * empty list.
 */
package com.ixviro.libcomm.bgm

import android.app.Application
import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface BgmService : IProvider {

    fun register(app: Application)

    /**
     * 获取放映室容器Fragment
     */
    fun getBgmFragment(): Fragment

    /**
     * 加载相应cover到ImageView
     */
    fun loadBgmCover(imageView: ImageView, cover: String, type: Int = 0)

    /**
     * 获取范例历史，并解析返回
     */
    suspend fun getSampleHistory(): List<BgmDataBean>?

    /**
     * 启动Bangumi条目详情界面
     */
    fun startSubject(context: Context, id: String)
}
