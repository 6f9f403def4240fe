/*
 * A search bar with a text field, back and clear icons, a type label, and a history list shown
 * over a transparent overlay. The expanded flag tracks whether the overlay and list are visible.
 * expand() shows them with the soft keyboard, and collapse() hides them, clears focus and hides
 * the keyboard. Submitting from the keyboard, or picking a history entry, calls onSearch with the
 * keyword and the currentType set through setType. Only a keyboard submit also saves the keyword
 * to PandoraSettingManager and refreshes the adapter. The view starts expanded because initView
 * ends with expand().
 */
package com.ixviro.pandora.ui.search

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

import com.ixviro.libcomm.pandora.SiteType
import com.ixviro.pandora.R
import com.ixviro.pandora.model.PandoraSettingManager

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) : FrameLayout(context, attrs, defAttrStyle) {
    private var transparentView: View? = null
    private var searchEditText: EditText? = null
    private var recentList: RecyclerView? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var backIcon: ImageView? = null
    private var closeIcon: ImageView? = null
    private var typeText: TextView? = null

    var searchListener: OnSearchListener? = null
    /**
     * The touch handler reads this flag so that a tap expands the view only when it is collapsed.
     */
    private var expanded = false
    /**
     * Searches report type 0 until setType is called.
     */
    private var currentType = 0

    init {
        initView(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.pandora_search_view, this, true)
        transparentView = findViewById(R.id.transparent_view)
        searchEditText = findViewById(R.id.search_et)
        recentList = findViewById(R.id.recent_list)
        backIcon = findViewById(R.id.back_icon)
        backIcon!!.setOnClickListener {
            if (searchListener != null) {
                searchListener!!.onBack()
            }
        }
        closeIcon = findViewById(R.id.search_close)
        // Clearing only empties the field; it neither collapses the view nor starts a search.
        closeIcon!!.setOnClickListener {
            searchEditText!!.setText("")
        }
        historyAdapter = SearchHistoryAdapter(context)
        historyAdapter!!.historyListener = object : SearchHistoryAdapter.OnHistoryListener {
            override fun onKeywordSelected(keyword: String) {
                //选择了搜索历史
                if (searchListener != null) {
                    // All of this runs only when a search listener is set; without one, a picked
                    // keyword does not fill the field or collapse the view. The cursor is then
                    // placed after the last character.
                    searchListener!!.onSearch(keyword, currentType)
                    searchEditText!!.setText(keyword)
                    searchEditText!!.setSelection(keyword.length)
                    collapse()
                }
            }

            override fun onClear() {
                // After clearing, the list has no rows, so the view collapses.
                collapse()
            }

        }
        typeText = findViewById(R.id.search_type)
        recentList!!.layoutManager = LinearLayoutManager(context)
        recentList!!.adapter = historyAdapter
        // A tap on the overlay outside the bar collapses the view, like dismissing a drop-down.
        transparentView!!.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                collapse()
            }
        })
        searchEditText!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
                // Only these two actions are handled; IME_NULL only when a KeyEvent comes with it,
                // while the search action is handled with or without an event.
                if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || i == EditorInfo.IME_ACTION_SEARCH) {
                        //按下回车或搜索键的事件
                        if (TextUtils.isEmpty(view.text)) {
                            //无内容的时候不给予操作
                            return false
                        }
                        //搜索
                        if (searchListener != null) {
                            // The listener is called before collapsing and before the keyword is
                            // saved, so the callback sees the history as it was before this
                            // search.
                            searchListener!!.onSearch(view.text.toString(), currentType)
                        }
                        //收起自己
                        collapse()
                        //添加搜索历史并更新
                        PandoraSettingManager.getInstance().addHistory(view.text.toString())
                        // The keyword is saved first and the adapter reloaded afterwards, so the
                        // next expand lists the new entry.
                        historyAdapter!!.update()
                    }
                }
                // The action is never marked as consumed, so the default editor handling still
                // runs.
                return false
            }
        })
        searchEditText!!.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                // The view expands only when the finger lifts; returning false lets the EditText
                // still take focus and place the cursor.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (!expanded) {
                        expand()
                    }
                }
                return false
            }
        })
        // Focus is taken before expand() so the keyboard can open on the field as the view is
        // created.
        searchEditText!!.requestFocus()
        expand()
    }

    fun collapse() {
        expanded = false
        searchEditText!!.clearFocus()
        transparentView!!.visibility = GONE
        recentList!!.visibility = GONE
        hideKeyboard(searchEditText!!)
        closeIcon!!.visibility = INVISIBLE
    }

    fun hideKeyboard(view: View) {
        // The keyboard is hidden using the token of the window that holds the given view.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun expand() {
        expanded = true
        showKeyboard(searchEditText)
        transparentView!!.visibility = VISIBLE
        recentList!!.visibility = VISIBLE
        closeIcon!!.visibility = VISIBLE
    }

    @SuppressLint("ObsoleteSdkInt")
    fun showKeyboard(view: View?) {
        // On API level 10 and below, a focused view is unfocused first, so the requestFocus below
        // always changes focus there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            if (view!!.hasFocus()) {
                view.clearFocus()
            }
        }
        view!!.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun setText(text: String) {
        // Setting text here neither starts a search nor changes the expanded state.
        if (searchEditText != null) searchEditText!!.setText(text)
    }

    /**
     * The new type updates the label and is passed to every later onSearch call.
     */
    fun setType(type: Int) {
        currentType = type
        typeText?.text = SiteType.getName(type)
    }

    interface OnSearchListener {
        fun onBack()
        fun onSearch(keyword: String, type: Int)
    }

}
