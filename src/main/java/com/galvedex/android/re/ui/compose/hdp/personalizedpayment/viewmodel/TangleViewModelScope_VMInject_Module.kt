/*
 * Contributes to the Tangle ViewModel scope a factory for PersonalizedPaymentModuleViewModel. Each
 * call resolves all six Providers with get() and passes the results by position, so the argument
 * order must match the order of the ViewModel constructor's parameters.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * The Providers are read only inside this call, so no dependency is resolved until a
         * ViewModel is built, and every call constructs a new ViewModel instance.
         */
        fun provide_PersonalizedPaymentModuleViewModel(
            personalizedPaymentModuleRepository: Provider<PersonalizedPaymentModuleRepository>,
            getClickstreamPPModuleDetailsUseCase: Provider<GetClickstreamPPModuleDetailsUseCase>,
            zillowAnalytics: Provider<ZillowAnalyticsInterface>,
            zhlTelemetryHandler: Provider<ZHLTelemetryHandler>,
            personalizedPaymentTooltipBottomSheetProvider: Provider<PersonalizedPaymentTooltipBottomSheetProvider>,
            zuidProvider: Provider<ZuidProvider>,
        ) = PersonalizedPaymentModuleViewModel(
            personalizedPaymentModuleRepository.get(),
            getClickstreamPPModuleDetailsUseCase.get(),
            zillowAnalytics.get(),
            zhlTelemetryHandler.get(),
            personalizedPaymentTooltipBottomSheetProvider.get(),
            zuidProvider.get()
        )
    }
}
