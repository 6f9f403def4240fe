/*
 * Holds five required integer counts: wish, collect, doing, on_hold and dropped.
 */
package com.ixviro.bgm.model.bean

data class Collection(
        val wish: Int,
        val collect: Int,
        val doing: Int,
        val on_hold: Int,
        val dropped: Int
)
