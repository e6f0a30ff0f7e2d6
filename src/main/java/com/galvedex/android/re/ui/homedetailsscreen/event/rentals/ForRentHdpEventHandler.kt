/*
 * Handles home-details user events for rental listings. Rental-specific events are handled here,
 * usually by passing them to DefaultRentalEventHandler and then recording analytics or telemetry;
 * any other event goes straight to that default handler. Navigation, dialogs, snackbars and
 * reloads are not shown directly: they are pushed as state objects through the default handler's
 * addNavigationState and addViewModelEventState. The current home item and property domain are
 * read fresh from the repositories on each event. Cancelling an instant tour takes two steps: a
 * confirmation dialog whose confirm button re-dispatches OnConfirmInstantTourCancel, which then
 * sends the cancel request and reports the result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.userevents.OnVirtualTourClicked
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.event.OnApplyNow
import com.galvedex.android.re.ui.compose.hdp.event.OnFavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.event.OnHomeShared
import com.galvedex.android.re.ui.compose.hdp.event.OnLandlordReviewsClick
import com.galvedex.android.re.ui.compose.hdp.event.OnMessageRental
import com.galvedex.android.re.ui.compose.hdp.event.OnPhoneNumberClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnRentalPostingUrlClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestRentalInstantTour
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestRentalTour
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestToApplyRental
import com.galvedex.android.re.ui.compose.hdp.event.OnUnfavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.state.DialogButtonState
import com.galvedex.android.re.ui.compose.hdp.state.HdpDialogState
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageDisplayType
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchExternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowRentalShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.event.OnCancelInstantTourRequest
import com.galvedex.android.rentalhdp.event.OnConfirmInstantTourCancel
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsEvent
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsUseCase
import com.galvedex.android.rentalhdp.instanttour.domain.ConfirmationType
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase
import com.galvedex.android.webservices.di.host.WebHost
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * coroutineScope is used only to run the dialog confirm callback built in
 * onCancelInstantTourRequest, because that callback cannot suspend. The other collaborators are
 * called directly on the caller's coroutine.
 */
