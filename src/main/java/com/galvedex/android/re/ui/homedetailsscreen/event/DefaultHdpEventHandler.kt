/*
 * Turns user, toolbar and telemetry events from the home details screen into navigation, snackbar,
 * message and telemetry states, and into analytics calls. onHdpUserEvent is the main entry: a
 * one-time tracker filters each event, a large when sends each type to a private handler, and a
 * second when passes analytics events to strategy use cases. onMediaStreamEvent and onRefiEvent
 * receive domain parts from the caller, handle a few event types with them, and hand every other
 * event to onHdpUserEvent. Handlers read the current property from hdpRepository and the current
 * item from mappableItemRepository each time they run. When required data is missing they usually
 * show a generic unhandled-event message instead of navigating.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import android.net.Uri
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.pub.analytics.types.BuyabilityAnalyticsEvent
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.PersonalizedPaymentBannerType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilityCtaInteraction
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilitySpokeImpression
import com.galvedex.android.hdp.analytics.data.FinancingCtaLiteBuilder
import com.galvedex.android.hdp.analytics.data.HdpMortgageRowDetailsLiteBuilder
import com.galvedex.android.hdp.analytics.data.PersonalizedPaymentModalDetailsLiteBuilder
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.event.CommuterHDPEvent
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.hdp.customtabnavigation.LaunchCustomTab
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.factsandfeatures.ui.OnFafThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.LaunchHdpSpoke
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnAddNote
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnBackButtonWithChevron
import com.galvedex.android.hdp.framework.ui.event.OnChipExpanded
import com.galvedex.android.hdp.framework.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnDeletePhoto
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnMenuOpened
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnSpokeBackButton
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHome
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnUploadPhoto
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.ui.OnListedByElementActionClick
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnSatelliteViewClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.telemetryevents.OnFirstContentLoaded
import com.galvedex.android.hdp.telemetryevents.OnMainContentLoaded
import com.galvedex.android.hdp.userevents.OnMediaImageClick
import com.galvedex.android.hdp.userevents.OnVirtualTourClicked
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.R as HiddenHomesR
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.pushoptin.PushOptInManager
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.event.OnAddToCalendarClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAdditionalMlsClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityDownPaymentAssistanceClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityDownPaymentAssistanceTooltipLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityGetPreQualifiedClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityVeteransAssistanceFindLendersLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityVeteransAssistanceTooltipLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnCancelMyAgentRelationship
import com.galvedex.android.re.ui.compose.hdp.event.OnChipScrolled
import com.galvedex.android.re.ui.compose.hdp.event.OnCommunityAvailHomeClick
import com.galvedex.android.re.ui.compose.hdp.event.OnCommunityBuildablePlanClick
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaBottomSheetDismissed
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaBottomSheetViewed
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaButtonClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaProviderButtonsDisplayed
import com.galvedex.android.re.ui.compose.hdp.event.OnDataChipLoaded
import com.galvedex.android.re.ui.compose.hdp.event.OnEditUserTagsClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnFactsAndFeaturesExpansionChanged
import com.galvedex.android.re.ui.compose.hdp.event.OnFinanceBannerLoaded
import com.galvedex.android.re.ui.compose.hdp.event.OnFloorPlanImageClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.re.ui.compose.hdp.event.OnMediaImageLoaded
import com.galvedex.android.re.ui.compose.hdp.event.OnMlsAttributionUrlClick
import com.galvedex.android.re.ui.compose.hdp.event.OnNeighborhoodSpokeUrlClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnOpenCountyWebsiteClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnPhoneNumberClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.event.OnPropertyCardClick
import com.galvedex.android.re.ui.compose.hdp.event.OnPropertyCardSavedClick
import com.galvedex.android.re.ui.compose.hdp.event.OnPropertyDescriptionExpansionChanged
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipDismissed
import com.galvedex.android.re.ui.compose.hdp.event.OnRefinanceLoaded
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestTour
import com.galvedex.android.re.ui.compose.hdp.event.OnSelectWaysToSellLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnShowErrorSnackbar
import com.galvedex.android.re.ui.compose.hdp.event.OnShowInfoSnackbar
import com.galvedex.android.re.ui.compose.hdp.event.OnStickyCtaDisplaySuccess
import com.galvedex.android.re.ui.compose.hdp.event.OnUpdateHomeFactsClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.re.ui.compose.hdp.event.OnZestimateLearnModeClicked
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventState
import com.galvedex.android.re.ui.compose.hdp.state.HdpTelemetryEventType
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.AddEventToCalendar
import com.galvedex.android.re.ui.compose.hdp.state.navigation.CloseSpoke
import com.galvedex.android.re.ui.compose.hdp.state.navigation.GoBack
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchAmenityMap
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuyability
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchComposeHdpMediaGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchExternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchFloorPlan
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDirections
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHomeLoansTab
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHomeTracker
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchIMX
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPersonalizedPaymentModule
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPreApproval
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSatelliteView
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchStreetView
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchThirdPartyVirtualTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchTourForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchVirtualTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.RichMediaTab
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLegacyHomeInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.util.convertToImageUrls
import com.galvedex.android.re.ui.homedetailsscreen.util.getPhotoKeys
import com.galvedex.android.re.ui.homedetailsscreen.util.getPhotoUrls
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseDefaultEventHandler
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the ShowcaseDefaultEventHandler in the HDP compose view-model scope.
 * The class keeps no mutable state of its own. Current data is read from hdpRepository and
 * mappableItemRepository, and every outgoing state goes into hdpEventSharedDataFlows. The three
 * dependencies marked VisibleForTesting are exposed internally for tests. triggerLocationProviders
 * is keyed by HdpVariant. A variant with no entry, or a property domain that is null, gives a null
 * provider, which is passed to the trackers unchanged.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class DefaultHdpEventHandler(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    @get:VisibleForTesting
    internal val hdpRepository: HdpRepository,
    @get:VisibleForTesting
    internal val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val defaultLegacyHomeInfoBuilder: DefaultLegacyHomeInfoBuilder,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    @get:VisibleForTesting
    internal val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val ctaBottomSheetUseCase: CtaBottomSheetUseCase,
    private val pushOptInManager: PushOptInManager,
    private val dispatchers: CoroutineDispatcherProvider,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val hdpAnalyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
    private val propertyInfoLiteBuilder: PropertyInformationLiteBuilder,
    private val triggerLocationProviders: Map<HdpVariant, @JvmSuppressWildcards TriggerLocationProvider>,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val featureFlagManager: FeatureFlagManager,
    private val imageResolution: ImageResolution,
    private val buyAbilityAnalyticsStrategyUseCase: BuyAbilityAnalyticsStrategyUseCase,
    private val financingCtaLiteBuilder: FinancingCtaLiteBuilder,
    private val hdpMortgageRowDetailsLiteBuilder: HdpMortgageRowDetailsLiteBuilder,
    private val personalizedPaymentModalDetailsLiteBuilder: PersonalizedPaymentModalDetailsLiteBuilder,
    private val buyingPowerAnalyticsIngress: BuyingPowerAnalyticsIngress
) : ShowcaseDefaultEventHandler {
    // Entry point for user events. An event that the tracker rejects is dropped before any
    // navigation or analytics. If accepted, the first when produces the navigation or state for
    // the event, and only then does the second when send its analytics. An event type that matches
    // a branch in both whens is therefore handled first and tracked afterwards.
    override suspend fun onHdpUserEvent(hdpUserEvent: HdpUserEvent) {
        // shouldHandleEvent decides for each event whether it still needs handling. A false result
        // skips both whens, so the analytics for that event are skipped as well.
        if (!oneTimeEventTracker.shouldHandleEvent(hdpUserEvent)) {
            return
        }
        // Branches are tested from top to bottom and only the first match runs. A type that is
        // also an HdpTelemetryEvent but is matched by an earlier branch never reaches
        // handleHdpTelemetryEvent here. Tooltip clicks use the legacy tracker. Tooltip dismissals
        // use the Apollo handler with the refinance part read from the repository. Types not
        // listed fall to the empty else and receive only the analytics pass below.
        when (hdpUserEvent) {
            is OnMediaImageClick -> onMediaImageClick(hdpUserEvent)
            is OnPhotoGallery -> launchPhotoGallery(hdpUserEvent.index)
            is OnRefiClick -> onRefiClick(hdpUserEvent.linkText, hdpUserEvent.isFromChipLink, hdpUserEvent.referralUrl)
            is OnCommunityAvailHomeClick -> launchHdp(hdpUserEvent.zpid)
            is OnCommunityBuildablePlanClick -> launchHdp(hdpUserEvent.zpid)
            is OnPhoneNumberClicked -> onPhoneNumberClicked(hdpUserEvent.phone)
            is OnStreetView -> launchStreetView()
            is OnRequestTour -> onRequestTour(hdpUserEvent)
            is OnMapView -> launchMapView(hdpUserEvent)
            is OnEditUserTagsClicked -> onEditUserTagsClick()
            is OnChipExpansionChanged -> onExpansionChanged(hdpUserEvent.behavior, hdpUserEvent.referralUrl)
            is OnRefinanceLoaded -> onRefinanceLoaded(hdpUserEvent.referralUrl)
            is OnRefiTooltipClick -> onRefiTooltipClicked(hdpUserEvent.referralUrl)
            is OnRefiTooltipDismissed -> onRefiTooltipDismissedApollo(hdpUserEvent.referralUrl, hdpRepository.propertyDomain?.getDomainPart())
            is OnChipScrolled -> onChipScrolled(hdpUserEvent.referralUrl)
            is OnVirtualTourClicked -> launchVirtualTour(hdpUserEvent.backgroundImageUrl)
            is OnThirdPartyVirtualTourClicked -> launchThirdPartyVirtualTour(
                hdpUserEvent.tourUrl,
                isFromMediaStreamButtonClick = true
            )
            is OnSatelliteViewClicked -> launchSatelliteView()
            is OnFloorPlanImageClicked -> launchFloorPlanUrl()
            is OnHdpModuleDisposed -> hdpTelemetryUseCase.logModuleDisposedEvent(hdpUserEvent)
            is HdpTelemetryEvent -> handleHdpTelemetryEvent(hdpUserEvent)
            is OnMenuOpened -> trackOverFlowMenu()
            is OnListedByElementActionClick -> onListedByElementActionClick(hdpUserEvent.action)
            is OnAdditionalMlsClick -> onAdditionalMlsClick(hdpUserEvent.ssid)
            is OnOpenSpoke -> addSpokeNavigationEvent(hdpUserEvent.destination, hdpUserEvent.startModuleIdentifier)
            is OnAddToCalendarClick -> onAddToCalendarClick(hdpUserEvent)
            is OnPropertyDescriptionExpansionChanged -> onPropertyDescriptionExpansionChanged(hdpUserEvent.isExpanded)
            is OnFactsAndFeaturesExpansionChanged -> onFactsAndFeaturesExpansionChanged(hdpUserEvent.isExpanded)
            is OnFafThirdPartyVirtualTourClicked -> addNavigationState(LaunchInternalUrl(hdpUserEvent.url))
            is OnPropertyCardClick -> onPropertyCardClick(hdpUserEvent.id)
            is OnOpenCountyWebsiteClicked -> addNavigationState(LaunchInternalUrl(hdpUserEvent.url))
            is OnPropertyCardSavedClick -> onPropertySavedCardClick(hdpUserEvent.id, hdpUserEvent.isSaved, hdpUserEvent.activity)
            is OnZestimateLearnModeClicked -> addNavigationState(LaunchInternalUrl(hdpUserEvent.url))
            is OnUpdateHomeFactsClicked -> addNavigationState(LaunchInternalUrl(hdpUserEvent.url))
            is OnMlsAttributionUrlClick -> onMlsAttributionUrlClick(hdpUserEvent.url)
            is OnNeighborhoodSpokeUrlClicked -> addNavigationState(LaunchCustomTab(hdpUserEvent.url))
            is OnShowInfoSnackbar -> onShowInfoSnackbar(hdpUserEvent.messageResId)
            is OnShowErrorSnackbar -> onShowErrorSnackbar(hdpUserEvent.messageResId)
            is OnCancelMyAgentRelationship -> addNavigationState(ReloadHdp())
            is CommuterHDPEvent.OnUpdateCommuterDomain -> onUpdateCommuterDomain(hdpUserEvent.updatedCommuterDomain)
            is AffordabilityHDPEvent.OnUpdateAffordabilityDomain -> onUpdateAffordabilityDomain(
                hdpUserEvent.updatedAffordabilityDomain, hdpUserEvent.successSnackBarMsgResId
            )
            is AffordabilityHDPEvent.OnBuyAbilityUpdate -> addNavigationState(ReloadHdp())
            is OnPersonalizedPaymentClicked -> onPersonalizedPaymentClick(
                hdpUserEvent.isFromBanner,
                hdpUserEvent.isFromBottomsheetLink
            )
            is ClimateDataSpokeEvent.OnClimateDataSourceClicked -> {
                // Climate data source links open in a custom tab. Most of the URL events in this
                // when use LaunchInternalUrl instead.
                addNavigationState(LaunchCustomTab(hdpUserEvent.url))
            }
            is OnSelectWaysToSellLinkClick -> {
                // Ways-to-sell links open as an internal URL and have no tracking of their own
                // here. Any tracking comes from the second when, and only if the event type is an
                // analytics event.
                addNavigationState(LaunchInternalUrl(hdpUserEvent.url))
            }
            is OnAffordabilityGetPreQualifiedClick -> {
                // Pre-qualification opens externally. The helpers near the end of the class show
                // which affordability links open internally and which open externally.
                onAffordabilityGetPreQualifiedClick(hdpUserEvent.url)
            }
            is OnAffordabilityDownPaymentAssistanceClick -> {
                // Down payment assistance opens internally, while its tooltip link in the next
                // branch opens externally.
                onAffordabilityDownPaymentAssistanceClick(hdpUserEvent.url)
            }
            is OnAffordabilityDownPaymentAssistanceTooltipLinkClick -> {
                onAffordabilityDownPaymentAssistanceTooltipLinkClick(hdpUserEvent.url)
            }
            is AffordabilityHDPEvent.OnAffordabilityOpenWebLink -> {
                // Generic affordability web links open as an internal URL.
                onAffordabilityOpenWebLink(hdpUserEvent.url)
            }
            is OnAffordabilityVeteransAssistanceFindLendersLinkClick -> {
                // Find-lenders opens internally, and the veterans tooltip link in the next branch
                // opens externally.
                onAffordabilityVeteransAssistanceFindLendersLinkClick(hdpUserEvent.url)
            }
            is OnAffordabilityVeteransAssistanceTooltipLinkClick -> {
                onAffordabilityVeteransAssistanceTooltipLinkClick(hdpUserEvent.url)
            }
            else -> {}
        }
        // This when has no else, so events that are neither analytics type go untracked.
        // BuyAbilityAnalyticsEvent is tested first, so a type that implements both interfaces goes
        // only to the buy-ability tracker.
        when (hdpUserEvent) {
            is BuyAbilityAnalyticsEvent -> launchBuyAbilityAnalyticsEvent(hdpUserEvent)
            is HdpAnalyticsEvent -> launchHdpAnalyticsEvent(hdpUserEvent)
        }
    }

    // Sends a buy-ability analytics event to two places. First, CTA interactions and spoke
    // impressions fire a fixed impression to buyingPowerAnalyticsIngress. Second, the event is
    // passed to buyAbilityAnalyticsStrategyUseCase together with the mortgage row, financing CTA
    // and payment modal lite blocks built from the current property.
    private fun launchBuyAbilityAnalyticsEvent(hdpUserEvent: BuyAbilityAnalyticsEvent) {
        // Only these two subtypes get the extra ingress impression. Other buy-ability events go
        // straight to the strategy tracking below.
        if (hdpUserEvent is OnBuyAbilityCtaInteraction) {
            handleCtaInteractionForTableau()
        } else if (hdpUserEvent is OnBuyAbilitySpokeImpression) {
            handleSpokeImpressionForTableau()
        }

        // The estimate is taken from the refinance domain part. With no property loaded, or no
        // such part, it is null and every builder below receives null.
        val affordabilityEstimate =
            hdpRepository.propertyDomain?.getDomainPart<RefiEstimateDomain>()?.affordabilityEstimate
        val personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
        // This holds the ImxDomain part, or null. Its two flags feed isImx1 and isImx2, and both
        // are null when the part is absent.
        val isImxDomain = hdpRepository.propertyDomain?.getDomainPart<ImxDomain>()
        val hdpMortgageRowDetailsLite = hdpMortgageRowDetailsLiteBuilder.build(
            personalizedPaymentDomain,
            affordabilityEstimate
        )
        val personalizedPaymentFinancingCtaLite =
            financingCtaLiteBuilder.build(affordabilityEstimate)
        val personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLiteBuilder.build(
            personalizedPaymentDomain,
            affordabilityEstimate
        )
        // Strategy tracking happens only when the property info builder returns a non-null block.
        // If it returns null, the event is dropped here, even though the ingress impression above
        // may already have fired.
        propertyInfoLiteBuilder.build(
            mappableItem = mappableItemRepository.mappableItem,
            propertyDomain = hdpRepository.propertyDomain,
            isImx1 = isImxDomain?.isImx(),
            isImx2 = isImxDomain?.isImx2()
        )?.let { propertyInfoLite ->
            buyAbilityAnalyticsStrategyUseCase.track(
                hdpUserEvent,
                propertyInfoLite,
                triggerLocationProviders[hdpRepository.propertyDomain?.hdpVariant],
                hdpMortgageRowDetailsLite,
                personalizedPaymentFinancingCtaLite,
                personalizedPaymentModalDetailsLite
            )
        }
    }

    // Legacy floor plan launch that reads all of its data from hdpRepository. A home with imxData
    // opens the IMX viewer on the floor plan tab. A property without rich media opens the web
    // floor plan. A property with rich media opens the compose media gallery on the floor plan
    // viewer. imxData is tested first, so a home with both imxData and rich media still goes to
    // IMX.
    private fun launchFloorPlanUrl() {
        val propertyDomain = hdpRepository.propertyDomain
        if (propertyDomain == null) {
            showUnhandledEvent()
            return
        }
        // This check uses imxData on the home part, not an ImxDomain part as the Apollo variants
        // further down do.
        val isImx = propertyDomain.getDomainPart<HomeDomain>()?.imxData != null
        val hasRichMedia = propertyDomain.getDomainPart<MediaStreamDomain>()?.richMediaImageDomain != null
        when {
            isImx -> {
                addNavigationState(
                    LaunchIMX(
                        homeItem = mappableItemRepository.homeMapItem,
                        viewType = RichMediaTab.FloorPlan,
                        isHomeSaved = propertyDomain.isFavorite
                    )
                )
            }
            // Each of the four lookups below ends the method with the unhandled-event message when
            // it returns null. The item id, home part, floor plan and web URL are all required, so
            // a floor plan without a web URL shows the message and adds no navigation.
            !hasRichMedia -> {
                val id = mappableItemRepository.mappableItem?.id
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val homeDomain = propertyDomain.getDomainPart<HomeDomain>()
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val floorPlan = homeDomain.floorPlan
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val floorPlanUrl = floorPlan.webViewUrl
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                // A missing preview image does not block navigation. The helper logs telemetry and
                // passes an empty string as the background URL.
                addNavigationState(
                    LaunchFloorPlan(
                        mappableItemId = id,
                        floorPlanUrl = floorPlanUrl,
                        backgroundImageUrl = getFloorPlanBackgroundImageOrLogError(
                            floorPlan,
                            homeDomain.zpid
                        ),
                        isLmsTour = false,
                        photoUrls = defaultImageUrls(propertyDomain),
                        isHidden = propertyDomain.isHidden
                    )
                )
            }
            else -> { // has rich media
                // The gallery takes only the floor plan start tab here. It is given no item id or
                // photo list, unlike the web floor plan branch above.
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        startTabData = HdpMediaLaunchTabData.FloorPlanViewer
                    )
                )
            }
        }
    }

    // Uses the same property-info step as the buy-ability tracking, but without the mortgage and
    // financing blocks. A null property info block means the event is not tracked.
    private fun launchHdpAnalyticsEvent(hdpAnalyticsEvent: HdpAnalyticsEvent) {
        val isImxDomain = hdpRepository.propertyDomain?.getDomainPart<ImxDomain>()
        propertyInfoLiteBuilder.build(
            mappableItem = mappableItemRepository.mappableItem,
            propertyDomain = hdpRepository.propertyDomain,
            isImx1 = isImxDomain?.isImx(),
            isImx2 = isImxDomain?.isImx2()
        )?.let { propertyInfoLite ->
            hdpAnalyticsStrategyUseCase.track(
                hdpAnalyticsEvent,
                propertyInfoLite,
                triggerLocationProviders[hdpRepository.propertyDomain?.hdpVariant]
            )
        }
    }

    // Opens photos at a zero-based index using the legacy repository data. The destination is
    // chosen in this order: the IMX viewer for a home with imxData, the compose media gallery when
    // rich media exists, and otherwise the plain photo gallery. galleryCtaMetadata goes to both
    // galleries but not to IMX. For example, index 3 on a rich-media property gives
    // PhotoViewer(3), and the same index without rich media gives LaunchPhotoGallery with
    // zeroBasedIndex 3.
    private fun launchPhotoGallery(index: Int, galleryCtaMetadata: GalleryCtaMetadata? = null) {
        val propertyDomain = hdpRepository.propertyDomain
        if (propertyDomain == null) {
            showUnhandledEvent()
            return
        }
        val isImx = propertyDomain.getDomainPart<HomeDomain>()?.imxData != null
        val hasRichMedia = propertyDomain.getDomainPart<MediaStreamDomain>()?.richMediaImageDomain != null
        when {
            isImx -> {
                addNavigationState(
                    LaunchIMX(
                        homeItem = mappableItemRepository.homeMapItem,
                        viewType = RichMediaTab.Photos(index),
                        isHomeSaved = propertyDomain.isFavorite
                    )
                )
            }
            hasRichMedia -> {
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        galleryCtaMetadata = galleryCtaMetadata,
                        startTabData = HdpMediaLaunchTabData.PhotoViewer(index)
                    )
                )
            }
            else -> {
                // Only the plain gallery needs the item id. If the item is missing, the unhandled
                // message is shown.
                val id = mappableItemRepository.mappableItem?.id
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                // The image URLs here come from photoUrls through defaultImageUrls, which attaches
                // no photo keys. The Apollo gallery path pairs the URLs with keys.
                addNavigationState(
                    LaunchPhotoGallery(
                        mappableItemId = id,
                        imageUrls = defaultImageUrls(propertyDomain),
                        zeroBasedIndex = index,
                        isZillowOwned = propertyDomain.isZillowOwned,
                        isHidden = propertyDomain.isHidden,
                        galleryCtaMetadata = galleryCtaMetadata
                    )
                )
            }
        }
    }

    // If there is no current mappable item, the let block is skipped and nothing happens, not even
    // a message. Inside the block, a missing property domain does show the message. With rich
    // media, the gallery opens on the third-party tour tab and tourUrl is not used. Otherwise the
    // given tour URL is launched directly, carrying the media-stream flag. This method has no IMX
    // branch.
    private fun launchThirdPartyVirtualTour(tourUrl: String, isFromMediaStreamButtonClick: Boolean) {
        mappableItemRepository.mappableItem?.let { mappableItem ->
            val propertyDomain = hdpRepository.propertyDomain
            if (propertyDomain == null) {
                showUnhandledEvent()
                return
            }
            val homeDomain = propertyDomain.getDomainPart<HomeDomain>()
            val hasRichMedia = propertyDomain.getDomainPart<MediaStreamDomain>()?.richMediaImageDomain != null
            if (hasRichMedia) {
                // Rich-media clicks are tracked before the navigation is added. The direct tour
                // branch sends no tracking from this method.
                hdpAnalyticsUseCase.trackRichMediaClickedForComposeHdpMediaGallery(mappableItemRepository.mappableItem)
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        startTabData = HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer
                    )
                )
            } else {
                addNavigationState(
                    LaunchThirdPartyVirtualTour(
                        mappableItem,
                        tourUrl = tourUrl,
                        isFromMediaStreamButtonClick = isFromMediaStreamButtonClick
                    )
                )
            }
        }
    }

    // Legacy virtual tour launch. It makes the same three-way choice as the floor plan launch: the
    // IMX tour tab for a home with imxData, the direct tour when there is no rich media, and
    // otherwise the gallery's virtual tour viewer.
    private fun launchVirtualTour(backgroundImageUrl: String) {
        val propertyDomain = hdpRepository.propertyDomain
        if (propertyDomain == null) {
            showUnhandledEvent()
            return
        }
        val isImx = propertyDomain.getDomainPart<HomeDomain>()?.imxData != null
        val hasRichMedia = propertyDomain.getDomainPart<MediaStreamDomain>()?.richMediaImageDomain != null
        when {
            isImx -> {
                addNavigationState(
                    LaunchIMX(
                        homeItem = mappableItemRepository.homeMapItem,
                        viewType = RichMediaTab.Tour,
                        isHomeSaved = propertyDomain.isFavorite
                    )
                )
            }
            !hasRichMedia -> {
                val mappableItem = mappableItemRepository.mappableItem
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val homeDomain = propertyDomain.getDomainPart<HomeDomain>()
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                // A home without a virtual tour URL gets the unhandled message instead of a tour
                // with no address.
                val virtualTourUrl = homeDomain.virtualTourURL
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                // virtualTourIsLms may be null and is then read as false. The background image
                // comes from the click event, not from the home.
                addNavigationState(
                    LaunchVirtualTour(
                        mappableItem = mappableItem,
                        tourUrl = virtualTourUrl,
                        backgroundImageUrl = backgroundImageUrl,
                        isLmsTour = homeDomain.virtualTourIsLms ?: false,
                        photoUrls = defaultImageUrls(propertyDomain),
                        isHidden = propertyDomain.isHidden
                    )
                )
            }
            else -> { // has RichMedia
                // Only this rich-media branch is tracked. The IMX and direct tour branches send no
                // tracking here.
                hdpAnalyticsUseCase.trackRichMediaClickedForComposeHdpMediaGallery(mappableItemRepository.mappableItem)
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        startTabData = HdpMediaLaunchTabData.VirtualTourViewer
                    )
                )
            }
        }
    }

    // Opens the personalized payment module. It requires both a home map item and a personalized
    // payment part. The refinance part is optional and supplies only the estimate, which may be
    // null.
    private fun onPersonalizedPaymentClick(isFromBanner: Boolean, isFromBottomsheetLink: Boolean) {
        val refiDomain = hdpRepository.propertyDomain?.getDomainPart<RefiEstimateDomain>()
        val mappableItem = mappableItemRepository.homeMapItem
        val personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()

        if (mappableItem == null || personalizedPaymentDomain == null) {
            showUnhandledEvent()
            return
        }
        addNavigationState(
            LaunchPersonalizedPaymentModule(
                homeMapItem = mappableItem,
                propertyDomain = hdpRepository.propertyDomain,
                isFromBanner = isFromBanner,
                isFromBottomsheetLink = isFromBottomsheetLink,
                affordabilityEstimate = refiDomain?.affordabilityEstimate
            )
        )
    }

    // Legacy refinance click. It builds HomeRefinanceInformation from the home part, the current
    // map item and the property, then adds a pre-approval launch with the link text and the
    // chip-link flag.
    private fun onRefiClick(linkText: String, isFromChipLink: Boolean, referralUrl: String?) {
        val home = hdpRepository.propertyDomain?.getDomainPart<HomeDomain>()

        // The estimate is first looked up as a domain part of type AffordabilityEstimate. If that
        // is absent, it is taken from the refinance part. This value is used only for the routing
        // URL below.
        var affordabilityEstimate = hdpRepository.propertyDomain?.getDomainPart<AffordabilityEstimate>()
        if (affordabilityEstimate == null) {
            affordabilityEstimate = hdpRepository.propertyDomain?.getDomainPart<RefiEstimateDomain>()?.affordabilityEstimate
        }
        // These three checks guard the non-null assertions that follow. They rely on the
        // repositories returning the same values when read again within this call.
        if (mappableItemRepository.homeMapItem == null || home == null || hdpRepository.propertyDomain == null) {
            showUnhandledEvent()
            return
        }
        // Missing fields fall back to defaults: sale status OTHER and home type OTHER. The price
        // is converted using the property's Canadian flag, and the zip code may be null. Sticky
        // analytics parameters and the clickstream property block are built from the current
        // items.
        val information = RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation(
            defaultLegacyHomeInfoBuilder.convertPrice(
                home.priceData?.priceValue?.fullTitle,
                hdpRepository.propertyDomain!!.isCanadianProperty
            ),
            home.saleStatus ?: SaleStatus.OTHER,
            home.address?.zipCode,
            defaultLegacyHomeInfoBuilder.determineHomeType(home) ?: HomeInfo.HomeType.OTHER,
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                mappableItemRepository.homeMapItem!!, hdpRepository.propertyDomain
            ),
            PropertyInfo.getBlock(mappableItemRepository.mappableItem),
            referralUrl,
            getRefiRoutingUrl(
                mappableItemRepository.homeMapItem!!,
                affordabilityEstimate
            )
        )
        // The estimate given to pre-approval is looked up only as an AffordabilityEstimate part,
        // without the refinance-part fallback used for the routing URL. It can therefore be null
        // even when the routing URL was built from the fallback.
        addNavigationState(
            LaunchPreApproval(
                homeRefiInfo = information,
                linkText = linkText,
                isFromChipLink = isFromChipLink,
                affordabilityEstimate = hdpRepository.propertyDomain?.getDomainPart<AffordabilityEstimate>()
            )
        )
    }

    // Tracks a finance chip tooltip click only when a home map item exists. Otherwise nothing
    // happens and no message is shown.
    private fun onRefiTooltipClicked(referralUrl: String?) {
        if (mappableItemRepository.homeMapItem != null) {
            hdpAnalyticsUseCase.trackClickTooltipFinanceChip(
                mappableItemRepository.homeMapItem!!,
                referralUrl,
                hdpRepository.propertyDomain,
                hdpRepository.propertyDomain?.getDomainPart<AffordabilityEstimate>()
            )
        }
    }

    // When the personalized payment part has a header section, the click is tracked as a
    // personalized payment banner tooltip with isDismissing false. Without a header section, it is
    // tracked as a finance chip tooltip. In both cases the estimate comes from the refiDomain
    // argument, not from the repository.
    private fun onRefiTooltipClickedApollo(referralUrl: String?, refiDomain: RefiEstimateDomain?) {
        if (mappableItemRepository.homeMapItem != null) {
            val personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
            val headerSection = personalizedPaymentDomain?.headerSection
            if (headerSection != null) {
                hdpAnalyticsUseCase.trackClickTooltipPersonalizedPaymentBanner(
                    mappableItemRepository.homeMapItem!!,
                    hdpRepository.propertyDomain,
                    refiDomain?.affordabilityEstimate,
                    referralUrl,
                    isDismissing = false
                )
            } else {
                hdpAnalyticsUseCase.trackClickTooltipFinanceChip(
                    mappableItemRepository.homeMapItem!!,
                    referralUrl,
                    hdpRepository.propertyDomain,
                    refiDomain?.affordabilityEstimate
                )
            }
        }
    }

    // Dismissals are tracked only for the personalized payment banner, that is when a header
    // section is present, with isDismissing true. Without a header section, or without a home map
    // item, nothing is sent.
    private fun onRefiTooltipDismissedApollo(referralUrl: String?, refiDomain: RefiEstimateDomain?) {
        if (mappableItemRepository.homeMapItem != null) {
            val personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
            val headerSection = personalizedPaymentDomain?.headerSection
            if (headerSection != null) {
                hdpAnalyticsUseCase.trackClickTooltipPersonalizedPaymentBanner(
                    mappableItemRepository.homeMapItem!!,
                    hdpRepository.propertyDomain,
                    refiDomain?.affordabilityEstimate,
                    referralUrl,
                    isDismissing = true
                )
            }
        }
    }

    // Legacy finance chip impression, sent only when a home map item exists. The estimate is read
    // as an AffordabilityEstimate part.
    private fun onRefinanceLoaded(referralUrl: String?) {
        if (mappableItemRepository.homeMapItem != null) {
            hdpAnalyticsUseCase.trackViewFinanceChip(
                mappableItemRepository.homeMapItem!!,
                referralUrl,
                hdpRepository.propertyDomain,
                hdpRepository.propertyDomain?.getDomainPart<AffordabilityEstimate>()
            )
        }
    }

    // Always logs the finance banner loaded telemetry first. With a personalized payment header
    // section, it sends up to four banner impressions: primary CTA and edit icon every time, the
    // payment disclaimer when the mortgage chip shows a tooltip with copy text, and an output
    // error when the estimate has no total monthly cost. Without a header section, it sends one
    // finance chip impression. Every impression needs a home map item.
    private fun onRefinanceLoadedApollo(referralUrl: String?, refiDomain: RefiEstimateDomain?) {
        handleHdpTelemetryEvent(OnFinanceBannerLoaded)
        val personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
        if (personalizedPaymentDomain?.headerSection != null) {
            // The disclaimer check reads the estimate from the repository's refinance part. The
            // impressions themselves carry the estimate from the refiDomain argument.
            val refiDomainGetDomain = hdpRepository.propertyDomain?.getDomainPart<RefiEstimateDomain>()
            val affordabilityEstimate = refiDomainGetDomain?.affordabilityEstimate
            this.mappableItemRepository.homeMapItem?.let {
                hdpAnalyticsUseCase.trackViewPersonalizedPaymentFinanceBanner(
                    PersonalizedPaymentBannerType.PRIMARY_CTA,
                    it,
                    hdpRepository.propertyDomain,
                    refiDomain?.affordabilityEstimate,
                    referralUrl
                )
                hdpAnalyticsUseCase.trackViewPersonalizedPaymentFinanceBanner(
                    PersonalizedPaymentBannerType.EDIT_ICON,
                    it,
                    hdpRepository.propertyDomain,
                    refiDomain?.affordabilityEstimate,
                    referralUrl
                )
                // Example: with showMortgageChip true, showTooltip true and a non-null
                // tooltipCopyText, the disclaimer impression is sent. If the copy text is null, or
                // showTooltip is null or false, it is skipped.
                if (affordabilityEstimate?.showMortgageChip == true) {
                    affordabilityEstimate.mortgageChipData?.let { mortgageChipData ->
                        if (mortgageChipData.showTooltip == true && mortgageChipData.tooltipCopyText != null) {
                            hdpAnalyticsUseCase.trackViewPersonalizedPaymentFinanceBanner(
                                PersonalizedPaymentBannerType.ESTIMATED_PAYMENT_DISCLAIMER,
                                it,
                                hdpRepository.propertyDomain,
                                refiDomain?.affordabilityEstimate,
                                referralUrl
                            )
                        }
                    }
                }
                // A null refiDomain, a null estimate and a null totalMonthlyCost all count here.
                // So a banner with no estimate at all sends the output error impression.
                if (refiDomain?.affordabilityEstimate?.totalMonthlyCost == null) {
                    hdpAnalyticsUseCase.trackViewPersonalizedPaymentFinanceBanner(
                        PersonalizedPaymentBannerType.OUTPUT_ERROR,
                        it,
                        hdpRepository.propertyDomain,
                        refiDomain?.affordabilityEstimate,
                        referralUrl
                    )
                }
            }
        } else {
            this.mappableItemRepository.homeMapItem?.let {
                hdpAnalyticsUseCase.trackViewFinanceChip(
                    it,
                    referralUrl,
                    hdpRepository.propertyDomain,
                    refiDomain?.affordabilityEstimate
                )
            }
        }
    }

    // Entry for media stream events, with domain parts supplied by the caller. Image clicks,
    // virtual tours and floor plans are handled here with those parts, and every other event goes
    // to onHdpUserEvent. The three handled types do not pass through the one-time tracker or the
    // analytics when of onHdpUserEvent.
    suspend fun onMediaStreamEvent(
        hdpUserEvent: HdpUserEvent,
        mediaStreamDomain: MediaStreamDomain?,
        imxDomain: ImxDomain?
    ) {
        when (hdpUserEvent) {
            is OnMediaImageClick -> {
                // A non-null mediaStreamDomain makes onMediaImageClick take the Apollo gallery
                // path. A null one makes it fall back to the legacy repository path.
                onMediaImageClick(hdpUserEvent, mediaStreamDomain, imxDomain)
            }
            is OnVirtualTourClicked -> {
                launchVirtualTourApollo(
                    hdpUserEvent.backgroundImageUrl,
                    mediaStreamDomain,
                    imxDomain,
                    hdpUserEvent.galleryCtaMetadata
                )
            }
            is OnFloorPlanImageClicked -> {
                launchFloorPlanUrlApollo(
                    mediaStreamDomain,
                    imxDomain
                )
            }
            else -> {
                onHdpUserEvent(hdpUserEvent)
            }
        }
    }

    // Entry for refinance events, with refinance and data chip parts supplied by the caller.
    // Unlike onMediaStreamEvent, it first applies the one-time tracker. The four refinance types
    // use the Apollo handlers, and every other event goes to onHdpUserEvent. The four handled
    // types get no analytics pass from onHdpUserEvent.
    suspend fun onRefiEvent(
        hdpUserEvent: HdpUserEvent,
        refiDomain: RefiEstimateDomain?,
        dataChipDomain: DataChipDomain?
    ) {
        if (!oneTimeEventTracker.shouldHandleEvent(hdpUserEvent)) {
            return
        }
        when (hdpUserEvent) {
            is OnRefiClick -> {
                onRefiClickApollo(
                    hdpUserEvent.linkText,
                    hdpUserEvent.isFromChipLink,
                    hdpUserEvent.isFromBanner,
                    hdpUserEvent.referralUrl,
                    dataChipDomain,
                    refiDomain
                )
            }
            is OnRefinanceLoaded -> {
                onRefinanceLoadedApollo(hdpUserEvent.referralUrl, refiDomain)
            }
            is OnRefiTooltipClick -> {
                onRefiTooltipClickedApollo(hdpUserEvent.referralUrl, refiDomain)
            }
            is OnRefiTooltipDismissed -> {
                onRefiTooltipDismissedApollo(hdpUserEvent.referralUrl, refiDomain)
            }
            else -> {
                onHdpUserEvent(hdpUserEvent)
            }
        }
    }

    // Builds refinance information from the data chip and refinance parts, then picks exactly one
    // destination. The priority is: a home loans tab action in the personalized CTA, then a buying
    // power action, then pre-approval. For example, a CTA carrying both actions launches only the
    // home loans tab.
    fun onRefiClickApollo(
        linkText: String,
        isFromChipLink: Boolean,
        isFromBanner: Boolean,
        referralUrl: String?,
        datachipDomain: DataChipDomain?,
        refiDomain: RefiEstimateDomain?
    ) {
        // The data chip part supplies the price, zip code and home type here. If either it or the
        // refinance part is missing, the unhandled message is shown.
        val home = datachipDomain
        if (home == null || refiDomain == null) {
            showUnhandledEvent()
            return
        }
        val homeMapItem = mappableItemRepository.homeMapItem
        if (homeMapItem == null) {
            showUnhandledEvent()
            return
        }

        // The Canadian flag and the sale status come from the refinance part, not from the
        // property domain as in the legacy onRefiClick.
        val fullValue = home.priceData?.priceValue?.fullTitle
        val isCanadian = refiDomain.isCanadian

        val information = RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation(
            price = defaultLegacyHomeInfoBuilder.convertPrice(fullValue, isCanadian),
            saleStatus = refiDomain.saleStatus ?: SaleStatus.OTHER,
            zipCode = home.addressInfo?.zipCode,
            homeType = home.homeType ?: HomeInfo.HomeType.OTHER,
            analyticsMap = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem,
                hdpRepository.propertyDomain
            ),
            clickstreamPropertyInfo = PropertyInfo.getBlock(mappableItemRepository.mappableItem),
            referralUrl = referralUrl,
            routingUrl = getRefiRoutingUrl(
                homeMapItem = homeMapItem,
                affordabilityEstimate = refiDomain.affordabilityEstimate
            )
        )

        val personalizedCta =
            refiDomain.affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCta
        val homeLoansTabNavAction = personalizedCta?.homeLoansTabNavAction
        val buyingPowerNavAction = personalizedCta?.buyingPowerNavAction

        // In every branch, isPersonalizedPaymentEnabled is true exactly when the personalized
        // payment part has a header section. That is the same test that chooses banner tracking
        // elsewhere in this class.
        if (homeLoansTabNavAction != null) {
            addNavigationState(
                LaunchHomeLoansTab(
                    homeRefiInfo = information,
                    linkText = linkText,
                    isFromChipLink = isFromChipLink,
                    isFromBanner = isFromBanner,
                    isPersonalizedPaymentEnabled = (hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
                        ?.headerSection != null),
                    affordabilityEstimate = refiDomain.affordabilityEstimate,
                    personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
                )
            )
        } else if (buyingPowerNavAction != null) {
            // The typename of the buying power action is passed as the first argument to
            // LaunchBuyability.
            addNavigationState(
                LaunchBuyability(
                    buyingPowerNavAction.typename,
                    homeRefiInfo = information,
                    linkText = linkText,
                    isFromChipLink = isFromChipLink,
                    isFromBanner = isFromBanner,
                    isPersonalizedPaymentEnabled = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
                        ?.headerSection != null,
                    affordabilityEstimate = refiDomain.affordabilityEstimate,
                    personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
                )
            )
        } else {
            // Pre-approval receives the AffordabilityEstimate part from the repository, not the
            // refiDomain estimate that the two branches above pass.
            addNavigationState(
                LaunchPreApproval(
                    homeRefiInfo = information,
                    linkText = linkText,
                    isFromChipLink = isFromChipLink,
                    isFromBanner = isFromBanner,
                    isPersonalizedPaymentEnabled = (hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
                        ?.headerSection != null),
                    affordabilityEstimate = hdpRepository.propertyDomain?.getDomainPart<AffordabilityEstimate>(),
                    personalizedPaymentDomain = hdpRepository.propertyDomain?.getDomainPart<PersonalizedPaymentDomain>()
                )
            )
        }
    }

    // Tracking needs a home map item, but the calendar navigation is added either way. It carries
    // the event's title, description, location, and start and end times.
    private fun onAddToCalendarClick(hdpUserEvent: OnAddToCalendarClick) {
        if (mappableItemRepository.homeMapItem != null) {
            hdpAnalyticsUseCase.trackAddOpenHouseToCalendar(mappableItemRepository.homeMapItem!!, hdpRepository.propertyDomain)
        }
        addNavigationState(
            AddEventToCalendar(
                hdpUserEvent.eventTitle,
                hdpUserEvent.eventDesc,
                hdpUserEvent.location,
                hdpUserEvent.startDateTime,
                hdpUserEvent.endDateTime
            )
        )
    }

    // Chip scroll analytics. Without a home map item, nothing is sent.
    private fun onChipScrolled(referralUrl: String?) {
        if (mappableItemRepository.homeMapItem != null) {
            hdpAnalyticsUseCase.trackChipScrolled(mappableItemRepository.homeMapItem!!, referralUrl, hdpRepository.propertyDomain)
        }
    }

    // Only a change to EXPANDED, with a home map item present, re-enters onHdpUserEvent with an
    // OnChipExpanded event. That event then goes through the one-time tracker and the analytics
    // pass like any other user event. Other expansion states send nothing.
    private suspend fun onExpansionChanged(expansionState: BottomSheetExpansionBehavior, referralUrl: String?) {
        if (mappableItemRepository.homeMapItem != null && expansionState == BottomSheetExpansionBehavior.EXPANDED) {
            onHdpUserEvent(OnChipExpanded(referralUrl))
        }
    }

    // Tracks the new expanded or collapsed state of the description. Without a home map item,
    // nothing is tracked.
    private fun onPropertyDescriptionExpansionChanged(isExpanded: Boolean) {
        mappableItemRepository.homeMapItem?.let { mappableItem ->
            hdpAnalyticsUseCase.trackDescriptionExpansionChanged(
                isExpanded = isExpanded,
                homeMapItem = mappableItem,
                propertyDomain = hdpRepository.propertyDomain
            )
        }
    }

    // Same pattern as the description tracking above, for the facts and features section.
    private fun onFactsAndFeaturesExpansionChanged(isExpanded: Boolean) {
        mappableItemRepository.homeMapItem?.let { mappableItem ->
            hdpAnalyticsUseCase.trackFactsAndFeaturesExpansionChanged(
                isExpanded = isExpanded,
                homeMapItem = mappableItem,
                propertyDomain = hdpRepository.propertyDomain
            )
        }
    }

    // Maps each toolbar event to one action. Both back events go back. The home tracker event, its
    // activity variant and your-tags all open the home tracker. Both unhide variants unhide. Save
    // and hide changes take the activity, because their managers and follow-up flows need it.
    override suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        when (event) {
            OnBackButton, OnBackButtonWithChevron -> goBack()
            // Inside a spoke, the back button closes the spoke instead of leaving the screen.
            OnSpokeBackButton -> addNavigationState(CloseSpoke)
            OnAddNote -> launchAddNote()
            OnDeletePhoto -> deletePhoto()
            OnUploadPhoto -> uploadPhoto()
            OnEditHomeFacts -> launchEditHomeFacts()
            OnGetDirections -> launchGetDirections()
            OnReportAProblem -> launchReportAProblem()
            OnViewHomeTracker, OnViewHomeTrackerWithActivity, OnYourTags -> launchHomeTracker()
            OnShare -> showShareSheet()
            OnFavorite -> setFavoriteState(true, fragmentActivity)
            OnUnfavorite -> setFavoriteState(false, fragmentActivity)
            OnHideHome -> setHiddenState(true, fragmentActivity)
            OnUnhideHome, OnUnhideHomeWithTooltip -> setHiddenState(false, fragmentActivity)
            OnClaimMoreHomes -> launchMainTabClaimHomes()
            OnClaimYourHome -> launchClaimHome()
            OnReleaseClaimHome -> onReleaseClaimedHome()
        }
    }

    // Shows a literal text message. The overload below takes a string resource instead.
    fun showUserMessage(message: String) {
        addViewModelEventState(HdpUserMessageState(message = message))
    }

    // Sends the overflow menu click together with the item's property tags. The tags are null when
    // there is no current item.
    private fun trackOverFlowMenu() {
        hdpAnalyticsUseCase.trackHDPOverflowMenuClicked(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            mappableItemRepository.mappableItem?.let { propertyTagsUseCase.getPropertyTags(it) }
        )
    }

    // Resource-based message. showUnhandledEvent routes its fallback text through this overload.
    @VisibleForTesting
    fun showUserMessage(@StringRes messageResId: Int) {
        addViewModelEventState(HdpUserMessageState(messageResId = messageResId))
    }

    // Most telemetry events only emit an HdpTelemetryEventState. CTA bottom sheet views and
    // dismissals also send analytics with property tags. A view additionally records through
    // ctaBottomSheetUseCase that the sheet was shown. Image loads go through handleImageLoaded,
    // which emits only for the first two images.
    private fun handleHdpTelemetryEvent(hdpTelemetryEvent: HdpTelemetryEvent) {
        when (hdpTelemetryEvent) {
            is OnDataChipLoaded -> logTelemetryEvent(HdpTelemetryEventType.DataChipLoaded)
            is OnFinanceBannerLoaded -> logTelemetryEvent(HdpTelemetryEventType.FinanceBannerLoaded)
            is OnCtaProviderButtonsDisplayed -> logTelemetryEvent(HdpTelemetryEventType.CtaProviderButtonsDisplayed)
            is OnStickyCtaDisplaySuccess -> logTelemetryEvent(HdpTelemetryEventType.StickyCtaButtonsDisplayed)
            is OnMediaImageLoaded -> handleImageLoaded(hdpTelemetryEvent.index, hdpTelemetryEvent.url)
            is OnWebViewLoadFinished -> logTelemetryEvent(HdpTelemetryEventType.WebViewLoaded(hdpTelemetryEvent.isSuccessful))
            is OnFirstContentLoaded -> logTelemetryEvent(HdpTelemetryEventType.FirstContentLoaded)
            is OnMainContentLoaded -> logTelemetryEvent(HdpTelemetryEventType.MainContentLoaded)
            is OnCtaButtonClicked -> logTelemetryEvent(HdpTelemetryEventType.CtaButtonClicked(hdpTelemetryEvent.label))
            is OnCtaBottomSheetViewed -> {
                logTelemetryEvent(HdpTelemetryEventType.CtaBottomSheetLoaded)
                hdpAnalyticsUseCase.trackCtaBottomSheetImpression(
                    mappableItem = mappableItemRepository.mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                    propertyTags = mappableItemRepository.mappableItem?.let { propertyTagsUseCase.getPropertyTags(it) }
                )
                // Set only when the sheet is viewed. The dismiss branch below does not reset it.
                ctaBottomSheetUseCase.setCtaBottomSheetWasShown(true)
            }
            is OnCtaBottomSheetDismissed -> {
                logTelemetryEvent(HdpTelemetryEventType.CtaBottomSheetDismissed)
                hdpAnalyticsUseCase.trackCtaBottomSheetDismissed(
                    mappableItem = mappableItemRepository.mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                    propertyTags = mappableItemRepository.mappableItem?.let { propertyTagsUseCase.getPropertyTags(it) }
                )
            }
            else -> {}
        }
    }

    private fun logTelemetryEvent(eventType: HdpTelemetryEventType) {
        addViewModelEventState(HdpTelemetryEventState(eventType))
    }

    // An explicit index takes precedence. Otherwise the URL is looked up in the property's photo
    // URLs. Example: with imageIndex null and the URL at position 1, SecondImageLoaded is emitted.
    // A URL not in the list gives -1 and emits nothing, and a missing property domain returns
    // early. Indices above 1 emit nothing.
    private fun handleImageLoaded(imageIndex: Int?, photoUrl: String?) {
        var index = imageIndex ?: hdpRepository.propertyDomain?.photoUrls?.indexOf(photoUrl) ?: return

        if (index == 0) {
            addViewModelEventState(HdpTelemetryEventState(HdpTelemetryEventType.FirstImageLoaded))
        } else if (index == 1) {
            addViewModelEventState(HdpTelemetryEventState(HdpTelemetryEventType.SecondImageLoaded))
        }
    }

    // Snackbars, navigation, telemetry and messages all reach the same shared flow through
    // addViewModelEventState.
    fun addSnackbarEventState(hdpSnackbarEventState: HdpSnackbarEventState) {
        addViewModelEventState(hdpSnackbarEventState)
    }

    // Implements the handler interface. Navigation is just another view-model event state on the
    // shared flow.
    override fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    // Spoke launches carry the destination and start module name taken from the OnOpenSpoke event.
    private fun addSpokeNavigationEvent(destination: String, startModuleName: String) {
        addViewModelEventState(LaunchHdpSpoke(destination, startModuleName))
    }

    // Every state that this class emits passes through here into hdpEventSharedDataFlows.
    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }

    private fun goBack() {
        addNavigationState(GoBack)
    }

    // Tracks the start of sharing and builds the share sheet only when a home map item exists.
    // Without one, the unhandled message is shown and nothing is tracked. The second
    // ShowShareSheet argument is always false here.
    private fun showShareSheet() {
        addNavigationOnValidHomeMapItem { mappableItem ->
            hdpAnalyticsUseCase.trackShareStarted(
                propertyInfoBuilder.getBlock(
                    mappableItem,
                    hdpRepository.propertyDomain
                ),
                mappableItem
            )
            ShowShareSheet(mappableItem.home, false)
        }
    }

    // Runs the builder with the current mappable item and adds the navigation it returns, or shows
    // the unhandled message when there is no item. Any side work inside the builder, such as
    // tracking, runs only on the valid path.
    private fun addNavigationOnValidMappableItem(onValidMappableItem: (MappableItem) -> HdpNavigationState) {
        mappableItemRepository.mappableItem?.let { mappableItem ->
            addNavigationState(onValidMappableItem(mappableItem))
        } ?: run {
            showUnhandledEvent()
        }
    }

    // Same as the helper above, but it requires homeMapItem instead of the general mappable item.
    private fun addNavigationOnValidHomeMapItem(onValidHomeMapItem: (HomeMapItem) -> HdpNavigationState) {
        mappableItemRepository.homeMapItem?.let { homeMapItem ->
            addNavigationState(onValidHomeMapItem(homeMapItem))
        } ?: run {
            showUnhandledEvent()
        }
    }

    // Shared fallback for missing data: a user message from a string resource.
    private fun showUnhandledEvent() = showUserMessage(
        R.string.hdp_unhandled_event
    )

    // The save or unsave call runs on the IO dispatcher, and the method resumes on the caller's
    // dispatcher before touching the fragment manager. Only a successful save, not an unsave,
    // starts the push opt-in flow with source SAVE. Its callback opens the property tags sheet
    // marked as coming from a save.
    private suspend fun setFavoriteState(isFavorite: Boolean, fragmentActivity: FragmentActivity) {
        val result = withContext(dispatchers.io) {
            favoriteStateManager.setFavoriteState(isFavorite, fragmentActivity)
        }
        if (result && isFavorite) {
            val fragmentManager = fragmentActivity.supportFragmentManager
            pushOptInManager.pushOptInSourceClicked(
                activity = fragmentActivity,
                fragmentManager = fragmentManager,
                pushOptInSource = PushOptInSource.SAVE,
                { launchPropertyTagsSheet(isFromSaveAction = true) }
            )
        }
    }

    // Needs a home map item. The flag tells the sheet whether it was opened after a save or from
    // the edit-tags action.
    private fun launchPropertyTagsSheet(isFromSaveAction: Boolean) = addNavigationOnValidHomeMapItem { homeMapItem ->
        LaunchPropertyTagsSheet(homeMapItem.id, isFromSaveAction)
    }

    // Nothing is shown when the manager reports failure. A successful hide shows a snackbar whose
    // text depends on whether the home is also saved. That snackbar has a link to the hidden homes
    // screen and an undo action that calls this method again with false. A successful unhide shows
    // a plain confirmation.
    private suspend fun setHiddenState(isHidden: Boolean, fragmentActivity: FragmentActivity) {
        val result = hideHomeManager.setHiddenState(isHidden = isHidden, fragmentActivity = fragmentActivity)
        if (result) {
            if (isHidden) {
                // A null isFavorite, for example when no property is loaded, counts as not saved
                // and gives ONLY_HIDDEN.
                val snackBarTypeToShow = if (hdpRepository.propertyDomain?.isFavorite == true) {
                    HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME
                } else {
                    HideHomeSnackbarType.ONLY_HIDDEN
                }
                addSnackbarEventState(
                    HdpSnackbarEventState(
                        messageResId = hiddenHomesUtil.getHomeIsHiddenDialogTextResId(snackBarTypeToShow),
                        actionLabelResId = HiddenHomesR.string.hide_homes_hidden_homes_link_text,
                        onActionClick = { hiddenHomesUtil.launchHiddenHomesActivity(fragmentActivity) },
                        undoActionLabelResId = HiddenHomesR.string.hide_homes_undo,
                        onUndoActionClick = { setHiddenState(false, fragmentActivity) }
                    )
                )
            } else {
                addSnackbarEventState(HdpSnackbarEventState(messageResId = HiddenHomesR.string.hide_homes_this_homes_has_been_unhidden))
            }
        }
    }

    // Wraps each photo URL in an ImageURL with fixed values for its other fields. Order and count
    // follow photoUrls, so an empty photo list gives an empty list.
    private fun defaultImageUrls(propertyDomain: PropertyDomain): List<ImageURL> {
        return propertyDomain.photoUrls.map { ImageURL("", it, null, false, null) }
    }

    // Needs a mappable item whose isMappable is true; otherwise the unhandled message is shown.
    // Street view is offered only when eligibility is Eligible, and then its bearing is used. Any
    // other eligibility, or none, gives a bearing of 0.0. Map tracking runs after the navigation
    // and only on this success path.
    private fun launchMapView(hdpUserEvent: OnMapView) {
        val mappable = mappableItemRepository.mappableItem
        if (mappable == null) {
            showUnhandledEvent()
            return
        }

        val propertyDomain = hdpRepository.propertyDomain
        val eligibility = propertyDomain?.streetViewEligibility

        val isStreetViewEligible = eligibility is StreetViewEligibility.Eligible

        if (mappable.isMappable) {
            addNavigationState(
                LaunchAmenityMap(
                    mappableItem = mappable,
                    streetViewExists = isStreetViewEligible,
                    streetViewBearing = (eligibility as? StreetViewEligibility.Eligible)?.bearing ?: 0.0,
                    isClimateEnabled = hdpUserEvent.isClimateEnabled,
                    launchMapTab = hdpUserEvent.launchTab,
                    launchClimateRiskType = hdpUserEvent.launchClimateRiskType
                )
            )
            hdpAnalyticsUseCase.trackHDPClickOnMap(
                mappable,
                hdpRepository.propertyDomain,
                propertyTagsUseCase.getPropertyTags(mappable)
            )
        } else {
            showUnhandledEvent()
        }
    }

    // When a media stream part is given, the Apollo gallery is used. Otherwise the legacy path is
    // used, with the index of the clicked URL in the property photos, or 0 when no property is
    // loaded. The MLS media click is tracked afterwards in every case, including when the launch
    // showed the unhandled message.
    private fun onMediaImageClick(
        hdpUserEvent: OnMediaImageClick,
        mediaStreamDomain: MediaStreamDomain? = null,
        imxDomain: ImxDomain? = null
    ) {
        if (mediaStreamDomain != null) {
            launchPhotoGalleryApollo(hdpUserEvent.url, mediaStreamDomain, hdpUserEvent.galleryCtaMetadata, imxDomain)
        } else {
            val photoIndex = hdpRepository.propertyDomain?.photoUrls?.indexOf(hdpUserEvent.url) ?: 0
            launchPhotoGallery(photoIndex, hdpUserEvent.galleryCtaMetadata)
        }
        hdpAnalyticsUseCase.trackHDPClickOnMLSMedia(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            mappableItemRepository.mappableItem?.let { propertyTagsUseCase.getPropertyTags(it) }
        )
    }

    // The index is the clicked URL's position in the URL list for the configured image resolution.
    // For example, a URL that is third in that list gives index 2 for whichever destination is
    // chosen. The destination order is: IMX with photo keys when an ImxDomain part is given, then
    // the compose gallery for rich media, and otherwise the plain gallery pairing URLs with keys.
    private fun launchPhotoGalleryApollo(
        url: String,
        mediaStreamDomain: MediaStreamDomain,
        galleryCtaMetadata: GalleryCtaMetadata?,
        imxDomain: ImxDomain?
    ) {
        val photoUrls = mediaStreamDomain.mediaImageDomain.getPhotoUrls(imageResolution)
        val photoKeys = mediaStreamDomain.mediaImageDomain.getPhotoKeys(imageResolution)
        val index = photoUrls.indexOf(url)
        val hasRichMedia = mediaStreamDomain.richMediaImageDomain != null
        when {
            // Here IMX is chosen by a non-null ImxDomain argument, not by imxData on the home part
            // as in the legacy methods.
            imxDomain != null -> {
                addNavigationState(
                    LaunchIMX(
                        homeItem = mappableItemRepository.homeMapItem,
                        viewType = RichMediaTab.Photos(index),
                        photoKeys = photoKeys,
                        isHomeSaved = (hdpRepository.propertyDomain?.isFavorite == true)
                    )
                )
            }
            hasRichMedia -> {
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        galleryCtaMetadata = galleryCtaMetadata,
                        startTabData = HdpMediaLaunchTabData.PhotoViewer(index)
                    )
                )
            }
            else -> {
                val id = mappableItemRepository.mappableItem?.id
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                addNavigationState(
                    LaunchPhotoGallery(
                        mappableItemId = id,
                        imageUrls = photoUrls.convertToImageUrls(photoKeys),
                        zeroBasedIndex = index,
                        isZillowOwned = (hdpRepository.propertyDomain?.isZillowOwned == true),
                        isHidden = (hdpRepository.propertyDomain?.isHidden == true),
                        galleryCtaMetadata = galleryCtaMetadata
                    )
                )
            }
        }
    }

    // This toolbar action and the claim, upload and edit actions below only show a fixed text
    // message and add no navigation.
    private fun launchAddNote() = showUserMessage("Add Note Activity")

    private fun launchMainTabClaimHomes() = showUserMessage("Main Tab Claim Home Activity")

    private fun launchClaimHome() = showUserMessage("Claim Home HDP Activity")

    // Photo deletion only writes a log line.
    private fun deletePhoto() = ZLog.info("OnDeletePhoto")

    private fun uploadPhoto() = showUserMessage("Photo Chooser Activity")

    private fun launchEditHomeFacts() = showUserMessage("Edit Home Facts Activity")

    // Directions need any mappable item. Report-a-problem and the home tracker below need a home
    // map item.
    private fun launchGetDirections() = addNavigationOnValidMappableItem { mappableItem ->
        LaunchDirections(mappableItem)
    }

    // Report-a-problem receives the home's zpid and street address.
    private fun launchReportAProblem() = addNavigationOnValidHomeMapItem { homeMapItem ->
        LaunchReportAProblem(homeMapItem.zpid, homeMapItem.streetAddress)
    }

    private fun launchHomeTracker() = addNavigationOnValidHomeMapItem { homeMapItem ->
        LaunchHomeTracker(homeMapItem)
    }

    // Community homes and buildable plans open a new HDP keyed by a home map id built from the
    // zpid.
    private fun launchHdp(zpid: Int) {
        addNavigationState(LaunchHdp(mappableItemId = HomeMapItemId(zpid)))
    }

    // The phone string from the event goes to the dialer unchanged.
    private fun onPhoneNumberClicked(phone: String) {
        addNavigationState(LaunchDialerActivity(phone))
    }

    // Street view requires both an item and Eligible eligibility. The eligibility object is handed
    // to the navigation state with the media stream launch location.
    private fun launchStreetView() {
        val mappable: MappableItem? = mappableItemRepository.mappableItem
        val streetViewEligibility: StreetViewEligibility? = hdpRepository.propertyDomain?.streetViewEligibility
        if (mappable != null && streetViewEligibility is StreetViewEligibility.Eligible) {
            addNavigationState(
                LaunchStreetView(
                    mappableItem = mappable,
                    streetViewEligibility = streetViewEligibility,
                    launchLocation = StreetViewUtil.StreetViewLaunchLocation.MEDIA_STREAM
                )
            )
        } else {
            showUnhandledEvent()
        }
    }

    // A tour request without an entry state is logged as an error and dropped, with no user
    // message. A missing contact form location defaults to the main HDP CTA, and a missing ingress
    // defaults to the request-tour CTA.
    private fun onRequestTour(event: OnRequestTour) {
        ZLog.info("onRequestTour")
        val tourFormEntryState = event.tourFormEntryState
            ?: run {
                ZLog.error("Unable to handle onRequestTour; tourFormEntryState is null")
                return
            }
        val launchTourForm = LaunchTourForm(
            tourFormEntryState = tourFormEntryState,
            contactFormLocation = event.contactFormLocation ?: ContactFormLocation.HDP_MAIN_CTA,
            ingress = event.ingress ?: TourTelemetryIngress.CTA_REQUEST_TOUR,
            standardTimeSelectionData = event.standardTimeSelectionData,
        )
        addNavigationState(launchTourForm)
    }

    // Public helper used by both refinance click paths. It returns a routing URL from the estimate
    // only when the use case approves this sale status and listing subtype, and returns null
    // otherwise. A null estimate is passed to getRoutingUrl as it is.
    fun getRefiRoutingUrl(homeMapItem: HomeMapItem, affordabilityEstimate: AffordabilityEstimate?): String? {
        val saleStatus = homeMapItem.getSaleStatusForHDP()
        val listingSubtype = homeMapItem.home.listingSubType
        return if (affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                saleStatus,
                listingSubtype,
            )
        ) {
            affordabilityEstimateBasedMortgageChipUseCase.getRoutingUrl(affordabilityEstimate)
        } else {
            null
        }
    }

    // Apollo virtual tour launch using the caller's media stream part; without that part, the
    // unhandled message is shown. The order is: the IMX tour tab when an ImxDomain is given, then
    // the gallery's tour viewer with tracking for rich media, and otherwise the direct tour, which
    // needs an item and a tour URL.
    private fun launchVirtualTourApollo(
        backgroundImageUrl: String,
        mediaStreamDomain: MediaStreamDomain?,
        imxDomain: ImxDomain?,
        galleryCtaMetadata: GalleryCtaMetadata?
    ) {
        if (mediaStreamDomain == null) {
            showUnhandledEvent()
            return
        }
        // The photo URLs are computed up front but are used only by the direct tour branch.
        val photoUrls = mediaStreamDomain.mediaImageDomain.getPhotoUrls(imageResolution)

        val hasRichMedia = mediaStreamDomain.richMediaImageDomain != null
        when {
            imxDomain != null -> {
                addNavigationState(
                    LaunchIMX(
                        homeItem = mappableItemRepository.homeMapItem,
                        viewType = RichMediaTab.Tour,
                        isHomeSaved = (hdpRepository.propertyDomain?.isFavorite == true)
                    )
                )
            }
            hasRichMedia -> {
                hdpAnalyticsUseCase.trackRichMediaClickedForComposeHdpMediaGallery(mappableItemRepository.mappableItem)
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        galleryCtaMetadata = galleryCtaMetadata,
                        startTabData = HdpMediaLaunchTabData.VirtualTourViewer
                    )
                )
            }
            else -> {
                val mappableItem = mappableItemRepository.mappableItem
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val virtualTourUrl = mediaStreamDomain.virtualTourDomain.virtualTourUrl
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                // Unlike the legacy path, this passes galleryCtaMetadata and reads the LMS flag
                // from the virtual tour part, not from the home part.
                addNavigationState(
                    LaunchVirtualTour(
                        mappableItem = mappableItem,
                        tourUrl = virtualTourUrl,
                        backgroundImageUrl = backgroundImageUrl,
                        isLmsTour = mediaStreamDomain.virtualTourDomain.virtualTourIsLms,
                        photoUrls = photoUrls.convertToImageUrls(),
                        isHidden = (hdpRepository.propertyDomain?.isHidden == true),
                        galleryCtaMetadata = galleryCtaMetadata
                    )
                )
            }
        }
    }

    // Satellite view needs any mappable item.
    private fun launchSatelliteView() = addNavigationOnValidMappableItem { mappableItem ->
        LaunchSatelliteView(mappableItem)
    }

    // Returns the preview image URL when it is present. Otherwise it logs an error through the
    // telemetry client, with the feature area and the zpid (which may be null), and returns an
    // empty string so the floor plan still opens.
    private fun getFloorPlanBackgroundImageOrLogError(
        floorPlan: FloorPlan,
        mappableItemID: Int?
    ) = floorPlan.previewImageUrl ?: run {
        val map = mapOf(
            "FeatureArea" to "DefaultHdpEventHandler",
            "ZPID" to mappableItemID,
        )
        ZGTelemetry.logError("FloorPlanMissingBackgroundImage", map)
        ""
    }

    // Apollo floor plan launch with the same three-way order as the legacy one. IMX is chosen by
    // the ImxDomain argument, and the floor plan and zpid come from the media stream part. A null
    // media stream part shows the unhandled message.
    private fun launchFloorPlanUrlApollo(
        mediaStreamDomain: MediaStreamDomain?,
        imxDomain: ImxDomain?
    ) {
        if (mediaStreamDomain == null) {
            showUnhandledEvent()
            return
        }
        val photoUrls = mediaStreamDomain.mediaImageDomain.getPhotoUrls(imageResolution)

        val hasRichMedia = mediaStreamDomain.richMediaImageDomain != null
        when {
            imxDomain != null -> {
                addNavigationState(
                    LaunchIMX(
                        homeItem = mappableItemRepository.homeMapItem,
                        viewType = RichMediaTab.FloorPlan,
                        isHomeSaved = (hdpRepository.propertyDomain?.isFavorite == true)
                    )
                )
            }
            !hasRichMedia -> {
                val id = mappableItemRepository.mappableItem?.id
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val floorPlan = mediaStreamDomain.floorPlan
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                val floorPlanUrl = floorPlan.webViewUrl
                    ?: run {
                        showUnhandledEvent()
                        return
                    }
                addNavigationState(
                    LaunchFloorPlan(
                        mappableItemId = id,
                        floorPlanUrl = floorPlanUrl,
                        backgroundImageUrl = getFloorPlanBackgroundImageOrLogError(
                            floorPlan,
                            mediaStreamDomain.zpid
                        ),
                        isLmsTour = false,
                        photoUrls = photoUrls.convertToImageUrls(),
                        isHidden = (hdpRepository.propertyDomain?.isHidden == true),
                    )
                )
            }
            else -> { // has rich media
                addNavigationState(
                    LaunchComposeHdpMediaGallery(
                        startTabData = HdpMediaLaunchTabData.FloorPlanViewer
                    )
                )
            }
        }
    }

    // Phone URLs are converted to a number and open the dialer. Any other URL opens as an internal
    // URL.
    private fun onListedByElementActionClick(action: ListedByElementActionDomain) {
        if (PhoneDialerNavigationUseCase.isPhoneUrl(action.url)) {
            addNavigationState(LaunchDialerActivity(PhoneDialerNavigationUseCase.convertPhoneUrlToNum(action.url)))
        } else {
            addNavigationState(LaunchInternalUrl(action.url))
        }
    }

    // Reopens the current item as an HDP with the given ssid. Needs a current mappable item.
    private fun onAdditionalMlsClick(ssid: String) {
        addNavigationOnValidMappableItem { mappableItem ->
            LaunchHdp(mappableItem.id, ssid = ssid)
        }
    }

    // A property card opens a new HDP for the card's id.
    private fun onPropertyCardClick(id: MappableItemID) = addNavigationState(LaunchHdp(id))

    // Saves or removes a card's home through favoriteHomeManager. When the call ends, it updates
    // the favorite flag on matching homes in the collections part and in every home carousel part,
    // so the cards show the change. Only onApiCallEnd does any work.
    private fun onPropertySavedCardClick(id: MappableItemID, isSaved: Boolean, activity: FragmentActivity) {
        val favoriteHomeCallback = object : FavoritePropertyApi.IFavoritePropertyApiCallback {
            override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {
            }

            override fun onApiCallEnd(
                input: FavoritePropertyApi.FavoritePropertyApiInput?,
                response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>
            ) {
                // Homes are matched by the zpids in the request input. A null input gives an empty
                // set, so no card changes.
                val zpids: Set<Int?> = input?.zpids?.toSet() ?: emptySet()
                // The flag written to matching homes is true when the request's command was ADD
                // and false otherwise.
                val isSuccessful = input?.act == FavoritePropertyApi.FavoritePropertyCommand.ADD
                // Copies are written back through updateDomainPart. Homes whose zpid is not in the
                // set come back unchanged.
                hdpRepository.propertyDomain?.getDomainPart<CollectionsDomain>()?.let { collectionsDomain: CollectionsDomain ->
                    hdpRepository.updateDomainPart(
                        collectionsDomain.copy(
                            collections = collectionsDomain.collections.map { collection ->
                                collection.copy(
                                    collectionList = collection.collectionList.map { property ->
                                        if (property.zpid in zpids) {
                                            property.copy(isFavorite = isSuccessful)
                                        } else {
                                            property
                                        }
                                    }
                                )
                            },
                        )
                    )
                }
                // Carousels are gathered from every domain part result, so several carousel parts
                // are updated in one updateDomainPart call.
                hdpRepository.propertyDomain?.let { propertyDomain ->
                    hdpRepository.updateDomainPart(
                        *propertyDomain.domainPartResults
                            .values
                            .mapNotNull { it.getDomainPartOrNull<HomeCarouselDomain>() }
                            .map { homeCarousel ->
                                homeCarousel.copy(
                                    homes = homeCarousel.homes.map { property ->
                                        if (property.zpid in zpids) {
                                            property.copy(isFavorite = isSuccessful)
                                        } else {
                                            property
                                        }
                                    }
                                )
                            }.toTypedArray()
                    )
                }
            }
        }
        // isSaved is the requested state: true saves and false removes. Both calls use the same
        // callback.
        if (isSaved) {
            favoriteHomeManager.saveFavoriteHome(id, activity, favoriteHomeCallback, null)
        } else {
            favoriteHomeManager.removeFavoriteHome(id, activity, favoriteHomeCallback, null)
        }
    }

    // A URL without a host, such as a bare path, gets the https scheme and a fixed host added. A
    // URL that already has a host is passed on unchanged. Example: a path-only string becomes an
    // absolute https URL on that host.
    private fun onMlsAttributionUrlClick(url: String) {
        val parsedUri = Uri.parse(url).let { uri ->
            if (uri.host == null) {
                uri.buildUpon().scheme("https").authority("www.homes.example").build()
            } else {
                uri
            }
        }.toString()
        addNavigationState(LaunchExternalUrl(parsedUri))
    }

    // The affordability link helpers differ only in their target. Pre-qualify and both tooltip
    // links open externally. Down payment assistance, find lenders and generic web links open
    // internally.
    private fun onAffordabilityGetPreQualifiedClick(url: String) {
        addNavigationState(LaunchExternalUrl(url))
    }

    private fun onAffordabilityDownPaymentAssistanceClick(url: String) {
        addNavigationState(LaunchInternalUrl(url))
    }

    private fun onAffordabilityDownPaymentAssistanceTooltipLinkClick(url: String) {
        addNavigationState(LaunchExternalUrl(url))
    }

    private fun onAffordabilityVeteransAssistanceFindLendersLinkClick(url: String) {
        addNavigationState(LaunchInternalUrl(url))
    }

    private fun onAffordabilityVeteransAssistanceTooltipLinkClick(url: String) {
        addNavigationState(LaunchExternalUrl(url))
    }

    private fun onAffordabilityOpenWebLink(url: String) {
        addNavigationState(LaunchInternalUrl(url))
    }

    // Replaces the commuter part in the repository with the updated one, without showing any
    // message.
    private fun onUpdateCommuterDomain(updatedCommuterDomain: CommuterDomain) {
        hdpRepository.updateDomainPart(updatedCommuterDomain)
    }

    // Stores the updated affordability part first, then shows the success snackbar for the given
    // string resource.
    private fun onUpdateAffordabilityDomain(updatedAffordabilityDomain: AffordabilityDomain, successSnackBarMsgResId: Int) {
        hdpRepository.updateDomainPart(updatedAffordabilityDomain)
        addSnackbarEventState(HdpSnackbarEventState(messageResId = successSnackBarMsgResId))
    }

    // Error snackbars use the CRITICAL type, and the info snackbars below use INFO.
    private fun onShowErrorSnackbar(messageResId: Int) {
        addSnackbarEventState(
            HdpSnackbarEventState(
                messageResId = messageResId,
                snackbarType = SnackbarType.CRITICAL
            )
        )
    }

    private fun onShowInfoSnackbar(messageResId: Int) {
        addSnackbarEventState(
            HdpSnackbarEventState(
                messageResId = messageResId,
                snackbarType = SnackbarType.INFO
            )
        )
    }

    // Opens the tags sheet marked as not coming from a save.
    private fun onEditUserTagsClick() {
        launchPropertyTagsSheet(isFromSaveAction = false)
    }

    // Fixed spoke-view impression: details info envelope, view trigger, view-content semantics,
    // and a buying power block for the home details page source. A new GetClickstreamBAUseCase is
    // created on each call.
    private fun handleSpokeImpressionForTableau() {
        buyingPowerAnalyticsIngress.impression(
            impressionEvent = BuyabilityAnalyticsEvent.Impression(
                envelopeInfo = BuyingPowerEnvelopeInfo.BP_DETAILS_INFO_MESSAGE,
                clickstreamTriggerInfo = BuyingPowerClickstreamTriggerInfo.BP_HDP_INGRESS_VIEW,
                semanticInfo = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
                buyingPowerBlock = GetClickstreamBAUseCase().getBuyingPowerBlock(
                    pageEvent = BuyingPowerIngressSource.HOME_DETAILS_PAGE.value
                )
            )
        )
    }

    // Same shape as the spoke impression, for a CTA interaction: interaction envelope, button
    // trigger and interaction semantics.
    private fun handleCtaInteractionForTableau() {
        buyingPowerAnalyticsIngress.impression(
            impressionEvent = BuyabilityAnalyticsEvent.Impression(
                envelopeInfo = BuyingPowerEnvelopeInfo.BP_HDP_CTA_INTERACTION,
                clickstreamTriggerInfo = BuyingPowerClickstreamTriggerInfo.BP_HDP_INGRESS_BUTTON,
                semanticInfo = BuyingPowerSemanticInfo.BP_INTERACTION,
                buyingPowerBlock = GetClickstreamBAUseCase().getBuyingPowerBlock(
                    pageEvent = BuyingPowerIngressSource.HOME_DETAILS_PAGE.value
                )
            )
        )
    }

    private fun onReleaseClaimedHome() {}

    companion object
}
