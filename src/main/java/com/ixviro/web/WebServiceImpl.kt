/*
 * Registers `WebService` as the ARouter route `/web/app`. `register` sets up `WebApp`,
 * `openVideoDialog` shows a `VideoChooseDialog`, and `init` does nothing.
 */
package com.ixviro.web

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libcomm.tbs.WebService
import com.ixviro.web.ui.video.VideoChooseDialog

@Route(path = "/web/app", name = "web服务")
class WebServiceImpl : WebService {

    override fun openVideoDialog(context: Context) {
        VideoChooseDialog(context).show()
    }

    override fun register(app: Application) {
        WebApp.init(app)
    }

    override fun init(context: Context?) {
    }
}
