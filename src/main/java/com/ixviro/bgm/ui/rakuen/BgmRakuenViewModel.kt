/*
 * Supplies the tab entries for the discussion area and turns a chosen tab key into a RakuenEvent
 * posted on RxBus. Every subscribed list view model then decides for itself whether to reload, and
 * selectGroup also updates the short sub-label shown for the group or mono family.
 */
package com.ixviro.bgm.ui.rakuen

import com.ixviro.bgm.model.bean.BgmTabBean
import com.ixviro.bgm.model.bean.RakuenEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel

class BgmRakuenViewModel : BaseViewModel() {
    /**
     * Sub-labels for the group and mono families. Only keys from those families change them, so
     * "all", "subject", "ep" and unknown keys leave both as they were.
     */
    var groupSub = "全部"
    var monoSub = "全部"

    /**
     * Returns a new list on each call. Its keys are the ones selectGroup handles.
     */
    fun getGroupList(): List<BgmTabBean> {
        return mutableListOf(
            BgmTabBean(key = "group", name = "全部小组"),
            BgmTabBean(key = "my_group", name = "我加入的"),
            BgmTabBean(key = "topic", name = "我发表的"),
            BgmTabBean(key = "reply", name = "我回复的")
        )
    }

    fun getMonoList(): List<BgmTabBean> {
        return mutableListOf(
            BgmTabBean(key = "mono", name = "全部人物"),
            BgmTabBean(key = "character", name = "虚拟角色"),
            BgmTabBean(key = "person", name = "现实人物")
        )
    }

    fun selectGroup(key: String) {
        var bgmEvent: RakuenEvent
        when (key) {
            "all" -> {
                bgmEvent = RakuenEvent("all")
            }
            "group" -> {
                bgmEvent = RakuenEvent("group")
                groupSub = "全部"
            }
            "my_group" -> {
                bgmEvent = RakuenEvent("my_group")
                groupSub = "我的"
            }
            "topic" -> {
                // "topic" and "reply" both post type my_group with a filter, which lets a list on
                // group or my_group switch over to them.
                bgmEvent = RakuenEvent("my_group", filter = "topic")
                groupSub = "发表"
            }
            "reply" -> {
                bgmEvent = RakuenEvent("my_group", filter = "reply")
                groupSub = "回复"
            }
            "mono" -> {
                bgmEvent = RakuenEvent("mono")
                monoSub = "全部"
            }
            "character" -> {
                bgmEvent = RakuenEvent("mono", filter = "character")
                monoSub = "虚拟"
            }
            "person" -> {
                bgmEvent = RakuenEvent("mono", filter = "person")
                monoSub = "现实"
            }
            "subject" -> {
                bgmEvent = RakuenEvent("subject")
            }
            "ep" -> {
                bgmEvent = RakuenEvent("ep")
            }
            else -> {
                // Any unrecognised key falls back to the same event as "all".
                bgmEvent = RakuenEvent("all")
            }
        }
        RxBus.getDefault().post(bgmEvent)
    }

}
