package com.callano.android.touring.analyticstracker

/**
 * The tour form's tracker as its time selection step uses it.
 */
interface ZgTourFormDefaultAnalyticsTracker : ZgTourTimeSelectionAnalyticsTracker, ZgTourRenderAnalyticsTracker
