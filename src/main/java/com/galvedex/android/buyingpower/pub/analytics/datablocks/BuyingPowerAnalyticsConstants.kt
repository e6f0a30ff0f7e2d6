/*
 * Groups analytics constants; the nested enum maps each ingress source to a short lowercase code
 * string.
 */
package com.galvedex.android.buyingpower.pub.analytics.datablocks

object BuyingPowerAnalyticsConstants {
    enum class BuyingPowerIngressSource(val value: String) {
        SEARCH("search"),
        HOME_LOANS_TAB("hlt"),
        HOME_DETAILS_PAGE("hdp")
    }
}
