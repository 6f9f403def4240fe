/*
 * Drop-down popup offering five channels: anime, book, game, music and real, each shown as a view
 * in the pop_channel layout. The constructor inflates the layout and attaches a click handler to
 * each view. showAtAnchor stores the listener and shows the popup below the anchor, aligned to its
 * end edge. A tap calls the matching listener method and then closes the popup.
 */
package com.ixviro.bgm.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ixviro.bgm.R

class ChannelPopupWindow : PopupWindow {
    private val contentView: View
    var listener: OnChannelChangeListener? = null;

    constructor(context: Context) : super(context) {
        // The context must be an Activity, because the cast throws for any other Context.
        contentView = (context as Activity).layoutInflater.inflate(R.layout.pop_channel, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with focusable, this lets a tap outside the popup close it.
        isOutsideTouchable = true
        isFocusable = true
        setupClickListeners()
    }

    /**
     * Handlers read listener when tapped, so showAtAnchor can set it after they are attached. With
     * a null listener, a tap only dismisses the popup.
     */
    private fun setupClickListeners() {
        val animeTv = contentView.findViewById<View>(R.id.animeTv)
        animeTv.setOnClickListener {
            listener?.onAnimeSelected()
            dismiss()
        }

        val bookTv = contentView.findViewById<View>(R.id.bookTv)
        bookTv.setOnClickListener {
            listener?.onBookSelected()
            dismiss()
        }

        val gameTv = contentView.findViewById<View>(R.id.gameTv)
        gameTv.setOnClickListener {
            listener?.onGameSelected()
            dismiss()
        }

        val musicTv = contentView.findViewById<View>(R.id.musicTv)
        musicTv.setOnClickListener {
            listener?.onMusicSelected()
            dismiss()
        }

        val realTv = contentView.findViewById<View>(R.id.realTv)
        realTv.setOnClickListener {
            listener?.onRealSelected()
            dismiss()
        }
    }

    /**
     * Each call replaces any earlier listener.
     */
    fun showAtAnchor(anchor: View?, listener: OnChannelChangeListener?) {
        this.listener = listener
        super.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    interface OnChannelChangeListener {
        fun onAnimeSelected()
        fun onBookSelected()
        fun onGameSelected()
        fun onMusicSelected()
        fun onRealSelected()
    }
}
