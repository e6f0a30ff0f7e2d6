/*
 * Routes each home-details navigation state to whatever performs it. A state is first offered to a
 * command looked up in the injected map by its exact runtime class. Only when no command exists,
 * or the command returns false, does the private fallback `when` handle it. The fallback either
 * calls one of the navigation use cases or drives one of the two NavHostControllers directly: the
 * root one for full-screen destinations, the spoke one for child flows. The contact-form,
 * tour-form and photo-gallery use cases are built once at construction from the view model's
 * repository, so they share that repository for the handler's lifetime.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.navigation.NavHostController

import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchHdpSpoke
import com.galvedex.android.hdp.framework.ui.event.GoBackRootNavGraph
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.state.navigation.BrowseMoreListings
import com.galvedex.android.re.ui.compose.hdp.state.navigation.CloseSpoke
import com.galvedex.android.re.ui.compose.hdp.state.navigation.GoBack
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchAmenityMap
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchAskARentalQuestion
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuildingPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchComposeHdpMediaGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactedRentals
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDirections
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchExternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchFloorPlan
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHiddenHomes
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchLogin
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPersonalizedPaymentModule
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPreApproval
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalRequestApply
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalSetAvailabilityAlert
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalShareWithCaseManager
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSatelliteView
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchStreetView
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchThirdPartyVirtualTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchTourForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchVirtualTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.RedirectToLegacyHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.RequestARentalTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowRentalShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DirectionsNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpContactFormNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpLoginNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTourFormNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebUrlNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour

class HdpNavigationStateHandler constructor(
    private val hdpNavigationCommands: Map<@JvmSuppressWildcards Class<out HdpNavigationState>, @JvmSuppressWildcards HdpNavigationCommand>,
    hdpContactFormNavigationUseCaseFactory: HdpContactFormNavigationUseCase.Factory,
    hdpTourFormNavigationUseCaseFactory: HdpTourFormNavigationUseCase.Factory,
    photoViewerGalleryCTAUseCaseFactory: PhotoViewerGalleryCTAUseCase.Factory,
    private val hdpComposeViewModel: HdpComposeViewModel,
    private val hdpNavigationUseCase: HdpNavigationUseCase,
    private val directionsNavigationUseCase: DirectionsNavigationUseCase,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
    private val webUrlNavigationUseCase: WebUrlNavigationUseCase,
    private val phoneDialerNavigationUseCase: PhoneDialerNavigationUseCase,
    private val emailHandlerNavigationUseCase: EmailAddressHandlerNavigationUseCase,
    private val hdpLoginNavigationUseCase: HdpLoginNavigationUseCase,
    private val rentalsNavigationUseCase: RentalsNavigationUseCase,
    private val zillowVirtualTourNavigationUseCase: ZillowVirtualTourNavigationUseCase,
    private val thirdPartyVirtualTourNavigationUseCase: ThirdPartyVirtualTourNavigationUseCase,
    private val floorPlanNavigationUseCase: FloorPlanNavigationUseCase,
) {
    /**
     * Read once from the view model when the handler is built. It must stay declared above the
     * three use cases below, because Kotlin runs property initializers in declaration order and
     * those factory calls would otherwise see it uninitialized.
     */
    private val hdpRepository = hdpComposeViewModel.hdpRepository

    /**
     * Created per handler rather than injected directly, so the contact form works against the
     * repository of this handler's view model.
     */
    private val hdpContactFormNavigationUseCase: HdpContactFormNavigationUseCase = hdpContactFormNavigationUseCaseFactory.create(hdpRepository)

    /**
     * Bound to the same repository instance as the contact-form use case above.
     */
    private val hdpTourFormNavigationUseCase: HdpTourFormNavigationUseCase = hdpTourFormNavigationUseCaseFactory.create(hdpRepository)

    /**
     * Used by two fallback branches, the media gallery and the Zillow virtual tour, to turn
     * gallery CTA metadata into viewer properties.
     */
    private val photoGalleryNavigationUseCase: PhotoViewerGalleryCTAUseCase = photoViewerGalleryCTAUseCaseFactory.create(hdpRepository)

    /**
     * Lets a caller supply the view model at run time. Every other constructor argument must come
     * from the implementation of this interface.
     */
    interface Factory {
        fun create(hdpComposeViewModel: HdpComposeViewModel): HdpNavigationStateHandler
    }

    /**
     * Handles the navigation async command triggered by a user interaction
     *
     * @param navigationState The HDP navigation state associated with this async command
     * @param hdpRootNavHostController The [NavHostController] used to manage HDP's UI flow
     * @param spokeNavHostController The child [NavHostController] (spoke) used to manage HDP's UI flow
     */
    suspend fun handleNavigationState(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    ) {
        // The key is the state's exact class, so a subclass of a registered state type finds no
        // command and goes to the fallback.
        val navCommand = hdpNavigationCommands[navigationState.javaClass]
        // A missing command and a command that returns false both give false here. Only a true
        // result stops the fallback from running.
        val isNavHandledByModule = navCommand?.navigate(navigationState) ?: false
        if (!isNavHandledByModule) {
            // Runs the same state through the local `when`, so a state type can be moved into a
            // module command without changing its callers.
            handleNavigationStateFallback(
                navigationState,
                hdpRootNavHostController,
                spokeNavHostController
            )
        }
    }

    /**
     * Each state is handled by at most one branch: the first `is` check that matches.
     */
    private suspend fun handleNavigationStateFallback(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    ) {
        // Used as a statement, so the `when` need not be exhaustive; a state that matches no
        // branch does nothing and raises no error.
        when (navigationState) {
            is GoBack -> hdpNavigationUseCase.onActivityFinished()
            is CloseSpoke -> spokeNavHostController.popBackStack()
            is GoBackRootNavGraph -> hdpRootNavHostController.popBackStack()
            is RedirectToLegacyHdp -> hdpNavigationUseCase.redirectToLegacyHdp()
            is LaunchHdp -> {
                // Opens another home by its ids; the web view URL is passed through unchanged with
                // the ids.
                hdpNavigationUseCase.launchFromId(
                    mappableItemId = navigationState.mappableItemId,
                    ssid = navigationState.ssid,
                    webViewUrl = navigationState.webViewUrl
                )
            }
            is ReloadHdp -> {
                // Goes to the view model rather than a navigation use case, because reloading
                // refreshes this screen instead of leaving it.
                hdpComposeViewModel.reloadHdp()
            }
            is LaunchDialerActivity -> {
                // Passes the phone value from the state straight through without changes.
                phoneDialerNavigationUseCase.launchDialer(navigationState.phone)
            }
            is LaunchEmailActivity -> {
                // Passes the state's email value as it is.
                emailHandlerNavigationUseCase.launchEmailComposer(navigationState.email)
            }
            is LaunchAmenityMap -> {
                // Passed by position, so these four arguments must keep the order of
                // launchAmenityMap's parameters.
                hdpMapNavigationUseCase.launchAmenityMap(
                    navigationState.mappableItem,
                    navigationState.launchMapTab,
                    navigationState.isClimateEnabled,
                    navigationState.launchClimateRiskType
                )
            }
            is LaunchComposeHdpMediaGallery -> {
                // CTA properties are stored only when the state carries metadata and the use case
                // returns non-null properties. Otherwise the key is left untouched on the entry.
                navigationState.galleryCtaMetadata?.let { galleryCtaMetadata ->
                    val photoViewerCtaProperties = photoGalleryNavigationUseCase.getGalleryCtaFormData(galleryCtaMetadata)
                    photoViewerCtaProperties?.let { props ->
                        hdpRootNavHostController.currentBackStackEntry?.savedStateHandle?.set("photo_viewer_cta_props", props)
                    }
                }
                // Written to the entry that is current before the navigate call below. Once the
                // gallery is pushed it becomes the entry beneath the gallery. Moving this after
                // navigate would write to the gallery's own entry instead. The tab data is stored
                // even when it is null.
                hdpRootNavHostController.currentBackStackEntry?.savedStateHandle?.set("HDP_MEDIA_LAUNCH_TAB_DATA", navigationState.startTabData)
                // The route string must match a destination registered on the root graph, not on
                // the spoke graph.
                hdpRootNavHostController.navigate("hdp.media_gallery")
            }
            is LaunchDirections -> {
                // Only the mappable item is needed; the use case works out the directions target
                // from it.
                directionsNavigationUseCase.launchDirections(navigationState.mappableItem)
            }
            is LaunchStreetView -> {
                // Eligibility and launch location travel with the item so the use case can decide
                // how to open street view.
                streetViewNavigationUseCase.launchStreetView(
                    mappableItem = navigationState.mappableItem,
                    streetViewEligibility = navigationState.streetViewEligibility,
                    launchLocation = navigationState.launchLocation
                )
            }
            is LaunchHiddenHomes -> {
                // Takes no state data; the branch only selects this use case call.
                hdpNavigationUseCase.launchHiddenHomes()
            }
            is LaunchContactAgentForm -> {
                // Uses the repository-bound instance built at construction, not an injected one.
                hdpContactFormNavigationUseCase.launchContactForm(
                    contactFormEntryState = navigationState.contactFormEntryState,
                    isLaunchFromShowcaseHdp = navigationState.isLaunchFromShowcaseHdp
                )
            }
            is LaunchPreApproval -> {
                // Every flag and value on the pre-approval state is forwarded, leaving all
                // branching to the use case.
                refiLinkPreApprovalClickedUseCase.onLinkClicked(
                    homeRefinanceInformation = navigationState.homeRefiInfo,
                    isFromChipLink = navigationState.isFromChipLink,
                    isFromBanner = navigationState.isFromBanner,
                    isPersonalizedPaymentEnabled = navigationState.isPersonalizedPaymentEnabled,
                    linkText = navigationState.linkText,
                    affordabilityEstimate = navigationState.affordabilityEstimate,
                    personalizedPaymentDomain = navigationState.personalizedPaymentDomain
                )
            }
            is RequestARentalTour -> {
                // Each rentals branch below forwards a single identifying value: a mappable item,
                // a listing id, or a building item.
                rentalsNavigationUseCase.launchRequestATour(navigationState.mappableItem)
            }
            is LaunchAskARentalQuestion -> {
                rentalsNavigationUseCase.launchAskAQuestion(navigationState.mappableItem)
            }
            is LaunchRentalApplyNow -> {
                // Takes the provider listing id instead of a mappable item, unlike the
                // neighbouring rentals branches.
                rentalsNavigationUseCase.launchApplyNow(navigationState.providerListingId)
            }
            is LaunchRentalRequestApply -> {
                rentalsNavigationUseCase.launchRequestApply(navigationState.mappableItem)
            }
            is LaunchRentalShareWithCaseManager -> {
                rentalsNavigationUseCase.launchShareWithCaseManager(navigationState.mappableItem)
            }
            is LaunchRentalSetAvailabilityAlert -> {
                // Uses the building map item, not a single-home item.
                rentalsNavigationUseCase.launchSetAvailabilityAlert(navigationState.buildingMapItem)
            }
            is LaunchTourForm -> {
                // The state's referralUrl is passed as webReferralUrl, so the names differ across
                // this boundary.
                hdpTourFormNavigationUseCase.launchTourForm(
                    tourFormEntryState = navigationState.tourFormEntryState,
                    contactFormLocation = navigationState.contactFormLocation,
                    ingress = navigationState.ingress,
                    webReferralUrl = navigationState.referralUrl,
                    standardTimeSelectionData = navigationState.standardTimeSelectionData
                )
            }
            is LaunchLogin -> {
                // Forwards the state's login reason unchanged.
                hdpLoginNavigationUseCase.launchLogin(navigationState.reason)
            }
            is LaunchVirtualTour -> {
                // Null when either the metadata is absent or the use case returns null. Both cases
                // pass null on as photoViewerCtaProps.
                val photoViewerCtaProperties = navigationState.galleryCtaMetadata?.let {
                    photoGalleryNavigationUseCase.getGalleryCtaFormData(it)
                }
                // photoUrls is normalised with orEmpty, so a null list arrives as an empty one.
                // Example: a state with photoUrls = null launches with an empty list.
                zillowVirtualTourNavigationUseCase.launchVirtualTour(
                    mappableItem = navigationState.mappableItem,
                    tourUrl = navigationState.tourUrl,
                    backgroundImageUrl = navigationState.backgroundImageUrl,
                    isLmsTour = navigationState.isLmsTour,
                    photoUrls = navigationState.photoUrls.orEmpty(),
                    isHidden = navigationState.isHidden,
                    photoViewerCtaProps = photoViewerCtaProperties
                )
            }
            is LaunchThirdPartyVirtualTour -> {
                // Gets no gallery CTA properties, unlike the Zillow tour branch above.
                thirdPartyVirtualTourNavigationUseCase.launchVirtualTour(
                    mappableItem = navigationState.mappableItem,
                    tourUrl = navigationState.tourUrl,
                    isFromMediaStreamButtonClick = navigationState.isFromMediaStreamButtonClick
                )
            }
            is LaunchSatelliteView -> {
                // Handled by the general HDP use case rather than the map use case.
                hdpNavigationUseCase.launchSatelliteView(navigationState.mappableItem)
            }
            is LaunchFloorPlan -> {
                // photoUrls is passed as it is, so unlike the virtual tour branch, null is not
                // turned into an empty list here.
                floorPlanNavigationUseCase.launchFloorPlan(
                    mappableItemId = navigationState.mappableItemId,
                    floorPlanUrl = navigationState.floorPlanUrl,
                    backgroundImageUrl = navigationState.backgroundImageUrl,
                    isLmsTour = navigationState.isLmsTour,
                    photoUrls = navigationState.photoUrls,
                    isHidden = navigationState.isHidden
                )
            }
            is LaunchInternalUrl -> {
                // Internal and external URLs go to separate methods on the same use case; the
                // state type alone decides which is used.
                webUrlNavigationUseCase.launchInternalWebUrl(navigationState.url)
            }
            is LaunchExternalUrl -> {
                webUrlNavigationUseCase.launchExternalWebUrl(navigationState.url)
            }
            is LaunchContactedRentals -> {
                // Takes no state data beyond its type.
                rentalsNavigationUseCase.launchRenterHub()
            }
            is LaunchRentalInstantTour -> {
                // Needs both the home item and the tour id from the state.
                rentalsNavigationUseCase.launchInstantTour(navigationState.homeMapItem, navigationState.tourId)
            }
            is BrowseMoreListings -> {
                // Takes no arguments; only the state type matters.
                rentalsNavigationUseCase.browseMoreListings()
            }
            is LaunchBuildingPhotoGallery -> {
                // The state's mappableItemID, index, presenters and presenter type are forwarded
                // by name.
                rentalsNavigationUseCase.launchBuildingPhotoViewer(
                    mappableItemId = navigationState.mappableItemID,
                    index = navigationState.index,
                    presenters = navigationState.presenters,
                    presenterType = navigationState.presenterType
                )
            }
            is ShowRentalShareSheet -> {
                // Only the home info from the state is passed on.
                rentalsNavigationUseCase.showShareSheet(navigationState.homeInfo)
            }
            is LaunchPersonalizedPaymentModule -> {
                // Forwards the entry-point flags so the use case can tell a banner launch from a
                // bottom-sheet link.
                hdpNavigationUseCase.launchPersonalizedPaymentSpoke(
                    homeMapItem = navigationState.homeMapItem,
                    propertyDomain = navigationState.propertyDomain,
                    isFromBanner = navigationState.isFromBanner,
                    isFromBottomsheetLink = navigationState.isFromBottomsheetLink,
                    affordabilityEstimate = navigationState.affordabilityEstimate
                )
            }
            is LaunchHdpSpoke -> {
                // Builds a single query parameter. For example, destination "spoke.x" with
                // targetIdentifier 42 navigates to "spoke.x?targetIdentifier=42".
                val parameters = "?targetIdentifier=${navigationState.targetIdentifier}"
                // Navigates the spoke controller, so the destination route must be registered on
                // the spoke graph, not the root.
                spokeNavHostController.navigate(navigationState.destination + parameters)
            }
        }
    }
}
