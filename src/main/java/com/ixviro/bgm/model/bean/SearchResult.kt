/*
 * Holds a List of SearchBean entries and an Int named results, both reassignable vars.
 */
package com.ixviro.bgm.model.bean

data class SearchResult(
        var list: List<SearchBean>,
        var results: Int
)
