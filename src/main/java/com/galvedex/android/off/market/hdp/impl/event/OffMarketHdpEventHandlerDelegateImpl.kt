/*
 * Routes each user event from the off-market home details UI to one of two handlers. A set of
 * spoke, link and satellite events, media image clicks, and toolbar events other than edit home
 * facts and claim your home go to `DefaultHdpEventHandler`, and each of those branches returns
 * early. Every other event, including those two toolbar events, falls through to
 * `OffMarketHdpEventHandler` together with a freshly built off-market state and callback. Media
 * image clicks first read the media stream and IMX domain parts from `HdpRepository`.
 */
package com.galvedex.android.off.market.hdp.impl.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnSatelliteViewClicked
import com.galvedex.android.hdp.userevents.OnMediaImageClick
import com.galvedex.android.off.market.hdp.impl.OffMarketHdpEventHandler
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.re.ui.compose.hdp.event.OnNeighborhoodSpokeUrlClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnOpenCountyWebsiteClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnSelectWaysToSellLinkClick
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpEventAsyncCallback
import javax.inject.Inject

/**
 * default implementation for the OffMarketHdpEventHandlerDelegate interface
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class OffMarketHdpEventHandlerDelegateImpl @Inject constructor(
    private val defaultEventHandler: DefaultHdpEventHandler,
    private val offMarketHdpEventHandler: OffMarketHdpEventHandler,
    private val hdpRepository: HdpRepository
) : OffMarketHdpEventHandlerDelegate {

    /**
     * The state and callback factories are invoked only on the fall-through path, so events served
     * by the default handler never build an `OffMarketState` or a callback.
     */
    override suspend fun handleEvent(
        event: HdpUserEvent,
        createOffMarketState: () -> OffMarketState,
        createEventCallback: () -> HdpEventAsyncCallback
    ) {
        // A branch that fully handles the event must end in `return`; otherwise control leaves the
        // `when` and the same event is also sent to the off-market handler.
        when (event) {
            is OnOpenSpoke,
            is OnSatelliteViewClicked,
            is OnNeighborhoodSpokeUrlClicked,
            is OnOpenCountyWebsiteClicked,
            is OnSelectWaysToSellLinkClick -> {
                // These five event types need no off-market state, and the `return` below keeps
                // them from reaching the off-market handler.
                defaultEventHandler.onHdpUserEvent(event)
                return
            }
            is OnMediaImageClick -> {
                // This yields null when `propertyDomain` is null, when the key is absent, when the
                // part is `Loading` or `Error`, or when a `Success` holds a part that is not a
                // `MediaStreamDomain`, because `as?` returns null in that case.
                val mediaStreamDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                    when (val result = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                        is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                }
                // This lookup is independent of the one above, so a click can arrive with a media
                // stream domain but no IMX domain, or the reverse.
                val imxDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                    when (val result = propertyDomain.domainPartResults[ImxDomain::class.defaultIdentifier()]) {
                        is DomainPartResult.Success -> result.domainPart as? ImxDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                }
                // Either domain may be null here, and the default handler receives them as they
                // are.
                defaultEventHandler.onMediaStreamEvent(event, mediaStreamDomain, imxDomain)
                return
            }
            is OnToolbarEvent -> {
                // Current OffMarketHdpEventHandler does not handle all toolbar events, so we need
                // to forward non-supported toolbar events to DefaultHdpEventHandler.
                // TODO: Move missing toolbar events support into OffMarketHdpEventHandler.
                when (event.toolbarEvent) {
                    is OnEditHomeFacts,
                    is OnClaimYourHome -> {
                        // handled by offMarketHdpEventHandler below
                    }
                    else -> {
                        // Toolbar events other than `OnEditHomeFacts` and `OnClaimYourHome` need
                        // the hosting `fragmentActivity`, which the event carries.
                        defaultEventHandler.onToolbarEvent(
                            event.toolbarEvent,
                            event.fragmentActivity
                        )
                        return
                    }
                }
            }
            else -> {}
        }

        // Argument order matters: `createOffMarketState()` runs before `createEventCallback()`.
        offMarketHdpEventHandler.onEvent(
            event,
            createOffMarketState(),
            createEventCallback()
        )
    }
}
