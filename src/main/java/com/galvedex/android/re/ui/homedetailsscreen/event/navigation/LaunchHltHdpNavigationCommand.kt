/*
 * Handles the LaunchHomeLoansTab state. It logs the same refinance pre-approval click as the
 * buyability command, from the same state fields, and then asks AppShellLauncher to open the home
 * loans main tab on the foreground activity. Because the log call comes first, the click is
 * recorded even when no activity is in the foreground.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHomeLoansTab
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchHltHdpNavigationCommand(
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase
) : HdpNavigationCommand {

    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        // Other state types return false and trigger neither the log nor the tab launch.
        if (navigationState !is LaunchHomeLoansTab) return false

        val info = navigationState.homeRefiInfo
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
        activityProvider.useForegroundActivity { activity ->
            activity ?: return@useForegroundActivity

            appShellLauncher.launch(activity, MainTabItem.Type.HOME_LOANS)
        }
        // True is returned whether or not an activity was available to launch the tab.
        return true
    }
}
