/*
 * Hand-wires the native seller questionnaire: activity injectors for the questionnaire and its web
 * view, and the questionnaire view model. Data repositories over the Apollo client feed use cases,
 * which feed view-model sources, which feed the view model. Most providers here are lambdas that
 * build a new object, and a new chain under it, on each get(). Only what the passed-in providers
 * return can be shared, such as the component's Room repository, configuration store and answers
 * upsert. viewModelProviders reads viewModelKeys[0], so the key list and the map must stay in
 * step.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.miso.impl.MisoActivityProviderImpl
import com.galvedex.android.miso.questionnaire.data.model.PrefillInformationToMapHelper
import com.galvedex.android.miso.questionnaire.data.repository.AddressAutocompleteRepository
import com.galvedex.android.miso.questionnaire.data.repository.AddressQueryUnderstandingRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.GetPrefilledContactInformationUseCase
import com.galvedex.android.miso.questionnaire.data.repository.OffersCreationRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.PrefillRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.PropertyEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.SchemaEligibilityRemoteRepository_Factory
import com.galvedex.android.miso.questionnaire.data.repository.persistence.GetPersistedQuestionnaireEntityUseCase
import com.galvedex.android.miso.questionnaire.data.repository.persistence.QuestionnaireLocalRepository
import com.galvedex.android.miso.questionnaire.data.repository.persistence.StorePersistedQuestionnaireEntityUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.miso.questionnaire.impl.MisoQuestionnaireActivity
import com.galvedex.android.miso.questionnaire.impl.MisoQuestionnaireActivity_MembersInjector
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireChromeTabLauncher
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireUrlBuilder_Factory
import com.galvedex.android.miso.questionnaire.impl.TangleAppScope_VMInject_Module
import com.galvedex.android.miso.questionnaire.impl.TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory
import com.galvedex.android.miso.questionnaire.impl.Tangle_MisoQuestionnaireActivityInjector_Factory
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsReducer
import com.galvedex.android.miso.questionnaire.impl.helpers.AnswerHelper
import com.galvedex.android.miso.questionnaire.impl.helpers.HasSeenAbadHelper
import com.galvedex.android.miso.questionnaire.impl.helpers.PropertyEligibilityHelper
import com.galvedex.android.miso.questionnaire.impl.helpers.PropertyEligibilityHelperImpl
import com.galvedex.android.miso.questionnaire.impl.helpers.SupportedPropertyHelper
import com.galvedex.android.miso.questionnaire.impl.helpers.SupportedSchemaHelper
import com.galvedex.android.miso.questionnaire.impl.navigation.AbadLauncher
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationReducer
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.miso.questionnaire.impl.navigation.webview.QuestionnaireEmbeddedWebviewLauncher
import com.galvedex.android.miso.questionnaire.impl.navigation.webview.QuestionnaireWebViewActivity
import com.galvedex.android.miso.questionnaire.impl.navigation.webview.QuestionnaireWebViewActivity_MembersInjector
import com.galvedex.android.miso.questionnaire.impl.navigation.webview.Tangle_QuestionnaireWebViewActivityInjector_Factory
import com.galvedex.android.miso.impl.MisoComposableProviderImpl_Factory
import com.galvedex.android.miso.questionnaire.impl.schema.IneligibilityHelper_Factory
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.QuestionnaireImagePrefetcher_Factory
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.SchemaV1ImageURLProvider_Factory
import com.galvedex.android.miso.questionnaire.impl.schema.v1.SchemaV1_Factory
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressUpdateAutocompleteUseCase_Factory
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressValidationUseCase_Factory
import com.galvedex.android.miso.questionnaire.impl.usecase.AnswersUseCase_Factory
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase_Factory
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.RequestOffersUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AddressValidationViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AnswersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.EligibilityViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.LoginViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.PageViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.RequestOffersViewModelSource_Factory
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.UpsertAnswersViewModelSource_Factory
import com.galvedex.android.miso.questionnaire.impl.views.HiddenQuestionHelper_Factory
import com.galvedex.android.miso.questionnaire.impl.views.QuestionValidator_Factory
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewStateReducer_Factory
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.InstanceFactory
import kotlinx.coroutines.CoroutineScope
import tangle.inject.internal.TangleInjector
import javax.inject.Provider

/**
 * The native seller questionnaire's part of [ZillowAppComponent]: the Tangle injector of
 * [MisoQuestionnaireActivity] (its navigation router) and the provider of its view model with the
 * view-model sources, use cases and ZG Graph repositories under it, over the generated factories.
 * The answers' Room database, the configuration store and the answers upsert are the component's.
 */
