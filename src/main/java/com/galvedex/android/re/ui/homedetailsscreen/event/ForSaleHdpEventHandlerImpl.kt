/*
 * Routes user events from the for-sale home details screen to the shared DefaultHdpEventHandler,
 * grouped by event type. Toolbar events go through with their activity. Media and refinance events
 * first get the domain parts they need from the repository's current property domain. Any other
 * event is forwarded as is. The private extension at the end looks up a domain part by its type's
 * default identifier. It returns the part only when it loaded successfully, so the delegate can
 * receive null even for a known event.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.userevents.OnMediaImageClick
import com.galvedex.android.hdp.userevents.OnVirtualTourClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnFloorPlanImageClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipDismissed
import com.galvedex.android.re.ui.compose.hdp.event.OnRefinanceLoaded

/**
 * Anvil binds this class as the ForSaleHdpEventHandler in the compose view model scope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
internal class ForSaleHdpEventHandlerImpl(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpRepository: HdpRepository,
) : ForSaleHdpEventHandler {
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        // A subject-less when is used so that one branch can test several event types. Branches
        // are checked in order and the first match wins.
        when {
            event is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            event is OnMediaImageClick || event is OnFloorPlanImageClicked || event is OnVirtualTourClicked -> {
                // If the repository has no property domain yet, both lookups are null. The
                // delegate is still called, with nulls for both.
                val mediaStreamDomain = hdpRepository.propertyDomain?.getDomainPart<MediaStreamDomain>()
                val imxDomain = hdpRepository.propertyDomain?.getDomainPart<ImxDomain>()
                defaultHdpEventHandler.onMediaStreamEvent(
                    hdpUserEvent = event,
                    mediaStreamDomain = mediaStreamDomain,
                    imxDomain = imxDomain
                )
            }
            // The four refinance events share one branch. Each call rereads the refinance estimate
            // and data chip parts, so the delegate gets whatever has loaded at that moment.
            event is OnRefiClick || event is OnRefiTooltipClick || event is OnRefiTooltipDismissed || event is OnRefinanceLoaded -> {
                val refiEstimateDomain = hdpRepository.propertyDomain?.getDomainPart<RefiEstimateDomain>()
                val dataChipDomain = hdpRepository.propertyDomain?.getDomainPart<DataChipDomain>()
                defaultHdpEventHandler.onRefiEvent(event, refiEstimateDomain, dataChipDomain)
            }
            else -> {
                // Fallback for every event not named above, passed on with no domain parts.
                defaultHdpEventHandler.onHdpUserEvent(event)
            }
        }
    }

    /**
     * This only forwards to the default handler's toolbar method with the same arguments.
     */
    private suspend fun onToolbarEvent(toolbarEvent: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        defaultHdpEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
    }
}

// Loaded domain part of the given type; null while loading, on error or when absent.
private inline fun <reified T : DomainPart> PropertyDomain.getDomainPart(): T? =
    when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
