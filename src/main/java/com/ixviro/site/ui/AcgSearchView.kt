/*
 * Builds a search bar with a back button, a clear button and a drop-down of recent keywords over a
 * backdrop view. Touching the text field opens the drop-down and soft keyboard through showSearch.
 * Submitting a query, picking a keyword, tapping the backdrop or clearing history collapses it
 * through hideSearch. searchActive records which state is shown, so a repeated touch does not
 * reopen it. Searches, history lookups and back presses go to the assigned OnSearchListener, which
 * the history adapter reaches through a bridge object.
 */
package com.ixviro.site.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.site.R

class AcgSearchView : FrameLayout {

    private var transparentView: View? = null
    private var searchEdit: EditText? = null
    private var recentList: RecyclerView? = null
    private var backIcon: ImageView? = null
    private var closeIcon: ImageView? = null
    private var historyAdapter: AcgSearchHistoryAdapter? = null
    var searchListener: OnSearchListener? = null

    /**
     * False while collapsed; only showSearch sets it true and hideSearch resets it.
     */
    private var searchActive = false

    @JvmOverloads
    constructor(
            context: Context,
            attributeSet: AttributeSet? = null,
            defAttrStyle: Int = 0
    ) : super(context, attributeSet, defAttrStyle) {
        initView(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context) {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.acg_search_view, this, true)
        this.transparentView = findViewById(R.id.transparent_view)
        this.searchEdit = findViewById(R.id.search_et)
        this.recentList = findViewById(R.id.recent_list)
        backIcon = findViewById(R.id.back_icon)
        backIcon!!.setOnClickListener(View.OnClickListener {
            searchListener?.onBackClick()
        })

        closeIcon = findViewById(R.id.search_close)
        closeIcon!!.setOnClickListener(View.OnClickListener {
            // Only empties the field; it neither collapses the drop-down nor reports a search.
            searchEdit!!.setText("")
        })
        // searchListener is still null while the constructor runs, so the adapter's first load
        // gets the empty fallback; the real history arrives when showSearch calls update.
        historyAdapter = AcgSearchHistoryAdapter(context, object : AcgSearchHistoryAdapter.OnHistoryListener {
            override fun onClearHistory() {
                searchListener?.onHistoryCleared()
                hideSearch()
            }

            // The search is reported before the field shows the keyword, and the cursor is placed
            // after its last character.
            override fun onKeywordClick(keyword: String) {
                searchListener?.onSearch(keyword)
                searchEdit!!.setText(keyword)
                searchEdit!!.setSelection(keyword.length)
                hideSearch()
            }

            override fun getHistory(): List<String> {
                return searchListener?.getHistory() ?: mutableListOf()
            }
        })

        recentList!!.layoutManager = LinearLayoutManager(context)
        recentList!!.adapter = historyAdapter


        transparentView!!.setOnClickListener {
            hideSearch()
        }
        // IME_NULL covers the hardware Enter key, whose event is filtered to ACTION_DOWN so one
        // press searches once; soft keyboard actions arrive with a null event. Empty text is
        // ignored, and false is always returned so default editor handling still runs.
        searchEdit!!.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(view.text)) {
                        return@setOnEditorActionListener false
                    }
                    searchListener?.onSearch(view.text.toString())
                    hideSearch()
                    // Reloads history so a keyword saved by onSearch is listed the next time the
                    // drop-down opens.
                    historyAdapter!!.update()
                }
            }
            return@setOnEditorActionListener false
        }

        // Acts on ACTION_UP and returns false, so the EditText still handles the touch for focus
        // and cursor placement.
        searchEdit!!.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!searchActive) {
                    showSearch()
                }
            }
            return@setOnTouchListener false
        }

        // Takes focus only; the keyboard and the drop-down are shown by showSearch.
        searchEdit!!.requestFocus()
    }


    /**
     * Collapses the drop-down, hides the keyboard through the field's window token and makes the
     * close icon INVISIBLE, so it keeps its space in the layout.
     */
    fun hideSearch() {
        searchActive = false
        searchEdit!!.clearFocus()
        transparentView!!.visibility = View.GONE
        recentList!!.visibility = View.GONE
        hideSoftInput(searchEdit!!)
        closeIcon!!.visibility = View.INVISIBLE
    }

    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSearch() {
        searchActive = true
        showSoftInput2(searchEdit)
        transparentView!!.visibility = View.VISIBLE
        recentList!!.visibility = View.VISIBLE
        closeIcon!!.visibility = View.VISIBLE
        historyAdapter?.update()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun showSoftInput2(view: View?) {
        // On API level 10 and below a field that already has focus is unfocused first, so the
        // requestFocus below applies fresh focus.
        if (Build.VERSION.SDK_INT <= 10) {
            if (view!!.hasFocus()) {
                view.clearFocus()
            }
        }
        view!!.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * Sets the text without starting a search or opening the drop-down.
     */
    fun setText(keyword: String) {
        searchEdit?.setText(keyword)
    }

    interface OnSearchListener {
        fun onBackClick()

        fun getHistory(): List<String>

        fun onHistoryCleared()

        fun onSearch(keyword: String)
    }

}
