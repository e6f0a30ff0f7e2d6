/*
 * Wires the Compose home details page by hand in three layers. App-level values live on
 * HdpComposeBindings itself and are shared by every page: the flag-backed experiments, the
 * launcher, the navigation command map and the form builders. Each ViewModelComponent is one
 * page's scope; its repository, mappable item, event flows, favorite and hide managers and default
 * event handler are made once through single. Fetchers, domain builders, state builders and view
 * models in that scope are rebuilt on each get, from plain Provider lambdas or Dagger factories.
 * Each ActivityComponent sits under one ViewModelComponent, reads that parent's repository and
 * mappable item, and adds the activity-bound navigation that inject hands to HdpComposeActivity.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.callano.android.touring.ZgTour
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncherImpl
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.savehomes.SaveHomesLauncherImpl
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpExperimentsImpl
import com.galvedex.android.hdp.analytics.data.AnalyticsRepositoryImpl
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hdp.mappable.MappableItemRepositoryImpl
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryProvider
import com.galvedex.android.hdp.media.gallery.impl.HdpMediaFullScreenGalleryProviderImpl
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaFullScreenGalleryStateBuilderImpl_Factory
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaFullScreenGalleryToolbarStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaGalleryFloorPlanStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaGalleryVirtualTourStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaPhotoPagerMediaStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaPhotoPagerStateBuilderImpl_Factory
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaPhotographerStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModelFactory
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.illuminate.loginguard.LoginStateRepositoryImpl
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter_Factory
import com.galvedex.android.re.ui.compose.hdp.state.navigation.AddEventToCalendar
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHomeLoansTab
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchIMX
import com.galvedex.android.imx.launcher.LaunchIMXByImxViewType
import com.galvedex.android.imx.launcher.LaunchIMXByImxViewTypeHdpNavigationCommand_Factory
import com.galvedex.android.imx.launcher.LaunchIMXHdpNavigationCommand_Factory
import com.galvedex.android.imx.launcher.ImxViewerActivityLauncher_Factory
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSavedHomes
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity_MembersInjector
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModelFactory_Factory
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModelFactory_Factory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.HdpEventSharedDataFlowsImpl
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsLauncherImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil_Factory
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilderImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale.ForSalePropertyInfoBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.di.HdpComposeActivitySubComponent
import com.galvedex.android.re.ui.homedetailsscreen.di.HdpComposeViewModelSubComponent
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpNavigationStateHandler_Factory
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpNavigationStateHandler_Factory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.AddToCalendarHdpNavigationCommand
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.LaunchHltHdpNavigationCommand
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.LaunchPhotoGalleryHdpNavigationCommand_Factory
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.LaunchPropertyTagsSheetHdpNavigationCommand
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.LaunchReportAProblemHdpNavigationCommand
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.LaunchSavedHomesHdpNavigationCommand
import com.galvedex.android.re.ui.homedetailsscreen.event.navigation.ShowShareSheetHdpNavigationCommand
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteStateManagerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpRepositoryImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.HiddenHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.HideHomeManagerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.UserTagsRepository
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilderImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleStateBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.TourFormModuleTypeBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.StandardTourFormModuleStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.InstantBookTourFormModuleStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.TourFormEntryStateBuilderImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactAgentFormModuleStateBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.HdpScreenContentStateBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DirectionsNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamHDPMortgageRowDetailsUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetCustomVarsFromJsonUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpContactFormNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpContactFormNavigationUseCase_Factory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpErrorReporterUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpLoginNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpSupportedVariantsUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTourFormNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTourFormNavigationUseCase_Factory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpZgTourLibNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnHideHomeUseCaseFactory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnHideHomeUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnUnhideHomeUseCaseFactory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnUnhideHomeUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCaseImpl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebUrlNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase_Factory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.rentalhdp.instanttour.ui.impl.InstantTourWebViewActivityLauncherImpl
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.upsells.ctap.CtaProviderDefaultUrlNavigationUseCase
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.hdp.integrations.OkhttpStreetViewAvailabilityApi
import com.galvedex.android.reporting.ErrorReporter
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.forsalehdp.data.domain.builder.HighResPhotographerDomainBuilderImpl
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilderImpl
import com.galvedex.android.forsalehdp.data.domain.builder.RichMediaImageDomainBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.NewConstructionTypeBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.hdp.imx.data.impl.ImxDomainBuilderImpl
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilderImpl
import com.galvedex.android.hdp.refiestimate.data.builder.MortgageChipDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.HomeValueChartDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.domain.webview.WebViewDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.ApolloQueryIssuerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.StreetViewManagerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.OffMarketDetailsFetcher_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.PriceChangeTypeAdapterImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleCtaEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase
import com.galvedex.android.hdp.analytics.data.FinancingCtaLiteBuilder
import com.galvedex.android.hdp.analytics.data.HdpMortgageRowDetailsLiteBuilder
import com.galvedex.android.hdp.analytics.data.PersonalizedPaymentModalDetailsLiteBuilder
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.pushoptin.PushOptInManagerImpl
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler_Factory
import com.galvedex.android.re.ui.homedetailsscreen.event.ForSaleCtaEventHandlerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.event.ForSaleHdpEventHandlerImpl_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLegacyHomeInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.CtaBottomSheetUseCaseImpl
import com.galvedex.android.ui.base.ImageResolution
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.callano.android.touring.form.models.converters.TourEligibilityDataConverter
import com.galvedex.android.hdp.ataglance.data.impl.AtAGlanceDomainBuilderImpl
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilderImpl
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilderImpl
import com.galvedex.android.hdp.contactform.data.builder.DefaultLegacyContactFormRenderDataBuilderImpl
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilderImpl
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilderImpl
import com.galvedex.android.hdp.homeinsights.data.impl.HomeInsightsDomainBuilderImpl
import com.galvedex.android.hdp.homemetrics.data.impl.builder.HomeMetricsDomainBuilderImpl
import com.galvedex.android.hdp.listingattribution.data.impl.ListingAttributionDomainBuilderImpl
import com.galvedex.android.hdp.openhouse.impl.OpenHouseDomainBuilderImpl
import com.galvedex.android.hdp.personalizedpayment.data.impl.builder.PersonalizedPaymentDomainBuilderImpl
import com.galvedex.android.hdp.refiestimate.data.builder.ListingSubTypeDomainBuilderImpl
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilderImpl
import com.galvedex.android.re.ui.homedetailsscreen.domain.forsale.ForSaleDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.domain.touring.TourEligibilityDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.repository.forsale.ForSaleDetailsFetcher_Factory
import kotlinx.coroutines.CoroutineScope
import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.impl.AtAGlanceDepositAndFeesStateBuilder
import com.galvedex.android.hdp.ataglance.ui.impl.AtAGlanceParkingStateBuilder
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.waystosell.ui.WaysToSellModuleFactory
import com.galvedex.android.hdp.waystosell.ui.providers.OwnerOptionsUrlProvider
import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider
import com.galvedex.android.off.market.hdp.android.pub.OffMarketHdpLayoutType
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.OffMarketDataChipStateBuilder as OffMarketHubDataChipStateBuilder
import com.galvedex.android.off.market.hdp.impl.OffMarketHdpEventHandler_Factory
import com.galvedex.android.off.market.hdp.impl.OffMarketHdpScreenProvider_Factory
import com.galvedex.android.off.market.hdp.impl.analytics.OffMarketHdpAnalyticsImpl
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.util.HomeValueWebviewUrlUtil
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpEventHandlerDelegate
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpEventHandlerDelegateImpl_Factory
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpWebViewEventHandler_Factory
import com.galvedex.android.off.market.hdp.impl.hubandspoke.OffMarketAtGlanceStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.hubandspoke.OffMarketOrderedHubListStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.hubandspoke.resources.OwnerOptionsHubStateBuilder
import com.galvedex.android.off.market.hdp.impl.hubandspoke.resources.WaysToSellHubBuilder
import com.galvedex.android.off.market.hdp.impl.offmarket.OffMarketHdpComposableViewModelFactory_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketDataChipStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHdpLayoutStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHdpWebViewStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHomeValueHistoryStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHomeValueStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketPhotoGalleryStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketToolbarStateBuilder_Factory
import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModelV2_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultRefinanceStateBuilderImpl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DisplayNearbyHomeDetailsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarAddMoreClaimedHomesUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarBackPressedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarDeleteClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarHomeTrackerClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnEditHomeFactsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OpenHomeDetailsLinkUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PhotoGalleryNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ToolbarReportProblemUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.UAWebViewEventTrackerUseCaseFactory_Impl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.UAWebViewEventTrackerUseCase_Factory
import com.galvedex.android.ui.base.TimeKeeperProvider
import javax.inject.Provider
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder
import com.galvedex.android.bdp.domainbuilder.impl.BdpPropertyDomainBuilderImpl_Factory
import com.galvedex.android.bdp.domainbuilder.impl.BuildingDomainBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.experimentation.impl.BdpExperimentsImpl
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.officeHours.data.impl.BdpOfficeHoursDomainBuilderImpl
import com.galvedex.android.bdp.pinnacleListingAttribution.data.impl.BdpPinnacleListingAttributionDomainBuilderImpl
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BuildingFactsAndFeaturesDomainBuilderImpl
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BuildingFafAmenitiesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BuildingFafSpecialDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BuildingFafUnitDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.keyfeatures.builder.BuildingKeyFeaturesDomainBuilderImpl
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.BdpRentalListingAttributionDomainBuilderImpl
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpTelemetryEventHandler_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.rentals.BuildingDetailsFetcher_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.community.CommunityDetailsFetcher_Factory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityDomainBuilder_Factory
import com.galvedex.android.re.ui.homedetailsscreen.repository.rentals.ForRentHubAndSpokeDetailsFetcher_Factory
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.RentalContactFormDomainBuilderImpl
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.di.RentalContactFormModule_ProvidesRetrofitFactory
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network.RentalContactFormRepositoryImpl_Factory
import com.galvedex.android.rentalhdp.domainbuilder.RentalHdpDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBuildingInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpInfoQueryUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BuildingMappableUseCase_Factory
import com.galvedex.android.rentalhdp.housingconnector.data.impl.HousingConnectorDomainBuilderImpl
import com.galvedex.android.resource.provider.ResourceStringProvider

/**
 * The Compose home details screen's part of [ZillowAppComponent], in the shape Dagger generates for
 * `HdpComposeViewModelSubComponent` (one per [create] call, holding the page's repository, mappable
 * item, event queue, saved and hidden state) and its child `HdpComposeActivitySubComponent` (the
 * activity's navigation use cases), over the generated factories. The launcher
 * ([homeDetailsLauncher]) is app-wide.
 */
