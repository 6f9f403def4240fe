/*
 * Supplies the rows of a home-screen list widget from the sites that the database's
 * siteDao.findWidgets returns. The list is loaded when the factory is built and reloaded in
 * onDataSetChanged. getCount and getViewAt then read that same list. getViewAt builds each row
 * synchronously: it waits on a Glide bitmap load for a circular 48dp icon, sets the title and a
 * type label, and attaches a fill-in intent. That intent's extras carry the site's type and key to
 * the click template that PandoraWidgetProvider installs.
 */
package com.ixviro.pandora.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.pandora.R
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.PandoraSiteBean
import java.io.File
import java.util.concurrent.ExecutionException

class PandoraRemoteViewsFactory(
        val context: Context,
        val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    private var appWidgetId = 0
    private var sites: List<PandoraSiteBean> = ArrayList()

    init {
        appWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // A null result from findWidgets becomes an empty list, so getCount returns 0 and the
        // widget falls back to its empty view.
        sites = PandoraDatabase.getInstance().siteDao.findWidgets() ?: ArrayList<PandoraSiteBean>()
    }

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        sites = PandoraDatabase.getInstance().siteDao.findWidgets() ?: ArrayList<PandoraSiteBean>()
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return sites.size
    }

    override
    fun getViewAt(position: Int): RemoteViews {
        // The position must be below the size of the current list; if onDataSetChanged shrinks the
        // list between getCount and this call, indexing throws.
        val bean = sites[position]
        val item = RemoteViews(context.packageName, R.layout.pandora_appwidget_item)
        val width = BitmapUtils.dpToPx(48)
        val height = BitmapUtils.dpToPx(48)
        // By default the remote logo is loaded; a non-empty local logo path replaces this request
        // below.
        var requestBuilder = Glide.with(context).asBitmap().load(bean.logo).circleCrop()
        if (!bean.locallogo.isNullOrEmpty()){
            val file = File(bean.locallogo)
            // Keying the signature on the file's lastModified time makes Glide's cache miss once
            // the local file is rewritten, so an updated icon is not served stale.
            requestBuilder = Glide.with(context).asBitmap()
                    .load(file)
                    .circleCrop()
                    .signature(ObjectKey(file.lastModified()))
                    .placeholder(R.drawable.cover_default)
        }
        // submit returns a future, and get() blocks until the bitmap is decoded;
        // RemoteViewsFactory allows this synchronous work in getViewAt.
        val cover = requestBuilder.submit(width, height)
        try {
            // The copy is separate from Glide's bitmap, so clearing the request in finally does
            // not affect the bitmap handed to RemoteViews; on failure the row keeps the layout's
            // default icon.
            item.setImageViewBitmap(R.id.widgetIcon, (cover.get() as Bitmap).copy(Bitmap.Config.ARGB_8888, false))
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } finally {
            Glide.with(context).clear(cover)
        }
        item.setTextViewText(R.id.widgetName, bean.title)
        // A stype of 0 shows the bangumi label, 1 shows the comic label, and any other value shows
        // the novel label.
        item.setTextViewText(R.id.widgetType, when(bean.stype){
            0 -> context.getString(R.string.pandora_bangumi)
            1 -> context.getString(R.string.pandora_comic)
            else -> context.getString(R.string.pandora_novel)
        })

        val exetras = Bundle()
        // These extra keys must match the ones read in PandoraWidgetProvider.onReceive.
        exetras.putInt("pandora_type", bean.stype)
        exetras.putString("pandora_key", bean.skey)
        val fillIntent = Intent()
        fillIntent.putExtras(exetras)
        item.setOnClickFillInIntent(R.id.widgetItem, fillIntent)
        return item
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        // Row ids are the plain list positions.
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

}
