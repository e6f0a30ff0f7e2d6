/*
 * Builds the tour agreement sign screen's bindings: the intent provider, the activity's Tangle
 * injector and two view-model providers. The entry view model gets the feature provider and a
 * repository provider. That provider builds a GraphQL service over the ApolloClient given to the
 * constructor, with the shared pxManager and auth from ManageToursBindings. The login view model
 * takes nothing and is constructed directly.
 */
package com.galvedex.android.zillowmap.di

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.ApolloClient
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.touring.touragreement.impl.config.TourAgreementFeature_Factory
import com.galvedex.android.touring.touragreement.impl.data.network.TourAgreementZgGraphGqlService_Factory
import com.galvedex.android.touring.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.android.touring.touragreement.impl.data.repositories.TourAgreementRepositoryImpl_Factory
import com.galvedex.android.touring.touragreement.impl.presentation.activities.TourAgreementSignActivity
import com.galvedex.android.touring.touragreement.impl.presentation.activities.TourAgreementSignActivityIntentProviderImpl
import com.galvedex.android.touring.touragreement.impl.presentation.activities.Tangle_TourAgreementSignActivityInjector_Factory
import com.galvedex.android.touring.touragreement.impl.presentation.screens.entry.TangleAppScope_VMInject_Module_Provide_EntryViewModelKeyFactory
import com.galvedex.android.touring.touragreement.impl.presentation.screens.entry.TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory
import com.galvedex.android.touring.touragreement.impl.presentation.screens.login.LoginViewModel
import com.galvedex.android.touring.touragreement.pub.providers.TourAgreementSignActivityIntentProvider
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The tour agreement sign screen: the intent a link opens it with, and its view models, which read
 * the agreement over the touring GraphQL client for the signed-in user.
 */
internal class TourAgreementBindings(
    apolloClient: ApolloClient,
    featureFlagManagerProvider: Provider<FeatureFlagManager>,
    dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) {
    /**
     * Made once per bindings instance; every caller of intentProvider shares it.
     */
    val intentProvider: TourAgreementSignActivityIntentProvider = TourAgreementSignActivityIntentProviderImpl()

    /**
     * Holds the flag manager provider and does not resolve it here.
     */
    private val featureProvider = TourAgreementFeature_Factory.create(featureFlagManagerProvider)
    /**
     * Each get builds a new repository and service with a new log telemetry and a new signal flow,
     * and reads dispatcherProvider at that moment, so no repository state is shared between entry
     * view models.
     */
    private val repositoryProvider = Provider<TourAgreementRepository> {
        val telemetry = ZgIlluminateLogTelemetry()
        TourAgreementRepositoryImpl_Factory.newInstance(
            TourAgreementZgGraphGqlService_Factory.newInstance(
                ManageToursBindings.pxManager,
                ZgIlluminateGqlRequestExecutorFactory.Factory(apolloClient),
                ManageToursBindings.auth,
                telemetry,
                ZgIlluminateSignalFlow(),
            ),
            dispatcherProvider.get(),
        )
    }

    /**
     * Keyed by the activity's class; the injector factory itself takes no arguments here.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> =
        mapOf(TourAgreementSignActivity::class.java to Tangle_TourAgreementSignActivityInjector_Factory)

    /**
     * Index 0 is the entry view model and index 1 the login view model; viewModelProviders reads
     * them by position, so reordering this list swaps their providers.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_EntryViewModelKeyFactory.provide_EntryViewModelKey(),
        LoginViewModel::class.java,
    )

    /**
     * Each call returns a new map over the same shared providers; the login provider makes a new
     * LoginViewModel on every get.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory.create(featureProvider, repositoryProvider),
        viewModelKeys[1] to Provider { LoginViewModel() },
    )
}
