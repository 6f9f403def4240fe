/*
 * Shows a dialog offering two ways to pay for a topic: watching an ad, or spending `price` coins.
 * The constructor sizes the window and wires the buttons. The ad and coin buttons forward to
 * `topicListener` and then swap in progress text. `show()` resets both labels through
 * `refreshTips()`. Callers set the listener, price and coins, then call `show()` themselves,
 * because the two setters only update text.
 */
package com.ixviro.today.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.TextView
import com.ixviro.today.R

class TopicConsumerDialog(context: Context) : Dialog(context, R.style.FullHeightDialog) {
    var topicListener: OnTopicConsumerListener? = null
        private set
    var price: Int = 5
    var coins: Int = 0

    init {
        setContentView(R.layout.dialog_topic_consumer)
        val window = this.window
        // The context must be an Activity, or this cast throws ClassCastException.
        val wm = (context as Activity).windowManager
        val d = wm.defaultDisplay
        val p = Point()
        d.getSize(p)
        val lp = window!!.attributes
        // Width is 85% of the display width; for example, a 1080 px wide display gives 918 px.
        lp.width = (p.x * 0.85).toInt()
        window.attributes = lp

        initViews()
    }

    private fun initViews() {
        val adView = findViewById<View>(R.id.adView)
        val adProgress = findViewById<TextView>(R.id.adProgress)
        val coinView = findViewById<View>(R.id.coinView)
        val coinCount = findViewById<TextView>(R.id.coinCount)
        // This runs inside the constructor, so the label shows the default price of 5 until
        // `setPriceAndShow` rewrites it.
        findViewById<TextView>(R.id.priceTv).text = context.getString(R.string.dialog_consume_coin_title, price)

        adView.setOnClickListener {
            topicListener?.onTopicAdClick()
            adProgress.setText(R.string.dialog_consume_ad_progress)
        }

        coinView.setOnClickListener {
            // Progress text appears only when the listener returns true; with no listener set, the
            // click does nothing.
            if (topicListener?.onTopicCoinClick(price) == true) {
                coinCount.setText(R.string.dialog_consume_coin_progress)
            }
        }

        findViewById<View>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Called on every `show()`, so progress text left from an earlier display is cleared back to
     * the tips and the current coin count.
     */
    fun refreshTips() {
        findViewById<TextView>(R.id.adProgress).setText(R.string.dialog_consume_ad_tip)
        val countTv = findViewById<TextView>(R.id.coinCount)
        countTv.text = context.getString(R.string.dialog_consume_coin_tip, coins)
    }

    fun setPriceAndShow(price: Int) {
        this.price = price
        findViewById<TextView>(R.id.priceTv).text = context.getString(R.string.dialog_consume_coin_title, price)
    }

    fun setCoinsAndShow(coin: Int) {
        coins = coin
        val countTv = findViewById<TextView>(R.id.coinCount)
        countTv.text = context.getString(R.string.dialog_consume_coin_tip, coin)
    }

    fun setTopicClickListener(listener: OnTopicConsumerListener?) {
        this.topicListener = listener
    }

    override fun show() {
        super.show()
        refreshTips()
    }

    interface OnTopicConsumerListener {
        fun onTopicAdClick()
        fun onTopicCoinClick(price: Int): Boolean
    }
}
