/*
 * Holds one day's mission progress as mutable fields that Gson serialises. date marks the day the
 * record belongs to, and reset() zeroes every counter and stamps date with the current time.
 */
package com.ixviro.billing.model.bean

class MissionBean {

    var date: Long = System.currentTimeMillis()
    var sign: Int = 0
    var bangumi: Int = 0
    var bgmCheck: Int = 0
    var gameScore: Int = 0
    var gameCheck: Int = 0
    var adCount: Int = 0
    var adCheck: Int = 0
    var share: Int = 0

    fun reset() {
        date = System.currentTimeMillis()
        sign = 0
        bangumi = 0
        bgmCheck = 0
        gameScore = 0
        gameCheck = 0
        adCount = 0
        adCheck = 0
        share = 0
    }

    /**
     * The companion holds fixed integer constants named after three of the counters.
     */
    companion object {
        const val GAME_SCORE = 200
        const val BGM_COUNT = 3
        const val AD_COUNT = 3
    }
}
