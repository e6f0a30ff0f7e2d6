/*
 * Lists every state the detail screen can take: loading, refreshing, a general error, an auth
 * error with an optional login banner, or prepared with its data.
 */
package com.galvedex.android.touring.tmp.detail

import com.galvedex.android.touring.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.touring.tmp.models.ZgTourTmpData
import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourTmpDetailState : GtaCoreMviState {
    data object LoadingState : ZgTourTmpDetailState()

    data object RefreshingState : ZgTourTmpDetailState()

    data object ErrorState : ZgTourTmpDetailState()

    /**
     * The banner defaults to null, so an auth error can be reported without banner data.
     */
    data class AuthErrorState(val loginBanner: ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData? = null) : ZgTourTmpDetailState()

    data class PreparedState(val tmpData: ZgTourTmpData, val pageEnabled: Boolean) : ZgTourTmpDetailState()
}
