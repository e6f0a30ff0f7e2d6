/*
 * Pairs each home details chip type with its string key.
 */
package com.galvedex.android.webservices.api.homedetails

enum class HdpChipElementType(val value: String) {
    BEDROOMS("beds"),
    BATHROOMS("baths"),
    ZESTIMATE("zestimate"),
    LIVING_AREA("livingArea"),
    PRICE_INCREASE("priceIncrease"),
    PRICE_CUT("priceCut"),
    PRICE_CHANGE("priceChange")
}
