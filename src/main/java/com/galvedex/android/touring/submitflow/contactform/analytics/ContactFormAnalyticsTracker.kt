package com.galvedex.android.touring.submitflow.contactform.analytics

/** The submit flow contact form's analytics: its page view and its sent form. */
interface ContactFormAnalyticsTracker {
    fun trackPageView()

    fun trackSubmit()
}
