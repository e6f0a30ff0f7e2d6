/*
 * Builds the renter hub launcher and a container that creates contacted rentals view models,
 * wiring Dagger-generated factories by hand. Shared leaf providers for strings, the logger, the
 * URL helper, the JSON reader, the web view launcher and the home details launcher feed three
 * consumers. Two are builder trees: one builds contacted rental domain objects for the repository,
 * and one builds their card state. The third is a map from each card action's key to its
 * navigator. All of these meet only inside the container's lambda, which resolves them afresh for
 * every view model it creates.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncherImpl
import com.galvedex.android.appshell.MainTabNavigationCommandFactory_Factory
import com.galvedex.android.appshell.MainTabNavigationGraph
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.rentalhdp.instanttour.ui.impl.InstantTourWebViewActivityLauncherImpl
import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.rentals.bath.RentalBathBooleanFeatureFlag
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchableImpl
import com.galvedex.android.renterhub.impl.RenterHubLauncherImpl_Factory
import com.galvedex.android.renterhub.impl.data.ContactedRentalsRepository
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.domain.builder.AddressDomainBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.BuildingTypeMapper_Factory
import com.galvedex.android.renterhub.impl.domain.builder.CardDetailsModalDomainBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.ContactedRentalBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.ContactedRentalCardTypeBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.ContactedRentalIdTypeBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.HomeStatusMapper_Factory
import com.galvedex.android.renterhub.impl.domain.builder.HomeTypeMapper_Factory
import com.galvedex.android.renterhub.impl.domain.builder.HubCardActionMapper_Factory
import com.galvedex.android.renterhub.impl.domain.builder.RenterHubBuildingBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.RenterHubPropertyBuilder_Factory
import com.galvedex.android.renterhub.impl.domain.builder.UnitSummaryDomainBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsContainerImpl
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewModel
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ApplicationOverviewActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ApplyNowActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.AskAQuestionActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ExternalIntentActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.InstantTourActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.InternalWebViewActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.JsonObjectValueProvider_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.RenterHubActionNavigator
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.RenterHubWebViewLauncher
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.RequestATourActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.RequestToApplyActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.SearchListingsActionHandler_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.SeeFullListingActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ViewApplicationActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ViewConversationActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.YourRentalActionNavigator_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.ContactedRentalStateBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.PayPerClickLinkStateBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubDataAreaFourBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubDataAreaOneBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubDataAreaThreeBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubDataAreaTwoBuilder_Factory
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubPropertyCardStateBuilder_Factory
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.resource.provider.ResourceStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase
import com.galvedex.android.your.rental.YourRentalLauncher
import com.google.gson.Gson
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The renter hub's part of [ZillowAppComponent]: its launcher and the contacted rentals screen, with
 * the card actions' navigators keyed by [HubCardAction.multiBindingKey], over the generated factories.
 */
