/*
 * Lists the intents the tour detail screen sends into its MVI layer: loading, refreshing,
 * cancelling with a reason, button and sign-in clicks, navigation, and page preparation.
 */
package com.galvedex.android.touring.tmp.detail

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourTmpDetailIntent: GtaCoreMviIntent {
    data object FetchDataIntent : ZgTourTmpDetailIntent()
    data object RefreshDataIntent : ZgTourTmpDetailIntent()
    data class CancelTourRequestIntent(val type: TourCancelType, val reasonId: String, val reasonNote: String): ZgTourTmpDetailIntent()
    data object CtaButtonClickIntent : ZgTourTmpDetailIntent()
    data object NavigateToCancelTourReasonIntent : ZgTourTmpDetailIntent()
    data object NavigateToRescheduleIntent : ZgTourTmpDetailIntent()
    data object SignInClickIntent : ZgTourTmpDetailIntent()
    /**
     * The error text is private, so code outside this class cannot read it, yet it still counts in
     * equals, hashCode and toString.
     */
    data class PreparePageIntent(private val abadLoadErrorText: String): ZgTourTmpDetailIntent()
}
