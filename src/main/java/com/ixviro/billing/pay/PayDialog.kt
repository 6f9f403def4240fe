/*
 * Shows the store's in-app products in a dialog that is 80% of the display width, and launches the
 * billing flow for the one tapped. On creation it starts the view model's data source connections
 * and observes two streams. The product list refills the adapter, and loadResult toggles
 * loadLayout or shows an error toast. Closing the dialog also closes the billing service through
 * the same view model the activity uses.
 */
package com.ixviro.billing.pay

import android.app.Dialog
import android.graphics.Point
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.billing.R
import com.ixviro.billing.ui.BillingCenterActivity
import com.ixviro.billing.ui.BillingCenterViewModel

class PayDialog(val activity: BillingCenterActivity) :
    Dialog(activity, R.style.FullHeightDialog) {
    private val viewModel by lazy {
        ViewModelProvider(activity).get(BillingCenterViewModel::class.java)
    }
    private var adapter: PayAdapter? = null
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
        lp.width = (point.x * 0.8).toInt()
        dialogWindow.attributes = lp
        initRecyclerView()
        // Must follow initRecyclerView, because the list observer writes to adapter and the status
        // observer writes to loadLayout, and both are assigned there.
        observeData()
    }


    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter = PayAdapter(activity) {
            viewModel.launchBillingFlow(activity, it)
        }
        recyclerView.adapter = adapter
        loadLayout = findViewById(R.id.loadLayout)
        findViewById<TextView>(R.id.close).setOnClickListener {
            this@PayDialog.dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        viewModel.closeBillingService(activity)
    }

    private fun showToast(@StringRes strRes: Int){
        Toast.makeText(activity, strRes, Toast.LENGTH_SHORT).show()
    }

    fun observeData() {
        // Connections are started before the observers are attached, and both observers are bound
        // to the activity's lifecycle rather than the dialog's.
        viewModel.startDataSourceConnections()
        viewModel.inappSkuDetailsListLiveData.observe(activity, Observer {
            adapter?.setData(it)
        })
        viewModel.loadResult.observe(activity, Observer {
            // 1 shows and 0 hides the loading layout; -1 to -4 each pick an error message and
            // leave loadLayout as it was; any other value is ignored.
            when (it) {
                1 -> {
                    loadLayout?.visibility = View.VISIBLE
                }
                0 -> {
                    loadLayout?.visibility = View.GONE
                }
                -1->{
                    showToast(R.string.google_pay_fail)
                }
                -2->{
                    showToast(R.string.google_pay_error)
                }
                -3->{
                    showToast(R.string.google_pay_purchase_fail)
                }
                -4-> {
                    showToast(R.string.google_pay_sku_error)
                }
            }
        })
    }

}
