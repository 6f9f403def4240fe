/*
 * Holds a mutable, parcelable rule for fetching and parsing a paged list: the request path,
 * optional POST fields, a page suffix with first page and cap, the per-item rule, and nodes for
 * current and last page.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseListRule(
        var name: String = "",
        var isPost: Boolean = false,
        var postMap: List<SiteItem> = arrayListOf(),
        var path: String = "",
        var addPage: String = "&page=\u007Bpage\u007D",
        var enablePage: Boolean = true,
        var firstPage: Int = 1,
        var listitem: ParseListItemRule = ParseListItemRule(),
        var listNode: String = "",
        var ignoreFirstPageAdd: Boolean = false,
        var curPage: ParseNode? = null,
        var lastPage: ParseNode? = null,
        var maxPageNum: Int = 0,
) : Parcelable {

    /**
     * Builds a new rule field by field; listitem becomes the result of its own copy(), while
     * postMap, curPage and lastPage stay shared references with this rule.
     */
    fun copy(): ParseListRule {
        val rule = ParseListRule()
        rule.name = name
        rule.path = path
        rule.postMap = postMap
        rule.isPost = isPost
        rule.addPage = addPage
        rule.enablePage = enablePage
        rule.firstPage = firstPage
        rule.ignoreFirstPageAdd = ignoreFirstPageAdd
        rule.listitem = listitem.copy()
        rule.listNode = listNode
        rule.curPage = curPage
        rule.lastPage = lastPage
        rule.maxPageNum = maxPageNum
        return rule
    }
}
