/*
 * Builds a ContactFormScreenViewModel in the view model scope from seven dependency providers,
 * resolving each one when the build method runs and handing the results to the constructor by
 * position.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Builds ContactFormScreenViewModel from its providers in the view model scope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {
        /**
         * Every Provider is resolved with get() at the moment of the call, so each new ViewModel
         * receives whatever instance its provider yields then, and a failure in any provider stops
         * construction. Arguments are passed by position, so their order here has to follow the
         * constructor's parameter order.
         */
        fun provide_ContactFormScreenViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            submitFlowRepo: Provider<SubmitFlowRepo>,
            dataStore: Provider<TouringDataStore>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            analyticsTracker: Provider<ContactFormAnalyticsTracker>,
            oneTimeEventTracker: Provider<OneTimeEventTracker>,
            telemetry: Provider<ContactFormTelemetry>,
        ): ContactFormScreenViewModel = ContactFormScreenViewModel(
            savedStateHandle.get(),
            submitFlowRepo.get(),
            dataStore.get(),
            webViewProvider.get(),
            analyticsTracker.get(),
            oneTimeEventTracker.get(),
            telemetry.get()
        )
    }
}
