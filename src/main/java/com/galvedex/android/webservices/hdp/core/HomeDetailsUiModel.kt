/*
 * Holds optional HomeDetailsData alongside a HomeDetailsError that can never be null.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
public data class HomeDetailsUiModel(
    public val data: HomeDetailsData?,
    public val error: HomeDetailsError,
)
