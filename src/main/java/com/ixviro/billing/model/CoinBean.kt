/*
 * Holds a fixed catalogue of four in-app product IDs and four coin amounts, exposed only through
 * getters. getSkuList returns the IDs in the order coin1, coin5, coin10, coin20.
 */
package com.ixviro.billing.model

object CoinBean {
    private const val SKU_COIN1: String = "coin1"
    private const val SKU_COIN5: String = "coin5"
    private const val SKU_COIN10: String = "coin10"
    private const val SKU_COIN20: String = "coin20"

    /**
     * The order of this list is the order callers receive from getSkuList.
     */
    private val SKU_LIST = listOf(SKU_COIN1, SKU_COIN5, SKU_COIN10, SKU_COIN20)

    private const val COIN_50 = 50
    private const val COIN_300 = 300
    private const val COIN_1000 = 1000
    private const val COIN_2000 = 2000

    fun getSkuCoin1() = SKU_COIN1
    fun getSkuCoin5() = SKU_COIN5
    fun getSkuCoin10() = SKU_COIN10
    fun getSkuCoin20() = SKU_COIN20
    fun getCoin50() = COIN_50
    fun getCoin300() = COIN_300
    fun getCoin1000() = COIN_1000
    fun getCoin2000() = COIN_2000
    fun getSkuList() = SKU_LIST
}
