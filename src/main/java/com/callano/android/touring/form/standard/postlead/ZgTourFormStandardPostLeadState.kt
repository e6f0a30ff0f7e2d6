/*
 * Lists the states the fragment renders: loading shows the progress bar, and prepared carries the
 * URL the WebView loads.
 */
package com.callano.android.touring.form.standard.postlead

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormStandardPostLeadState: GtaCoreMviState {
    object LoadingState: ZgTourFormStandardPostLeadState()
    data class PreparedState(val webViewUrl: String): ZgTourFormStandardPostLeadState()
}
