package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Model for tracking when deep link loading or refreshing has succeeded, was partially successful,
 * or failed.
 */
interface HdpLoadResult {
    /**
     * Deep link loading succeeded
     *
     * @param partialErrorText The resource id for an error string. May be non-null if this is a
     * [Success] but some features failed to load. May be null if this is a
     * full [Success].
     */
    @StabilityInferred(parameters = 1)
    data class Success(val partialErrorText: Int? = null) : HdpLoadResult

    /**
     * Deep link loading failed.
     *
     * @param errorText The resource id for an error string to display to the user.
     */
    @StabilityInferred(parameters = 1)
    data class Failure(val errorText: Int) : HdpLoadResult

    /**
     * HDP deep linking has failed and we need to redirect the user to the legacy (non-compose) HDP.
     */
    @StabilityInferred(parameters = 1)
    data object RedirectToLegacy : HdpLoadResult
}
