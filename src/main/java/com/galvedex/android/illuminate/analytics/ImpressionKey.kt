package com.galvedex.android.illuminate.analytics

/** The key an impression event is tracked under: the same event is one impression. */
val ZgIlluminateAnalyticsModel?.key: Any?
    get() = this
