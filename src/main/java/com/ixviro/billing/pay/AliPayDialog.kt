/*
 * Shows the fixed coin offers in a dialog that is 80% of the display width, and starts a coin
 * order when one is tapped. A tap shows loadLayout at once, then calls getCoinOrder on the
 * BillingCenterViewModel that the dialog shares with the activity. The loadResult observer shows
 * the layout when the view model posts 1 and hides it when it posts 0.
 */
package com.ixviro.billing.pay

import android.app.Dialog
import android.graphics.Point
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.billing.R
import com.ixviro.billing.ui.BillingCenterActivity
import com.ixviro.billing.ui.BillingCenterViewModel

class AliPayDialog(val activity: BillingCenterActivity) :
    Dialog(activity, R.style.FullHeightDialog) {
    /**
     * Resolved through the activity, so the dialog gets the same view model instance the activity
     * uses.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity).get(BillingCenterViewModel::class.java)
    }
    private var adapter: AliPayAdapter? = null
    private var loadLayout: View? = null

    init {
        setContentView(R.layout.dialog_pay)
        val dialogWindow = this.window
        val wm = activity.windowManager
        val d = wm.defaultDisplay
        val point = Point()
        d.getSize(point)
        setCanceledOnTouchOutside(true)
        val lp = dialogWindow!!.attributes
        // For example, a 1080-pixel-wide display gives an 864-pixel-wide dialog, and the height
        // stays as the window attributes had it.
        lp.width = (point.x * 0.8).toInt()
        dialogWindow.attributes = lp
        initRecyclerView()

        // Registered after initRecyclerView, so loadLayout exists if LiveData delivers an already
        // stored value right away; values other than 1 and 0 are ignored.
        viewModel.loadResult.observe(activity, Observer {
            when (it) {
                1 -> {
                    loadLayout?.visibility = View.VISIBLE
                }
                0 -> {
                    loadLayout?.visibility = View.GONE
                }
            }
        })
    }


    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // The lambda reads loadLayout only when a row is tapped, and by then loadLayout has been
        // assigned below.
        adapter = AliPayAdapter(activity) {
            loadLayout?.visibility = View.VISIBLE
            viewModel.getCoinOrder(activity, it)
        }
        recyclerView.adapter = adapter
        loadLayout = findViewById(R.id.loadLayout)
        findViewById<TextView>(R.id.close).setOnClickListener {
            this@AliPayDialog.dismiss()
        }
        loadLayout?.visibility = View.GONE
    }

    override fun dismiss() {
        viewModel.purchaseResult.removeObservers(activity)
        super.dismiss()
    }
}
