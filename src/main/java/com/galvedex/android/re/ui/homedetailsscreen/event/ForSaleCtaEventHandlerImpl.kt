/*
 * Handles taps on call-to-action buttons on the for-sale home details screen. It first logs a
 * click through the shared default handler, then hands the tap to FshdpCtaNavigationUseCase. The
 * continuation it passes turns a tour or message button, plus the URL supplied by the use case,
 * into a navigation state that opens the matching form. The event supplies the zpid, form render
 * data, activity and sale status used along that path. The handler's Boolean result is the use
 * case's result, unchanged.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.analytics.toAnalyticsLabel
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleCtaEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaButtonClicked
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchTourForm
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * Anvil binds this class as the ForSaleCtaEventHandler inside AnvilHdpComposeViewModelScope, so
 * callers in that scope get it through the interface.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
internal class ForSaleCtaEventHandlerImpl(
    private val fshdpCtaNavigationUseCase: FshdpCtaNavigationUseCase,
    internal val defaultHdpEventHandler: DefaultHdpEventHandler,
) : ForSaleCtaEventHandler {

    override suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean {
        // The click is logged before any navigation is tried, so it is recorded whatever the use
        // case decides. The label comes from the tapped button.
        defaultHdpEventHandler.onHdpUserEvent(OnCtaButtonClicked(event.button.toAnalyticsLabel()))

        // The use case decides whether and when the continuation runs. The continuation only
        // pushes navigation state and returns nothing.
        return fshdpCtaNavigationUseCase.handleCtaNavigationEvent(
            activity = event.activity,
            ctaButton = event.button,
            zpid = event.zpid,
            continuation = { button, url ->
                when (button) {
                    is CtaButton.TourContactButton -> {
                        // For a tour button, the URL from the use case becomes the web tour form
                        // URL and the button's title becomes its title. The form is tagged as
                        // opened from the main CTA, with the request-tour ingress for telemetry.
                        defaultHdpEventHandler.addNavigationState(
                            LaunchTourForm(
                                tourFormEntryState = TourFormEntryState(
                                    zpid = event.zpid,
                                    tourContactFormRenderData = event.tourContactFormRenderData,
                                    webTourFormUrl = url,
                                    webTourFormTitle = button.title,
                                    saleStatus = event.saleStatus
                                ),
                                contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
                                ingress = TourTelemetryIngress.CTA_REQUEST_TOUR,
                            )
                        )
                    }

                    is CtaButton.MessageContactButton -> {
                        // For a message button, the URL becomes the contact form URL with the same
                        // zpid and render data. Unlike the tour form, no sale status or telemetry
                        // ingress is passed.
                        defaultHdpEventHandler.addNavigationState(
                            LaunchContactAgentForm(
                                contactFormEntryState = ContactFormEntryState(
                                    contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
                                    tourContactFormRenderData = event.tourContactFormRenderData,
                                    contactFormUrl = url,
                                    zpid = event.zpid
                                )
                            )
                        )
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        )
    }
}
