/*
 * Three payload-free states for cached data work: idle, loading and failed.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading.models

internal sealed interface ZgIlluminateJourneyPlanCachedDataState {
    object Idle : ZgIlluminateJourneyPlanCachedDataState
    object Loading : ZgIlluminateJourneyPlanCachedDataState
    object Error : ZgIlluminateJourneyPlanCachedDataState
}
