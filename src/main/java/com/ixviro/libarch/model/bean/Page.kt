/*
 * Generic holder for one page of results: a total and its rows.
 */
package com.ixviro.libarch.model.bean

class Page<T> {
    var total: Int = 0
    /**
     * Starts as null rather than empty, so callers must check before iterating.
     */
    var rows: List<T> ?= null
}
