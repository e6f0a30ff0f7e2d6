/*
 * Sealed alert type; its one nested variant holds a login banner's header and body text.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ZgTourTmpAlertData {
    data class ZgTourTmpLoginBannerAlertData(
        val header: String,
        val body: String
    ) : ZgTourTmpAlertData()
}
