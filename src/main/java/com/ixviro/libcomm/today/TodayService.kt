/*
 * Exposes, through ARouter, app registration and a news list launch by key.
 */
package com.ixviro.libcomm.today

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface TodayService : IProvider {
    fun startNewsList(context: Context, key: String): Boolean
    fun register(app: Application)
}