internal class HdpComposeBindings(
    private val application: Application,
    private val activityProvider: Provider<ActivityProvider>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val dispatchers: Provider<CoroutineDispatcherProvider>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val reuiAnalytics: Provider<REUIAnalyticsInterface>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val legacyFeatureUtil: Provider<FeatureUtil>,
    private val webHost: Provider<WebHost>,
    private val buildInfo: Provider<BuildInfo>,
    private val installationIdProvider: Provider<InstallationIdProvider>,
    private val zillowCookieManager: Provider<ZillowCookieManager>,
    private val errorReporter: Provider<ErrorReporter>,
    private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
    private val propertyTagManager: Provider<PropertyTagManagerInterface>,
    private val confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
    private val refiLinkPreApprovalClickedUseCase: Provider<RefiLinkPreApprovalClickedUseCase>,
    private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
    private val renterHubLauncher: Provider<RenterHubLauncher>,
    private val navigationManager: Provider<NavigationManager>,
    private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
    private val hiddenHomeActivityLauncher: HiddenHomeActivityLauncher,
    private val streetViewAvailabilityApi: Provider<OkhttpStreetViewAvailabilityApi>,
    private val apolloClient: Provider<ZillowApolloClient>,
    private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
    private val legacyPropertyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
    private val showcase: ShowcaseBindings,
    private val upsellProvider: Provider<com.galvedex.android.upsell.provider.pub.UpsellProvider>,
    private val claimHomeManager: Provider<com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface>,
    private val claimHomeUseCase: Provider<com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase>,
    private val okHttpClient: Provider<okhttp3.OkHttpClient>,
    private val myAgentContactAgentFormUi: Provider<com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi>,
    private val myAgentTourFormUi: Provider<com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi>,
    private val zhlEventBus: Provider<com.galvedex.android.eventing.ZhlEventBus>,
    private val buyingPowerScreenNavigation: Provider<com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation>,
) {
    // A Provider over the telemetry object itself, for the Dagger factories that take their
    // arguments as providers. Every get returns that same object.
    private val zgTelemetry = Provider { ZGTelemetry }
    // A Dagger factory over the flag manager provider; each get builds a new variant converter.
    // The fetchers and view model factories below share this factory, not a converter instance.
    private val hdpVariantConverter = HdpVariantConverter_Factory.create(featureFlagManager)
    // A new experiments object on each get, each over the flag manager current at that moment. The
    // for-sale, personalized payment and hub-and-spoke builders all go through this one provider.
    private val forSaleHdpExperiments = Provider<com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments> { ForSaleHdpExperimentsImpl(featureFlagManager.get()) }
    // The same pattern for the building page's experiments: no instance is kept, and each get
    // wraps the current flag manager.
    private val bdpExperiments = Provider<BdpExperiments> { BdpExperimentsImpl(featureFlagManager.get()) }

    // Rebuilt on every get. homeDetailsLauncher calls it once inside single, while the page's view
    // model factory receives the provider itself and gets a fresh use case each time it asks.
    private val hdpSupportedVariantsUseCase = Provider {
        HdpSupportedVariantsUseCase_Factory.newInstance(
            hdpVariantConverter.get(), confirmedOrVerifiedClaimedHomeUseCase.get(), featureFlagManager.get(),
            forSaleHdpExperiments.get(), ZGTelemetry
        )
    }

    /** The app's [HomeDetailsLauncher]: the Compose page for an id, the page or the view-based one for an item. */
    val homeDetailsLauncher: Provider<HomeDetailsLauncher> =
        single { HomeDetailsLauncherImpl_Factory.newInstance(hdpSupportedVariantsUseCase.get(), ZGTelemetry) }

    // single keeps one builder for this bindings object. The hide and unhide use cases, tour
    // analytics, navigation, analytics and the rental handler of every page all share it.
    private val propertyInfoBuilder: Provider<PropertyInfoBuilder> =
        single { PropertyInfoBuilderImpl_Factory.newInstance(ForSalePropertyInfoBuilder_Factory.newInstance()) }
    // A Dagger factory; each get makes a new util over the flag manager. Photo, virtual tour,
    // floor plan and gallery navigation each take their own.
    private val mediaPresenterUtil = MediaPresenterUtil_Factory.create(featureFlagManager)
    // Each get builds a use case over a fresh mortgage chip use case from the Provider lambda and
    // over the for-sale experiments provider.
    private val getClickstreamFinancingCTAUseCase = GetClickstreamFinancingCTAUseCase_Factory.create(
        Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() }, forSaleHdpExperiments
    )
    // Uses the same mortgage chip recipe as the financing CTA use case, without the experiments,
    // and yields a separate instance per get.
    private val getClickstreamHDPMortgageRowDetailsUseCase = GetClickstreamHDPMortgageRowDetailsUseCase_Factory.create(
        Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() }
    )
    // A new use case per get, over the tag manager current then. This provider is typed to the
    // implementation class, and Provider is invariant in Kotlin, so the fetchers below wrap it in
    // Provider<PropertyTagsUseCase> lambdas.
    private val propertyTagsUseCase = Provider { PropertyTagsUseCaseImpl(propertyTagManager.get()) }
    // Each get builds new touring analytics over the analytics provider, plus a fresh tags use
    // case, over the app-wide property info builder.
    private val tourFormAnalyticsUseCase = Provider {
        TourFormAnalyticsUseCase(TouringAnalytics(analytics.get()), propertyTagsUseCase.get(), propertyInfoBuilder.get())
    }
    // Built from the application and the build info current at each get.
    private val formLeadImpressionUseCase = Provider { FormLeadImpressionUseCase(application, buildInfo.get()) }
    // Each get wraps the flag manager in a new eligibility check. The contact form builder, the
    // photo gallery CTA and the contact form navigation each receive their own.
    private val contactFormEligibilityUseCase = Provider { ContactFormEligibilityUseCase(featureFlagManager.get()) }
    // The tour form counterpart of the contact form eligibility provider, built the same way.
    private val nativeTourFormEligibilityUseCase = Provider { NativeTourFormEligibilityUseCase(featureFlagManager.get()) }
    // The outer Provider returns a new ZuidProvider on each get. The inner lambda calls the web
    // service client's static getter each time it is asked, rather than capturing the id once.
    private val zuidProvider = Provider { ZuidProvider { ZillowWebServiceClient.getZillowId() } }
    // A new launcher per get. Report-a-problem, the CTA external route, web URL navigation and
    // rentals navigation all draw from this provider.
    private val webViewActivityLauncher = Provider { WebViewActivityLauncher() }

    /** One for the app: it keeps the my-agent forms' answers and the confirmation to show after a send. */
    private val myAgentInlineFormsUseCase = Provider { com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase() }.let { p ->
        val single by lazy { p.get() }
        // p is a plain Provider, so the lazy around p.get() is what gives this bindings object one
        // use case; each get of the returned Provider hands back that instance. The lazy is
        // synchronized by default, so concurrent first gets still build only one.
        Provider { single }
    }

    /** The home details page's inline contact, tour and my-agent form modules (the for-sale hub list places them). */
    private val contactFormModuleTypeBuilder = Provider<com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder> {
        // Shared within one build by the contact and contact-agent state builders. A new one is
        // made for each build of the module type builder.
        val propertyTypeAnalytics = com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase()
        // One render data API goes to the tour entry builder, the contact-agent builder and the
        // module type builder itself, for this build only.
        val renderDataApi = com.galvedex.android.touring.models.util.TourContactFormRenderDataApi()
        // A new module type builder tree on every get. The for-sale hub list gets one for each hub
        // list it builds, so each for-sale view model has its own tree over the app-wide my-agent
        // use case.
        ContactFormModuleTypeBuilderImpl_Factory.newInstance(
            ContactFormModuleStateBuilder_Factory.newInstance(
                application, contactFormEligibilityUseCase.get(), formLeadImpressionUseCase.get(), propertyTypeAnalytics,
                zillowCookieManager.get(), zuidProvider.get()
            ),
            TourFormModuleTypeBuilder_Factory.newInstance(
                StandardTourFormModuleStateBuilder(),
                InstantBookTourFormModuleStateBuilder(com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter()),
                TourFormEntryStateBuilderImpl_Factory.newInstance(ctaProviderUrlUseCase.get(), renderDataApi),
                nativeTourFormEligibilityUseCase.get(), com.callano.android.touring.ZgTour.zgTourTelemetry
            ),
            ContactAgentFormModuleStateBuilder_Factory.newInstance(
                application, formLeadImpressionUseCase.get(), propertyTypeAnalytics, contactFormEligibilityUseCase.get(), renderDataApi,
                com.callano.android.touring.ZgTour.zgTourTelemetry, zuidProvider.get(), zillowCookieManager.get()
            ),
            featureFlagManager.get(), tourFormAnalyticsUseCase.get(), myAgentInlineFormsUseCase.get(), application,
            myAgentContactAgentFormUi.get(), myAgentTourFormUi.get(), zillowCookieManager.get(), renderDataApi, zuidProvider.get()
        )
    }

    /** The for-sale hub list's climate data part: its domain builder (from ClimateDataQuery) and its hub module factory. */
    val climateDataDomainBuilder: Provider<com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder> =
        Provider { com.galvedex.android.hdp.climatedata.data.impl.ClimateDataDomainBuilderImpl_Factory.newInstance(com.galvedex.android.hdp.climatedata.data.impl.ClimateDataMapper_Factory.newInstance()) }
    // Gives a new factory over the application on each get. The for-sale hub list receives one
    // each time it is built.
    val climateDataModuleFactory: Provider<com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory> =
        Provider { com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataModuleFactoryImpl(application) }

    /**
     * The affordability spoke's personalized payment card: its state builder, its module factory and
     * its view model, which loads the home's affordability (PropertyAffordabilityQuery) and saves the
     * inputs to the financial profile.
     */
    val personalizedPaymentStateBuilder = Provider {
        // One link tooltip builder is shared by the down payment and credit range sections. The
        // privacy policy section gets its own plain link builder instead.
        val linkTooltip = com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder_Factory.newInstance(
            com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkStateBuilder()
        )
        // Each get builds the card's whole state builder tree anew. The save module reads the
        // login manager current at that time. affordabilityStateBuilder takes one tree per build.
        com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.PersonalizedPaymentStateBuilderImpl_Factory.newInstance(
            com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.TitleStateBuilderImpl_Factory.newInstance(),
            com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.DownPaymentSectionStateBuilderImpl_Factory.newInstance(linkTooltip),
            com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.CreditRangeStateBuilderImpl_Factory.newInstance(linkTooltip, com.galvedex.android.resource.provider.ResourceStringProvider(application)),
            com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.PrivacyPolicyStateBuilderImpl_Factory.newInstance(
                com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkStateBuilder()
            ),
            com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.SaveModuleStateBuilderImpl_Factory.newInstance(loginManager.get()),
        )
    }
    // A Dagger factory with no inputs. forSaleHubListStateBuilder gets a new module factory from
    // it for each hub list.
    val personalizedPaymentModuleFactory = com.galvedex.android.hdp.affordability.ui.impl.PersonalizedPaymentModuleFactory_Factory.create()
    // A new builder per get. The for-sale and Showcase hub-and-spoke domain builders and the
    // payment operations repository all go through this provider.
    val affordabilityDomainBuilder: Provider<com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder> =
        Provider { com.galvedex.android.hdp.affordability.data.impl.AffordabilityDomainBuilderImpl_Factory.newInstance() }
    // Each get builds a domain builder over the current experiments, a new address builder and the
    // dispatcher provider object itself.
    val personalizedPaymentDomainBuilder: Provider<com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder> = Provider {
        com.galvedex.android.hdp.personalizedpayment.data.impl.builder.PersonalizedPaymentDomainBuilderImpl_Factory.newInstance(
            forSaleHdpExperiments.get(), AddressInfoBuilder(), dispatchers.get()
        )
    }
    // The repository factory keeps providers, not instances, so the module repository and the
    // affordability and personalized payment domain builders are only built when a repository is.
    // The two bare lambdas are SAM conversions to javax.inject.Provider that defer those gets.
    val personalizedPaymentOperationsRepository = com.galvedex.android.hdp.affordability.ui.impl.repository.PersonalizedPaymentOperationsRepository_Factory.create(
        apolloClient,
        Provider {
            // A module repository over the Apollo client, the dispatchers, the installation id and
            // a new telemetry contract, built each time the operations repository needs one.
            com.galvedex.android.re.ui.compose.hdp.personalizedpayment.repository.PersonalizedPaymentModuleRepositoryImpl_Factory.newInstance(
                apolloClient.get(), dispatchers.get(), installationIdProvider.get(), com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContractImpl()
            )
        },
        zuidProvider,
        { affordabilityDomainBuilder.get() },
        { personalizedPaymentDomainBuilder.get() },
        forSaleHdpExperiments,
    )
    // Dagger's assisted-injection wrapper. The returned Provider yields a factory that builds the
    // payment view model from login state, the operations repository and a string provider, each
    // read through its provider when a view model is made.
    val personalizedPaymentViewModelFactory =
        com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentViewModel_PersonalizedPaymentViewModelFactory_Impl.createFactoryProvider(
            com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentViewModel_Factory.create(
                Provider { LoginStateRepositoryImpl(loginManager.get()) },
                personalizedPaymentOperationsRepository,
                Provider { com.galvedex.android.resource.provider.ResourceStringProvider(application) },
            )
        )

    /** The affordability hub and spoke calculator: the state builder (from the affordability part), the hub and calculator module factories, the calculator's view model. */
    val affordabilityStateBuilder: Provider<com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder> = Provider {
        // Each get builds a new affordability state builder, taking a fresh personalized payment
        // state builder tree from the provider above.
        com.galvedex.android.hdp.affordability.ui.impl.statebuilder.AffordabilityStateBuilderImpl(
            com.galvedex.android.resource.provider.ResourceStringProvider(application), personalizedPaymentStateBuilder.get()
        )
    }
    // Like the personalized payment module factory, it has no inputs and yields a new factory per
    // get.
    val affordabilityHubModuleFactory = com.galvedex.android.hdp.affordability.ui.impl.AffordabilityHubModuleFactory_Factory.create()
    // The hub list's affordability module factory takes the calculator's module factory from here,
    // one per hub list.
    val monthlyCostCalculatorModuleFactory = com.galvedex.android.hdp.affordability.ui.impl.MonthlyCostCalculatorModuleFactory_Factory.create()

    /** The market value spoke: its domain builder (from the Zestimate module), the Zestimate state builder and module factory. */
    val marketValueDomainBuilder: Provider<com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder> =
        Provider { com.galvedex.android.hdp.marketvalue.data.impl.MarketValueDomainBuilderImpl() }
    // The for-sale hub list wraps this in MarketValueStateBuilder; each get builds a new Zestimate
    // builder.
    val zestimateStateBuilder = Provider {
        // One string provider is shared by the Zestimate builder and its appreciation label
        // builder within this get.
        val strings = com.galvedex.android.resource.provider.ResourceStringProvider(application)
        com.galvedex.android.hdp.marketvalue.ui.impl.ZestimateStateBuilder(
            strings, webHost.get(), com.galvedex.android.ui.formatters.CurrencyFormatter(0),
            com.galvedex.android.hdp.marketvalue.ui.impl.MarketValueAppreciationLabelStateBuilder(strings),
            com.galvedex.android.hdp.framework.formatting.FormattedDateUseCase(),
            com.galvedex.android.hdp.framework.formatting.FormattedPriceUseCase(application),
        )
    }
    // No inputs. The hub list's market value module factory takes one per build.
    val zestimateSpokeModuleFactory = com.galvedex.android.hdp.marketvalue.ui.impl.ZestimateSpokeModuleFactory_Factory.create()
    // A hand-written factory rather than a Dagger one. The Provider returns a new anonymous
    // Factory on each get, and that factory makes a new view model for each create call.
    val monthlyCostCalculatorViewModelFactory = Provider<com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel.Factory> {
        object : com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel.Factory {
            /**
             * Example: create(3) gives a calculator view model with legendMaxRows set to 3 and its
             * own pie chart builder over the application's strings. Nothing is cached between
             * calls.
             */
            override fun create(legendMaxRows: Int) = com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel(
                com.galvedex.android.hdp.affordability.ui.impl.statebuilder.PieChartStateBuilder_Factory.newInstance(
                    com.galvedex.android.resource.provider.ResourceStringProvider(application), application
                ),
                legendMaxRows,
            )
        }
    }

    /** No screen of the tree contributes a rental page view tracker yet; the view model scope adds its details fetchers. */
    private val viewTrackers = Provider<Set<RentalDetailPageViewTracker>> { emptySet() }
    // The page-independent base of the fetcher set. ViewModelComponent's detailFetchers adds the
    // scope's ten fetchers to this empty set.
    private val detailFetchers = Provider<Set<HdpDetailsFetcher>> { emptySet() }
    // The base map of screen providers. ViewModelComponent's hdpScreenProviders adds six layout
    // types to it, so with this base empty every entry comes from the page scope.
    private val hdpScreenProviders = Provider<Map<Class<out HdpLayoutType>, HdpScreenProvider>> { emptyMap() }

    // A new map with new commands on every get, covering nine navigation states. Each command is
    // built on the activity provider as read at that get. ActivityComponent adds the photo gallery
    // command on top of this map for its own activity.
    private val hdpNavigationCommands = Provider<Map<Class<out HdpNavigationState>, HdpNavigationCommand>> {
        // Keys are state classes, so each state maps to one command; a second pair with the same
        // key would replace the first. The two IMX entries each build their own viewer launcher.
        mapOf(
            AddEventToCalendar::class.java to AddToCalendarHdpNavigationCommand(activityProvider.get()),
            LaunchHomeLoansTab::class.java to
                LaunchHltHdpNavigationCommand(activityProvider.get(), AppShellLauncherImpl(), refiLinkPreApprovalClickedUseCase.get()),
            com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuyability::class.java to
                com.galvedex.android.re.ui.homedetailsscreen.event.navigation.LaunchBuyabilityHdpNavigationCommand_Factory.newInstance(
                    refiLinkPreApprovalClickedUseCase.get(), zhlEventBus.get()
                ),
            LaunchPropertyTagsSheet::class.java to
                LaunchPropertyTagsSheetHdpNavigationCommand(SaveHomesLauncherImpl(), propertyTagManager.get(), activityProvider.get()),
            LaunchReportAProblem::class.java to LaunchReportAProblemHdpNavigationCommand(
                activityProvider.get(), webHost.get(), reuiAnalytics.get(), webViewActivityLauncher.get()
            ),
            LaunchSavedHomes::class.java to LaunchSavedHomesHdpNavigationCommand(activityProvider.get(), AppShellLauncherImpl()),
            ShowShareSheet::class.java to
                ShowShareSheetHdpNavigationCommand(HdpShareUseCase(activityProvider.get(), legacyFeatureUtil.get(), buildInfo.get())),
            LaunchIMX::class.java to LaunchIMXHdpNavigationCommand_Factory.newInstance(ImxViewerActivityLauncher_Factory.newInstance(activityProvider.get())),
            LaunchIMXByImxViewType::class.java to
                LaunchIMXByImxViewTypeHdpNavigationCommand_Factory.newInstance(ImxViewerActivityLauncher_Factory.newInstance(activityProvider.get())),
        )
    }

    /** The page's buying power dialog, shown when the page's BuyAbility CTA asks for it on the app's home loans event bus. */
    private val eventBusBasedBuyingPowerDialogHandler by lazy {
        // Made on first use and then kept for this bindings object, so every page activity's
        // inject receives the same handler.
        com.galvedex.android.buyingpower.ui.compose.components.EventBusBasedBuyingPowerDialogHandlerImpl(buyingPowerScreenNavigation.get())
    }

    /** The app has no screen of its own for a CTA whose flow lives outside the CTA provider (the auction form): it opens in the app's web view. */
    private val ctaProviderExternalRouteProvider = object : CtaProviderExternalRouteProvider {
        // Everything is resolved when a CTA routes, not when this object is made: the activity
        // provider is read and a new web view launcher is built at that moment.
        override fun routeTo(url: String, zpid: Int) =
            activityProvider.get().useForegroundActivity { webViewActivityLauncher.get().launch(it, url) }
    }

    /** `OffMarketHdpFragment`'s view model factory (the view-based details screen's off-market home), in a view model scope of its own. */
    fun offMarketHdpViewModelFactory(
        propertyDetailsRepository: Provider<com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository>
    ): com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModel.Factory =
        com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModel_Factory_Impl(
            ViewModelComponent().legacyOffMarketHdpViewModelFactory(propertyDetailsRepository)
        )

    // Each create makes a new, independent page scope. Two scopes share nothing except what
    // HdpComposeBindings itself holds.
    val viewModelComponentFactory = object : HdpComposeViewModelSubComponent.Factory {
        override fun create(): HdpComposeViewModelSubComponent = ViewModelComponent()
    }

    /** One page's view model scope. */
    private inner class ViewModelComponent : HdpComposeViewModelSubComponent, HdpComposeActivitySubComponent.Parent, HdpComposeEventHandlers {
        /**
         * single makes one mappable item repository per page scope. The repository, managers,
         * fetchers, handlers, gallery and the activity scope's navigation all read this one
         * instance.
         */
        override val mappableItemRepository = single<com.galvedex.android.hdp.mappable.MappableItemRepository> { MappableItemRepositoryImpl() }
        /**
         * One per page scope, built on its first get. It refers to streetViewAvailabilityUseCase,
         * declared further down; that works because the lambda only runs after construction, when
         * the property is set.
         */
        val hdpRepository = single<com.galvedex.android.hdp.framework.domain.repository.HdpRepository> {
            HdpRepositoryImpl_Factory.newInstance(streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
        }
        /**
         * One event flow object per page scope. Every handler, view model and contact form piece
         * in this scope receives this same instance.
         */
        override val hdpEventSharedDataFlows = single { HdpEventSharedDataFlowsImpl() }
        /**
         * One per page scope. At its first build it wraps the app's favorite manager in a new
         * repository and in new favorite and delete use case factories.
         */
        val favoriteStateManager = single<com.galvedex.android.hdp.favorites.FavoriteStateManager> {
            FavoriteStateManagerImpl_Factory.newInstance(
                hdpRepository.get(), mappableItemRepository.get(), FavoriteHomeRepository(favoriteHomeManager.get()),
                UserTagsRepository(propertyTagManager.get(), ZGTelemetry), OnFavoriteHomeUseCaseFactory(favoriteHomeManager.get()),
                OnDeleteFavoriteHomeUseCaseFactory(favoriteHomeManager.get()), propertyTagsUseCase.get()
            )
        }
        /**
         * One per page scope. The hide and unhide use case factories come from Dagger assisted
         * wrappers, whose get runs once here at the manager's first build.
         */
        val hideHomeManager = single<com.galvedex.android.hdp.hidehomes.HideHomeManager> {
            HideHomeManagerImpl_Factory.newInstance(
                hdpRepository.get(), mappableItemRepository.get(), HiddenHomeRepository(hiddenHomesInterface.get(), ZGTelemetry),
                OnHideHomeUseCaseFactory_Impl.createFactoryProvider(
                    OnHideHomeUseCase_Factory.create(loginManager, reuiAnalytics, hiddenHomesInterface, propertyInfoBuilder)
                ).get(),
                OnUnhideHomeUseCaseFactory_Impl.createFactoryProvider(
                    OnUnhideHomeUseCase_Factory.create(
                        loginManager, reuiAnalytics, Provider { HdpStickyParametersBuilderUseCase() }, hiddenHomesInterface, propertyInfoBuilder
                    )
                ).get()
            )
        }

        /**
         * Built anew on every get, over the app-wide property info builder and the two clickstream
         * use cases, which are themselves new per get.
         */
        val hdpAnalyticsUseCase = Provider {
            HdpAnalyticsUseCase_Factory.newInstance(
                analytics.get(), reuiAnalytics.get(), HdpStickyParametersBuilderUseCase(), GetCustomVarsFromJsonUseCase(),
                propertyInfoBuilder.get(), getClickstreamFinancingCTAUseCase.get(), getClickstreamHDPMortgageRowDetailsUseCase.get(),
                activityProvider.get()
            )
        }
        /**
         * A new telemetry use case per get, over the telemetry object.
         */
        val hdpTelemetryUseCase = Provider { HdpTelemetryUseCase_Factory.newInstance(ZGTelemetry) }
        /**
         * A new use case per get. The repository and each street view manager take their own.
         */
        val streetViewAvailabilityUseCase = Provider { StreetViewAvailabilityUseCase(streetViewAvailabilityApi.get()) }
        /**
         * A new builder per get. The off-market, for-sale and hub-and-spoke data chip builders
         * each receive a separate one.
         */
        val homeTypeBuilder = Provider { HomeTypeBuilder() }
        /**
         * The off-market domain builder factory keeps these providers and builds the parts only
         * when a domain builder is built. The flat fetcher and the hub-and-spoke domain builder
         * share this factory.
         */
        val offMarketDomainBuilder = OffMarketDomainBuilder_Factory.create(
            Provider { application },
            Provider { MediaStreamDomainBuilderImpl(RichMediaImageDomainBuilderImpl(HighResPhotographerDomainBuilderImpl())) },
            Provider {
                // One chip elements builder is handed both to the data chip builder and to its
                // price change builder, so the two work on the same instance.
                val chipElements = ChipElementsDomainBuilderImpl()
                DataChipDomainBuilderImpl(
                    chipElements, PriceChangeInfoBuilder(chipElements, PriceChangeTypeAdapterImpl_Factory.newInstance()), AddressInfoBuilder(),
                    BathroomInfoBuilderImpl(), homeTypeBuilder.get(), NewConstructionTypeBuilderImpl()
                )
            },
            HomeValueChartDomainBuilder_Factory.create(),
            Provider { AffordabilityEstimateDomainBuilderImpl(MortgageChipDomainBuilder()) },
            OffMarketHomeValueDomainBuilder_Factory.create(homeTypeBuilder),
            WebViewDomainBuilder_Factory.create(),
            mortgageDataUseCase, legacyPropertyDomainBuilder, MisoUpsellDomainBuilder_Factory.create(),
            Provider { ImxDomainBuilderImpl() }
        )
        /**
         * The fetcher factory for the flat off-market page. Every fetcher it makes shares the
         * scope's repository and its favorite and hide managers, while getting a new street view
         * manager and query issuer.
         */
        val offMarketDetailsFetcher = OffMarketDetailsFetcher_Factory.create(
            hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // Built per get over the scope's repository and mappable item, so this fetcher's
                // street view manager works on the same page data as the other fetchers.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // A new issuer per get. Every query this fetcher issues goes through the scope's
                // repository and item, the app's Apollo client and a fresh telemetry use case.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            offMarketDomainBuilder, hdpAnalyticsUseCase, Provider<PropertyTagsUseCase> { propertyTagsUseCase.get() },
            Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() }
        )

        /**
         * The Showcase fetcher is built by ShowcaseBindings. It receives the converter and the
         * scope's managers, and reaches the repository only through the two lambdas below.
         */
        val showcaseDetailsFetcher = showcase.detailsFetcher(
            hdpVariantConverter, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // The same street view manager recipe as the off-market fetcher, a separate
                // instance on each get.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The same issuer recipe, so Showcase queries also run over this scope's
                // repository and item.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
        )

        /**
         * The flat for-sale page's domain builder factory. Every part is either a Provider lambda
         * that builds a new instance or a shared provider (hidden homes, experiments, the web view
         * factory).
         */
        val forSaleDomainBuilder = ForSaleDomainBuilder_Factory.create(
            Provider { MediaStreamDomainBuilderImpl(RichMediaImageDomainBuilderImpl(HighResPhotographerDomainBuilderImpl())) },
            Provider {
                // As in the off-market chip, one elements builder is shared by the chip builder
                // and its price change builder, both new on each get.
                val chipElements = ChipElementsDomainBuilderImpl()
                DataChipDomainBuilderImpl(
                    chipElements, PriceChangeInfoBuilder(chipElements, PriceChangeTypeAdapterImpl_Factory.newInstance()), AddressInfoBuilder(),
                    BathroomInfoBuilderImpl(), homeTypeBuilder.get(), NewConstructionTypeBuilderImpl()
                )
            },
            Provider { RefiEstimateDomainBuilderImpl(ListingSubTypeDomainBuilderImpl(), AffordabilityEstimateDomainBuilderImpl(MortgageChipDomainBuilder())) },
            Provider { PersonalizedPaymentDomainBuilderImpl(forSaleHdpExperiments.get(), AddressInfoBuilder(), dispatchers.get()) },
            Provider { AtAGlanceDomainBuilderImpl() }, Provider { HomeInsightsDomainBuilderImpl() },
            Provider { DescriptionDomainBuilderImpl() }, Provider { HomeMetricsDomainBuilderImpl() },
            Provider { ListingAttributionDomainBuilderImpl() }, Provider { ContactFormDomainBuilderImpl() },
            Provider { ContactFormRenderDataDomainBuilderImpl(DefaultLegacyContactFormRenderDataBuilderImpl(), ListingSubTypeDomainBuilderImpl()) },
            Provider { TourEligibilityDomainBuilder(TourAvailabilityDataConverter(), TourEligibilityDataConverter()) },
            Provider { FactsAndFeaturesDomainBuilderImpl() }, WebViewDomainBuilder_Factory.create(), Provider { CtaButtonsDomainBuilder() },
            hiddenHomesInterface, Provider { OpenHouseDomainBuilderImpl(AddressInfoBuilder()) }, forSaleHdpExperiments,
            Provider { ImxDomainBuilderImpl() }
        )
        /**
         * The fetcher factory for the flat for-sale page, over the domain builder factory above
         * and the scope's analytics and telemetry providers.
         */
        val forSaleDetailsFetcher = ForSaleDetailsFetcher_Factory.create(
            hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // A street view manager per fetcher build, over the scope's repository and item.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // A query issuer per fetcher build, over the scope's repository and item.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() },
            forSaleDomainBuilder, hdpTelemetryUseCase, forSaleHdpExperiments, hdpAnalyticsUseCase,
            Provider<PropertyTagsUseCase> { propertyTagsUseCase.get() }
        )

        /**
         * Each get builds a new building domain builder tree. The building experiments are read
         * from the flag manager at that moment.
         */
        val bdpPropertyDomainBuilder = Provider<BdpPropertyDomainBuilder> {
            // One string provider is shared by the three facts and features group builders of this
            // tree.
            val stringProvider = ResourceStringProvider(application)
            BdpPropertyDomainBuilderImpl_Factory.newInstance(
                BuildingDomainBuilder(), BuildingDataChipDomainBuilder(), BuildingExpirationBannerDomainBuilder(),
                HousingConnectorDomainBuilderImpl(), BdpInsightsDomainBuilder(), BdpDescriptionDomainBuilder(),
                BdpOfficeHoursDomainBuilderImpl(), BdpLandlordPreferencesDomainBuilder(), BuildingKeyFeaturesDomainBuilderImpl(),
                BuildingFactsAndFeaturesDomainBuilderImpl(
                    BuildingFafAmenitiesDomainBuilder(stringProvider), BuildingFafUnitDomainBuilder(stringProvider),
                    BuildingFafSpecialDomainBuilder(stringProvider)
                ),
                BdpRentalListingAttributionDomainBuilderImpl(), BuildingMediaStreamDomainBuilder(), BuildingCtaDomainBuilder(),
                BuildingUnitInfoDomainBuilder(), BdpSpecialOffersDomainBuilder(), bdpExperiments.get(),
                BdpPinnacleListingAttributionDomainBuilderImpl(), BdpCostsAndFeesDomainBuilder()
            )
        }

        /** A building's page (BDP): the building and its units from `BuildingInfoQuery` and `BuildingBelowTheFold`. */
        val buildingDetailsFetcher = BuildingDetailsFetcher_Factory.create(
            Provider { BdpInfoQueryUseCase_Factory.newInstance(apolloClient.get(), bdpExperiments.get()) },
            hdpRepository, mappableItemRepository, favoriteStateManager,
            Provider<StreetViewManager> {
                // The building page's street view manager, built the same way over the scope's
                // repository and item.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The building page's query issuer, over the scope's repository, item and a fresh
                // telemetry use case.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            bdpPropertyDomainBuilder,
            Provider { BuildingMappableUseCase_Factory.newInstance(LegacyBuildingInfoBuilder()) },
            Provider {
                // Refers to defaultHdpEventHandler, declared further down in this class. The
                // lambda only runs when the fetcher is built, after construction, and then
                // receives the scope's single default handler.
                BdpTelemetryEventHandler_Factory.newInstance(
                    mappableItemRepository.get(), BdpTelemetryUseCase(ZGTelemetry), defaultHdpEventHandler.get()
                )
            },
            Provider {
                // A new analytics use case with a new one-time event tracker on each get. The
                // building view model's web view handler and the rentals navigation each build
                // their own the same way.
                BdpAnalyticsUseCase_Factory.newInstance(
                    reuiAnalytics.get(), analytics.get(), AnalyticsRepositoryImpl(reuiAnalytics.get()), BuildingInfoLiteBuilder(),
                    OneTimeEventTracker()
                )
            },
            bdpExperiments
        )

        /** A building's hub-and-spoke page (its Split flag on): the building from `BuildingInfoQuery`, then `BuildingHubAndSpokeBellowTheFold`. */
        val buildingHubAndSpokeDetailsFetcher = com.galvedex.android.re.ui.homedetailsscreen.repository.rentals.BuildingHubAndSpokeDetailsFetcher_Factory.create(
            Provider { BdpInfoQueryUseCase_Factory.newInstance(apolloClient.get(), bdpExperiments.get()) },
            hdpRepository, mappableItemRepository, favoriteStateManager,
            Provider<StreetViewManager> {
                // The same street view manager recipe, used by the hub-and-spoke building fetcher.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The same issuer recipe for the hub-and-spoke building fetcher.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            Provider<com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder> {
                // Wraps a fresh flat building domain builder from bdpPropertyDomainBuilder with
                // the costs, offers, unit info and neighborhood parts, all new on each get.
                com.galvedex.android.bdp.domainbuilder.impl.BdpHubAndSpokePropertyDomainBuilderImpl(
                    bdpPropertyDomainBuilder.get(), BdpCostsAndFeesDomainBuilder(), BdpSpecialOffersDomainBuilder(), BuildingUnitInfoDomainBuilder(),
                    com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilderImpl()
                )
            },
            Provider { BuildingMappableUseCase_Factory.newInstance(LegacyBuildingInfoBuilder()) },
            Provider {
                // The same BDP telemetry handler recipe as the flat building fetcher, again over
                // the scope's default handler.
                BdpTelemetryEventHandler_Factory.newInstance(
                    mappableItemRepository.get(), BdpTelemetryUseCase(ZGTelemetry), defaultHdpEventHandler.get()
                )
            },
            Provider {
                // A separate analytics use case and tracker for the hub-and-spoke building
                // fetcher.
                BdpAnalyticsUseCase_Factory.newInstance(
                    reuiAnalytics.get(), analytics.get(), AnalyticsRepositoryImpl(reuiAnalytics.get()), BuildingInfoLiteBuilder(),
                    OneTimeEventTracker()
                )
            },
            bdpExperiments
        )

        /** A new-construction community's page (CDP): the community, its available homes and plans from `Cdp`. */
        val communityDetailsFetcher = CommunityDetailsFetcher_Factory.create(
            Provider<ApolloQueryIssuer> {
                // The community fetcher only takes a query issuer; it gets no street view manager
                // and no favorite or hide managers.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            CommunityDomainBuilder_Factory.create(), hdpAnalyticsUseCase
        )

        /** A single rental's page: its photos and chip from `ForRentHubAndSpokeAboveTheFold`, then `ForRentHubAndSpokeBelowTheFold`. */
        val forRentDetailsFetcher = ForRentHubAndSpokeDetailsFetcher_Factory.create(
            hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // The rental page's street view manager, over the scope's repository and item.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The rental page's query issuer, over the same repository, item and Apollo
                // client.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            featureFlagManager,
            Provider<RentalHdpDomainBuilder> {
                // Each get builds the whole rental domain builder tree, reading hidden homes,
                // favorites, flags and the error reporter at that moment. The commuter and cost
                // summary parts are anonymous objects that override nothing, so they rely on their
                // interfaces' default members.
                com.galvedex.android.rentalhdp.domainbuilder.impl.RentalHdpDomainBuilderImpl_Factory.newInstance(
                    hiddenHomesInterface.get(),
                    com.galvedex.android.rentalhdp.mediastream.data.impl.RentalMediaStreamDomainBuilderImpl_Factory.newInstance(
                        com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilderImpl(),
                        com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilderImpl(),
                        com.galvedex.android.rentalhdp.mediastream.data.impl.RentalStatusBuilderImpl_Factory.newInstance(ResourceStringProvider(application))
                    ),
                    com.galvedex.android.rentalhdp.datachip.data.impl.RentalDatachipDomainBuilderImpl_Factory.newInstance(
                        ChipElementsDomainBuilderImpl(), AddressInfoBuilder(),
                        object : com.galvedex.android.rentalhdp.costsummarycard.data.CostSummaryCardDomainBuilder {}, BathroomInfoBuilderImpl()
                    ),
                    com.galvedex.android.rentalhdp.ataglance.data.impl.RentalAtAGlanceDomainBuilderImpl_Factory.newInstance(),
                    com.galvedex.android.hdp.rentals.domain.homemetrics.builder.RentalHomeMetricsDomainBuilderImpl_Factory.newInstance(errorReporter.get()),
                    com.galvedex.android.rentalhdp.whatsspecial.data.impl.RoomForRentHousemateDetailsDomainBuilderImpl_Factory.newInstance(),
                    com.galvedex.android.rentalhdp.cta.data.impl.RentalCtaDomainBuilderImpl_Factory.newInstance(),
                    com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder.NearbyApartmentsCollectionDomainBuilderImpl_Factory.newInstance(application),
                    com.galvedex.android.hdp.rentals.domain.specialoffers.builder.SpecialOffersDomainBuilderImpl_Factory.newInstance(),
                    rentalFactsAndFeaturesDomainBuilder(),
                    com.galvedex.android.hdp.rentals.domain.listingattribution.builder.RentalListingAttributionDomainBuilderImpl(),
                    com.galvedex.android.rentalhdp.whatsspecial.data.impl.RentalsWhatsSpecialDomainBuilderImpl_Factory.newInstance(
                        DescriptionDomainBuilderImpl(),
                        com.galvedex.android.rentalhdp.whatsspecial.data.impl.RentalsHomeInsightsDomainBuilderImpl_Factory.newInstance(
                            com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager(featureFlagManager.get())
                        ),
                        com.galvedex.android.rentalhdp.whatsspecial.data.impl.LandlordPreferencesDomainBuilderImpl_Factory.newInstance()
                    ),
                    com.galvedex.android.rentalhdp.pricehistory.data.impl.RentalPriceHistoryDomainBuilderImpl_Factory.newInstance(errorReporter.get()),
                    com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilderImpl(),
                    com.galvedex.android.hdp.collections.data.impl.CollectionsDomainBuilderImpl(),
                    featureFlagManager.get(), favoriteHomeManager.get(),
                    object : com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder {},
                    HousingConnectorDomainBuilderImpl(),
                    RentalContactFormDomainBuilderImpl(IncomeRestrictedDomainBuilder()),
                    com.galvedex.android.rentalhdp.instanttour.data.impl.RentalHdpInstantTourDomainBuilderImpl_Factory.newInstance(errorReporter.get()),
                    ImxDomainBuilderImpl()
                )
            },
            hdpTelemetryUseCase, hdpAnalyticsUseCase, Provider<PropertyTagsUseCase> { propertyTagsUseCase.get() },
            Provider<RentalContactFormRepository> {
                // Each get builds a new Retrofit instance over the current web host and OkHttp
                // client. The rental event handler and the contact form's submit validator each
                // build their own the same way.
                RentalContactFormRepositoryImpl_Factory.newInstance(
                    RentalContactFormModule_ProvidesRetrofitFactory.providesRetrofit(webHost.get(), okHttpClient.get()), ZGTelemetry
                )
            }
        )

        /**
         * The for-sale hub and spoke page (its Split flag on): the home from `ForSaleHubAndSpokeHdp`, then its financial
         * data, market value, collections and climate risks from their own queries.
         */
        val forSaleHubAndSpokeDomainBuilder = com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilderImpl_Factory.create(
            Provider { MediaStreamDomainBuilderImpl(RichMediaImageDomainBuilderImpl(HighResPhotographerDomainBuilderImpl())) },
            Provider {
                // The hub-and-spoke for-sale chip follows the same sharing: one elements builder
                // for both the chip and its price change builder.
                val chipElements = ChipElementsDomainBuilderImpl()
                // A new data chip builder per get, with its own home type builder from the
                // provider.
                DataChipDomainBuilderImpl(
                    chipElements, PriceChangeInfoBuilder(chipElements, PriceChangeTypeAdapterImpl_Factory.newInstance()), AddressInfoBuilder(),
                    BathroomInfoBuilderImpl(), homeTypeBuilder.get(), NewConstructionTypeBuilderImpl()
                )
            },
            Provider { RefiEstimateDomainBuilderImpl(ListingSubTypeDomainBuilderImpl(), AffordabilityEstimateDomainBuilderImpl(MortgageChipDomainBuilder())) },
            personalizedPaymentDomainBuilder, Provider { AtAGlanceDomainBuilderImpl() }, Provider { ContactFormDomainBuilderImpl() },
            Provider { ContactFormRenderDataDomainBuilderImpl(DefaultLegacyContactFormRenderDataBuilderImpl(), ListingSubTypeDomainBuilderImpl()) },
            Provider { TourEligibilityDomainBuilder(TourAvailabilityDataConverter(), TourEligibilityDataConverter()) },
            Provider { FactsAndFeaturesDomainBuilderImpl() }, Provider { ListingAttributionDomainBuilderImpl() }, Provider { CtaButtonsDomainBuilder() },
            hiddenHomesInterface, Provider { OpenHouseDomainBuilderImpl(AddressInfoBuilder()) },
            Provider { com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.descriptionhub.data.impl.DescriptionHubDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.collections.data.impl.CollectionsDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.pricehistory.data.builder.impl.PriceAndTaxHistoryHubDomainBuilderImpl() },
            marketValueDomainBuilder,
            Provider { object : com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder {} },
            Provider { object : com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder {} },
            affordabilityDomainBuilder, Provider { HomeMetricsDomainBuilderImpl() }, forSaleHdpExperiments, climateDataDomainBuilder,
            Provider { ImxDomainBuilderImpl() }, Provider { com.galvedex.android.hdp.affordability.data.impl.BuyAbilityDomainBuilderImpl_Factory.newInstance() }
        )
        /**
         * Provider is invariant in Kotlin, so the domain builder factory is wrapped in a lambda
         * typed to the interface. The default handler also goes through a lambda, so it is only
         * reached when a fetcher is built.
         */
        val forSaleHubAndSpokeDetailsFetcher = com.galvedex.android.re.ui.homedetailsscreen.repository.forsale.ForSaleHubAndSpokeDetailsFetcher_Factory.create(
            hdpVariantConverter, Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() },
            forSaleHdpExperiments, hdpAnalyticsUseCase, hdpRepository, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // The hub-and-spoke for-sale street view manager, over the scope's repository and
                // item.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The hub-and-spoke for-sale query issuer, over the same scope data.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            hdpTelemetryUseCase,
            Provider<com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilder> { forSaleHubAndSpokeDomainBuilder.get() },
            Provider<PropertyTagsUseCase> { propertyTagsUseCase.get() }, favoriteHomeManager,
            Provider { defaultHdpEventHandler.get() }
        )

        /**
         * The off-market hub and spoke page (its Split flag on): the home from `HdpOffMarketHubAndSpoke`, then its facts,
         * price history and neighborhood from `HdpOffMarketHubAndSpokeHdpBelowTheFold`.
         */
        val offMarketHubAndSpokeDomainBuilder = com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke.OffMarketHubAndSpokeDomainBuilder_Factory.create(
            Provider { MediaStreamDomainBuilderImpl(RichMediaImageDomainBuilderImpl(HighResPhotographerDomainBuilderImpl())) },
            com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke.OffMarketDataChipDomainBuilder_Factory.create(
                Provider { com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketChipElementsDomainBuilder(ChipElementsDomainBuilderImpl()) },
                Provider { PriceChangeInfoBuilder(ChipElementsDomainBuilderImpl(), PriceChangeTypeAdapterImpl_Factory.newInstance()) },
                Provider { AddressInfoBuilder() }, Provider { ResourceStringProvider(application) }, homeTypeBuilder
            ),
            Provider { AffordabilityEstimateDomainBuilderImpl(MortgageChipDomainBuilder()) },
            OffMarketHomeValueDomainBuilder_Factory.create(homeTypeBuilder), Provider { AtAGlanceDomainBuilderImpl() },
            Provider { FactsAndFeaturesDomainBuilderImpl() }, Provider { CtaButtonsDomainBuilder() }, mortgageDataUseCase,
            legacyPropertyDomainBuilder, offMarketDomainBuilder, MisoUpsellDomainBuilder_Factory.create(),
            Provider { com.galvedex.android.hdp.pricehistory.data.builder.impl.PriceAndTaxHistoryHubDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.descriptionhub.data.impl.DescriptionHubDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilderImpl() }
        )
        /**
         * The off-market hub-and-spoke fetcher. Its helper factory bundles the telemetry,
         * analytics and tag providers that the fetcher needs.
         */
        val offMarketHubAndSpokeDetailsFetcher = com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke.OffMarketHubAndSpokeDetailsFetcher_Factory.create(
            hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // The same street view manager recipe for this fetcher.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The same issuer recipe for this fetcher.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            offMarketHubAndSpokeDomainBuilder,
            com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke.OffMarketHubAndSpokeDetailsFetcherHelper_Factory.create(
                hdpTelemetryUseCase, hdpAnalyticsUseCase, Provider<PropertyTagsUseCase> { propertyTagsUseCase.get() }
            ),
            Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() }
        )

        /** The Showcase hub and spoke page (its Split flag on): `ShowcaseHDP`, then `ShowcaseHubAndSpokeHdpBelowTheFold`. */
        val showcaseHubAndSpokeDomainBuilder = com.galvedex.android.showcase.module.hubandspoke.impl.ShowcaseHubAndSpokeDomainBuilderImpl_Factory.create(
            Provider { RefiEstimateDomainBuilderImpl(ListingSubTypeDomainBuilderImpl(), AffordabilityEstimateDomainBuilderImpl(MortgageChipDomainBuilder())) },
            personalizedPaymentDomainBuilder, Provider { FactsAndFeaturesDomainBuilderImpl() }, Provider { ListingAttributionDomainBuilderImpl() },
            hiddenHomesInterface, Provider { com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.descriptionhub.data.impl.DescriptionHubDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.collections.data.impl.CollectionsDomainBuilderImpl() },
            Provider { com.galvedex.android.hdp.pricehistory.data.builder.impl.PriceAndTaxHistoryHubDomainBuilderImpl() },
            marketValueDomainBuilder,
            Provider { object : com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder {} },
            Provider { object : com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder {} },
            affordabilityDomainBuilder, Provider { OpenHouseDomainBuilderImpl(AddressInfoBuilder()) },
            Provider { object : com.galvedex.android.hdp.newconcommunityhub.data.CommunityInfoDomainBuilder {} }, climateDataDomainBuilder
        )
        /**
         * Showcase's hub-and-spoke fetcher, built by ShowcaseBindings. The domain builder factory
         * is passed through a lambda, so it is read only when a fetcher is built.
         */
        val showcaseHubAndSpokeDetailsFetcher = showcase.hubAndSpokeDetailsFetcher(
            hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager,
            Provider<StreetViewManager> {
                // The same street view manager recipe, over this scope's repository and item.
                StreetViewManagerImpl_Factory.newInstance(hdpRepository.get(), streetViewAvailabilityUseCase.get(), mappableItemRepository.get())
            },
            Provider<ApolloQueryIssuer> {
                // The same issuer recipe, so Showcase hub-and-spoke queries also use this scope's
                // repository.
                ApolloQueryIssuerImpl_Factory.newInstance(hdpRepository.get(), mappableItemRepository.get(), apolloClient.get(), hdpTelemetryUseCase.get())
            },
            Provider { showcaseHubAndSpokeDomainBuilder.get() }, favoriteHomeManager
        )

        /** The page's details fetchers; the view model uses the first that can fetch the home. */
        val detailFetchers = Provider<Set<HdpDetailsFetcher>> {
            // The outer set is empty, so the result holds the ten fetchers in this order. Set.plus
            // builds a LinkedHashSet, which keeps that order when iterated, and equal fetchers
            // would collapse into one. Each get makes new fetchers from the factories, so the set
            // is rebuilt every time.
            this@HdpComposeBindings.detailFetchers.get() + offMarketDetailsFetcher.get() + showcaseDetailsFetcher.get() + forSaleDetailsFetcher.get() + buildingDetailsFetcher.get() +
                communityDetailsFetcher.get() + forRentDetailsFetcher.get() + forSaleHubAndSpokeDetailsFetcher.get() +
                offMarketHubAndSpokeDetailsFetcher.get() + buildingHubAndSpokeDetailsFetcher.get() + showcaseHubAndSpokeDetailsFetcher.get()
        }

        /**
         * The page's event handler: the person's taps (save, share, hide, photos, tours, links) become the page's
         * navigation, message and snackbar states. The for-sale, community and showcase handlers build on it.
         * The buy ability strategies are registered under their events' names; no other analytics strategy and no trigger
         * location is registered yet, so the strategy-tracked events are not sent.
         */
        val defaultHdpEventHandler = single {
            // One default handler per page scope. It is the same instance in the for-sale, CTA,
            // community and rental handlers, the off-market delegate, the BDP telemetry handlers,
            // the gallery and the building view model. The three buy ability strategies share one
            // analytics repository through let.
            DefaultHdpEventHandler_Factory.newInstance(
                hdpEventSharedDataFlows.get(), hdpRepository.get(), mappableItemRepository.get(), favoriteStateManager.get(),
                hideHomeManager.get(), DefaultLegacyHomeInfoBuilder(), HdpStickyParametersBuilderUseCase(),
                com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase(),
                hdpAnalyticsUseCase.get(), hdpTelemetryUseCase.get(), propertyInfoBuilder.get(), propertyTagsUseCase.get(),
                CtaBottomSheetUseCaseImpl(), PushOptInManagerImpl(featureFlagManager.get(), loginManager.get()), dispatchers.get(),
                HiddenHomesUtil(hiddenHomeActivityLauncher, reuiAnalytics.get()), favoriteHomeManager.get(),
                HdpAnalyticsStrategyUseCase(emptyMap()), PropertyInformationLiteBuilder(), emptyMap(), OneTimeEventTracker(),
                featureFlagManager.get(), ImageResolution(application),
                AnalyticsRepositoryImpl(reuiAnalytics.get()).let { repository ->
                    BuyAbilityAnalyticsStrategyUseCase(
                        mapOf(
                            "BuyAbilitySpokePageView" to
                                com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilitySpokeImpressionStrategy_Factory.newInstance(repository),
                            "BuyAbilityCtaClickInteraction" to
                                com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityCtaClickStrategy_Factory.newInstance(repository),
                            "BuyAbilityModuleImpressionView" to
                                com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityModuleImpressionStrategy_Factory.newInstance(repository),
                        )
                    )
                },
                FinancingCtaLiteBuilder(), HdpMortgageRowDetailsLiteBuilder(), PersonalizedPaymentModalDetailsLiteBuilder(),
                BuyingPowerAnalyticsIngress(BuyingPowerAnalyticsRecorder(analytics.get()))
            )
        }
        /** The full-screen media gallery of the page's home (the rich media photos, floor plan and tour tabs). */
        val hdpMediaFullScreenGalleryProvider: HdpMediaFullScreenGalleryProvider = HdpMediaFullScreenGalleryProviderImpl(
            HdpMediaFullScreenGalleryViewModelFactory.Factory { props, data ->
                HdpMediaFullScreenGalleryViewModelFactory(
                    props, data, hdpRepository.get(), mappableItemRepository.get(),
                    HdpMediaFullScreenGalleryStateBuilderImpl_Factory.newInstance(
                        HdpMediaFullScreenGalleryToolbarStateBuilderImpl(DefaultToolbarStateBuilder()),
                        HdpMediaPhotoPagerStateBuilderImpl_Factory.newInstance(
                            HdpMediaPhotoPagerMediaStateBuilderImpl(ImageResolution(application)), HdpMediaPhotographerStateBuilderImpl()
                        ),
                        HdpMediaGalleryVirtualTourStateBuilderImpl(), HdpMediaGalleryFloorPlanStateBuilderImpl()
                    ),
                    ImageResolution(application), HdpFullscreenGalleryAnalyticsUseCase(analytics.get()), defaultHdpEventHandler.get()
                )
            }
        )
        /**
         * One per page scope, over the scope's default handler and repository. The for-sale view
         * model and readers of HdpComposeEventHandlers get the same object.
         */
        override val forSaleHdpEventHandler = single<ForSaleHdpEventHandler> {
            ForSaleHdpEventHandlerImpl_Factory.newInstance(defaultHdpEventHandler.get(), hdpRepository.get())
        }
        /**
         * One per page scope. Its CTA navigation uses the bindings-wide external route provider,
         * which opens such CTAs in the web view from any page.
         */
        override val forSaleCtaEventHandler = single<ForSaleCtaEventHandler> {
            ForSaleCtaEventHandlerImpl_Factory.newInstance(
                FshdpCtaNavigationUseCase(ctaProviderUrlUseCase.get(), ctaProviderExternalRouteProvider), defaultHdpEventHandler.get()
            )
        }
        /**
         * One per page scope, wrapping a new default web view handler over the scope's flows, its
         * item and a fresh analytics use case.
         */
        override val forSaleHdpWebViewEventHandler = single<com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpWebViewEventHandler> {
            com.galvedex.android.re.ui.homedetailsscreen.event.ForSaleHdpWebViewEventHandlerImpl_Factory.newInstance(
                com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandlerImpl(
                    hdpEventSharedDataFlows.get(), mappableItemRepository.get(), hdpAnalyticsUseCase.get()
                )
            )
        }

        /** The off-market page's layout state: the flat module list, or the hub list when the hub-and-spoke flag is on. */
        val offMarketPhotoGalleryStateBuilder = Provider { OffMarketPhotoGalleryStateBuilder_Factory.newInstance(featureFlagManager.get()) }
        /**
         * Each get builds a new hub list state builder with its own photo gallery state builder,
         * separate from the one the layout builder receives.
         */
        val offMarketHubListStateBuilder = Provider {
            OffMarketOrderedHubListStateBuilder_Factory.newInstance(
                OffMarketHubDataChipStateBuilder(DefaultDataChipStateBuilder()),
                OffMarketAtGlanceStateBuilder_Factory.newInstance(
                    AtAGlanceTileStateBuilder(setOf(AtAGlanceParkingStateBuilder(application), AtAGlanceDepositAndFeesStateBuilder(application)))
                ),
                DescriptionHubStateBuilder(), DescriptionHubModuleFactory(), QuickViewModuleFactory(), FactsAndFeaturesStateBuilder(application),
                PriceAndTaxHistoryModuleFactory(), PriceAndTaxHistoryStateBuilder(), WaysToSellModuleFactory(),
                WaysToSellHubBuilder(WaysToSellUrlProvider(webHost.get())), OwnerOptionsHubStateBuilder(OwnerOptionsUrlProvider(webHost.get())),
                NeighborhoodStateBuilder(), NeighborhoodModuleFactory(
                com.galvedex.android.hdp.neighborhood.ui.impl.NeighborhoodHubModuleFactory_Factory.newInstance(),
                com.galvedex.android.hdp.neighborhood.ui.impl.ForSaleSpokeNearbySchoolsModuleFactory_Factory.newInstance(),
                com.galvedex.android.resource.provider.ResourceStringProvider(application)
            ), offMarketPhotoGalleryStateBuilder.get()
            )
        }
        /**
         * The layout builder factory holds providers for both layouts plus the flag manager. Each
         * part is built only when a layout builder is built.
         */
        val offMarketLayoutStateBuilder = OffMarketHdpLayoutStateBuilder_Factory.create(
            Provider {
                // The off-market chip builder, with a refinance builder over a fresh mortgage chip
                // use case.
                OffMarketDataChipStateBuilder_Factory.newInstance(
                    application, DefaultDataChipStateBuilder(),
                    DefaultRefinanceStateBuilderImpl(application, com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase())
                )
            },
            offMarketPhotoGalleryStateBuilder,
            Provider { OffMarketHomeValueStateBuilder_Factory.newInstance(featureFlagManager.get(), HomeValueWebviewUrlUtil()) },
            Provider { OffMarketHomeValueHistoryStateBuilder_Factory.newInstance(application) },
            Provider {
                // The cast throws ClassCastException when this get runs if the application is not
                // a ZillowBaseApplication. isRealEstateApp is read at that moment.
                OffMarketToolbarStateBuilder_Factory.newInstance(
                    DefaultToolbarStateBuilder(), loginManager.get(),
                    (application as com.galvedex.android.ui.base.ZillowBaseApplication).isRealEstateApp, legacyFeatureUtil.get(), featureFlagManager.get()
                )
            },
            Provider {
                // A new web view state builder per get, over the current web host and flags.
                OffMarketHdpWebViewStateBuilder_Factory.newInstance(
                    DefaultHdpWebViewUrlBuilder(application, webHost.get()), DefaultLatLongStateBuilder(), HdpStickyParametersBuilderUseCase(),
                    featureFlagManager.get(), GoogleMapsRendererUseCase()
                )
            },
            featureFlagManager, offMarketHubListStateBuilder
        )

        /** The off-market page's web view events (links, sign-in, street view, map, directions, claim, nearby homes). */
        val offMarketWebViewEventHandler = Provider {
            // Built anew on each get. The street view, map, directions and web URL use cases each
            // take the app coroutine scope rather than an activity scope, and the UA tracker comes
            // through Dagger's assisted wrapper.
            OffMarketHdpWebViewEventHandler_Factory.newInstance(
                hdpAnalyticsUseCase.get(),
                UAWebViewEventTrackerUseCaseFactory_Impl.createFactoryProvider(
                    UAWebViewEventTrackerUseCase_Factory.create(analytics, Provider { GetCustomVarsFromJsonUseCase() }, Provider { HdpStickyParametersBuilderUseCase() })
                ).get(),
                TimeKeeperProvider(), HdpLoginNavigationUseCase_Factory.newInstance(activityProvider.get(), loginManager.get(), dispatchers.get()),
                StreetViewNavigationUseCase(activityProvider.get(), appCoroutineScope.get()), reuiAnalytics.get(),
                HdpMapNavigationUseCase(activityProvider.get(), appCoroutineScope.get()),
                DirectionsNavigationUseCase(activityProvider.get(), appCoroutineScope.get()), claimHomeUseCase.get(),
                WebUrlNavigationUseCase(activityProvider.get(), appCoroutineScope.get(), webViewActivityLauncher.get()),
                DisplayNearbyHomeDetailsUseCase(activityProvider.get(), homeDetailsLauncher.get(), appCoroutineScope.get()),
                featureFlagManager.get(), HdpChromeTabsLoader(activityProvider.get())
            )
        }

        /** The off-market page's own user events (toolbar, photos, map, street view, refinance, tags). */
        val offMarketHdpEventHandler = Provider {
            // One link use case is handed to the edit facts, delete claim and claim home use
            // cases, so all three share this instance within one handler.
            val openHomeDetailsLink = OpenHomeDetailsLinkUseCase(activityProvider.get(), appCoroutineScope.get(), homeDetailsLauncher.get())
            // Each get makes a new handler with new use cases. Only the managers, analytics, flags
            // and dispatchers come from app-level providers.
            OffMarketHdpEventHandler_Factory.newInstance(
                activityProvider.get(), appCoroutineScope.get(), refiLinkPreApprovalClickedUseCase.get(), HdpStickyParametersBuilderUseCase(),
                HdpMapNavigationUseCase(activityProvider.get(), appCoroutineScope.get()),
                PhotoGalleryNavigationUseCase(activityProvider.get(), appCoroutineScope.get(), mediaPresenterUtil.get()),
                StreetViewNavigationUseCase(activityProvider.get(), appCoroutineScope.get()),
                ToolbarReportProblemUseCase(activityProvider.get(), webHost.get(), reuiAnalytics.get(), webViewActivityLauncher.get()),
                HdpShareUseCase(activityProvider.get(), legacyFeatureUtil.get(), buildInfo.get()),
                OnFavoriteHomeUseCaseFactory(favoriteHomeManager.get()), OnDeleteFavoriteHomeUseCaseFactory(favoriteHomeManager.get()),
                HdpToolbarBackPressedUseCase(activityProvider.get(), appCoroutineScope.get()),
                OnEditHomeFactsUseCase(activityProvider.get(), appCoroutineScope.get(), webHost.get(), loginManager.get(), openHomeDetailsLink),
                HdpToolbarDeleteClaimHomeUseCase(confirmedOrVerifiedClaimedHomeUseCase.get(), claimHomeUseCase.get(), webHost.get(), openHomeDetailsLink),
                HdpToolbarAddMoreClaimedHomesUseCase(activityProvider.get(), appCoroutineScope.get(), AppShellLauncherImpl()),
                HdpToolbarClaimHomeUseCase(activityProvider.get(), appCoroutineScope.get(), loginManager.get(), webHost.get(), openHomeDetailsLink),
                HdpToolbarHomeTrackerClickedUseCase(activityProvider.get(), appCoroutineScope.get(), reuiAnalytics.get(), SaveHomesLauncherImpl()),
                HdpShowPropertyTagsUseCase(SaveHomesLauncherImpl(), propertyTagManager.get(), activityProvider.get()),
                OffMarketHdpAnalyticsImpl(analytics.get()), dispatchers.get(), hdpAnalyticsUseCase.get(), featureFlagManager.get()
            )
        }

        /** The off-market page's user events: its own to [offMarketHdpEventHandler], the others to [defaultHdpEventHandler]. */
        val offMarketEventHandlerDelegate = Provider<OffMarketHdpEventHandlerDelegate> {
            // A new delegate per get, but over the scope's single default handler, so off-market
            // events it does not handle itself reach the same handler that the other pages in this
            // scope use.
            OffMarketHdpEventHandlerDelegateImpl_Factory.newInstance(defaultHdpEventHandler.get(), offMarketHdpEventHandler.get(), hdpRepository.get())
        }

        /**
         * A Dagger factory; each get builds a new view model over the scope's repository, item and
         * delegate. The event flows provider is typed to the implementation class, so it is
         * wrapped in a lambda typed to the interface.
         */
        val offMarketHdpViewModel = OffMarketHdpViewModelV2_Factory.create(
            upsellProvider, hdpRepository, mappableItemRepository, offMarketLayoutStateBuilder, offMarketWebViewEventHandler, zgTelemetry,
            claimHomeManager, Provider<com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows> { hdpEventSharedDataFlows.get() }, appCoroutineScope,
            offMarketEventHandlerDelegate
        )

        /** The view-based details screen's off-market page (`OffMarketHdpFragment`): its view model over the REST look-up and details. */
        fun legacyOffMarketHdpViewModelFactory(
            propertyDetailsRepository: Provider<com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository>
        ) = com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModel_Factory.create(
            featureFlagManager, upsellProvider, legacyPropertyDomainBuilder, offMarketLayoutStateBuilder, propertyDetailsRepository,
            mortgageDataUseCase, streetViewAvailabilityUseCase, offMarketHdpEventHandler, offMarketWebViewEventHandler, zgTelemetry,
            hdpAnalyticsUseCase, dispatchers, appCoroutineScope, Provider { TimeKeeperProvider() },
            Provider { com.galvedex.android.re.ui.homedetailsscreen.repository.SelectedPropertyTagRepository(propertyTagManager.get(), loginManager.get()) },
            Provider { FavoriteHomeRepository(favoriteHomeManager.get()) }
        )

        /** The community page's view model: its layout state (toolbar, photos, chip, available homes, plans, description) and its events. */
        val communityHdpViewModel = com.galvedex.android.re.ui.homedetailsscreen.viewmodel.CommunityHdpViewModel_Factory.create(
            hdpRepository,
            Provider {
                // One default chip builder is shared by the chip, available homes and buildable
                // plans builders within this get.
                val dataChipStateBuilder = DefaultDataChipStateBuilder()
                com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityHdpStateBuilder_Factory.newInstance(
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityToolbarStateBuilder(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityChipStateBuilder(application, dataChipStateBuilder),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityDescriptionStateBuilder(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityPhotoGalleryStateBuilder(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityAvailHomesStateBuilder(application, dataChipStateBuilder),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityBuildablePlansStateBuilder(application, dataChipStateBuilder)
                )
            },
            Provider<com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows> { hdpEventSharedDataFlows.get() },
            Provider {
                // The community handler, over the scope's default handler, repository and flows,
                // with its own home info builder and chip builder.
                com.galvedex.android.re.ui.homedetailsscreen.event.CommunityHdpEventHandler_Factory.newInstance(
                    defaultHdpEventHandler.get(), hdpRepository.get(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.LegacyCommunityHomeInfoBuilder(DefaultDataChipStateBuilder()),
                    hdpEventSharedDataFlows.get()
                )
            }
        )

        /** The for-sale page's hub-and-spoke module list (the page's hub-and-spoke variant). */
        fun forSaleHubListStateBuilder(
            dataChipStateBuilder: com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder,
            refinanceStateBuilder: com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleRefinanceStateBuilder,
        ) = com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleOrderedHubListStateBuilder(
            dataChipStateBuilder, refinanceStateBuilder, affordabilityStateBuilder.get(),
            com.galvedex.android.hdp.affordability.ui.impl.AffordabilityModuleFactoryImpl_Factory.newInstance(
                affordabilityHubModuleFactory.get(), monthlyCostCalculatorModuleFactory.get(),
                com.galvedex.android.hdp.affordability.ui.impl.MortgagePreQualificationModuleFactory(),
                com.galvedex.android.hdp.affordability.ui.impl.DownPaymentAssistanceModuleFactory(), personalizedPaymentModuleFactory.get(),
                com.galvedex.android.hdp.affordability.ui.impl.VeteransAssistanceModuleFactory(),
                com.galvedex.android.resource.provider.ResourceStringProvider(application),
                com.galvedex.android.hdp.affordability.ui.impl.BuyAbilityModuleFactory_Factory.newInstance()
            ),
            com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder(
                AtAGlanceTileStateBuilder(setOf(AtAGlanceParkingStateBuilder(application), AtAGlanceDepositAndFeesStateBuilder(application)))
            ),
            DescriptionHubStateBuilder(), DescriptionHubModuleFactory(),
            com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder(
                com.galvedex.android.hdp.homemetrics.ui.impl.ForSaleHomeMetricsStateBuilder(
                    com.galvedex.android.hdp.homemetrics.ui.impl.usecase.CreateHomeMetricsUseCaseImpl(application)
                )
            ),
            com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory(com.galvedex.android.hdp.homemetrics.ui.impl.HomeMetricsHdpModuleFactoryImpl()),
            FactsAndFeaturesStateBuilder(application), QuickViewModuleFactory(),
            contactFormModuleTypeBuilder.get(),
            com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder(),
            com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory(
                com.galvedex.android.hdp.listingattribution.ui.impl.ListingAttributionHdpModuleFactoryImpl()
            ),
            NeighborhoodStateBuilder(), com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder(application),
            com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory(com.galvedex.android.hdp.openhouse.impl.OpenHouseHdpModuleFactoryImpl()),
            NeighborhoodModuleFactory(
                com.galvedex.android.hdp.neighborhood.ui.impl.NeighborhoodHubModuleFactory_Factory.newInstance(),
                com.galvedex.android.hdp.neighborhood.ui.impl.ForSaleSpokeNearbySchoolsModuleFactory_Factory.newInstance(),
                com.galvedex.android.resource.provider.ResourceStringProvider(application)
            ), PriceAndTaxHistoryModuleFactory(), PriceAndTaxHistoryStateBuilder(),
            com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder(), com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory(),
            com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder(zestimateStateBuilder.get()),
            com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory(zestimateSpokeModuleFactory.get()),
            com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder(), com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory(),
            com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder(application),
            com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory(
                com.galvedex.android.hdp.listingattribution.ui.impl.ListingAttributionHdpModuleFactoryImpl()
            ),
            com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory(), climateDataModuleFactory.get(), forSaleHdpExperiments.get()
        )

        /**
         * The for-sale page's view model: its layout state (toolbar, photos, the module list of the page's variant, CTA bar,
         * refinance banner) from the page's home details, and its events to the for-sale handlers.
         */
        val forSaleHdpViewModel = Provider {
            // One data chip builder is shared by the flat ordered list and the hub list for this
            // view model.
            val dataChipStateBuilder = com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder(DefaultDataChipStateBuilder())
            // One refinance builder is passed to both the hub list and the state builder, so the
            // banner and the hub list's refinance part use the same object.
            val refinanceStateBuilder = com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleRefinanceStateBuilderImpl(
                com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase(),
                com.galvedex.android.ui.formatters.CurrencyFormatter(0), application
            )
            // Each get builds a new view model and a new state tree. The three handlers are the
            // scope's singles, so for-sale view models made in one scope share them.
            com.galvedex.android.forsalehdp.ui.viewmodel.ForSaleHdpViewModel(
                hdpRepository.get(), mappableItemRepository.get(),
                com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleHdpStateBuilderImpl(
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleToolbarStateBuilder(DefaultToolbarStateBuilder()),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleMediaListStateBuilder(
                        application,
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleMediaImageStateBuilder(application, ImageResolution(application)),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilderImpl(application, GoogleMapsRendererUseCase()),
                        com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder(application),
                        com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory(),
                        com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder(application),
                        com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory(),
                        com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory(
                            com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourTile
                        ),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder(application),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultFloorPlanViewStateBuilder(application)
                    ),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleCtaButtonBarStateBuilder(
                        com.galvedex.android.touring.models.util.TourContactFormRenderDataApi()
                    ),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleOrderedListStateBuilder(
                        dataChipStateBuilder, com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder(application),
                        com.galvedex.android.hdp.openhouse.impl.OpenHouseHdpModuleFactoryImpl(), FactsAndFeaturesStateBuilder(application),
                        com.galvedex.android.hdp.factsandfeatures.ui.impl.FactsAndFeaturesHdpModuleFactoryImpl(),
                        com.galvedex.android.hdp.homeinsights.ui.impl.HomeInsightsHdpModuleFactoryImpl(),
                        com.galvedex.android.hdp.homemetrics.ui.impl.ForSaleHomeMetricsModuleFactoryImpl(
                            com.galvedex.android.hdp.homemetrics.ui.impl.ForSaleHomeMetricsStateBuilder(
                                com.galvedex.android.hdp.homemetrics.ui.impl.usecase.CreateHomeMetricsUseCaseImpl(application)
                            ),
                            com.galvedex.android.hdp.homemetrics.ui.impl.HomeMetricsHdpModuleFactoryImpl()
                        ),
                        com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilderImpl(),
                        com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactoryImpl()
                    ),
                    forSaleHubListStateBuilder(dataChipStateBuilder, refinanceStateBuilder),
                    refinanceStateBuilder,
                    com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase(propertyTagsUseCase.get(), reuiAnalytics.get()),
                    com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory(),
                    forSaleHdpExperiments.get()
                ),
                forSaleHdpEventHandler.get(), forSaleCtaEventHandler.get(), forSaleHdpWebViewEventHandler.get()
            )
        }

        /** A building page's view model: the building's modules (`BdpOrderedModulesStateBuilder`) and its events. */
        val bdpViewModel = Provider {
            // One string provider is reused across the building's modules and unit builders in
            // this get.
            val strings = com.galvedex.android.resource.provider.ResourceStringProvider(application)
            // Used only by the unit summary and the unit detail header builders.
            val quantities = com.galvedex.android.resource.provider.ResourceQuantityStringProvider(application)
            val unitUseCase = com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase()
            val numbers = com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase()
            // Built over the same number conversion that the unit summary, availability and lease
            // term builders receive.
            val summaryText = com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase(numbers)
            // One verified source factory is shared by the rental listing attribution and pinnacle
            // attribution builders.
            val verifiedSource = com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory()
            // Seven feature types, each keyed by its class. toMap keeps the last pair for a
            // repeated key, so listing a type twice would replace its earlier builder.
            val keyFeatureItems = listOf(
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpPetKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeaturePetItemStateBuilder(application),
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpParkingKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeatureParkingItemStateBuilder(application),
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpHeatingKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeatureHeatingItemStateBuilder(application),
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpCoolingKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeatureCoolingItemStateBuilder(application),
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpCommonSpaceKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeatureCommonSpaceItemStateBuilder(application),
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpLaundryKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeatureLaundryItemStateBuilder(application),
                com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpElevatorKeyFeature::class.java to com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeatureElevatorItemStateBuilder(application),
            ).toMap<Class<out com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType>, com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder>()
            // Each get builds a new building view model with its whole module builder tree. Only
            // the repository, the default handler, the item and the event flows come from the
            // scope.
            com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.BdpViewModel(
                hdpRepository.get(),
                com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpOrderedModulesStateBuilder_Factory.newInstance(
                    com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder(), com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory(),
                    com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder(strings), com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpWebViewModuleStateBuilder_Factory.newInstance(
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpWebViewUrlBuilder(
                            installationIdProvider.get(), webHost.get(), com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNativeTreatmentUseCase(bdpExperiments.get())
                        ),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpLatLongStateBuilder(),
                        com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase()
                    ),
                    com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder(strings),
                    com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory(),
                    com.galvedex.android.rentalhdp.housingconnector.ui.impl.HousingConnectorStateBuilderImpl(application),
                    com.galvedex.android.rentalhdp.housingconnector.ui.impl.HousingConnectorModuleFactoryImpl(),
                    com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilderImpl(),
                    com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactoryImpl(),
                    com.galvedex.android.bdp.officeHours.ui.impl.BuildingOfficeHoursStateBuilderImpl(),
                    com.galvedex.android.bdp.officeHours.ui.impl.BuildingOfficeHoursModuleFactoryImpl(),
                    com.galvedex.android.rentalhdp.whatsspecial.ui.impl.LandlordPreferencesStateBuilderImpl(strings),
                    com.galvedex.android.rentalhdp.whatsspecial.ui.impl.LandlordPreferencesHdpModuleTypeFactoryImpl(),
                    com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.KeyFeaturesModuleFactoryImpl(),
                    com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.BdpKeyFeaturesStateBuilderImpl(
                        com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.KeyFeatureItemStateBuilderImpl(keyFeatureItems)
                    ),
                    com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder(
                        com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder(application)
                    ),
                    com.galvedex.android.hdp.factsandfeatures.ui.impl.FactsAndFeaturesHdpModuleFactoryImpl(),
                    com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder(strings, verifiedSource),
                    com.galvedex.android.rentalhdp.listingattribution.ui.impl.BdpListingAttributionHdpModuleTypeFactoryImpl(),
                    com.galvedex.android.hdp.homeinsights.ui.impl.HomeInsightsHdpModuleFactoryImpl(),
                    com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl.BdpPinnacleListingAttributionModuleFactoryImpl(),
                    com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl.BdpPinnacleListingAttributionStateBuilderImpl(
                        verifiedSource, com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProviderFactory()
                    ),
                    com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder(strings),
                    com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory(),
                    com.galvedex.android.bdp.studenthousing.ui.impl.BdpStudentHousingBannerModuleFactoryImpl(),
                    com.galvedex.android.bdp.udp.ui.impl.factory.UdpHubModuleFactory(),
                    com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.BdpUdpStateBuilderImpl_Factory.newInstance(
                        com.galvedex.android.bdp.unitpicker.ui.impl.BdpUnitPickerStateBuilderImpl(
                            strings, com.galvedex.android.bdp.unitpicker.ui.impl.BdpUnitSummaryStateBuilder(strings, quantities, summaryText, unitUseCase, numbers)
                        ),
                        com.galvedex.android.bdp.unitpicker.ui.impl.BdpUnitPickerProviderFactoryImpl(),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpHeaderStateBuilder(strings, quantities, summaryText, unitUseCase),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpMediaStateBuilder(),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpAvailabilityStateBuilder(strings, unitUseCase, numbers),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpCostsAndFeesStateBuilder(
                            strings, com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder(),
                            com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory(),
                            com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory(),
                            com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder()
                        ),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpAmenitiesStateBuilder(),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpDescriptionStateBuilder(),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpLeaseTermStateBuilder(strings, numbers),
                        com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpContactStateBuilder()
                    )
                ),
                defaultHdpEventHandler.get(),
                com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpMediaListStateBuilder_Factory.newInstance(
                    application,
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultMediaImageStateBuilder_Factory.newInstance(application, ImageResolution(application)),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpMapStateBuilder_Factory.newInstance(application, GoogleMapsRendererUseCase()),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpVirtualTourStateBuilder_Factory.newInstance(application),
                    com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder(application),
                    com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder(application),
                    com.galvedex.android.bdp.ui.BdpHeroGalleryStateBuilder(),
                    com.galvedex.android.bdp.ui.BdpHeroGalleryModuleFactory(com.galvedex.android.hdp.herogallery.ui.HeroGalleryProviderImpl_Factory.get()),
                    ImageResolution(application),
                    com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourTile
                ),
                com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpWebViewEventHandler_Factory.newInstance(
                    hdpRepository.get(), mappableItemRepository.get(),
                    com.galvedex.android.re.ui.homedetailsscreen.event.rentals.DefaultRentalWebViewEventHandler(
                        com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandlerImpl(
                            hdpEventSharedDataFlows.get(), mappableItemRepository.get(), hdpAnalyticsUseCase.get()
                        ),
                        hdpEventSharedDataFlows.get()
                    ),
                    hdpEventSharedDataFlows.get(),
                    BdpAnalyticsUseCase_Factory.newInstance(
                        reuiAnalytics.get(), analytics.get(), AnalyticsRepositoryImpl(reuiAnalytics.get()), BuildingInfoLiteBuilder(),
                        OneTimeEventTracker()
                    )
                )
            )
        }

        /**
         * The rental page's native contact form: its view model (each input checked by the validator of its event, the
         * form sent through the rentals contact API), its snackbar and navigation on the page's shared flows.
         */
        private fun rentalContactFormModuleFactory(): com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory {
            // Shared by the email, name and phone validators in this call.
            val strings = com.galvedex.android.resource.provider.ResourceStringProvider(application)
            // Ten event classes map to ten validators; a repeated key would keep only the last.
            // The submit validator builds its own Retrofit-backed repository here, once per call
            // of this function.
            val validators = mapOf(
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.Init::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormInitValidator_Factory.newInstance(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.EmailUpdated::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormEmailValidator_Factory.newInstance(strings),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.NameUpdated::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormNameValidator_Factory.newInstance(strings),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.PhoneUpdated::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormPhoneValidator_Factory.newInstance(strings),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.MessageUpdated::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormMessageValidator_Factory.newInstance(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.TourAvailabilityUpdated::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormTourAvailabilityValidator_Factory.newInstance(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.LaunchEditUi::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormLaunchEditValidator_Factory.newInstance(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.ClearSnackbarState::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormClearSnackbarStateValidator_Factory.newInstance(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.AcceptIncomeRestrictedInfo::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.AcceptIncomeRestrictedInfoValidator_Factory.newInstance(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent.SubmitForm::class.java to
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.SubmitFormValidator_Factory.newInstance(
                        RentalContactFormRepositoryImpl_Factory.newInstance(
                            RentalContactFormModule_ProvidesRetrofitFactory.providesRetrofit(webHost.get(), okHttpClient.get()), ZGTelemetry
                        ),
                        dispatchers.get(), errorReporter.get(), loginManager.get(), webHost.get()
                    ),
            )
            // The module factory receives this provider, not a view model, so each get makes a new
            // contact form view model, sharing only the validators map built above.
            val viewModel = Provider {
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.RentalContactFormViewModel_Factory.newInstance(
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewStateBuilderImpl_Factory.newInstance(),
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormInputValidatorImpl_Factory.newInstance(validators),
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.RentalContactFormNavigationHandlerImpl_Factory.newInstance(
                        hdpEventSharedDataFlows.get(), activityProvider.get(), loginManager.get(), webHost.get()
                    ),
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics.RentalContactFormAnalyticsUseCaseImpl_Factory.newInstance(
                        com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormAnalyticsHandler(analytics.get())
                    ),
                )
            }
            // The snackbar handler, like the navigation handler, takes the scope's event flows.
            return com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.RentalContactFormModuleFactoryImpl_Factory.newInstance(
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.RentalContactFormViewModelProviderFactory_Factory.newInstance(viewModel),
                com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider(),
                com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.impl.RentalContactFormSnackbarHandlerImpl_Factory.newInstance(
                    hdpEventSharedDataFlows.get()
                ),
            )
        }

        /** A single rental's page: its layout state (toolbar, photos, data chip, offers, what's special, facts, lister, contact form, the tour bar) and its events. */
        val forRentHdpViewModel = com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.ForRentHdpViewModel_Factory.create(
            hdpRepository,
            Provider<com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder> {
                // Each get of the rental state builder calls rentalContactFormModuleFactory again,
                // so every state builder it makes has its own contact form module factory and
                // validators.
                com.galvedex.android.rentalhdp.statebuilder.impl.RentalHdpStateBuilderImpl(
                    DefaultToolbarStateBuilder(), com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder(DefaultDataChipStateBuilder()),
                    com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilderImpl(),
                    com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactoryImpl(),
                    com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleMediaListStateBuilder(
                        application,
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleMediaImageStateBuilder(application, ImageResolution(application)),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilderImpl(application, GoogleMapsRendererUseCase()),
                        com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder(application),
                        com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory(),
                        com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder(application),
                        com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory(),
                        com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory(
                            com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourTile
                        ),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder(application),
                        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultFloorPlanViewStateBuilder(application)
                    ),
                    com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder(FactsAndFeaturesStateBuilder(application)),
                    com.galvedex.android.hdp.factsandfeatures.ui.impl.FactsAndFeaturesHdpModuleFactoryImpl(),
                    com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder(
                        com.galvedex.android.resource.provider.ResourceStringProvider(application),
                        com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory()
                    ),
                    com.galvedex.android.rentalhdp.listingattribution.ui.impl.BdpListingAttributionHdpModuleTypeFactoryImpl(),
                    com.galvedex.android.hdp.homeinsights.ui.impl.HomeInsightsHdpModuleFactoryImpl(),
                    com.galvedex.android.rentalhdp.whatsspecial.ui.impl.LandlordPreferencesStateBuilderImpl(
                        com.galvedex.android.resource.provider.ResourceStringProvider(application)
                    ),
                    com.galvedex.android.rentalhdp.whatsspecial.ui.impl.LandlordPreferencesHdpModuleTypeFactoryImpl(),
                    com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.RentalContactFormStateBuilderImpl_Factory.newInstance(
                        loginManager.get(), com.galvedex.android.resource.provider.ResourceStringProvider(application),
                        com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder(webHost.get()), errorReporter.get()
                    ),
                    rentalContactFormModuleFactory(),
                    com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder(
                        com.galvedex.android.resource.provider.ResourceStringProvider(application)
                    ),
                    com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory(),
                )
            },
            Provider<com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows> { hdpEventSharedDataFlows.get() },
            Provider {
                // The rental handler wraps a default rental handler over the scope's default
                // handler, and builds its own contact form repository over the current web host
                // and OkHttp client.
                com.galvedex.android.re.ui.homedetailsscreen.event.rentals.ForRentHdpEventHandler_Factory.newInstance(
                    com.galvedex.android.re.ui.homedetailsscreen.event.rentals.DefaultRentalEventHandler(
                        defaultHdpEventHandler.get(), hdpRepository.get(), mappableItemRepository.get(), hdpEventSharedDataFlows.get(), RentalUrlUtil()
                    ),
                    RentalsAnalyticsUseCase(reuiAnalytics.get()), hdpRepository.get(), mappableItemRepository.get(), hdpAnalyticsUseCase.get(),
                    propertyInfoBuilder.get(),
                    com.galvedex.android.re.ui.homedetailsscreen.event.rentals.RentalHdpTelemetryEventHandler(
                        com.galvedex.android.re.ui.homedetailsscreen.analytics.DefaultHdpTelemetryUseCase(ZGTelemetry, mappableItemRepository.get())
                    ),
                    webHost.get(), appCoroutineScope.get(),
                    RentalContactFormRepositoryImpl_Factory.newInstance(
                        RentalContactFormModule_ProvidesRetrofitFactory.providesRetrofit(webHost.get(), okHttpClient.get()), ZGTelemetry
                    ),
                    com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsUseCase(reuiAnalytics.get())
                )
            },
            Provider {
                // Web view events pass through two wrappers to a new default web view handler over
                // the scope's flows and item.
                com.galvedex.android.re.ui.homedetailsscreen.event.rentals.ForRentHdpWebViewEventHandler(
                    com.galvedex.android.re.ui.homedetailsscreen.event.rentals.DefaultRentalWebViewEventHandler(
                        com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandlerImpl(
                            hdpEventSharedDataFlows.get(), mappableItemRepository.get(), hdpAnalyticsUseCase.get()
                        ),
                        hdpEventSharedDataFlows.get()
                    )
                )
            },
            loginManager, Provider { com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer() }
        )

        /** The page's composable view models: the building, for-sale, rental and community pages'. */
        val hdpComposableViewModelFactory = Provider {
            // Receives the four view model providers, not instances, so a view model is built only
            // when the factory is asked for that page type.
            com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpComposableViewModelFactory_Factory.newInstance(
                bdpViewModel, forSaleHdpViewModel,
                forRentHdpViewModel, communityHdpViewModel
            )
        }

        /**
         * The page's screen providers by layout type: the off-market page's, over this scope's off-market view model, and the
         * for-sale, community, building and rental pages', over the page's composable view model factory, and the Showcase page's,
         * over this scope's home details repository.
         */
        val hdpScreenProviders = Provider<Map<Class<out HdpLayoutType>, HdpScreenProvider>> {
            // Six layout types are added to the empty base map; Map.plus lets a later pair win on
            // a repeated key. Each of the for-sale, community, building and rental providers gets
            // its own composable view model factory, because every get above builds a new one.
            this@HdpComposeBindings.hdpScreenProviders.get() + (OffMarketHdpLayoutType::class.java to
                OffMarketHdpScreenProvider_Factory.newInstance(OffMarketHdpComposableViewModelFactory_Factory.newInstance(offMarketHdpViewModel))) +
                (com.galvedex.android.re.ui.compose.hdp.state.ForSaleHdpLayoutType::class.java to
                    com.galvedex.android.re.ui.compose.hdp.forsale.ForSaleHdpScreenProvider(
                        hdpComposableViewModelFactory.get(), com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProviderImpl()
                    )) +
                (com.galvedex.android.re.ui.compose.hdp.state.CommunityHdpLayoutType::class.java to
                    com.galvedex.android.re.ui.compose.hdp.community.CommunityHdpScreenProvider_Factory.newInstance(hdpComposableViewModelFactory.get())) +
                (com.galvedex.android.bdp.framework.ui.ForRentBdpLayoutType::class.java to
                    com.galvedex.android.bdp.framework.ui.impl.BdpScreenProvider_Factory.newInstance(hdpComposableViewModelFactory.get())) +
                (com.galvedex.android.showcase.ShowcaseHdpLayoutType::class.java to showcase.screenProvider(hdpRepository, hdpEventSharedDataFlows, mappableItemRepository, Provider {
                    // The Showcase provider gets a default web view handler through a lambda,
                    // built anew each time it is asked.
                    com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandlerImpl(
                        hdpEventSharedDataFlows.get(), mappableItemRepository.get(), hdpAnalyticsUseCase.get()
                    )
                })) +
                (com.galvedex.android.rentalhdp.framework.ui.ForRentHdpLayoutType::class.java to
                    com.galvedex.android.rentalhdp.framework.ui.impl.ForRentHdpScreenProvider_Factory.newInstance(hdpComposableViewModelFactory.get()))
        }

        /**
         * An assisted wrapper. The fetcher set and the screen map are passed as providers, so they
         * are rebuilt at each use rather than fixed when the scope is made.
         */
        val viewModelFactoryFactory = HdpComposeViewModelFactory_Factory_Impl.createFactoryProvider(
            HdpComposeViewModelFactory_Factory(
                hdpRepository, mappableItemRepository, favoriteStateManager, hideHomeManager, hdpEventSharedDataFlows,
                hdpVariantConverter, hdpScreenProviders, HdpScreenContentStateBuilder_Factory.create(), hdpAnalyticsUseCase, hdpTelemetryUseCase,
                Provider { HdpErrorReporterUseCase_Factory.newInstance(errorReporter.get(), GoogleMapsRendererUseCase()) },
                hdpSupportedVariantsUseCase, detailFetchers, viewTrackers,
                Provider { LoginStateRepositoryImpl(loginManager.get()) }
            )
        )

        /**
         * Each create makes a new ActivityComponent under this page scope. Two activities made
         * from one scope share its repository, item and handlers.
         */
        override fun hdpComposeActivityComponentFactory() = object : HdpComposeActivitySubComponent.Factory {
            override fun create(
                fragmentActivity: FragmentActivity,
                activity: Activity,
                activityCoroutineScope: CoroutineScope
            ): HdpComposeActivitySubComponent = ActivityComponent(this@ViewModelComponent, fragmentActivity, activity, activityCoroutineScope)
        }
    }

    /** One page activity's scope, below its view model scope. */
    private inner class ActivityComponent(
        private val parent: ViewModelComponent,
        fragmentActivity: FragmentActivity,
        activity: Activity,
        activityCoroutineScope: CoroutineScope,
    ) : HdpComposeActivitySubComponent {
        /**
         * A Provider over the constructor's activity, for factories that take providers. It keeps
         * the activity reachable for as long as the component is.
         */
        private val fragmentActivityProvider = Provider { fragmentActivity }
        /**
         * The same for the plain Activity handle, used by the virtual tour and floor plan
         * navigation.
         */
        private val activityInstance = Provider { activity }

        /**
         * A new use case per get, built on the captured activity and its coroutine scope rather
         * than the app's.
         */
        private val hdpZgTourLibNavigationUseCase = Provider {
            HdpZgTourLibNavigationUseCase_Factory.newInstance(
                fragmentActivity, activityCoroutineScope, legacyFeatureUtil.get(), zuidProvider.get(), featureFlagManager.get(),
                zillowCookieManager.get()
            )
        }

        /**
         * A new use case per get, over this activity and the app-wide launcher.
         */
        private val hdpNavigationUseCase = Provider {
            HdpNavigationUseCase_Factory.newInstance(
                fragmentActivity, mediaPresenterUtil.get(), getClickstreamFinancingCTAUseCase.get(),
                getClickstreamHDPMortgageRowDetailsUseCase.get(), propertyInfoBuilder.get(), analytics.get(), hiddenHomeActivityLauncher,
                homeDetailsLauncher.get(), ZGTelemetry
            )
        }

        /**
         * Reads the parent's repository and item at each get, so rental navigation works on the
         * page this activity shows.
         */
        private val rentalsNavigationUseCase = Provider {
            RentalsNavigationUseCase_Factory.newInstance(
                fragmentActivity, webHost.get(), installationIdProvider.get(), webViewActivityLauncher.get(),
                BdpAnalyticsUseCase_Factory.newInstance(
                    reuiAnalytics.get(), analytics.get(), AnalyticsRepositoryImpl(reuiAnalytics.get()), BuildingInfoLiteBuilder(),
                    OneTimeEventTracker()
                ),
                parent.hdpRepository.get(), parent.mappableItemRepository.get(), RentalsAnalyticsUseCase(reuiAnalytics.get()), RentalUrlUtil(),
                AppShellLauncherImpl(), renterHubLauncher.get(), InstantTourWebViewActivityLauncherImpl()
            )
        }

        /**
         * An assisted wrapper for the photo viewer's CTA use case, over this activity's tour
         * navigation and the parent's mappable item.
         */
        private val photoViewerGalleryCTAUseCaseFactory = PhotoViewerGalleryCTAUseCase_Factory_Impl.createFactoryProvider(
            PhotoViewerGalleryCTAUseCase_Factory(
                hdpZgTourLibNavigationUseCase, formLeadImpressionUseCase, contactFormEligibilityUseCase, ctaProviderUrlUseCase,
                nativeTourFormEligibilityUseCase, tourFormAnalyticsUseCase, Provider { ZgTour }, zgTelemetry,
                parent.mappableItemRepository
            )
        )

        /** The app's navigation commands, plus the photo gallery's, which works on this page's activity and repository. */
        private val activityNavigationCommands = Provider<Map<Class<out HdpNavigationState>, HdpNavigationCommand>> {
            // Adds the photo gallery command to the app's nine. Map.plus returns a new map, so the
            // app-level map is never changed. The command needs this activity and the parent's
            // repository, so it is made here and not at the app level.
            hdpNavigationCommands.get() + (LaunchPhotoGallery::class.java to LaunchPhotoGalleryHdpNavigationCommand_Factory.newInstance(
                fragmentActivityProvider.get(), mediaPresenterUtil.get(), parent.hdpRepository.get(), photoViewerGalleryCTAUseCaseFactory.get()
            ))
        }

        /**
         * An assisted wrapper over the navigation state handler; the contact and tour form use
         * cases are assisted factories too. Most navigation use cases take the app scope, while
         * the tour library use case takes this activity's scope.
         */
        private val hdpNavigationStateHandlerFactory = HdpNavigationStateHandler_Factory_Impl.createFactoryProvider(
            HdpNavigationStateHandler_Factory(
                activityNavigationCommands,
                HdpContactFormNavigationUseCase_Factory_Impl.createFactoryProvider(
                    HdpContactFormNavigationUseCase_Factory(
                        formLeadImpressionUseCase, fragmentActivityProvider, Provider { CtaProviderDefaultUrlNavigationUseCase(application) },
                        contactFormEligibilityUseCase, hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, parent.mappableItemRepository,
                        Provider { ZgTour }, zgTelemetry
                    )
                ),
                HdpTourFormNavigationUseCase_Factory_Impl.createFactoryProvider(
                    HdpTourFormNavigationUseCase_Factory(
                        fragmentActivityProvider, Provider { ZgTour }, zgTelemetry, Provider { ZgTour.zgTourTelemetry },
                        nativeTourFormEligibilityUseCase, hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase,
                        Provider { TourFeatureFlags(featureFlagManager.get()) }, Provider { SubmitFlowInputConverter() },
                        Provider { ZgTour.submitFlowIntentProvider }, parent.mappableItemRepository
                    )
                ),
                photoViewerGalleryCTAUseCaseFactory,
                hdpNavigationUseCase,
                Provider { DirectionsNavigationUseCase(activityProvider.get(), appCoroutineScope.get()) },
                refiLinkPreApprovalClickedUseCase,
                Provider { HdpMapNavigationUseCase(activityProvider.get(), appCoroutineScope.get()) },
                Provider { StreetViewNavigationUseCase(activityProvider.get(), appCoroutineScope.get()) },
                Provider { WebUrlNavigationUseCase(activityProvider.get(), appCoroutineScope.get(), webViewActivityLauncher.get()) },
                Provider { PhoneDialerNavigationUseCase(activityProvider.get(), appCoroutineScope.get()) },
                Provider { EmailAddressHandlerNavigationUseCase(activityProvider.get(), appCoroutineScope.get()) },
                Provider { HdpLoginNavigationUseCase_Factory.newInstance(activityProvider.get(), loginManager.get(), dispatchers.get()) },
                rentalsNavigationUseCase,
                ZillowVirtualTourNavigationUseCase_Factory.create(activityInstance, mediaPresenterUtil, reuiAnalytics),
                ThirdPartyVirtualTourNavigationUseCase_Factory.create(fragmentActivityProvider, reuiAnalytics),
                FloorPlanNavigationUseCase_Factory.create(activityInstance, mediaPresenterUtil)
            )
        )

        /**
         * Sets six members in turn. Each inject builds a new handler factory and new touring
         * analytics, while the view model factory, gallery provider and dialog handler come from
         * longer-lived scopes.
         */
        override fun inject(activity: HdpComposeActivity) {
            HdpComposeActivity_MembersInjector.injectNavigationManager(activity, navigationManager.get())
            HdpComposeActivity_MembersInjector.injectHdpNavigationStateHandlerFactory(activity, hdpNavigationStateHandlerFactory.get())
            // A new touring analytics per inject.
            HdpComposeActivity_MembersInjector.injectTouringAnalytics(activity, TouringAnalytics(analytics.get()))
            // Reads the parent's assisted factory, so view models the activity makes belong to the
            // page scope the activity was created under.
            HdpComposeActivity_MembersInjector.injectViewModelFactoryFactory(activity, parent.viewModelFactoryFactory.get())
            // The parent's one gallery provider, the same object for every activity under that
            // scope.
            HdpComposeActivity_MembersInjector.injectHdpMediaFullScreenGalleryProvider(activity, parent.hdpMediaFullScreenGalleryProvider)
            // The bindings-wide lazy handler; the first inject creates it.
            HdpComposeActivity_MembersInjector.injectEventBusBasedBuyingPowerDialogHandler(activity, eventBusBasedBuyingPowerDialogHandler)
        }
    }

    /** A single rental's facts and features: the five group builders over the shared group, category and pair builders. */
    private fun rentalFactsAndFeaturesDomainBuilder(): com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFactsAndFeaturesDomainBuilder {
        // b, c and p are built once per call and handed to all five group builders, so one facts
        // and features builder shares them across its groups.
        val b = com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFafGroupDomainBuilder_Factory.newInstance()
        val c = com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFafCategoryDomainBuilder_Factory.newInstance()
        val p = com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFafPairDomainBuilder_Factory.newInstance()
        // One string provider for the four group builders that take one.
        val strings = ResourceStringProvider(application)
        return com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFactsAndFeaturesDomainBuilderImpl_Factory.newInstance(
            com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFafInteriorDomainBuilder_Factory.newInstance(
                strings, webHost.get(), b, c, p,
                com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFafLinkDomainBuilder_Factory.newInstance()
            ),
            com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalFafPropertyDomainBuilder_Factory.newInstance(b, c, p, strings),
            com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalFafConstructionDomainBuilder_Factory.newInstance(p, c, b, strings),
            com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalFafUtilitiesAndGreenEnergyDomainBuilder_Factory.newInstance(b, c, p, strings),
            com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalFafCommunityDomainBuilder_Factory.newInstance(b, c, p, strings),
        )
    }

    /** One instance for the component's life, created on first use. */
    private fun <T> single(create: () -> T): Provider<T> {
        // Kotlin's lazy is synchronized by default, so concurrent first gets run create once. If
        // create throws, nothing is stored and the next get tries again.
        val instance by lazy(create)
        // The Provider captures the lazy, so the instance lives as long as this Provider does, and
        // every get returns the same object.
        return Provider { instance }
    }
}

/**
 * What one page's view model scope gives the page's layouts and their view models: the page's item, its event queue and
 * its event handlers (the for-sale page's user events, CTA taps and web view events).
 */
interface HdpComposeEventHandlers {
    /**
     * ViewModelComponent backs this with a single, so every get within one page scope returns the
     * same repository.
     */
    val mappableItemRepository: Provider<com.galvedex.android.hdp.mappable.MappableItemRepository>
    /**
     * Typed to the implementation class, which is why factories that want the interface type
     * receive it through a wrapping lambda.
     */
    val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlowsImpl>
    /**
     * One per page scope. The for-sale view model's user events go through it.
     */
    val forSaleHdpEventHandler: Provider<ForSaleHdpEventHandler>
    /**
     * One per page scope. It handles the for-sale page's CTA taps.
     */
    val forSaleCtaEventHandler: Provider<ForSaleCtaEventHandler>
    /**
     * One per page scope, over its own default web view handler.
     */
    val forSaleHdpWebViewEventHandler: Provider<com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpWebViewEventHandler>
}
