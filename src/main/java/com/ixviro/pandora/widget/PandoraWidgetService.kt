/*
 * Hands the widget's list a new PandoraRemoteViewsFactory, built from the application context and
 * the binding intent that carries the widget id.
 */
package com.ixviro.pandora.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * the service to show in widget
 */
class PandoraWidgetService : RemoteViewsService() {


    override fun onGetViewFactory(intent: Intent?): RemoteViewsService.RemoteViewsFactory {
        return PandoraRemoteViewsFactory(applicationContext, intent!!)
    }

}
