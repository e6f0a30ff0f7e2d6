/*
 * Builds the address strings that the home value webviews open. Each one starts from one base,
 * adds a page path and ends with the fromApp=true and p=android query values. The claim and
 * home-facts builders return the bare base when zpid is null.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue.util

import android.net.Uri

class HomeValueWebviewUrlUtil {
    fun constructClaimWebviewUrl(zpid: Int?): String {
        if (zpid == null) {
            return "https://www.homevalues.example"
        }

        return Uri.Builder().encodedPath("https://www.homevalues.example")
            .appendEncodedPath("claiming/ClaimProperty.htm")
            .appendQueryParameter("zpid", "$zpid")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .build()
            .toString()
    }

    /**
     * Uses the same claim page, with section=HomeFacts and action=EditHomeFacts around zpid. Query
     * values keep the order in which they are appended.
     */
    fun constructUpdateHomeFactsUrl(zpid: Int?): String {
        if (zpid == null) {
            return "https://www.homevalues.example"
        }

        return Uri.Builder().encodedPath("https://www.homevalues.example")
            .appendEncodedPath("claiming/ClaimProperty.htm")
            .appendQueryParameter("section", "HomeFacts")
            .appendQueryParameter("zpid", "$zpid")
            .appendQueryParameter("action", "EditHomeFacts")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .build()
            .toString()
    }

    /**
     * A new string is built on every read.
     */
    val zestimateUrl: String
        get() = Uri.Builder().encodedPath("https://www.homevalues.example")
            .appendEncodedPath("zestimate")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .build()
            .toString()

    /**
     * The fragment is set first, but Uri puts it after the query:
     * ".../zestimate?fromApp=true&p=android#acc".
     */
    val zestimateAccUrl: String
        get() = Uri.Builder().encodedPath("https://www.homevalues.example")
            .appendEncodedPath("zestimate")
            .fragment("acc")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .build()
            .toString()
}
