package com.callano.android.touring.analyticstracker

/**
 * The tour form's tracker as its instant book pages (time management, learn more, contact form)
 * use it.
 */
interface ZgTourFormInstantBookAnalyticsTracker : ZgTourContactFormAnalyticsTracker {

    fun trackTourFormLearnMorePageView()
}
