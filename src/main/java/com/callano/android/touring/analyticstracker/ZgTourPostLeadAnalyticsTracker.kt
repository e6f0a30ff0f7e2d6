/*
 * Declares a first time buyer event and a web view page view tracking call.
 */
package com.callano.android.touring.analyticstracker

interface ZgTourPostLeadAnalyticsTracker {

    fun trackStandardTourABCFirstTimeBuyerEvent()

    fun trackTourFormWebViewAbcQstPageView()
}
