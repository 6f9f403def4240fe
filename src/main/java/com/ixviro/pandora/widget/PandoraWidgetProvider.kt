/*
 * Sets up each widget instance and handles taps on its rows. onUpdate points the widget's list at
 * PandoraWidgetService, sets the empty view, and installs a broadcast PendingIntent template that
 * targets this provider with TOAST_ACTION. A tap merges the row's fill-in extras into that
 * template, and the broadcast arrives in onReceive. onReceive asks PandoraApp to open the site and
 * shows a failure toast if that call returns false.
 */
package com.ixviro.pandora.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import android.widget.Toast
import com.ixviro.pandora.PandoraApp
import com.ixviro.pandora.R

class PandoraWidgetProvider : AppWidgetProvider() {

    companion object {
        const val TOAST_ACTION = "com.ixviro.pandora.TOAST_ACTION"
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // Only TOAST_ACTION broadcasts are handled here; every intent still goes on to super, so
        // standard widget broadcasts still reach onUpdate.
        if (intent!!.action.equals(TOAST_ACTION)) {
            val type = intent.getIntExtra("pandora_type", 0)
            // A missing key becomes an empty string, and a missing type falls back to 0.
            val skey = intent.getStringExtra("pandora_key") ?: ""
            val intent2 = PandoraApp.getInstance().startList(skey, type)
            if (!intent2) {
                Toast.makeText(context, "打开站点失败", Toast.LENGTH_SHORT).show()
            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        if (null == appWidgetIds) return

        for (appWidgetId in appWidgetIds) {
            //绑定view
            val adapter = Intent(context, PandoraWidgetService::class.java)
            adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Putting the intent's own URI form into its data makes the intent for each widget id
            // distinct under Intent.filterEquals, so instances do not share one adapter binding.
            adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
            val rvViews = RemoteViews(context?.packageName, R.layout.pandora_appwidget)
            rvViews.setRemoteAdapter(R.id.widgetList, adapter)
            //设置空view
            rvViews.setEmptyView(R.id.widgetList, R.id.widgetEmpty)
            //设置他适配器内控件触发的事件
            val widgetListener = Intent(context, PandoraWidgetProvider::class.java)
            widgetListener.action = TOAST_ACTION
            widgetListener.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The same URI trick keeps the PendingIntents for different widget ids apart, even
            // though they all use request code 0.
            widgetListener.data = Uri.parse(widgetListener.toUri(Intent.URI_INTENT_SCHEME))
            //注意，这里要使用PendingIntent广播
            val widgetViewIntent = PendingIntent.getBroadcast(context, 0, widgetListener,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            // FLAG_MUTABLE on this template lets each row's fill-in intent add its type and key
            // extras.
            rvViews.setPendingIntentTemplate(R.id.widgetList, widgetViewIntent)
            // This triggers the factory's onDataSetChanged, which reloads the site list.
            appWidgetManager?.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetList)
            appWidgetManager?.updateAppWidget(appWidgetId, rvViews)
        }
    }
}
