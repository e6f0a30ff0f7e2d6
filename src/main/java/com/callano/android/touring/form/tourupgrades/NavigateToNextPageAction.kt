/*
 * Upgrades action that carries the tour-upgrades result plus an optional Intent for moving to the
 * next page.
 */
package com.callano.android.touring.form.tourupgrades

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NavigateToNextPageAction(
    val tourUpgradesResult: ZgTourUpgradesResult,
    val intent: Intent?
) : ZgTourUpgradesAction()
