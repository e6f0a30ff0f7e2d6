/*
 * Turns the learn-more screen's page-view intent into an analytics call; no intent changes the
 * state, so it stays at loading.
 */
package com.callano.android.touring.form.instantbook.learnmore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker

internal class ZgTourFormInstantBookLearnMoreViewModel(
    private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker
) : GtaCoreMviViewModel<ZgTourFormInstantBookLearnMoreState, GtaCoreMviAction, ZgTourFormInstantBookLearnMoreIntent>(
    ZgTourFormInstantBookLearnMoreState.LoadingState
) {

    override fun submitIntent(intent: ZgTourFormInstantBookLearnMoreIntent) {
        when (intent) {
            is ZgTourFormInstantBookLearnMoreIntent.PageViewIntent -> analyticsTracker.trackTourFormLearnMorePageView()
        }
    }

    /**
     * Needed because the view model takes a tracker argument, which a no-argument default factory
     * cannot supply.
     */
    internal class Factory(
        private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker
    ) : ViewModelProvider.Factory {

        /**
         * Returns this view model for any requested class; the unchecked cast holds only when
         * callers ask for this type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormInstantBookLearnMoreViewModel(
                analyticsTracker = analyticsTracker
            ) as T
        }
    }
}
