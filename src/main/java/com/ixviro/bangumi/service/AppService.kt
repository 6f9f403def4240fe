/*
 * Runs on the JobIntentService worker thread. A blocking Retrofit call fetches the config list,
 * each entry whose keyword is in the allowed set is written to SettingManager, and every other
 * entry is dropped. An error ends the pass without a retry, and any values written before the
 * error stay.
 */
package com.ixviro.bangumi.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.utils.MoeLogger

/**
 * Queued by the splash at each start: fetches the app's settings from the backend (latest
 * version, splash image, contact accounts, DNS fallbacks, reward ad) and keeps them in
 * SettingManager, where the screens read them.
 */
class AppService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        try {
            // execute() blocks, which suits this background thread. A null body or null data ends
            // the job with nothing stored.
            val configs = RetrofitHelper.getInstance().bangumiApis.config().execute().body()?.data ?: return
            val keys = setOf(
                SettingManager.versionKey, SettingManager.versionCodeKey, SettingManager.versionContentKey,
                SettingManager.versionUrlKey, SettingManager.splashKey, SettingManager.emailKey,
                SettingManager.qqKey, SettingManager.phoneKey, SettingManager.wxPublicKey, SettingManager.weiboKey,
                SettingManager.qRcodeKey, SettingManager.ipDnsKey, SettingManager.googleRewardAdKey
            )
            for (config in configs) {
                val key = config.keyword ?: continue
                if (key !in keys) continue
                if (key == SettingManager.versionCodeKey) {
                    // A content of "105" is stored as 105. Null or non-numeric content, such as
                    // "1.0.5", stores 0.
                    SettingManager.instance.putInt(key, config.content?.toIntOrNull() ?: 0)
                } else {
                    SettingManager.instance.putString(key, config.content ?: "")
                }
            }
        } catch (e: Exception) {
            MoeLogger.e(e.toString())
        }
    }

    companion object {
        /**
         * JobIntentService expects one fixed id per service class.
         */
        private const val JOB_ID = 1001

        fun enqueue(context: Context, intent: Intent) {
            enqueueWork(context, AppService::class.java, JOB_ID, intent)
        }
    }
}
