package com.ixviro.billing.beadbattle

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.widget.TextView
import com.ixviro.billing.R
import com.ixviro.billing.model.BillingSettingManager
import com.ixviro.billing.model.bean.MissionEvent
import com.ixviro.libarch.model.http.RxBus

/**
 * Shows the bead game in a dialog that continues from the stored mission score. It adds points for
 * each scoring move and saves the mission after every score. When dismissed, it posts a
 * MissionEvent on RxBus.
 */
class BeadBattleDialog(context: Context) : Dialog(context, R.style.FullHeightDialog) {

    private lateinit var battleLayout: BeadBattleLayout
    private var scoreView: TextView? = null
    private var closeView: TextView? = null

    private var score = 0

    init {
        setContentView(R.layout.dialog_bead_battle)
        val window = window
        // The context must be an Activity, or this cast throws ClassCastException.
        val windowManager = (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        setCanceledOnTouchOutside(true)
        val wl = window!!.attributes
        // Sets the width to 80% of the display width, truncated. For example, 1080 becomes 864.
        wl.width = (point.x * 0.8).toInt()
        window.attributes = wl
        initViews()
    }

    private fun initViews() {

        val mission = BillingSettingManager.obtain().getMission()
        score = mission.gameScore
        BillingSettingManager.obtain().saveMission(mission)

        battleLayout = findViewById(R.id.battle_layout) as BeadBattleLayout
        scoreView = findViewById(R.id.bead_score) as TextView

        // The listener mutates and saves the same mission object loaded above.
        battleLayout.setOnBeadScoreListener(object : BeadBattleLayout.OnBeadScoreListener {
            override fun onScore(count: Int) {
                // Larger groups earn a bonus of 10% per bead beyond two, truncated. For example, 2
                // gives 2, 3 gives 3 (3.3), and 5 gives 6 (6.5).
                score += (count * (1 + (count - 2) * 0.1)).toInt()
                scoreView!!.text = context.getString(R.string.bead_score, score)
                mission.gameScore = score
                BillingSettingManager.obtain().saveMission(mission)
            }
        })

        closeView = findViewById(R.id.close)
        // findViewById returns null when the layout has no close view, so the click listener is
        // only attached when it exists.
        if (closeView != null) {
            closeView!!.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Posts after the dialog closes so listeners can refresh from the saved mission.
        RxBus.getDefault().post(MissionEvent())
    }

}
