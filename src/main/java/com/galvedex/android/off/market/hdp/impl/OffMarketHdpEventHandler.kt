/*
 * Handles user events from the off-market home details screen by routing each one to a use case
 * for navigation, sharing, saving, claiming or tagging. onEvent sorts the event, toolbar events go
 * through a second dispatch, and every handler reads what it needs from the OffMarketState
 * snapshot passed with the event. The GDP_MIGRATION flag is read again on each event and decides
 * whether property data comes from propertyDomain or from homeDetailsData. Work that must wait for
 * a result runs in the coroutine scope supplied by HdpEventAsyncCallback, and it asks for a screen
 * refresh through postCallbackAction only when the use case reports a change.
 */
package com.galvedex.android.off.market.hdp.impl

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics
import com.galvedex.android.re.ui.compose.hdp.event.OnEditUserTagsClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.re.ui.compose.hdp.event.OnPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpEventAsyncCallback
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarAddMoreClaimedHomesUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarBackPressedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarDeleteClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarHomeTrackerClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnEditHomeFactsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PhotoGalleryNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ToolbarReportProblemUseCase
import com.galvedex.android.re.ui.homedetailsscreen.util.convertToImageUrls
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.webservices.hdp.core.IMXData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own, so every handler depends only on the injected collaborators
 * and on the OffMarketState passed with each call.
 */
