/*
 * Immutable owner dashboard screen state; defaults describe a loading screen with no title,
 * modules or actions, using a fallback title resource until a name exists.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.owner.dashboard.domain.model.OwnerDashboardAction
import com.galvedex.android.ui.base.R

@StabilityInferred(parameters = 0)
data class OwnerDashboardViewState(
    val toolbarFallbackTitleRes: Int = R.string.master_your_zillow_title_empty,
    val toolbarTitle: String? = null,
    val isLoading: Boolean = true,
    val modules: List<OwnerDashboardModuleType> = emptyList(),
    val eligibleActions: List<OwnerDashboardAction> = emptyList()
)