@StabilityInferred(parameters = 0)
class ForRentHdpEventHandler(
    private val defaultRentalEventHandler: DefaultRentalEventHandler,
    private val rentalsAnalyticsUseCase: RentalsAnalyticsUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val rentalHdpTelemetryEventHandler: RentalHdpTelemetryEventHandler,
    private val webHost: WebHost,
    private val coroutineScope: CoroutineScope,
    private val contactFormRepository: RentalContactFormRepository,
    private val instantTourAnalyticsUseCase: RentalHdpInstantTourAnalyticsUseCase
) {

    /**
     * The `when` branches are checked in order, so an event that matches one of the specific
     * rental branches never reaches the HdpTelemetryEvent branch. Anything unmatched falls through
     * to the default handler, so this class only adds to or overrides that handler's behavior.
     */
    suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            is OnRequestRentalTour -> onRequestRentalTour(event)
            is OnApplyNow -> onApplyNow(event)
            is OnMessageRental -> onMessageRental(event)
            is OnPhoneNumberClicked -> onPhoneNumberClicked(event)
            is OnRequestToApplyRental -> onRequestToApply(event)
            is OnVirtualTourClicked -> onVirtualTour(event)
            is OnLandlordReviewsClick -> onReviewsClick(event)
            is OnRentalPostingUrlClick -> onRentalPostingUrlClick(event)
            is OnRequestRentalInstantTour -> onInstantTour(event)
            is OnCancelInstantTourRequest -> onCancelInstantTourRequest(event)
            is OnConfirmInstantTourCancel -> cancelInstantTour()

            // Telemetry Events
            is HdpTelemetryEvent -> {
                // Telemetry events go to both handlers: the rental telemetry handler runs first,
                // then the default handler gets the same event.
                rentalHdpTelemetryEventHandler.handleEvent(event)
                defaultRentalEventHandler.onHdpUserEvent(event)
            }

            else -> defaultRentalEventHandler.onHdpUserEvent(event)
        }
    }

    /**
     * Only share, favorite and unfavorite are handled here. Every other toolbar event is passed
     * unchanged to the default handler along with the activity.
     */
    private suspend fun onToolbarEvent(toolbarEvent: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        when (toolbarEvent) {
            is OnShare -> onShare()
            is OnFavorite -> onFavorite(toolbarEvent, fragmentActivity)
            is OnUnfavorite -> onUnfavorite(toolbarEvent, fragmentActivity)
            else -> defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
        }
    }

    /**
     * Sharing needs the current home map item. When it is null, no share sheet opens and no
     * analytics are sent; the user sees the unhandled-event message instead.
     */
    private fun onShare() {
        val mappableItem = mappableItemRepository.getHomeMapItem()
        if (mappableItem != null) {
            defaultRentalEventHandler.addNavigationState(
                ShowRentalShareSheet(mappableItem.home)
            )
            // The analytics block is built from the map item and the property domain as they stand
            // right now. The share-started event is tracked after the share sheet state is queued,
            // and telemetry follows.
            hdpAnalyticsUseCase.trackShareStarted(
                propertyInfoBuilder.getBlock(
                    mappableItem,
                    hdpRepository.getPropertyDomain()
                ), mappableItem
            )
            rentalHdpTelemetryEventHandler.handleEvent(OnHomeShared)
        } else {
            showUnhandledEvent()
        }
    }

    /**
     * The default handler runs first, then the click is tracked. The map item and property domain
     * passed to analytics are read after delegation and may be null.
     */
    private suspend fun onRequestRentalTour(event: OnRequestRentalTour) {
        defaultRentalEventHandler.onHdpUserEvent(event)
        rentalsAnalyticsUseCase.trackRequestTourClick(
            mappableItemRepository.getHomeMapItem(),
            hdpRepository.getPropertyDomain(),
            event.referralUrl
        )
    }

    /**
     * Sends nothing when there is no property domain or no instant-tour part. Otherwise the event
     * depends on the confirmation type and on whether a requested tour exists and is confirmed.
     * For example, INSTANT with a CONFIRMED requested tour tracks ManageTourClick, while INSTANT
     * with no requested tour tracks BookInstantTourClick.
     */
    private fun handleInstantTourAnalytics() {
        val domain = hdpRepository.getPropertyDomain()
        val instantTourDomain =
            domain?.getDomainPart(RentalHdpInstantTourDomain::class) ?: return

        when (instantTourDomain.tourConfirmationType) {
            ConfirmationType.INSTANT -> {
                val analyticsEvent = instantTourDomain.requestedTourDomain?.let { requestedTour ->
                    if (requestedTour.schedulingStatus == SchedulingStatus.CONFIRMED) {
                        RentalHdpInstantTourAnalyticsEvent.ManageTourClick
                    } else {
                        RentalHdpInstantTourAnalyticsEvent.BookInstantTourClick
                    }
                } ?: RentalHdpInstantTourAnalyticsEvent.BookInstantTourClick
                instantTourAnalyticsUseCase.track(analyticsEvent)
            }

            // Follows the same rule as INSTANT, but an unconfirmed or missing requested tour
            // tracks BookReviewAndConfirmTourClick. Any other confirmation type tracks nothing.
            ConfirmationType.LANDLORD_CONFIRM -> {
                val analyticsEvent = instantTourDomain.requestedTourDomain?.let { requestedTour ->
                    if (requestedTour.schedulingStatus == SchedulingStatus.CONFIRMED) {
                        RentalHdpInstantTourAnalyticsEvent.ManageTourClick
                    } else {
                        RentalHdpInstantTourAnalyticsEvent.BookReviewAndConfirmTourClick
                    }
                } ?: RentalHdpInstantTourAnalyticsEvent.BookReviewAndConfirmTourClick
                instantTourAnalyticsUseCase.track(analyticsEvent)
            }

            else -> Unit
        }
    }

    /**
     * Delegates first, then tracks the apply click with the event's referral URL.
     */
    private suspend fun onApplyNow(event: OnApplyNow) {
        defaultRentalEventHandler.onHdpUserEvent(event)
        rentalsAnalyticsUseCase.trackApplyNowClick(
            mappableItemRepository.getHomeMapItem(), hdpRepository.getPropertyDomain(),
            event.referralUrl
        )
    }

    /**
     * Delegates first, then tracks the message click with both the event's location and its
     * referral URL.
     */
    private suspend fun onMessageRental(event: OnMessageRental) {
        defaultRentalEventHandler.onHdpUserEvent(event)
        rentalsAnalyticsUseCase.trackMessageHdpClicked(
            mappableItemRepository.getHomeMapItem(), hdpRepository.getPropertyDomain(),
            event.location, event.referralUrl
        )
    }

    /**
     * Delegates first, then records the call with the same home and property inputs as the other
     * rental contact actions.
     */
    private suspend fun onPhoneNumberClicked(event: OnPhoneNumberClicked) {
        defaultRentalEventHandler.onHdpUserEvent(event)
        rentalsAnalyticsUseCase.trackCallSubmit(
            mappableItemRepository.getHomeMapItem(), hdpRepository.getPropertyDomain(),
            event.referralUrl
        )
    }

    /**
     * Delegates first, then tracks the request-to-apply click.
     */
    private suspend fun onRequestToApply(event: OnRequestToApplyRental) {
        defaultRentalEventHandler.onHdpUserEvent(event)
        rentalsAnalyticsUseCase.trackRequestToApplyClick(
            mappableItemRepository.getHomeMapItem(), hdpRepository.getPropertyDomain(),
            event.referralUrl
        )
    }

    /**
     * The web host URI and event.url are joined with no separator added, so event.url must already
     * carry any leading path separator it needs.
     */
    private fun onReviewsClick(event: OnLandlordReviewsClick) {
        defaultRentalEventHandler.addNavigationState(LaunchInternalUrl("${webHost.uri}${event.url}"))
    }

    /**
     * The posting URL is opened externally exactly as received, without prefixing the web host.
     */
    private fun onRentalPostingUrlClick(event: OnRentalPostingUrlClick) {
        defaultRentalEventHandler.addNavigationState(
            LaunchExternalUrl(event.url)
        )
    }

    /**
     * Without a home map item nothing happens at all: no navigation and no analytics. When there
     * is one, analytics run after the instant-tour screen state is queued.
     */
    private fun onInstantTour(event: OnRequestRentalInstantTour) {
        val mappableItem = mappableItemRepository.getHomeMapItem()
        if (mappableItem != null) {
            defaultRentalEventHandler.addNavigationState(LaunchRentalInstantTour(mappableItem, event.tourId))
            handleInstantTourAnalytics()
        }
    }

    /**
     * Unlike the other rental actions, the click is tracked before delegating to the default
     * handler.
     */
    private suspend fun onVirtualTour(event: OnVirtualTourClicked) {
        rentalsAnalyticsUseCase.trackZillow3dTourClick(
            mappableItemRepository.getHomeMapItem(), hdpRepository.getPropertyDomain()
        )
        defaultRentalEventHandler.onHdpUserEvent(event)
    }

    /**
     * Only shows the confirmation dialog; nothing is cancelled here. The cancel button does
     * nothing, so closing the dialog is left to whatever renders the state. The click is tracked
     * as soon as the dialog is requested, tagged with the summary-component location.
     */
    private fun onCancelInstantTourRequest(event: OnCancelInstantTourRequest) {
        defaultRentalEventHandler.addViewModelEventState(
            HdpUserMessageState(
                userMessageDisplayType = HdpUserMessageDisplayType.DIALOG,
                title = event.title,
                message = event.message,
                dialogState = HdpDialogState(
                    DialogButtonState(event.confirmButtonText) {
                        // The button callback cannot suspend, so it launches a coroutine that
                        // re-enters the dispatcher. That dispatcher routes
                        // OnConfirmInstantTourCancel to cancelInstantTour.
                        coroutineScope.launch {
                            onHdpUserEvent(OnConfirmInstantTourCancel)
                        }
                    },
                    DialogButtonState(event.cancelButtonText) {},
                    FilledButtonColorType.Caution
                )
            )
        )
        instantTourAnalyticsUseCase.track(
            RentalHdpInstantTourAnalyticsEvent.CancelRequestedTourClick("property_details_component_summary")
        )
    }

    /**
     * Gathers every field the cancel request needs. If any one is missing (home item, contact
     * name, email, phone, requested tour start time or tour ID), the method returns silently: no
     * request, no snackbar, no analytics.
     */
    private suspend fun cancelInstantTour() {
        val item = mappableItemRepository.getHomeMapItem()
        val propertyDomain = hdpRepository.getPropertyDomain()
        val domain = propertyDomain?.getDomainPart(RentalContactFormDomain::class)
        val tourDomain = propertyDomain?.getDomainPart(RentalHdpInstantTourDomain::class)
        // The pattern writes a literal Z after the seconds. That is only accurate because the
        // start time is placed at the UTC offset before it is formatted.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

        (item ?: return).let {
            val zpid = it.zpid
            val contactName = domain?.name ?: return
            val primaryEmail = domain.email ?: return
            val primaryPhone = domain.phoneNumber ?: return
            // Converts the tour start time to UTC and formats it as a string. If the instant-tour
            // part or its requested tour is null, the method returns.
            val startTime = tourDomain?.requestedTourDomain?.startTime
                ?.atOffset(ZoneOffset.UTC)
                ?.format(dateFormatter) ?: return
            val tourId = tourDomain.requestedTourDomain?.tourId ?: return

            // After the request, a snackbar is always shown with the response's message: SUCCESS
            // styling on success, CRITICAL otherwise. ReloadHdp is queued only when the response
            // reports success, so a failed cancel leaves the page as it is.
            contactFormRepository.cancelInstantTour(
                CancelInstantTourRequest(
                    zpid,
                    contactName,
                    primaryPhone,
                    primaryEmail,
                    tourId,
                    startTime
                )
            ).also { response ->
                defaultRentalEventHandler.addViewModelEventState(
                    HdpSnackbarEventState(
                        messageResId = response.messageResId,
                        snackbarType = if (response.success) SnackbarType.SUCCESS else SnackbarType.CRITICAL,
                        actionIconResId = ConstellationR.drawable.ic_cn_close_native_filled
                    )
                )
            }
                .takeIf { it.success }
                ?.also { defaultRentalEventHandler.addViewModelEventState(ReloadHdp()) }

            // Tracked after the request has finished, whether it succeeded or not, with the
            // confirmation-dialog location. It is not tracked when an early return skipped the
            // request.
            instantTourAnalyticsUseCase.track(
                RentalHdpInstantTourAnalyticsEvent.CancelRequestedTourClick("cancel_request_confirmation")
            )
        }
    }

    /**
     * The default handler does the actual favoriting; afterwards this handler adds rental favorite
     * telemetry.
     */
    private suspend fun onFavorite(toolbarEvent: OnFavorite, fragmentActivity: FragmentActivity) {
        defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
        rentalHdpTelemetryEventHandler.handleEvent(OnFavoriteTelemetry)
    }

    /**
     * Same order as onFavorite: default unfavorite handling first, then rental unfavorite
     * telemetry.
     */
    private suspend fun onUnfavorite(toolbarEvent: OnUnfavorite, fragmentActivity: FragmentActivity) {
        defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
        rentalHdpTelemetryEventHandler.handleEvent(OnUnfavoriteTelemetry)
    }

    /**
     * Shows a generic user message through the default handler; it is used when sharing has no
     * home item to share.
     */
    private fun showUnhandledEvent() {
        defaultRentalEventHandler.showUserMessage(R.string.hdp_unhandled_event)
    }

    private companion object
}