@StabilityInferred(parameters = 0)
class OffMarketHdpEventHandler(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val photoGalleryNavigationUseCase: PhotoGalleryNavigationUseCase,
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
    private val toolbarReportProblemUseCase: ToolbarReportProblemUseCase,
    private val hdpShareUseCase: HdpShareUseCase,
    private val onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
    private val onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
    private val onHdpToolbarBackPressedUseCase: HdpToolbarBackPressedUseCase,
    private val onEditHomeFactsUseCase: OnEditHomeFactsUseCase,
    private val hdpToolbarDeleteClaimHomeUseCase: HdpToolbarDeleteClaimHomeUseCase,
    private val hdpToolbarAddMoreClaimedHomesUseCase: HdpToolbarAddMoreClaimedHomesUseCase,
    private val hdpToolbarClaimHomeUseCase: HdpToolbarClaimHomeUseCase,
    private val hdpToolbarHomeTrackerClickedUseCase: HdpToolbarHomeTrackerClickedUseCase,
    private val hdpShowPropertyTagsUseCase: HdpShowPropertyTagsUseCase,
    private val offMarketHdpAnalytics: OffMarketHdpAnalytics,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val featureFlagManager: FeatureFlagManager,
) {
    // Entry point for screen events; the state and callback are forwarded to each handler, which
    // decides for itself whether to return early when data is missing.
    fun onEvent(
        event: HdpUserEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
    ) {
        // Each matched event type goes to exactly one private handler; toolbar events are
        // unwrapped and sent to onToolbarEvent.
        when (event) {
            is OnRefiClick -> onRefiClick(offMarketState, event)

            is OnMapView -> onMapViewEvent(offMarketState)

            is OnPhotoGallery -> onPhotoGalleryEvent(offMarketState, event)

            is OnStreetView -> onStreetViewEvent(offMarketState)

            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, offMarketState, eventAsyncCallback)

            is OnEditUserTagsClicked -> onEditUserTagsClicked(offMarketState, eventAsyncCallback)
        }
    }

    @Suppress("ComplexMethod")
    private fun onToolbarEvent(
        event: HdpToolbarEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
    ) {
        // Handlers here return without acting when homeMapItem is null, except report-a-problem,
        // back and claim-more-homes, which do not need it.
        when (event) {
            is OnReportAProblem -> onReportAProblemEvent(offMarketState)

            is OnShare -> onShareEvent(offMarketState)

            is OnFavorite -> onHomeFavoriteEvent(offMarketState, eventAsyncCallback)

            is OnUnfavorite -> onHomeDeleteFavoriteEvent(offMarketState, eventAsyncCallback)

            is OnBackButton -> onBackPressed()

            is OnEditHomeFacts -> onEditHomeFacts(offMarketState)

            is OnReleaseClaimHome -> onReleaseClaimedHome(offMarketState, eventAsyncCallback)

            is OnClaimMoreHomes -> onClaimMoreHomes()

            is OnClaimYourHome -> onClaimYourHome(offMarketState)

            is OnViewHomeTracker, is OnViewHomeTrackerWithActivity -> onHomeTrackerEvent(offMarketState)
        }
    }

    private fun onBackPressed() {
        onHdpToolbarBackPressedUseCase.onBackPressed()
    }

    // Passes homeMapItem even when it is null, so handling that case is left to the map use case.
    private fun onMapViewEvent(offMarketState: OffMarketState) {
        hdpMapNavigationUseCase.launchAmenityMap(
            mappableItem = offMarketState.homeMapItem,
        )
    }

    // The launch location is fixed to the photo button because this handler only serves the street
    // view event raised from the photo area.
    private fun onStreetViewEvent(offMarketState: OffMarketState) {
        streetViewNavigationUseCase.launchStreetView(
            mappableItem = offMarketState.homeMapItem,
            streetViewEligibility = offMarketState.streetViewEligibility,
            launchLocation = StreetViewUtil.StreetViewLaunchLocation.PHOTO_BUTTON,
        )
    }

    private fun onPhotoGalleryEvent(
        offMarketState: OffMarketState,
        event: OnPhotoGallery,
    ) {
        // Picks the photo list source from the flag: with the flag on, URLs come from the
        // MediaStreamDomain part of propertyDomain; with it off, from homeDetailsData.
        val propertyPhotoUrls =
            if (featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)) {
                // Any missing link in this chain (no propertyDomain, no media stream part, no
                // image domain or no photo URLs) gives null instead of throwing.
                offMarketState.propertyDomain?.let { propertyDomain ->
                    propertyDomain
                        .getDomainPart<MediaStreamDomain>()
                        ?.mediaImageDomain
                        ?.photoUrls
                        ?.convertToImageUrls()
                }
            } else {
                offMarketState.homeDetailsData?.propertyImageURLList
            }

        // The gallery still opens when no photos were found, because orEmpty turns null into an
        // empty list; the tapped index is passed through unchanged.
        photoGalleryNavigationUseCase.launchPhotoGallery(
            mappableItemID = offMarketState.homeMapItem?.id,
            imageUrls = propertyPhotoUrls.orEmpty(),
            index = event.index,
        )
    }

    // Runs even when homeMapItem is null, in which case both zpid and streetAddress are sent as
    // null.
    private fun onReportAProblemEvent(offMarketState: OffMarketState) {
        toolbarReportProblemUseCase.reportProblem(
            problemHomeInfo =
                ToolbarReportProblemUseCase.ProblemHomeInfo(
                    zpid = offMarketState.homeMapItem?.zpid,
                    streetAddress = offMarketState.homeMapItem?.streetAddress,
                ),
        )
    }

    // Does nothing when there is no homeMapItem, so neither the analytics event nor the share
    // sheet happens.
    private fun onShareEvent(offMarketState: OffMarketState) {
        offMarketState.homeMapItem?.let {
            // Builds the analytics property block from whichever source the flag selects; with the
            // flag on, imxData is null when propertyDomain or its ImxDomain part is missing.
            val propertyInfo =
                if (featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)) {
                    PropertyInfo.getBlockWithDetails(
                        mappable = it,
                        imxData =
                            offMarketState.propertyDomain
                                ?.getDomainPart<ImxDomain>()
                                ?.let { imxDomain ->
                                    IMXData(
                                        imxViewerUrl = imxDomain.viewerUrl,
                                        imxRevisionId = imxDomain.revisionId,
                                        isLmsTour = imxDomain.isLmsTour,
                                        hasLocalizedPhotos = imxDomain.hasLocalizedPhotos,
                                    )
                                },
                        isRoomForRent = it.home.isRoomForRent,
                    )
                } else {
                    PropertyInfo.getBlock(
                        mappableItem = it,
                        hdData = offMarketState.homeDetailsData,
                    )
                }

            // Share-started tracking is sent before the share sheet opens, so it is recorded even
            // if the user dismisses the sheet.
            hdpAnalyticsUseCase.trackShareStarted(
                propertyInfo = propertyInfo,
                homeMapItem = it,
            )

            hdpShareUseCase.openShareSheet(
                homeInfo = it.home,
            )
        }
    }

    private fun onHomeFavoriteEvent(
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
    ) {
        favoriteHome(offMarketState, eventAsyncCallback)
    }

    // Saves the current home and, when the save reports a change, refreshes the screen and opens
    // the tags sheet.
    @Suppress("ComplexMethod")
    private fun favoriteHome(
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
    ) {
        // Without a homeMapItem there is nothing to save, so the event is dropped silently and the
        // callback is never used.
        val homeMapItem = offMarketState.homeMapItem ?: return
        val useGdpMigrationPath =
            featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)

        // The flag picks which loaded data must be present. For example, with the flag on and
        // propertyDomain null, the method returns here even if homeDetailsData is loaded.
        if (!useGdpMigrationPath && offMarketState.homeDetailsData == null) return
        if (useGdpMigrationPath && offMarketState.propertyDomain == null) return
        // Tags are read from the snapshot before the async work starts, so the use case gets the
        // tags from the moment of the tap.
        val existingTags = offMarketState.propertyTags

        // The foreground activity must be a FragmentActivity, because the use case factory below
        // is given it through a cast that throws otherwise.
        activityProvider.useForegroundActivity(appCoroutineScope) { foregroundActivity ->
            eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.getIo()) {
                // Both branches build the use case and call favoriteHome with the same arguments;
                // the flag only changes the precondition checks above.
                val updatedTags =
                    if (!useGdpMigrationPath) {
                        val useCase =
                            onFavoriteHomeUseCaseFactory.create(
                                foregroundActivity as FragmentActivity,
                            )
                        useCase.favoriteHome(
                            homeMapItem = homeMapItem,
                            propertyDomain = offMarketState.propertyDomain,
                            propertyTags = existingTags,
                        )
                    } else {
                        val useCase =
                            onFavoriteHomeUseCaseFactory.create(
                                foregroundActivity as FragmentActivity,
                            )
                        useCase.favoriteHome(
                            homeMapItem = homeMapItem,
                            propertyDomain = offMarketState.propertyDomain,
                            propertyTags = existingTags,
                        )
                    }

                // On a reported change, the refresh is posted first and then the tags sheet is
                // opened with isFromSaveAction set to true. onEditUserTagsClicked starts its own
                // coroutine on the main dispatcher, so calling it from this IO coroutine is fine.
                if (updatedTags) {
                    // Refresh the screen state now that this home is saved
                    eventAsyncCallback.postCallbackAction(
                        HdpEventAsyncCallback.PostCallbackAction.RefreshState,
                    )
                    // also launch the user tags bottom sheet
                    onEditUserTagsClicked(
                        offMarketState = offMarketState,
                        eventAsyncCallback = eventAsyncCallback,
                        isFromSaveAction = true,
                    )
                }
            }
        }
    }

    // Removes the saved home with the same preconditions and threading as favoriteHome, but it
    // only refreshes on change and opens no tags sheet.
    @Suppress("ComplexMethod")
    private fun onHomeDeleteFavoriteEvent(
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
    ) {
        // A missing homeMapItem drops the event without any callback.
        val homeMapItem = offMarketState.homeMapItem ?: return
        val useGdpMigrationPath =
            featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)

        // The same flag-dependent data checks as favoriteHome: homeDetailsData is needed when the
        // flag is off, propertyDomain when it is on.
        if (!useGdpMigrationPath && offMarketState.homeDetailsData == null) return
        if (useGdpMigrationPath && offMarketState.propertyDomain == null) return
        val existingTags = offMarketState.propertyTags

        // Needs a foreground FragmentActivity for the use case factory, just as the favorite path
        // does.
        activityProvider.useForegroundActivity(appCoroutineScope) { foregroundActivity ->
            eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.getIo()) {
                val updatedTags =
                    if (!useGdpMigrationPath) {
                        val useCase =
                            onDeleteFavoriteHomeUseCaseFactory.create(foregroundActivity as FragmentActivity)
                        useCase.deleteFavorite(
                            homeMapItem = homeMapItem,
                            propertyDomain = offMarketState.propertyDomain,
                            propertyTags = existingTags,
                        )
                    } else {
                        val useCase =
                            onDeleteFavoriteHomeUseCaseFactory.create(foregroundActivity as FragmentActivity)
                        useCase.deleteFavorite(
                            homeMapItem = homeMapItem,
                            propertyDomain = offMarketState.propertyDomain,
                            propertyTags = existingTags,
                        )
                    }

                // A refresh is requested only when deleteFavorite returns true, so a delete that
                // changed nothing leaves the screen state as it is.
                if (updatedTags) {
                    // Refresh the screen state now that this home is no longer saved
                    eventAsyncCallback.postCallbackAction(
                        HdpEventAsyncCallback.PostCallbackAction.RefreshState,
                    )
                }
            }
        }
    }

    // Does nothing without a homeMapItem; when one is present, the clickstream event is sent
    // before the edit flow starts.
    private fun onEditHomeFacts(offMarketState: OffMarketState) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        offMarketHdpAnalytics.trackClickstreamOnEditHomeFacts(homeMapItem = homeMapItem)
        onEditHomeFactsUseCase.onEditHomeFacts(
            homeMapItem = homeMapItem,
        )
    }

    // Releases the user's claim on this home and refreshes the screen if the claimed status
    // changed.
    private fun onReleaseClaimedHome(
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
    ) {
        // Without a homeMapItem, no coroutine is launched.
        val homeMapItem = offMarketState.homeMapItem ?: return

        // Unlike save and unsave, no foreground activity is needed, so the work is launched
        // directly on the IO dispatcher in the callback's scope.
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.getIo()) {
            val updatedClaimedStatus =
                hdpToolbarDeleteClaimHomeUseCase.onReleaseClaim(
                    homeMapItem = homeMapItem,
                )

            // The use case result tells whether the claim status changed; only true triggers a
            // state refresh.
            if (updatedClaimedStatus) {
                eventAsyncCallback.postCallbackAction(HdpEventAsyncCallback.PostCallbackAction.RefreshState)
            }
        }
    }

    // Needs no screen state; the use case is called directly with no arguments.
    private fun onClaimMoreHomes() {
        hdpToolbarAddMoreClaimedHomesUseCase.addMoreClaimedHomes()
    }

    // Starting a claim needs the home's identity, so a missing homeMapItem ignores the event.
    private fun onClaimYourHome(offMarketState: OffMarketState) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        hdpToolbarClaimHomeUseCase.claimHome(
            homeMapItem = homeMapItem,
        )
    }

    // Serves both home tracker toolbar events the same way, passing only the zpid of the current
    // home.
    private fun onHomeTrackerEvent(offMarketState: OffMarketState) {
        offMarketState.homeMapItem?.let { homeMapItem ->
            val zpid = homeMapItem.zpid
            hdpToolbarHomeTrackerClickedUseCase.openHomeTracker(zpid = zpid)
        }
    }

    // Builds the refinance link details for the current home and hands them to the pre-approval
    // use case together with the tapped link text.
    private fun onRefiClick(
        offMarketState: OffMarketState,
        event: OnRefiClick,
    ) {
        // The whole refinance flow is skipped when homeMapItem is null.
        offMarketState.homeMapItem?.let { homeMapItem ->
            val hdAnalyticParams =
                if (featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)) {
                    hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                        homeMapItem,
                        offMarketState.propertyDomain,
                    )
                } else {
                    hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                        homeMapItem,
                        offMarketState.homeDetailsData,
                    )
                }

            val home = homeMapItem.home
            // The flag is read again here, and the clickstream block is built with the same rules
            // as in onShareEvent.
            val propertyInfo =
                if (featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)) {
                    PropertyInfo.getBlockWithDetails(
                        mappable = homeMapItem,
                        imxData =
                            offMarketState.propertyDomain
                                ?.getDomainPart<ImxDomain>()
                                ?.let { imxDomain ->
                                    IMXData(
                                        imxViewerUrl = imxDomain.viewerUrl,
                                        imxRevisionId = imxDomain.revisionId,
                                        isLmsTour = imxDomain.isLmsTour,
                                        hasLocalizedPhotos = imxDomain.hasLocalizedPhotos,
                                    )
                                },
                        isRoomForRent = homeMapItem.home.isRoomForRent,
                    )
                } else {
                    PropertyInfo.getBlock(
                        mappableItem = homeMapItem,
                        hdData = offMarketState.homeDetailsData,
                    )
                }

            // Price, sale status, zip code and home type all come from homeMapItem.home, so they
            // do not depend on the flag; only analyticsMap and clickstreamPropertyInfo do.
            refiLinkPreApprovalClickedUseCase.onLinkClicked(
                homeRefinanceInformation =
                    RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation(
                        price = home.price,
                        saleStatus = home.saleStatusForHDP,
                        zipCode = home.getZipCode(),
                        homeType = home.homeType,
                        analyticsMap = hdAnalyticParams,
                        clickstreamPropertyInfo = propertyInfo,
                    ),
                linkText = event.linkText,
            )
        }
    }

    // Opens the property tags sheet and refreshes the screen if the user changed tags. It is
    // reachable from onEvent and from favoriteHome after a save.
    internal fun onEditUserTagsClicked(
        offMarketState: OffMarketState,
        eventAsyncCallback: HdpEventAsyncCallback,
        isFromSaveAction: Boolean = false,
    ) {
        // Tags are keyed by the map item id, so without a homeMapItem the sheet is not shown.
        val homeMapItemId = offMarketState.homeMapItem?.id ?: return

        // Launched on the main dispatcher because it shows UI, and it suspends until the sheet
        // reports whether tags changed.
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.getMain()) {
            val tagsUpdated =
                hdpShowPropertyTagsUseCase.showPropertyTagsSheet(
                    homeMapItemId = homeMapItemId,
                    isFromSaveAction = isFromSaveAction,
                )

            // For example, when the sheet is opened after a save and the user closes it without
            // edits, tagsUpdated is false and no second refresh is posted beyond the one
            // favoriteHome already sent.
            if (tagsUpdated) {
                eventAsyncCallback.postCallbackAction(HdpEventAsyncCallback.PostCallbackAction.RefreshState)
            }
        }
    }
}
