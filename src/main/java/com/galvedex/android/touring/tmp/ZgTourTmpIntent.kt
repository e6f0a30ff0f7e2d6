/*
 * Defines the only intent the tmp view model handles, carrying the post-contact form view type it
 * records for exit telemetry.
 */
package com.galvedex.android.touring.tmp

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.tmp.models.ZgTourPostContactFormViewType
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@StabilityInferred(parameters = 1)
sealed class ZgTourTmpIntent : GtaCoreMviIntent {
    data class SetPostContactFormViewTypeIntent(val viewType: ZgTourPostContactFormViewType): ZgTourTmpIntent()
}
