/*
 * Lists in-app products received as SkuDetails, cheapest first, and hands the tapped product to
 * the caller unchanged. setData is the only way rows arrive, and the list starts empty, so nothing
 * shows until setData is called.
 */
package com.ixviro.billing.pay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.ixviro.billing.R

class PayAdapter(val context: Context, val skuDetailBuy: (SkuDetails) -> Unit) :
    RecyclerView.Adapter<PayAdapter.PayViewHolder>() {

    private val skuList = ArrayList<SkuDetails>()

    override fun getItemCount(): Int {
        return skuList.size
    }

    /**
     * Replaces the contents with a sorted copy ordered by price. The caller's list is left
     * unchanged, and an empty list clears the rows.
     */
    fun setData(list: List<SkuDetails>) {
        // sortedBy is stable, so products with equal priceAmountMicros keep their input order. The
        // value is in millionths of the currency unit, so a price of 0.99 sorts as 990000.
        val sortedList = list.sortedBy {
            it.priceAmountMicros
        }
        skuList.clear()
        skuList.addAll(sortedList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PayViewHolder, position: Int) {
        val skuDetails = skuList[position]
        // Keep only the part of the title before the first '('
        val userId = skuDetails.title.run {
            // For a title "Gold (My App)", end is 5 and the name becomes "Gold " with its trailing
            // space; with no '(' indexOf returns -1 and the whole title is kept.
            val end = indexOf("(")
            substring(0, if (end < 0) length else end)
        }

        holder.payName.text = userId
        holder.payDec.text = skuDetails.price
        holder.payBuy.setOnClickListener { skuDetailBuy.invoke(skuDetails) }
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
