/*
 * Defines the only state the tmp view model is constructed with; it carries no data.
 */
package com.galvedex.android.touring.tmp

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviState

@StabilityInferred(parameters = 1)
internal sealed class ZgTourTmpState : GtaCoreMviState {
    data object PreparedState : ZgTourTmpState()
}
