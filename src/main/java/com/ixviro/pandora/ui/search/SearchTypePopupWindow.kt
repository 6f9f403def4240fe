/*
 * A drop-down popup that offers three search categories (video, comic and novel) and reports the
 * chosen one. Its content comes from a layout inflated with the Activity's inflater, so the
 * constructor needs an Activity context. showAtAnchor stores the listener and opens the popup
 * under the anchor. A tap turns the tapped view's id into a numeric type and sends that type and
 * its SiteType name to the listener. Every pick then closes the popup.
 */
package com.ixviro.pandora.ui.search

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.ixviro.libcomm.pandora.SiteType
import com.ixviro.pandora.R

class SearchTypePopupWindow(context: Context) : PopupWindow(context), View.OnClickListener {

    private val contentView: View

    private var videoTv: TextView? = null
    private var comicTv: TextView? = null
    private var novelTv: TextView? = null

    private var typeListener: OnSearchTypeListener? = null

    init {
        // Any Context that is not an Activity fails this cast.
        val inflater = (context as Activity).layoutInflater
        contentView = inflater.inflate(R.layout.pop_pandora_search_type, null)
        setContentView(contentView)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // A non-null background together with outside touch and focus lets a touch outside the
        // popup dismiss it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true

        bindTabs()
    }

    private fun bindTabs() {
        videoTv = contentView.findViewById(R.id.videoTv)
        videoTv!!.setOnClickListener(this)
        comicTv = contentView.findViewById(R.id.comicTv)
        comicTv!!.setOnClickListener(this)
        novelTv = contentView.findViewById(R.id.novelTv)
        novelTv!!.setOnClickListener(this)
    }

    fun showAtAnchor(anchor: View, listener: OnSearchTypeListener) {
        // Each show replaces the listener, so taps report only to the most recent caller.
        typeListener = listener
        super.showAsDropDown(anchor, 0, 0, 0)
    }

    override fun onClick(v: View) {
        // The order of the tabs sets the type codes 0, 1 and 2 that SiteType.getName and the
        // listener receive.
        val type = when (v.id) {
            R.id.videoTv -> 0
            R.id.comicTv -> 1
            R.id.novelTv -> 2
            else -> -1
        }
        typeListener?.onTypeSelected(type, SiteType.getName(type))
        // Dismissal comes after notifying, so the listener sees the choice while the popup is
        // still showing.
        dismiss()
    }

    interface OnSearchTypeListener {
        fun onTypeSelected(type: Int, name: String)
    }
}
