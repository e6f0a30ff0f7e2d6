/*
 * Routes user events on the rental home-details screen to navigation or message states, and passes
 * any event it does not recognise to a shared default handler. onHdpUserEvent checks the event
 * type in order. Rental actions read the current mappable item from the repository. If there is
 * one, they queue a navigation state built from it; if not, they queue an "unhandled event"
 * message. States created here go through addViewModelEventState into the shared event flows,
 * while snackbars and toolbar events go straight to the default handler. Media and virtual-tour
 * clicks on a HomeMapItem first pull the media-stream and imx domain parts from the repository's
 * property domain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.userevents.OnMediaImageClick
import com.galvedex.android.hdp.userevents.OnVirtualTourClicked
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.event.OnApplyNow
import com.galvedex.android.re.ui.compose.hdp.event.OnHousingConnectorUrlClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnLearnAboutAssistanceAnimals
import com.galvedex.android.re.ui.compose.hdp.event.OnLearnAboutTenantProtections
import com.galvedex.android.re.ui.compose.hdp.event.OnMessageRental
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestRentalTour
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestToApplyRental
import com.galvedex.android.re.ui.compose.hdp.event.OnShareWithCaseManager
import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchAskARentalQuestion
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchExternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalRequestApply
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalShareWithCaseManager
import com.galvedex.android.re.ui.compose.hdp.state.navigation.RequestARentalTour
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.rentalhdp.event.OnOpenRentalMessages
import com.galvedex.android.rentalhdp.incomerestricted.ui.OnIncomeRestrictedLearnMoreClick
import com.galvedex.android.rentalhdp.rentalmessagesnav.LaunchRentalMessages
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.core.RentalUrlUtil

@StabilityInferred(parameters = 0)
class DefaultRentalEventHandler(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val urlUtil: RentalUrlUtil,
) {
    /**
     * The mappable item is read once up front but is used only by the media branch; the launch
     * helpers read the repository again themselves. Branches are checked top to bottom and the
     * first matching type wins. Any event not matched here goes to the default handler.
     */
    suspend fun onHdpUserEvent(event: HdpUserEvent) {
        val mappableItem = mappableItemRepository.getMappableItem()
        when {
            event is OnMessageRental -> {
                launchAskAQuestionWebView()
            }

            event is OnRequestRentalTour -> {
                launchRequestRentalTour()
            }

            event is OnRequestToApplyRental -> {
                launchRentalRequestApply()
            }

            event is OnShareWithCaseManager -> {
                launchRentalShareWithCaseManager()
            }

            event is OnApplyNow -> {
                launchApplyNow()
            }

            // Both click types share one path. With a HomeMapItem they go to onMediaStreamEvent
            // with whatever domain parts have loaded; otherwise they go to the generic
            // onHdpUserEvent.
            event is OnMediaImageClick || event is OnVirtualTourClicked -> {
                if (mappableItem is HomeMapItem) {
                    // Only a successfully loaded domain part is passed on; loading or failed parts become null
                    val mediaStreamDomain = hdpRepository.getPropertyDomain()?.let { propertyDomain ->
                        when (val result = propertyDomain.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]) {
                            is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    }

                    // This repeats the lookup above for the imx part. Each part can be null on its
                    // own, so onMediaStreamEvent may be called with one, both or neither domain.
                    val imxDomain = hdpRepository.getPropertyDomain()?.let { propertyDomain ->
                        when (val result = propertyDomain.domainPartResults[defaultIdentifier(ImxDomain::class)]) {
                            is DomainPartResult.Success -> result.domainPart as? ImxDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    }

                    defaultHdpEventHandler.onMediaStreamEvent(
                        event,
                        mediaStreamDomain,
                        imxDomain,
                    )
                } else {
                    defaultHdpEventHandler.onHdpUserEvent(event)
                }
            }

            event is OnLearnAboutAssistanceAnimals -> {
                onLearnAboutAssistanceAnimals()
            }

            event is OnLearnAboutTenantProtections -> {
                onLearnAboutTenantProtections()
            }
            event is OnHousingConnectorUrlClicked -> {
                // The URL carried by the event is passed on unchanged as an external link.
                addNavigationState(LaunchExternalUrl(event.url))
            }
            // The event's conversation id and listing alias are forwarded, but the
            // LaunchRentalMessages constructor takes conversationId first, so the order is
            // swapped.
            event is OnOpenRentalMessages -> {
                val listingAlias = event.listingAlias
                val conversationId = event.conversationId
                addNavigationState(
                    LaunchRentalMessages(
                        conversationId,
                        listingAlias,
                    )
                )
            }

            // This URL opens as an internal URL, unlike the housing-connector link, which opens
            // externally.
            event is OnIncomeRestrictedLearnMoreClick -> {
                addNavigationState(LaunchInternalUrl(event.url))
            }

            else -> {
                defaultHdpEventHandler.onHdpUserEvent(event)
            }
        }
    }

    /**
     * These four launchers build their state from the generic mappable item. When the repository
     * has no item, the user gets the unhandled-event message instead of navigation.
     */
    private fun launchAskAQuestionWebView() =
        addNavigationOnValidMappableItem { LaunchAskARentalQuestion(it) }

    private fun launchRequestRentalTour() =
        addNavigationOnValidMappableItem { RequestARentalTour(it) }

    private fun launchRentalRequestApply() =
        addNavigationOnValidMappableItem { LaunchRentalRequestApply(it) }

    private fun launchRentalShareWithCaseManager() =
        addNavigationOnValidMappableItem { LaunchRentalShareWithCaseManager(it) }

    /**
     * Apply now needs a HomeMapItem that has a provider listing id. A missing item and a null id
     * both end in the unhandled-event message.
     */
    private fun launchApplyNow() =
        addNavigationOnValidHomeMapItem {
            it.providerListingId?.let { listingId -> LaunchRentalApplyNow(listingId) }
        }

    private fun onLearnAboutAssistanceAnimals() {
        // The assistance-animal link opens as an external URL.
        addNavigationState(LaunchExternalUrl(urlUtil.getAssistanceAnimalUrl()))
    }

    /**
     * Tenant protections open the income-sources URL from urlUtil as an internal URL, not an
     * external one.
     */
    private fun onLearnAboutTenantProtections() {
        addNavigationState(LaunchInternalUrl(urlUtil.getIncomeSourcesUrl()))
    }

    /**
     * Reads the item, builds the state with the given factory and queues it. The run block fires
     * only when getMappableItem returns null, because the let block returns Unit, which is not
     * null.
     */
    private fun addNavigationOnValidMappableItem(
        onValidMappableItem: (MappableItem) -> HdpNavigationState,
    ) {
        mappableItemRepository.getMappableItem()?.let {
            addNavigationState(onValidMappableItem(it))
        } ?: run {
            showUnhandledEvent()
        }
    }

    /**
     * Unlike the helper above, this factory may return null. With the chained lets, a null item
     * and a null state both fall through to showUnhandledEvent.
     */
    private fun addNavigationOnValidHomeMapItem(
        onValidHomeMapItem: (HomeMapItem) -> HdpNavigationState?,
    ) {
        mappableItemRepository.getHomeMapItem()?.let(onValidHomeMapItem)?.let {
            addNavigationState(it)
        } ?: run {
            showUnhandledEvent()
        }
    }

    /**
     * Navigation states are view-model event states and travel through the same shared flow as
     * user messages.
     */
    fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    /**
     * This is the one place where states built by this handler enter HdpEventSharedDataFlows;
     * snackbars take the separate route through the default handler.
     */
    fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }

    /**
     * Queues the string resource id as an HdpUserMessageState, the same way navigation states are
     * queued.
     */
    fun showUserMessage(
        messageResId: Int,
    ) {
        addViewModelEventState(HdpUserMessageState(messageResId = messageResId))
    }

    private fun showUnhandledEvent() {
        showUserMessage(R.string.hdp_unhandled_event)
    }

    /**
     * Snackbars are not added to the shared flows here; they are handed entirely to the default
     * handler.
     */
    fun addSnackbarEventState(hdpSnackbarEventState: HdpSnackbarEventState) {
        defaultHdpEventHandler.addSnackbarEventState(hdpSnackbarEventState)
    }

    /**
     * Toolbar handling has no rental-specific branch, so it is delegated as is.
     */
    suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        defaultHdpEventHandler.onToolbarEvent(event, fragmentActivity)
    }
}
