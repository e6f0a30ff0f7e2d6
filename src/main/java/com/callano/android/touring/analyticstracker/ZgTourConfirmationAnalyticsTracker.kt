/*
 * Declares a single tracking call for viewing the tour form confirmation page.
 */
package com.callano.android.touring.analyticstracker

interface ZgTourConfirmationAnalyticsTracker {

    fun trackTourFormConfirmationPageView()
}
