/*
 * Stores billing state as strings in a preferences store, read and written through the inherited
 * getStringOrDefault and putString. It keeps cached SKU details as a JSON array of their original
 * JSON, the daily mission record as Gson JSON, and the daily game-coin tally as "timestamp-coin".
 * Daily records are compared with DateUtils.getTodayStartTime(): a stale mission is reset and
 * written back when read, while a stale coin entry simply reads as 0. Callers get the one shared
 * manager through obtain(), which creates it on first use.
 */
package com.ixviro.billing.model

import android.annotation.SuppressLint
import com.android.billingclient.api.SkuDetails
import com.ixviro.billing.model.bean.MissionBean
import com.ixviro.libarch.cache.AbstractSettingManager
import com.ixviro.libarch.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException

/**
 * Persists billing state in the preferences named by preferencesName; obtain the single
 * instance through obtain().
 */
class BillingSettingManager private constructor() : AbstractSettingManager() {

    companion object {

        private const val MANAGER_NAME = "BILLING_MANAGER"

        const val SKU_LIST_KEY = "BILLING_SKU_LIST"

        const val GAME_COIN_KEY = "GAME_PLAY_COIN"

        const val MISSION_KEY = "MISSION_RECORD"

        @SuppressLint("StaticFieldLeak")
        private var instance: BillingSettingManager? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * constructing a manager.
         */
        fun obtain(): BillingSettingManager {
            if (instance == null) {
                synchronized(BillingSettingManager::class.java) {
                    if (instance == null) {
                        instance = BillingSettingManager()
                    }
                }
            }
            return instance!!
        }
    }

    override val preferencesName: String
        get() = MANAGER_NAME

    @Throws(JSONException::class)
    fun loadSkuDetails(): List<SkuDetails> {
        val string = getStringOrDefault(SKU_LIST_KEY, "")
        // A missing key gives an empty list without any parse attempt.
        if (string.isEmpty()) {
            return ArrayList()
        }
        val type = object : TypeToken<List<String>>() {

        }.type
        val list = Gson().fromJson<List<String>>(string, type)

        val ret = ArrayList<SkuDetails>()
        // Each stored string is the original JSON of one SkuDetails, rebuilt through its
        // constructor; that constructor throws JSONException, hence the @Throws.
        list.forEach { sku ->
            ret.add(SkuDetails(sku))
        }
        return ret
    }

    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }
    private val gson: Gson
        get() = gsonLazy.value

    fun getMission(): MissionBean {
        val json: String = getStringOrDefault(MISSION_KEY, "")
        if (json.isEmpty()) {
            return MissionBean()
        }
        val bean = gson.fromJson<MissionBean>(json, MissionBean::class.java)
        // A record dated before today's start is stale, so its counters are zeroed, its date is
        // set to now, and it is saved, so later reads today skip the reset.
        if (DateUtils.getTodayStartTime() > bean.date) {
            bean.reset()
            obtain().saveMission(bean)
        }
        return bean;
    }

    fun saveMission(mission: MissionBean) {
        val json = gson.toJson(mission)
        putString(MISSION_KEY, json)
    }

    /**
     * Only originalJson is kept, which is the form loadSkuDetails reads back.
     */
    fun saveSkuDetails(skus: List<SkuDetails>) {
        val list = skus.map { sku ->
            sku.originalJson
        }
        val json = Gson().toJson(list)
        putString(SKU_LIST_KEY, json)
    }

    /**
     * 返回当天记录的游戏金币，记录已过期则返回 0
     */
    fun getGamePlayCoin(): Int {
        // The default "0-0" has timestamp 0, which is always before today's start, so a missing
        // entry returns 0; a value saved at time T with 120 coins returns 120 while T is at or
        // after today's start, and 0 from the next day on.
        val str = getStringOrDefault(GAME_COIN_KEY, "0-0")
        val split = str.split("-")
        val time = split[0].toLong()
        val coin = split[1].toInt()
        return if (time >= DateUtils.getTodayStartTime()) coin else 0
    }

    fun saveGamePlayCoin(coin: Int) {
        // The given value replaces any earlier entry and is stamped with the current time.
        putString(GAME_COIN_KEY, "${System.currentTimeMillis()}-$coin")
    }
}
