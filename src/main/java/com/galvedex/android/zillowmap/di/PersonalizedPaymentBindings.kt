/*
 * Builds the personalized payment module's injection by hand: a Tangle injector for its fragment
 * and, on request, a one-entry view-model provider map. One telemetry contract object is made at
 * construction and shared by the repository factory, the fragment's members injector and the
 * telemetry handler lambda. The repository factory is unscoped, so each view model built through
 * the map gets its own repository over the Apollo client, dispatcher and installation id
 * providers.
 */
package com.galvedex.android.zillowmap.di

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.personalizedpayment.ui.impl.PersonalizedPaymentTooltipBottomSheetProviderImpl_Factory
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.repository.PersonalizedPaymentModuleRepositoryImpl_Factory
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.TangleAppScope_VMInject_Module_Provide_PersonalizedPaymentModuleViewModelKeyFactory
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory
import com.galvedex.android.re.ui.compose.hdp.telemetry.ZHLTelemetryHandlerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase_Factory
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContractImpl
import javax.inject.Provider

/**
 * The home details' personalized payment module's part of [ZillowAppComponent]: its view model,
 * which recalculates and saves the payment over the app's ZG Graph client.
 */
internal class PersonalizedPaymentBindings(
    apolloClient: Provider<ZillowApolloClient>,
    dispatchers: Provider<CoroutineDispatcherProvider>,
    installationId: Provider<InstallationIdProvider>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
) {
    /**
     * The contract is created once and this provider always returns it, so the fragment, the
     * repository and the handler all report through one object.
     */
    private val telemetryContract: Provider<ZHLTelemetryContract> = ZHLTelemetryContractImpl().let { Provider { it } }
    /**
     * Unscoped: each get() constructs a new repository, and the lambda in viewModelProviders calls
     * it whenever the view model factory asks.
     */
    private val repository = PersonalizedPaymentModuleRepositoryImpl_Factory.create(apolloClient, dispatchers, installationId, telemetryContract)

    /** The personalized payment spoke of the Compose home details screen. */
    val tangleInjectors: Map<Class<*>, Provider<out tangle.inject.internal.TangleInjector<*>>> = mapOf(
        com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment.PersonalizedPaymentFragment::class.java to
            com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment.Tangle_PersonalizedPaymentFragmentInjector_Factory.create(
                dagger.internal.InstanceFactory.create(
                    com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment.PersonalizedPaymentFragment_MembersInjector.create(telemetryContract)
                )
            ),
    )

    /**
     * The key comes from the same generated method that viewModelProviders calls again for its map
     * key, so the list and the map agree.
     */
    val viewModelKeys: List<Class<out ViewModel>> =
        listOf(TangleAppScope_VMInject_Module_Provide_PersonalizedPaymentModuleViewModelKeyFactory.provide_PersonalizedPaymentModuleViewModelKey())

    /**
     * Builds a new map and new lambda providers on every call. Each lambda stands in where the
     * factory needs a Provider: the mortgage chip use case, the telemetry handler and the tooltip
     * sheet provider are constructed anew on each get(), and the handler always wraps the shared
     * contract. The ZuidProvider calls the web service client's id getter each time it is invoked,
     * not when the map is built.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        TangleAppScope_VMInject_Module_Provide_PersonalizedPaymentModuleViewModelKeyFactory.provide_PersonalizedPaymentModuleViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory.create(
                { repository.get() },
                GetClickstreamPPModuleDetailsUseCase_Factory.create { AffordabilityEstimateBasedMortgageChipUseCase() },
                analytics,
                { ZHLTelemetryHandlerImpl_Factory.newInstance(telemetryContract.get()) },
                { PersonalizedPaymentTooltipBottomSheetProviderImpl_Factory.newInstance() },
                Provider<ZuidProvider> { ZuidProvider { ZillowWebServiceClient.getZillowId() } },
            ),
    )
}
