/*
 * Builds MyAgentClickableCardViewModel from five injected Providers plus a formData value supplied
 * at call time. create wraps the providers in a factory. get resolves each provider and passes the
 * results, with formData, to newInstance, which only calls the constructor.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInfoCardTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost

import javax.inject.Provider

class MyAgentClickableCardViewModel_Factory(
    private val telemetry: Provider<MyAgentInfoCardTelemetry>,
    private val analyticsTracker: Provider<MyAgentInlineAnalyticsTracker>,
    private val removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
    private val webViewProvider: Provider<TourWebViewIntentProvider>,
    private val webHost: Provider<WebHost>
) {

    /**
     * Calls get() on every provider on each call, so whether view models share dependency
     * instances depends on how those providers are bound.
     */
    fun get(formData: ZgTourFormData): MyAgentClickableCardViewModel {
        return newInstance(
            formData,
            telemetry.get(),
            analyticsTracker.get(),
            removeAgentUseCase.get(),
            webViewProvider.get(),
            webHost.get()
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers call create without going through the Companion reference.
         */
        @JvmStatic
        fun create(
            telemetry: Provider<MyAgentInfoCardTelemetry>,
            analyticsTracker: Provider<MyAgentInlineAnalyticsTracker>,
            removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            webHost: Provider<WebHost>
        ): MyAgentClickableCardViewModel_Factory {
            return MyAgentClickableCardViewModel_Factory(
                telemetry,
                analyticsTracker,
                removeAgentUseCase,
                webViewProvider,
                webHost
            )
        }

        /**
         * Takes already-resolved dependencies, so a caller can build the view model without any
         * Providers.
         */
        fun newInstance(
            formData: ZgTourFormData,
            telemetry: MyAgentInfoCardTelemetry,
            analyticsTracker: MyAgentInlineAnalyticsTracker,
            removeAgentUseCase: MyAgentCancelRelationshipUseCase,
            webViewProvider: TourWebViewIntentProvider,
            webHost: WebHost
        ): MyAgentClickableCardViewModel {
            return MyAgentClickableCardViewModel(
                formData,
                telemetry,
                analyticsTracker,
                removeAgentUseCase,
                webViewProvider,
                webHost
            )
        }
    }
}
