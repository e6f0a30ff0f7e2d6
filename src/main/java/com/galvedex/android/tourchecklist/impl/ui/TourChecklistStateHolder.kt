/*
 * Pairs the impression state tracked for the checklist's analytics models with a callback held as
 * onRender.
 */
package com.galvedex.android.tourchecklist.impl.ui

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.impression.state.ImpressionState

data class TourChecklistStateHolder(
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val onRender: () -> Unit
)
