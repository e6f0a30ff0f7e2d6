/*
 * Holds a card's price parts as display strings, any of which may be null.
 */
package com.galvedex.android.ui.base.mappable.home

class HomeInfoPrice(
    val priceType: String?,
    val price: String?,
    val priceSuffix: String?,
    val unitInfo: String?,
) {
}