internal class RenterHubBindings(
    application: Application,
    webHostProvider: Provider<WebHost>,
    buildInfoProvider: Provider<BuildInfo>,
    activityProvider: Provider<ActivityProvider>,
    installationIdProvider: Provider<InstallationIdProvider>,
    appCoroutineScopeProvider: Provider<CoroutineScope>,
    analyticsProvider: Provider<ZillowAnalyticsInterface>,
    featureFlagManagerProvider: Provider<FeatureFlagManager>,
    apolloClientProvider: Provider<ZillowApolloClient>,
    navigationManagerProvider: Provider<NavigationManager>,
) {
    /**
     * Evaluated once at construction and then held, so every reader of this property gets the same
     * launcher object.
     */
    val renterHubLauncher: RenterHubLauncher = RenterHubLauncherImpl_Factory.get()

    /**
     * One ResourceStringProvider over the Application, wrapped so that every data-area,
     * pay-per-click and bathroom count builder below receives the same instance.
     */
    private val stringProvider: Provider<StringProvider> = InstanceFactory.create(ResourceStringProvider(application))
    /**
     * Hands out the Logger object itself; nothing is constructed per get.
     */
    private val loggerProvider = Provider { Logger }
    /**
     * A new RentalUrlUtil for each navigator that asks for one.
     */
    private val rentalUrlUtilProvider = Provider { RentalUrlUtil() }
    /**
     * Generated factory over a Gson lambda, so each JSON reader it builds gets a new Gson. The
     * same provider serves four of the navigators and the view model.
     */
    private val jsonObjectValueProvider = JsonObjectValueProvider_Factory.create(Provider { Gson() })
    /**
     * Reads the ActivityProvider on each get, so each web view launcher holds whatever activity
     * that provider returned when the launcher was built.
     */
    private val webViewLauncherProvider = Provider { RenterHubWebViewLauncher(activityProvider.get()) }
    /**
     * Unlike the rental application bindings, this builds a new ComponentHomeDetailsLauncher per
     * get. Each one still resolves the component's launcher on every call, so they behave alike.
     */
    private val homeDetailsLauncherProvider = Provider<HomeDetailsLauncher> { ComponentHomeDetailsLauncher(application) }

    /**
     * Generated factories nested to match ContactedRentalBuilder's constructor. The card action
     * mapper factory is created twice, once for the builder itself and once inside the card
     * details modal builder, giving two separate factory objects. The property builder takes
     * address, status and home type mappers, and the building builder takes unit summary and
     * building type mappers.
     */
    private val contactedRentalBuilder = ContactedRentalBuilder_Factory.create(
        HubCardActionMapper_Factory.create(),
        ContactedRentalCardTypeBuilder_Factory.create(),
        ContactedRentalIdTypeBuilder_Factory.create(),
        CardDetailsModalDomainBuilder_Factory.create(HubCardActionMapper_Factory.create()),
        RenterHubPropertyBuilder_Factory.create(AddressDomainBuilder_Factory.create(), HomeStatusMapper_Factory.create(), HomeTypeMapper_Factory.create()),
        RenterHubBuildingBuilder_Factory.create(UnitSummaryDomainBuilder_Factory.create(), BuildingTypeMapper_Factory.create()),
    )

    /**
     * Four data-area builders feed the property card state builder, with the pay-per-click link
     * builder beside it. Area two also receives a bathroom count string builder, built per get
     * over the shared string provider; area three needs no strings.
     */
    private val contactedRentalStateBuilder = ContactedRentalStateBuilder_Factory.create(
        RenterHubPropertyCardStateBuilder_Factory.create(
            RenterHubDataAreaOneBuilder_Factory.create(stringProvider),
            RenterHubDataAreaTwoBuilder_Factory.create(stringProvider, Provider { PropertyCardBathroomCountStringBuilder(stringProvider.get()) }),
            RenterHubDataAreaThreeBuilder_Factory.create(),
            RenterHubDataAreaFourBuilder_Factory.create(stringProvider),
        ),
        PayPerClickLinkStateBuilder_Factory.create(stringProvider),
    )

    /** The navigator of each action kind; a withdrawal is the view model's own. */
    private val navigators: Map<String, Provider<out RenterHubActionNavigator>> = mapOf(
        HubCardAction.APPLY_NOW.multiBindingKey to
            ApplyNowActionNavigator_Factory.create(jsonObjectValueProvider, webViewLauncherProvider, loggerProvider, activityProvider),
        HubCardAction.ASK_A_QUESTION.multiBindingKey to
            AskAQuestionActionNavigator_Factory.create(rentalUrlUtilProvider, webHostProvider, buildInfoProvider, webViewLauncherProvider),
        HubCardAction.CLICK_TO_OPEN.multiBindingKey to ExternalIntentActionNavigator_Factory.create(webHostProvider, activityProvider, loggerProvider),
        HubCardAction.EDIT_APPLICATION.multiBindingKey to
            ApplicationOverviewActionNavigator_Factory.create(jsonObjectValueProvider, webViewLauncherProvider, loggerProvider, activityProvider),
        HubCardAction.VIEW_LEASE.multiBindingKey to InternalWebViewActionNavigator_Factory.create(webViewLauncherProvider),
        HubCardAction.GO_TO_YOUR_RENTAL.multiBindingKey to YourRentalActionNavigator_Factory.create(
            Provider { YourRentalLauncher(webHostProvider.get(), YourRentalAnalyticsUseCase(analyticsProvider.get())) }, activityProvider, loggerProvider,
        ),
        HubCardAction.REQUEST_A_TOUR.multiBindingKey to
            RequestATourActionNavigator_Factory.create(rentalUrlUtilProvider, webHostProvider, buildInfoProvider, webViewLauncherProvider),
        HubCardAction.REQUEST_TO_APPLY.multiBindingKey to
            RequestToApplyActionNavigator_Factory.create(rentalUrlUtilProvider, webHostProvider, buildInfoProvider, webViewLauncherProvider),
        HubCardAction.SEE_FULL_LISTING.multiBindingKey to SeeFullListingActionNavigator_Factory.create(activityProvider, homeDetailsLauncherProvider),
        HubCardAction.SEE_MESSAGES.multiBindingKey to ViewConversationActionNavigator_Factory.create(
            activityProvider, loggerProvider, jsonObjectValueProvider, Provider { RentalMessagesActivityLaunchableImpl(application) },
        ),
        HubCardAction.VIEW_APPLICATION.multiBindingKey to ViewApplicationActionNavigator_Factory.create(
            jsonObjectValueProvider, webViewLauncherProvider, loggerProvider, activityProvider, appCoroutineScopeProvider,
        ),
        HubCardAction.SCHEDULE_A_TOUR.multiBindingKey to InstantTourActionNavigator_Factory.create(
            rentalUrlUtilProvider, webHostProvider, buildInfoProvider, installationIdProvider, activityProvider, loggerProvider,
            Provider { InstantTourWebViewActivityLauncherImpl() },
        ),
        HubCardAction.SEARCH_LISTINGS.multiBindingKey to SearchListingsActionHandler_Factory.create(
            buildInfoProvider, navigationManagerProvider, MainTabNavigationCommandFactory_Factory.create(Provider { MainTabNavigationGraph() }),
            activityProvider, Provider { AppShellLauncherImpl() },
        ),
    )

    /**
     * The container holds only this lambda. Each time it runs, it builds a complete view model
     * with a new repository over the Apollo client, fresh builders from both trees, fresh
     * navigators and a fresh JSON reader.
     */
    val contactedRentalsContainer: ContactedRentalsContainer = ContactedRentalsContainerImpl {
        // mapValues calls get on all thirteen navigator providers, so each view model owns one of
        // every navigator whether or not its cards use them. Because mapOf keeps only the last
        // entry for a repeated key, every action's multiBindingKey must be distinct, or an earlier
        // navigator is silently dropped. The trailing lambda reads the bathroom count flag each
        // time it is called rather than once here.
        ContactedRentalsViewModel(
            ContactedRentalsRepository(apolloClientProvider.get(), contactedRentalBuilder.get()),
            contactedRentalStateBuilder.get(),
            navigators.mapValues { it.value.get() },
            jsonObjectValueProvider.get(),
        ) { featureFlagManagerProvider.get().getFeatureFlagUnsafe(RentalBathBooleanFeatureFlag.ANDROID_RENTALS_BATHROOM_COUNT_UPDATE) }
    }
}
