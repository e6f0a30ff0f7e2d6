/*
 * Handles the LaunchBuyability state in two steps. It first records the click through
 * RefiLinkPreApprovalClickedUseCase, using the state's refinance info, chip and banner flags,
 * personalized-payment data and link text. It then publishes a ShowBuyAbilityDialog event on the
 * event bus, with an HdpChip ingress that carries the state's nav action. Anvil contributes it to
 * the AppScope set of HdpNavigationCommand.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuyability
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchBuyabilityHdpNavigationCommand(
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val zhlEventBus: ZhlEventBus
) : HdpNavigationCommand {

    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        if (navigationState !is LaunchBuyability) return false

        val info = navigationState.homeRefiInfo
        // The link text is passed as the impression argument of the click log.
        val homeRefiInfoImpression = navigationState.linkText
        refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
            info,
            navigationState.isFromChipLink,
            navigationState.isFromBanner,
            navigationState.isPersonalizedPaymentEnabled,
            homeRefiInfoImpression,
            navigationState.affordabilityEstimate,
            navigationState.personalizedPaymentDomain,
        )

        // Ask the buyability flow to show its dialog for this HDP chip
        zhlEventBus.publishEvent(
            BuyAbilityEvent.ShowBuyAbilityDialog(
                ingress = BuyingPowerIngress.HdpChip(
                    navAction = navigationState.navAction
                )
            )
        )
        // True only tells the caller that this state was taken; showing the dialog is left to
        // whatever consumes the published event.
        return true
    }
}
