/*
 * Extends the GSY standard video player with a playback-speed picker, a tip text line, and link
 * and web buttons. init inflates these views from the custom layout and routes their clicks back
 * to onClick. onClick handles the custom ids and then hands every click to the base player, which
 * lets it keep its own control handling. Any link or web press is reported to the outside through
 * OnVideoPlayerControlListener. Horizontal and vertical drags that cover more than an eighth of
 * the screen are amplified before the base class sees them. cloneParams copies the tip and link
 * state when the base class copies a player.
 */
package com.ixviro.player.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ixviro.player.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import kotlin.math.max

class GSYAdvancedPlayer @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {
    /**
     * These view fields stay null until init finds them in video_layout_advanced.
     */
    private var speedPanel: View? = null
    private var speedIcon: ImageView? = null
    private var tipView: TextView? = null
    var link: ImageView? = null
    override fun getLayoutId(): Int {
        return R.layout.video_layout_advanced
    }

    /**
     * The speed panel and tip are hidden together with the standard controls, so they never stay
     * on screen alone.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(speedPanel, GONE)
        setViewShowState(tipView, GONE)
    }

    /**
     * super.init must run first because it inflates getLayoutId(); the layout must contain every
     * id looked up here.
     */
    override fun init(context: Context?) {
        super.init(context)
        speedIcon = findViewById(R.id.speed)
        speedIcon?.setOnClickListener(this)
        speedPanel = findViewById(R.id.speedLayout)
        val s075 = findViewById<TextView>(R.id.speed075)
        val s1 = findViewById<TextView>(R.id.speed1)
        val s125 = findViewById<TextView>(R.id.speed125)
        val s15 = findViewById<TextView>(R.id.speed15)
        val s2 = findViewById<TextView>(R.id.speed2)
        s075.setOnClickListener(this)
        s1.setOnClickListener(this)
        s125.setOnClickListener(this)
        s15.setOnClickListener(this)
        s2.setOnClickListener(this)
        link = findViewById(R.id.link)

        link?.setOnClickListener(this)
        findViewById<ImageView>(R.id.web).setOnClickListener(this)
        tipView = findViewById(R.id.tip)

        showPreparingUi()
    }

    /**
     * Speed buttons swap the icon, close the panel and call setSpeedPlaying with the chosen rate.
     * When a surface tap closes an open speed panel, the method returns early so the base player
     * does not also toggle its controls.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.speed -> {
                hideControlsAndNavKey()
                setViewShowState(speedPanel, VISIBLE)
                startDismissControlViewTimer()
            }
            R.id.speed075 -> {
                speedIcon?.setImageResource(R.drawable.ic_speed_075)
                setViewShowState(speedPanel, GONE)
                setSpeedPlaying(0.75f, false)
            }
            R.id.speed1 -> {
                speedIcon?.setImageResource(R.drawable.ic_speed_1)
                setViewShowState(speedPanel, GONE)
                setSpeedPlaying(1f, false)
            }
            R.id.speed125 -> {
                speedIcon?.setImageResource(R.drawable.ic_speed_125)
                setViewShowState(speedPanel, GONE)
                setSpeedPlaying(1.25f, false)
            }
            R.id.speed15 -> {
                speedIcon?.setImageResource(R.drawable.ic_speed_15)
                setViewShowState(speedPanel, GONE)
                setSpeedPlaying(1.5f, false)
            }
            R.id.speed2 -> {
                speedIcon?.setImageResource(R.drawable.ic_speed_2)
                setViewShowState(speedPanel, GONE)
                setSpeedPlaying(2f, false)
            }
            R.id.surface_container -> {
                if (speedPanel?.visibility == VISIBLE) {
                    setViewShowState(speedPanel, GONE)
                    return
                }
            }
            R.id.link -> {
                onVideoPlayerControlListener?.onLinkClicked()
            }
            R.id.web -> {
                onVideoPlayerControlListener?.onWebClicked()
            }
        }
        super.onClick(v)
    }

    /**
     * Does nothing in the normal, error and auto-complete states. Otherwise it hides the widgets
     * and lock button, and it hides the navigation keys only in full screen when mHideKey and
     * mShowVKey are set.
     */
    fun hideControlsAndNavKey() {
        if (mCurrentState == CURRENT_STATE_NORMAL ||
            mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
        ) {
            return
        }
        if (activityContext != null) {
            hideAllWidget()
            setViewShowState(mLockScreen, GONE)
            if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
                CommonUtil.hideNavKey(mContext)
            }
        }
    }

    /**
     * Shows the error code in a toast instead of calling the base error handling.
     */
    override fun onError(what: Int, extra: Int) {
        Toast.makeText(context, "播放错误：$what", Toast.LENGTH_SHORT).show()
    }

    /**
     * The screen axes are swapped in landscape. With a width of 800 the threshold is 100, so
     * deltaX 200 gives rate 2 and becomes 800. deltaX 50 gives rate 1 and stays unchanged. A
     * negative delta also gives rate 1.
     */
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        var deltaX = deltaX
        var deltaY = deltaY
        val activityContext = activityContext
        val screen: Int
        val screenHeight: Int
        if (activityContext != null) {
            val actContext = activityContext as Activity
            screen =
                if (CommonUtil.getCurrentScreenLand(actContext)) mScreenHeight else mScreenWidth
            screenHeight =
                if (CommonUtil.getCurrentScreenLand(actContext)) mScreenWidth else mScreenHeight
        } else {
            screen = 0
            screenHeight = 0
        }

        if (mChangePosition) {
            val result = deltaX / (screen / 8f)
            val rate = max(result, 1f)
            deltaX *= rate * rate
        } else if (mChangeVolume) {
            val result = deltaY / (screenHeight / 8f)
            val rate = max(result, 1f)
            deltaY *= rate * rate
        }

        super.touchSurfaceMove(deltaX, deltaY, y)
    }


    /**
     * Both players must be GSYAdvancedPlayer or the casts throw; the speed icon and panel are not
     * copied.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val sf: GSYAdvancedPlayer = from as GSYAdvancedPlayer
        val st: GSYAdvancedPlayer = to as GSYAdvancedPlayer
        st.tipView?.visibility = sf.tipView?.visibility ?: GONE
        st.link?.visibility = sf.link?.visibility ?: GONE
        st.tipView?.text = sf.tipView?.text

    }

    /**
     * INVISIBLE keeps the tip's layout space, while hideAllWidget uses GONE.
     */
    fun hideTip() {
        setViewShowState(tipView, INVISIBLE)
    }

    fun showLink() {
        setViewShowState(link, VISIBLE)
    }

    fun showTip() {
        setViewShowState(tipView, VISIBLE)
    }

    fun setTipText(text: String) {
        tipView?.text = text
    }

    /**
     * When this is null, link and web clicks reach only the base player.
     */
    var onVideoPlayerControlListener: OnVideoPlayerControlListener? = null

    /**
     * Narrows the base player's current player to this type and throws if it is another type.
     */
    override fun getCurrentPlayer(): GSYAdvancedPlayer {
        return super.getCurrentPlayer() as GSYAdvancedPlayer
    }

    fun showPreparingUi() {
        changeUiToPreparingShow()
        showTip()
    }

    interface OnVideoPlayerControlListener {
        fun onLinkClicked()
        fun onWebClicked()
    }
}
