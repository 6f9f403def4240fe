/*
 * Shows a fixed list of four coin offers in a RecyclerView and reports a tapped offer to the
 * caller as an id string. The rows are built once in init from hard-coded pairs. On a buy tap, the
 * row's second string is mapped through getSku and the result is passed to coinBuy.
 */
package com.ixviro.billing.pay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.billing.R

class AliPayAdapter(val context: Context, val coinBuy: (String) -> Unit) :
    RecyclerView.Adapter<AliPayAdapter.PayViewHolder>() {

    /**
     * Each pair holds the text for payName and payDesc, and its second string also selects the id
     * in getSku.
     */
    private val skuList = ArrayList<Pair<String, String>>()

    init {
        initData()
    }

    private fun getSku(price: String): String {
        // Matching is exact on the whole string, so any string not listed here, including one with
        // extra spaces, yields "0".
        return when (price) {
            "10元" -> "coin1"
            "50元" -> "coin5"
            "150元" -> "coin10"
            "280元" -> "coin20"
            else -> "0"
        }
    }

    override fun getItemCount(): Int {
        return skuList.size
    }

    fun initData() {
        skuList.clear()
        skuList.add(Pair("50枚硬币", "10元"))
        skuList.add(Pair("300枚硬币", "50元"))
        skuList.add(Pair("1000枚硬币", "150元"))
        skuList.add(Pair("2000枚硬币", "280元"))
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PayViewHolder, position: Int) {
        val skuDetails = skuList[position]
        holder.payName.text = skuDetails.first
        holder.payDec.text = skuDetails.second
        // The listener is set again on every bind, so a recycled holder reports the id of the row
        // it now shows.
        holder.payBuy.setOnClickListener { coinBuy.invoke(getSku(skuDetails.second)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.recycler_pay_item, parent, false)
        return PayViewHolder(view)
    }

    class PayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val payName = itemView.findViewById<TextView>(R.id.payName)
        val payDec = itemView.findViewById<TextView>(R.id.payDesc)
        val payBuy = itemView.findViewById<TextView>(R.id.payBuy)
    }
}
