package com.galvedex.android.hdp.analytics.domain.repository

import com.galvedex.android.analytics.model.ClickStreamModel

/** Sends clickstream events given as fixed block values. */
interface AnalyticsRepository {
    fun track(clickStreamModel: ClickStreamModel)
}
