/*
 * Assembles the Showcase home details pieces by hand: two kinds of details fetcher, and the screen
 * provider whose view model lays out the page's modules. The domain builder factories are built
 * once, when this class is constructed, and every fetcher it hands out shares them. The providers
 * passed into each method carry the caller's view model scope. Page events go to a
 * ShowcaseHdpEventHandler built from a set of event handlers, a set of display handlers and one
 * shared fallback that only logs. User actions from the modules become view model event states,
 * which are pushed into the page's shared data flows.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.homemetrics.data.impl.builder.HomeMetricsDomainBuilderImpl
import com.galvedex.android.hdp.imx.data.impl.ImxDomainBuilderImpl
import com.galvedex.android.hdp.openhouse.impl.OpenHouseDomainBuilderImpl_Factory
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.showcase.ShowcaseApolloFetcherImpl
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.PriceChangeTypeAdapterImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseDefaultEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.features.impl.ShowcaseFeaturesDomainBuilderImpl
import com.galvedex.android.showcase.module.hubandspoke.impl.experimentation.ShowcaseHubAndSpokeTreatmentUseCaseImpl
import com.galvedex.android.showcase.module.repository.impl.ShowcaseDetailsFetcher_Factory
import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseRepositoryEventHandler
import com.galvedex.android.showcase.module.repository.impl.statebuilder.ShowcasePropertyDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.AgentInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactButtonsBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactFormRenderDataBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorPlanOnMapBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorPlanOnMapFloorInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.GoogleMapCoordinatesBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.HomeInsightsBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.HomeMetricsBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ImxDataBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSPhotoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MediaFragmentBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.PanoInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ParkingResoFactsBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ResoFactsBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.RoomHighlightDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseHomeDetailsDataBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcasePhotosFragmentBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseRoomsFragmentBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseStatusDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.UfoDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.parser.ContactFormRenderDataParser
import com.galvedex.android.webservices.di.host.WebHost
import com.squareup.moshi.Moshi
import javax.inject.Provider
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.showcase.impl.ShowcaseHdpScreenProvider_Factory
import com.galvedex.android.showcase.impl.viewmodel.ShowcaseHdpComposableViewModelFactory_Factory
import com.galvedex.android.showcase.impl.viewmodel.ShowcaseHdpViewModel
import com.galvedex.android.showcase.module.groupbyroom.impl.GroupByRoomModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.groupbyroom.impl.RoomHeaderModuleFactory
import com.galvedex.android.showcase.module.groupbyroom.impl.RoomImageListModuleFactory
import com.galvedex.android.showcase.module.groupbyroom.impl.RoomPanoModuleFactory
import com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder.GroupByRoomStateBuilder
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.mediaentrypoint.impl.events.MediaEntryDisplayEventHandler
import com.galvedex.android.showcase.module.mediaentrypoint.impl.events.MediaEntryPointEventHandler
import com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder.MediaEntryStateBuilder_Factory
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubModuleFactoryImpl
import com.galvedex.android.showcase.module.propertydescription.impl.ShowcasePropertyDescriptionModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.propertydescription.impl.ShowcasePropertyDescriptionStateBuilder
import com.galvedex.android.showcase.ui.experimentation.ShowcaseVisualRefreshTreatmentUseCase
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryProviderImpl_Factory
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.imx.launcher.LaunchIMXByImxViewType
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventHandler
import com.galvedex.android.showcase.module.herogallery.impl.events.HeroGalleryDisplayEventHandler
import com.galvedex.android.showcase.module.mediahub.impl.events.MediaHubDisplayEventHandler
import com.galvedex.android.showcase.module.mediahub.impl.events.MediaHubEventHandler
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventMapper
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateBuilder
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateMapper
import com.galvedex.android.showcase.module.herogallery.impl.ui.ShowcaseHeroGalleryModuleFactoryImpl_Factory
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModuleFactoryImpl
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase
import com.galvedex.android.showcase.module.webview.impl.ShowcaseWebViewModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.mlsheader.impl.MlsHeaderHdpModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.mlsheader.impl.statebuilder.MlsListingSourceStateBuilder
import com.galvedex.android.showcase.module.datachip.impl.ShowcaseDataChipModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.datachip.impl.state.builder.ShowcaseDataChipStateBuilder
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.re.ui.compose.hdp.utils.HdpDeepLinkUriRetriever
import com.galvedex.android.showcase.module.explainer.impl.statebuilder.ExplainerDialogStateBuilder_Factory
import com.galvedex.android.showcase.mediaimagestream.impl.MediaImageStreamModuleFactoryImpl_Factory
import com.galvedex.android.showcase.mediaimagestream.impl.state.builder.MediaImageStreamStateBuilder
import com.galvedex.android.showcase.mediaimagestream.impl.events.MediaImageStreamEventHandler
import com.galvedex.android.showcase.module.webview.impl.ShowcaseWebViewModuleStateBuilder_Factory
import com.galvedex.android.agentprofilesheet.ui.AgentProfileSheetProviderImpl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchExternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.showcase.module.agentinfo.impl.AgentInfoHdpModuleFactoryImpl_Factory
import com.galvedex.android.showcase.module.agentinfo.impl.events.AgentInfoDisplayEventHandler
import com.galvedex.android.showcase.module.agentinfo.impl.events.AgentInfoEventHandler
import com.galvedex.android.showcase.module.agentinfo.impl.statebuilder.AgentInfoStateBuilder_Factory
import com.galvedex.android.showcase.module.agentprofile.impl.ShowcaseAgentProfileSheetEventMapper
import com.galvedex.android.showcase.module.agentprofile.impl.ShowcaseAgentProfileSheetProviderImpl_Factory
import com.galvedex.android.showcase.module.agentprofile.impl.events.ShowcaseAgentProfileSheetEventHandler

/**
 * The Showcase listing's part of the Compose home details page's view model scope: its details
 * fetcher (ShowcaseHDP) over the showcase's data builders, through their generated factories.
 */
