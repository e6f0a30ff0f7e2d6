/*
 * Sealed base type for the actions of the tour upgrades MVI flow, with no members.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviAction

@StabilityInferred(parameters = 1)
sealed class ZgTourUpgradesAction : GtaCoreMviAction
