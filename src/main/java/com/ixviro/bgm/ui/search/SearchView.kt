/*
 * A search bar for subjects: a keyword field, a type chooser and a recent-search list that drops
 * down under a see-through overlay. Focusing the field expands the overlay and history. A search,
 * whether from the keyboard or from tapping a history row, reports the keyword and current type to
 * the listener, saves the keyword to history, reloads the history list and collapses. collapse
 * clears focus and hides the keyboard, so focusing the field again expands the bar again.
 */
package com.ixviro.bgm.ui.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.PopSearchTypeBinding
import com.ixviro.bgm.databinding.RecyclerSearchHistoryHeaderBinding
import com.ixviro.bgm.databinding.RecyclerSearchHistoryItemBinding
import com.ixviro.bgm.databinding.SearchViewBinding
import com.ixviro.bgm.model.BgmSettingManager
import com.ixviro.bgm.model.bean.SubjectType

/**
 * 条目搜索框：返回、关键词、条目类型选择和搜索历史
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) : FrameLayout(context, attrs, defAttrStyle) {
    /**
     * Inflated straight into this FrameLayout.
     */
    private val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val historyAdapter = HistoryAdapter()
    private var searchListener: OnSearchListener? = null

    /**
     * Setting the text moves the cursor to the end, so a chosen history entry can be edited from
     * its end.
     */
    var text: String
        get() = binding.searchEt.text.toString()
        set(value) {
            binding.searchEt.setText(value)
            binding.searchEt.setSelection(value.length)
        }

    /**
     * The setter updates the type label; type 0 stands for all types.
     */
    var type: Int = SubjectType.ANIME
        set(value) {
            field = value
            binding.searchType.setText(typeName(value))
        }

    init {
        // The property's initial value does not run its setter, so this assignment is what first
        // puts the label on screen.
        type = SubjectType.ANIME
        binding.backIcon.setOnClickListener { searchListener?.onBack() }
        binding.searchClose.setOnClickListener { binding.searchEt.setText("") }
        binding.searchType.setOnClickListener { showTypePopup() }
        // Tapping the overlay outside the field closes the drop-down.
        binding.transparentView.setOnClickListener { collapse() }
        binding.recentList.layoutManager = LinearLayoutManager(context)
        binding.recentList.adapter = historyAdapter
        binding.searchEt.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) expand() }
        binding.searchEt.setOnEditorActionListener { view, action, event ->
            //按下回车或搜索键，无内容的时候不给予操作
            if ((action == EditorInfo.IME_ACTION_SEARCH || event?.action == KeyEvent.ACTION_DOWN) && view.text.isNotEmpty()) {
                search(view.text.toString())
            }
            // Returning false leaves the editor's default handling in place.
            false
        }
        // The bar starts closed.
        collapse()
    }

    fun setSearchListener(listener: OnSearchListener) {
        searchListener = listener
    }

    private fun search(keyword: String) {
        searchListener?.onSearch(keyword, type)
        // Saved after the listener call; update then re-reads the stored history so the new
        // keyword shows at once.
        BgmSettingManager.getInstance().addHistory(keyword)
        historyAdapter.update()
        collapse()
    }

    private fun typeName(type: Int) = if (type == 0) R.string.bgm_search_all else SubjectType.getChannelStr(type)

    private fun showTypePopup() {
        val pop = PopSearchTypeBinding.inflate(LayoutInflater.from(context))
        // The popup is focusable, so a tap outside dismisses it; the transparent background shows
        // only the inflated layout.
        val window = PopupWindow(pop.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        listOf(pop.allTv to 0, pop.animeTv to SubjectType.ANIME, pop.bookTv to SubjectType.BOOK,
            pop.albumTv to SubjectType.MUSIC, pop.gameTv to SubjectType.GAME, pop.realTv to SubjectType.REAL)
            .forEach { (view, value) ->
                view.setOnClickListener {
                    // The setter also updates the label; only searches made after this use the new
                    // type.
                    type = value
                    window.dismiss()
                }
            }
        window.showAsDropDown(binding.searchType)
    }

    private fun expand() {
        binding.transparentView.visibility = VISIBLE
        binding.recentList.visibility = VISIBLE
        binding.searchClose.visibility = VISIBLE
    }

    private fun collapse() {
        // Dropping focus here lets the next tap on the field raise a focus change again, which
        // expands the bar.
        binding.searchEt.clearFocus()
        binding.transparentView.visibility = GONE
        binding.recentList.visibility = GONE
        binding.searchClose.visibility = INVISIBLE
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * 第0行为清空历史，其后为历史记录
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A snapshot of the stored history, refreshed only by update.
         */
        private var history = BgmSettingManager.getInstance().getHistory()

        fun update() {
            history = BgmSettingManager.getInstance().getHistory()
            notifyDataSetChanged()
        }

        /**
         * One header row is added only when there is history: 3 entries give 4 rows, none give 0
         * rows, so the clear row is hidden too.
         */
        override fun getItemCount() = if (history.isEmpty()) 0 else history.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == 0) {
                val header = RecyclerSearchHistoryHeaderBinding.inflate(inflater, parent, false)
                // Clearing empties the store, reloads, which leaves 0 rows, and closes the bar.
                header.historyClear.setOnClickListener {
                    BgmSettingManager.getInstance().clearHistory()
                    update()
                    collapse()
                }
                return object : RecyclerView.ViewHolder(header.root) {}
            }
            val item = RecyclerSearchHistoryItemBinding.inflate(inflater, parent, false)
            // The row's position is read when it is clicked, minus one for the header, so row 2
            // gives history[1] even after the rows have shifted.
            return object : RecyclerView.ViewHolder(item.root) {}.also { holder ->
                item.itemLayout.setOnClickListener {
                    //选择了搜索历史
                    text = history[holder.adapterPosition - 1]
                    // Setting text puts the entry in the field, and the search then uses the
                    // field's content.
                    search(text)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Row 0 is the header and has nothing to bind.
            if (position > 0) RecyclerSearchHistoryItemBinding.bind(holder.itemView).itemTitle.text = history[position - 1]
        }
    }

    interface OnSearchListener {
        fun onBack()
        fun onSearch(keyword: String, type: Int)
    }
}