internal class MisoQuestionnaireBindings(
    private val application: Application,
    private val webHost: Provider<WebHost>,
    private val installationIdProvider: Provider<InstallationIdProvider>,
    private val loginManagerProvider: Provider<LoginManagerInterface>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val apolloClientProvider: Provider<ZillowApolloClient>,
    private val activityProvider: Provider<ActivityProvider>,
    private val appCoroutineScopeProvider: Provider<CoroutineScope>,
    private val featureFlagManagerProvider: Provider<FeatureFlagManager>,
    private val econsentProvider: Provider<Econsent>,
    private val zuid: Provider<String>,
    private val queryUnderstandingApiProvider: Provider<ZGGraphQueryUnderstandingApi>,
    private val analyticsMapperProvider: Provider<QuestionnaireAnalyticsMapper>,
    private val configurationStoreProvider: Provider<QuestionnaireConfigurationStore>,
    private val localRepositoryProvider: Provider<QuestionnaireLocalRepository>,
    private val storePersistedProvider: Provider<StorePersistedQuestionnaireEntityUseCase>,
    private val getPersistedProvider: Provider<GetPersistedQuestionnaireEntityUseCase>,
    private val upsertAnswersUseCaseProvider: Provider<UpsertAnswersUseCase>,
) {
    /**
     * InstanceFactory hands out the same Application on every get(), for generated factories that
     * ask for Provider<Context>.
     */
    private val contextProvider: Provider<Context> = InstanceFactory.create(application)
    /**
     * A lambda that reads zuid each time the ZuidProvider is called, not once here, so the helpers
     * that hold it see the value current at that call.
     */
    private val zuidProvider = ZuidProvider { zuid.get() }
    /**
     * A new feature manager on each get(), over whatever the flag manager provider returns at that
     * moment.
     */
    private val featureManagerProvider = Provider { MisoQuestionnaireFeatureManager(featureFlagManagerProvider.get()) }
    /**
     * This one provider object goes to the answers use case, the page navigation use case and the
     * view-state reducer.
     */
    private val hiddenQuestionHelperProvider = HiddenQuestionHelper_Factory.create(contextProvider)

    /**
     * The image prefetcher receives the app coroutine scope and the dispatcher provider. Schema V1
     * also gets the login manager, analytics mapper and feature manager providers.
     */
    private val schemaV1Provider = SchemaV1_Factory.create(
        webHost,
        IneligibilityHelper_Factory.create(contextProvider),
        QuestionnaireImagePrefetcher_Factory.create(contextProvider, appCoroutineScopeProvider, dispatcherProvider),
        SchemaV1ImageURLProvider_Factory.create(),
        loginManagerProvider,
        analyticsMapperProvider,
        featureManagerProvider,
    )

    /**
     * This provider object is shared by the property eligibility helper and the eligibility use
     * case, so both build their schema repository the same way.
     */
    private val schemaEligibilityRepositoryProvider =
        SchemaEligibilityRemoteRepository_Factory.create(dispatcherProvider, analyticsMapperProvider, apolloClientProvider)

    /**
     * Each get() builds a new helper with a new property eligibility repository and new
     * supported-schema and supported-property helpers. Its schema repository and schema V1 come
     * from the providers above.
     */
    private val propertyEligibilityHelperProvider = Provider<PropertyEligibilityHelper> {
        PropertyEligibilityHelperImpl(
            PropertyEligibilityRemoteRepository(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get()),
            schemaEligibilityRepositoryProvider.get(),
            SupportedSchemaHelper(),
            SupportedPropertyHelper(),
            schemaV1Provider.get(),
            analyticsMapperProvider.get(),
        )
    }

    /**
     * Each get() of the address query understanding provider builds a new repository over the
     * query understanding API. SupportedSchemaHelper is likewise new for each get().
     */
    private val eligibilityUseCaseProvider = EligibilityUseCase_Factory.create(
        dispatcherProvider,
        Provider { AddressQueryUnderstandingRemoteRepository(dispatcherProvider.get(), queryUnderstandingApiProvider.get(), analyticsMapperProvider.get()) },
        schemaEligibilityRepositoryProvider,
        Provider { SupportedSchemaHelper() },
        propertyEligibilityHelperProvider,
        schemaV1Provider,
        analyticsMapperProvider,
    )

    /**
     * Prefill data, the prefill-to-map helper and prefilled contact information are all built per
     * get(). Persisted answers come through the component's getPersistedProvider.
     */
    private val answersUseCaseProvider = AnswersUseCase_Factory.create(
        dispatcherProvider,
        Provider { PrefillRemoteRepository(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get()) },
        Provider { PrefillInformationToMapHelper(application) },
        hiddenQuestionHelperProvider,
        getPersistedProvider,
        Provider { GetPrefilledContactInformationUseCase(application, loginManagerProvider.get()) },
    )

    /**
     * Each get() builds a new validator and a new HasSeenAbadHelper. The helper holds
     * zuidProvider, so it reads the zuid when it runs, not when it is built.
     */
    private val pageNavigationUseCaseProvider = Provider {
        PageNavigationUseCase(
            dispatcherProvider.get(),
            QuestionValidator_Factory.create(contextProvider).get(),
            hiddenQuestionHelperProvider.get(),
            HasSeenAbadHelper(dispatcherProvider.get(), econsentProvider.get(), application, zuidProvider),
            featureManagerProvider.get(),
            analyticsMapperProvider.get(),
        )
    }

    /**
     * Each get() builds a new router and resolves activityProvider at that moment, so the router
     * holds the activity that provider returns when the questionnaire activity is injected.
     */
    private val navigationRouterProvider = Provider {
        QuestionnaireNavigationRouter(
            activityProvider.get(),
            loginManagerProvider.get(),
            AbadLauncher(dispatcherProvider.get(), econsentProvider.get(), zuidProvider, analyticsMapperProvider.get()),
            MisoActivityProviderImpl(),
            QuestionnaireChromeTabLauncher(),
            QuestionnaireEmbeddedWebviewLauncher(),
            analyticsMapperProvider.get(),
            appCoroutineScopeProvider.get(),
        )
    }

    /**
     * Each activity class maps to a Tangle injector factory over one fixed MembersInjector. The
     * web view activity's injector receives a lambda that creates a composable provider on each
     * call.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        MisoQuestionnaireActivity::class.java to Tangle_MisoQuestionnaireActivityInjector_Factory.create(
            InstanceFactory.create(MisoQuestionnaireActivity_MembersInjector.create(navigationRouterProvider))
        ),
        QuestionnaireWebViewActivity::class.java to Tangle_QuestionnaireWebViewActivityInjector_Factory.create(
            InstanceFactory.create(QuestionnaireWebViewActivity_MembersInjector.create { MisoComposableProviderImpl_Factory.create().get() })
        ),
    )

    /**
     * A single key, which viewModelProviders reads back as index 0.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(TangleAppScope_VMInject_Module.provide_QuestionnaireViewModelKey())

    /** A new set of view-model providers, for one view-model subcomponent. */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory.create(
            QuestionnaireViewStateReducer_Factory.create(hiddenQuestionHelperProvider, contextProvider),
            Provider { EligibilityViewModelSource(dispatcherProvider.get(), eligibilityUseCaseProvider.get(), configurationStoreProvider.get(), analyticsMapperProvider.get()) },
            Provider { AnswersViewModelSource(dispatcherProvider.get(), answersUseCaseProvider.get(), configurationStoreProvider.get()) },
            Provider { LoginViewModelSource(dispatcherProvider.get(), loginManagerProvider.get()) },
            Provider {
                // The autocomplete use case factory is created and resolved inside this lambda.
                // That gives each configuration source its own autocomplete repository and API
                // wrapper.
                QuestionnaireConfigurationViewModelSource(
                    AddressUpdateAutocompleteUseCase_Factory.create(Provider {
                        // The repository wraps the Apollo client returned at this get() in a new
                        // autocomplete API.
                        AddressAutocompleteRepository(dispatcherProvider.get(), ZGGraphAutoCompleteApi(apolloClientProvider.get()), application, analyticsMapperProvider.get())
                    }).get(),
                    localRepositoryProvider.get(),
                    configurationStoreProvider.get(),
                    dispatcherProvider.get(),
                )
            },
            Provider { PageViewModelSource(dispatcherProvider.get(), pageNavigationUseCaseProvider.get(), storePersistedProvider.get(), configurationStoreProvider.get()) },
            UpsertAnswersViewModelSource_Factory.create(dispatcherProvider, upsertAnswersUseCaseProvider, configurationStoreProvider, Provider { AnswerHelper(application) }),
            RequestOffersViewModelSource_Factory.create(
                dispatcherProvider,
                Provider { RequestOffersUseCase(dispatcherProvider.get(), OffersCreationRemoteRepository(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get())) },
                configurationStoreProvider,
            ),
            Provider { AddressValidationViewModelSource(dispatcherProvider.get(), AddressValidationUseCase_Factory.create(dispatcherProvider).get(), configurationStoreProvider.get()) },
            Provider { QuestionnaireNavigationReducer(application, QuestionnaireUrlBuilder_Factory.create(installationIdProvider, webHost).get(), analyticsMapperProvider.get()) },
            Provider { QuestionnaireAnalyticsReducer(analyticsMapperProvider.get()) },
        ),
    )
}
