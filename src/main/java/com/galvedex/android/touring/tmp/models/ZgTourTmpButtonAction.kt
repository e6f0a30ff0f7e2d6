/*
 * Sealed button action type; the external-navigation variant carries a URL that may be null.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ZgTourTmpButtonAction {
    data class ExternalNavigationAction(val url: String?) : ZgTourTmpButtonAction()
}