internal class ShowcaseBindings(
    private val application: Application,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val dispatchers: Provider<CoroutineDispatcherProvider>,
    private val webHost: Provider<WebHost>,
    private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
    private val legacyPropertyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
) {
    /**
     * Built eagerly at construction and declared above showcasePropertyDomainBuilder, which takes
     * it directly. Its photos builder gets application and imageResolution() through lambdas, so
     * each time the builder asks, it gets a new ImageResolution.
     */
    private val showcaseDomainBuilder = ShowcaseDomainBuilder_Factory.create(
        ShowcasePhotosFragmentBuilder_Factory.create(Provider { application }, Provider { imageResolution() }),
        FloorInfoBuilder_Factory.create(), PanoInfoBuilder_Factory.create(), ShowcaseRoomsFragmentBuilder_Factory.create(),
        AgentInfoBuilder_Factory.create(),
        FloorPlanOnMapBuilder_Factory.create(GoogleMapCoordinatesBuilder_Factory.create(), FloorPlanOnMapFloorInfoBuilder_Factory.create()),
        MLSPhotoBuilder_Factory.create(),
    )

    /**
     * Arguments are positional and follow the factory's constructor order. MLSInfoBuilder_Factory,
     * ImxDataBuilder_Factory and ContactButtonsBuilder_Factory are passed as the factory objects
     * themselves rather than through create(). Each lambda builds new objects on every get(). For
     * example, one get of the price-change provider makes a new ChipElementsDomainBuilderImpl
     * wrapped in a new PriceChangeInfoBuilder, and one get of the contact form provider builds a
     * new Moshi for its parser. Both details fetchers share this factory.
     */
    private val showcasePropertyDomainBuilder = ShowcasePropertyDomainBuilder_Factory.create(
        legacyPropertyDomainBuilder,
        MediaFragmentBuilder_Factory.create(Provider { imageResolution() }),
        MLSInfoBuilder_Factory,
        Provider { ChipElementsDomainBuilderImpl().let { PriceChangeInfoBuilder(it, PriceChangeTypeAdapterImpl_Factory.newInstance()) } },
        ShowcaseHomeDetailsDataBuilder_Factory.create(
            ResoFactsBuilder_Factory.create(ParkingResoFactsBuilder_Factory.create()), HomeMetricsBuilder_Factory.create(), HomeInsightsBuilder_Factory.create(), ImxDataBuilder_Factory
        ),
        showcaseDomainBuilder,
        ContactButtonsBuilder_Factory,
        ContactFormRenderDataBuilder_Factory.create(Provider { ContactFormRenderDataParser(Moshi.Builder().build()) }),
        Provider { OpenHouseDomainBuilderImpl_Factory.newInstance(AddressInfoBuilder()) },
        RoomHighlightDomainBuilder_Factory.create(Provider { GoogleMapsRendererUseCase() }),
        ShowcaseStatusDomainBuilder_Factory.create(),
        Provider { HomeMetricsDomainBuilderImpl() },
        UfoDomainBuilder_Factory.create(),
        Provider { BathroomInfoBuilderImpl() },
        Provider { ImxDomainBuilderImpl() },
        Provider<BuyAbilityDomainBuilder> { com.galvedex.android.hdp.affordability.data.impl.BuyAbilityDomainBuilderImpl_Factory.newInstance() },
        Provider { ShowcaseFeaturesDomainBuilderImpl() },
    )

    /**
     * The page's own event handler (`DefaultHdpEventHandler`) waits in pending/; events that are no
     * showcase event are only logged.
     */
    private val defaultEventHandler = object : ShowcaseDefaultEventHandler {
        // ZLog.warn returns Unit, which becomes this suspend function's result. The event's
        // toString text goes into the message and nothing else is done with the event.
        override suspend fun onHdpUserEvent(event: HdpUserEvent) = ZLog.warn("Unhandled home details event $event")
        // The fragmentActivity argument is not used, so a toolbar event that lands here has no
        // effect beyond the log line.
        override suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) =
            ZLog.warn("Unhandled toolbar event $event")
        // Not a suspend function. The navigation state is neither stored nor forwarded, so adding
        // one here causes no navigation.
        override fun addNavigationState(hdpNavigationState: HdpNavigationState) =
            ZLog.warn("Unhandled navigation state $hdpNavigationState")
    }

    /**
     * Builds a new ImageResolution from the application on every call. Both media builders call it
     * from inside provider lambdas, so every get() yields a fresh one.
     */
    private fun imageResolution() = com.galvedex.android.ui.base.ImageResolution(application)

    /** The showcase details fetcher of one view model scope. */
    fun detailsFetcher(
        hdpVariantConverter: Provider<HdpVariantConverter>,
        favoriteStateManager: Provider<FavoriteStateManager>,
        hideHomeManager: Provider<HideHomeManager>,
        streetViewManager: Provider<StreetViewManager>,
        apolloQueryIssuer: Provider<ApolloQueryIssuer>,
    ): Provider<HdpDetailsFetcher> {
        // The caller's scoped providers come first, followed by the builders this object owns and
        // providers built here. All arguments are positional and must match the factory's
        // parameter order. The web view URI use case reads webHost at each get(), and the UFO flag
        // and hub-and-spoke treatment read featureFlagManager and dispatchers at each get(), so
        // they see whatever those providers return at that moment.
        val factory = ShowcaseDetailsFetcher_Factory.create(
        hdpVariantConverter, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer,
        showcasePropertyDomainBuilder, mortgageDataUseCase, Provider { HdpWebViewUriUseCase(application, webHost.get()) },
        Provider {
            // Holds only the repository event handler, an empty display set and the shared logging
            // fallback. The screen provider's handler, by contrast, gets seven event handlers and
            // four display handlers.
            ShowcaseHdpEventHandler(setOf(ShowcaseRepositoryEventHandler(ShowcaseTelemetryHandler())), emptySet(), defaultEventHandler)
        },
        Provider { ShowcaseApolloFetcherImpl() },
        Provider { ShowcaseAnalyticsEventHandler(emptySet()) },
        Provider { ShowcaseHubAndSpokeTreatmentUseCaseImpl(featureFlagManager.get()) },
        Provider { UfoFeatureFlag(featureFlagManager.get(), dispatchers.get()) },
        )
        // Returns a plain Provider that delegates every get() to the Dagger factory. Nothing here
        // caches the result, so each call builds a new fetcher.
        return Provider { factory.get() }
    }

    /** The showcase hub-and-spoke details fetcher of one view model scope (its Split flag on). */
    fun hubAndSpokeDetailsFetcher(
        hdpVariantConverter: Provider<HdpVariantConverter>,
        hdpRepository: Provider<HdpRepository>,
        favoriteStateManager: Provider<FavoriteStateManager>,
        hideHomeManager: Provider<HideHomeManager>,
        streetViewManager: Provider<StreetViewManager>,
        apolloQueryIssuer: Provider<ApolloQueryIssuer>,
        domainBuilder: Provider<com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder>,
        favoriteHomeManager: Provider<com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface>,
    ): Provider<HdpDetailsFetcher> {
        // Same pattern as detailsFetcher, but for the hub-and-spoke fetcher, which also takes the
        // scope's hdpRepository, its hub-and-spoke domain builder and favoriteHomeManager. The
        // argument order differs from detailsFetcher: mortgageDataUseCase follows the domain
        // builder, and the web view URI use case comes after the event handler. Lines cannot be
        // copied between the two calls unchanged. It shares showcasePropertyDomainBuilder with
        // detailsFetcher.
        val factory = com.galvedex.android.showcase.module.repository.impl.ShowcaseHubAndSpokeDetailsFetcher_Factory.create(
            hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer,
            showcasePropertyDomainBuilder, domainBuilder, mortgageDataUseCase, Provider { ShowcaseApolloFetcherImpl() },
            Provider { ShowcaseHubAndSpokeTreatmentUseCaseImpl(featureFlagManager.get()) }, favoriteHomeManager,
            Provider {
                // Composed the same way as in detailsFetcher, but each get() creates a separate
                // instance. Both reuse the single defaultEventHandler.
                ShowcaseHdpEventHandler(setOf(ShowcaseRepositoryEventHandler(ShowcaseTelemetryHandler())), emptySet(), defaultEventHandler)
            },
            Provider { HdpWebViewUriUseCase(application, webHost.get()) },
            Provider { ShowcaseAnalyticsEventHandler(emptySet()) },
            Provider { UfoFeatureFlag(featureFlagManager.get(), dispatchers.get()) },
        )
        // As in detailsFetcher, a plain Provider that calls factory.get() each time.
        return Provider { factory.get() }
    }

    /**
     * The Showcase page's layout, over one view model scope's home details repository; the media viewer its modules
     * open is the page's navigation state ([hdpEventSharedDataFlows]); its web view shows the home's page
     * ([mappableItemRepository]) and hands its events to [webViewEventHandler].
     */
    fun screenProvider(
        hdpRepository: Provider<HdpRepository>,
        hdpEventSharedDataFlows: Provider<out HdpEventSharedDataFlows>,
        mappableItemRepository: Provider<MappableItemRepository>,
        webViewEventHandler: Provider<out DefaultHdpWebViewEventHandler>,
    ): HdpScreenProvider {
        // Turns each of the four ShowcaseAction kinds into a view model event state added to the
        // shared data flows. hdpEventSharedDataFlows.get() runs when an action is handled, not
        // when the screen provider is built. The when is the expression body with no else branch,
        // so the compiler needs a branch for every action subtype; a new ShowcaseAction kind will
        // not compile until it gets one here. Every view model the returned provider builds shares
        // this one handler.
        val actionHandler = object : ShowcaseActionHandler {
            // Each branch copies the action's payload into the matching state. For example,
            // LaunchDialer with a phone number becomes LaunchDialerActivity with that same number,
            // and both URL actions keep their url. LaunchImx passes null as the first argument,
            // together with the action's view type.
            override fun handle(action: ShowcaseAction) = when (action) {
                is ShowcaseAction.LaunchImx ->
                    hdpEventSharedDataFlows.get().addHdpViewModelEventState(LaunchIMXByImxViewType(null, action.viewType))
                is ShowcaseAction.LaunchDialer -> hdpEventSharedDataFlows.get().addHdpViewModelEventState(LaunchDialerActivity(action.phoneNumber))
                is ShowcaseAction.LaunchInternalUrl -> hdpEventSharedDataFlows.get().addHdpViewModelEventState(LaunchInternalUrl(action.url))
                is ShowcaseAction.LaunchExternalUrl -> hdpEventSharedDataFlows.get().addHdpViewModelEventState(LaunchExternalUrl(action.url))
            }
        }
        // Created once per screenProvider call with an empty set. The analytics-taking event and
        // display handlers of every view model the returned provider builds share it.
        val analyticsEventHandler = ShowcaseAnalyticsEventHandler(emptySet())
        // Unscoped: each get() builds a new ShowcaseHdpViewModel with new module factories, state
        // builders and handlers. Within one get(), hdpRepository.get() runs three times: for the
        // view model, the hero gallery handler and the media image stream handler. Whether those
        // share one repository depends on the provider the caller passes. featureFlagManager.get()
        // runs four times, and ShowcaseHubAndSpokeTreatmentUseCaseImpl is built twice, once for
        // the view model and once for the module list builder.
        val viewModel = Provider {
            // Every argument is positional and must follow the view model constructor's order. The
            // event handler gets seven event handlers and four display handlers. Each of eight of
            // them gets its own new ShowcaseTelemetryHandler, while analyticsEventHandler and
            // actionHandler are shared among them. MediaHubModuleFactoryImpl is built twice, once
            // as a module factory and once inside the MEDIA_HUB resolver. The module list
            // builder's map has two keys, MEDIA_HUB and QUICK_VIEW. The quick-view resolver gets
            // an at-a-glance tile builder with one parking builder and one deposit-and-fees
            // builder.
            ShowcaseHdpViewModel(
                hdpRepository.get(),
                MlsHeaderHdpModuleFactoryImpl_Factory.newInstance(MlsListingSourceStateBuilder()),
                ShowcaseDataChipModuleFactoryImpl_Factory.newInstance(
                    ShowcaseDataChipStateBuilder(DefaultDataChipStateBuilder()), HdpDeepLinkUriRetriever()
                ),
                AgentInfoHdpModuleFactoryImpl_Factory.newInstance(
                    AgentInfoStateBuilder_Factory.newInstance(
                        ShowcaseAgentProfileSheetProviderImpl_Factory.newInstance(AgentProfileSheetProviderImpl(), ShowcaseAgentProfileSheetEventMapper())
                    )
                ),
                ShowcaseHeroGalleryModuleFactoryImpl_Factory.newInstance(
                    HeroGalleryProviderImpl_Factory.get(), ShowcaseHeroGalleryStateBuilder(application, ExplainerDialogStateBuilder_Factory.newInstance()), ShowcaseHeroGalleryStateMapper(),
                    ShowcaseHeroGalleryEventMapper()
                ),
                MediaEntryModuleFactoryImpl_Factory.newInstance(MediaEntryStateBuilder_Factory.newInstance()),
                MediaHubModuleFactoryImpl(),
                GroupByRoomModuleFactoryImpl_Factory.newInstance(
                    GroupByRoomStateBuilder(), RoomHeaderModuleFactory(), RoomPanoModuleFactory(), RoomImageListModuleFactory()
                ),
                com.galvedex.android.showcase.module.fpom.impl.FloorPlanOnMapModuleFactoryImpl_Factory.newInstance(
                    com.galvedex.android.showcase.module.fpom.impl.statebuilder.FloorPlanOnMapStateBuilder(),
                    com.galvedex.android.showcase.module.fpom.impl.FloorPlanOnMapHdpModuleFactory_Factory.newInstance(),
                ),
                MediaImageStreamModuleFactoryImpl_Factory.newInstance(MediaImageStreamStateBuilder()),
                ShowcasePropertyDescriptionModuleFactoryImpl_Factory.newInstance(ShowcasePropertyDescriptionStateBuilder()),
                ShowcaseWebViewModuleFactoryImpl_Factory.newInstance(
                    ShowcaseWebViewModuleStateBuilder_Factory.newInstance(
                        WebViewModuleUriBuilder(), WebViewSupportedFeaturesUseCase(), HdpStickyParametersBuilderUseCase(),
                        DefaultLatLongStateBuilder(), GoogleMapsRendererUseCase()
                    )
                ),
                WebViewModuleFactoryImpl(),
                mappableItemRepository.get(),
                webViewEventHandler.get(),
                ShowcaseHdpEventHandler(
                    setOf(
                        ShowcaseRepositoryEventHandler(ShowcaseTelemetryHandler()),
                        ShowcaseHeroGalleryEventHandler(analyticsEventHandler, actionHandler, hdpRepository.get()),
                        MediaHubEventHandler(analyticsEventHandler, actionHandler),
                        MediaEntryPointEventHandler(analyticsEventHandler, actionHandler, ShowcaseTelemetryHandler()),
                        MediaImageStreamEventHandler(actionHandler, hdpRepository.get()),
                        AgentInfoEventHandler(analyticsEventHandler, ShowcaseTelemetryHandler()),
                        ShowcaseAgentProfileSheetEventHandler(analyticsEventHandler, actionHandler, ShowcaseTelemetryHandler()),
                    ),
                    setOf(
                        HeroGalleryDisplayEventHandler(analyticsEventHandler, ShowcaseTelemetryHandler()),
                        MediaHubDisplayEventHandler(ShowcaseTelemetryHandler()),
                        MediaEntryDisplayEventHandler(analyticsEventHandler, ShowcaseTelemetryHandler()),
                        AgentInfoDisplayEventHandler(analyticsEventHandler, ShowcaseTelemetryHandler()),
                    ),
                    defaultEventHandler,
                ),
                ShowcaseVisualRefreshTreatmentUseCase(featureFlagManager.get()),
                ShowcaseHubAndSpokeTreatmentUseCaseImpl(featureFlagManager.get()),
                com.galvedex.android.showcase.module.hubandspoke.impl.ShowcaseHubAndSpokeModuleListStateBuilderImpl_Factory.newInstance(
                    ShowcaseHubAndSpokeTreatmentUseCaseImpl(featureFlagManager.get()),
                    mapOf(
                        com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeType.MEDIA_HUB to
                            com.galvedex.android.showcase.module.hubandspoke.impl.resolver.MediaHubResolver_Factory.newInstance(MediaHubModuleFactoryImpl()),
                        com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeType.QUICK_VIEW to
                            com.galvedex.android.showcase.module.hubandspoke.impl.resolver.QuickViewResolver_Factory.newInstance(
                                com.galvedex.android.showcase.module.ataglance.impl.ShowcaseAtAGlanceStateBuilderImpl_Factory.newInstance(
                                    com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder(
                                        setOf(
                                            com.galvedex.android.hdp.ataglance.ui.impl.AtAGlanceParkingStateBuilder(application),
                                            com.galvedex.android.hdp.ataglance.ui.impl.AtAGlanceDepositAndFeesStateBuilder(application)
                                        )
                                    )
                                ),
                                com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder(application),
                                com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory(),
                            ),
                    ),
                ),
            )
        }
        // Hands the unbuilt viewModel provider to the composable view model factory, so no view
        // model exists when this returns. A view model is built only when that factory calls
        // get().
        return ShowcaseHdpScreenProvider_Factory.newInstance(ShowcaseHdpComposableViewModelFactory_Factory.newInstance(viewModel))
    }
}
