/*
 * Logs the message of any error that reaches AdMobManager's rewarded-ad retry timer.
 */
package com.ixviro.admob

import com.ixviro.libarch.utils.MoeLogger
import io.reactivex.rxjava3.functions.Consumer

internal object RewardErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MoeLogger.e(t.message)
    }

}
