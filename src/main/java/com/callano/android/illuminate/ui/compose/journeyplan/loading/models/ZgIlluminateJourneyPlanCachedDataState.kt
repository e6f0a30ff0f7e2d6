/*
 * Sealed set of three singleton states, Idle, Loading and Error, so a when over it needs no else
 * branch.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading.models

public sealed interface ZgIlluminateJourneyPlanCachedDataState {
    public object Idle : ZgIlluminateJourneyPlanCachedDataState
    public object Loading : ZgIlluminateJourneyPlanCachedDataState
    public object Error : ZgIlluminateJourneyPlanCachedDataState
}
