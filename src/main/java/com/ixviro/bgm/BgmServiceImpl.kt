/*
 * Implements BgmService and is registered under an ARouter path, which is how other modules reach
 * this one. Through it they can set up the module, get its fragment, read recent history, load
 * cover images and open a subject screen. register must come first, because history reads depend
 * on the database that BgmApp.init creates.
 */
package com.ixviro.bgm

import android.app.Application
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.ui.BgmFragment
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.libcomm.bgm.BgmDataBean
import com.ixviro.libcomm.bgm.BgmService

@Route(path = "/bgm/app", name = "番组")
class BgmServiceImpl : BgmService {

    override fun init(context: Context?) {
    }

    override fun register(app: Application) {
        BgmApp.init(app)
    }

    override fun getBgmFragment(): Fragment {
        return BgmFragment.newInstance()
    }

    override suspend fun getSampleHistory(): List<BgmDataBean> {
        // Takes the first page of ten rows, newest first by time, and maps each one to a
        // BgmDataBean.
        val history = BgmDatabase.instance.getHistoryDao().getPage(10, 0)
        val result = arrayListOf<BgmDataBean>()
        history?.forEach {
            result.add(BgmDataBean(it.bgmid, it.name, it.cover.bgmUrl, it.desc))
        }
        return result
    }

    override fun loadBgmCover(imageView: ImageView, cover: String, type: Int) {
        // Only the URL and the type are filled in, so Glide receives a BgmCover model rather than
        // the raw string.
        val bgmCover = BgmCover(null, cover, null, null, null, type, null, null, null)
        Glide.with(imageView.context)
            .load(bgmCover)
            .placeholder(R.drawable.cover_default)
            .into(imageView)
    }

    override fun startSubject(context: Context, id: String) {
        SubjectActivity.start(context, id)
    }
}
