/*
 * Turns contact-form navigation events into app actions. Dialer and web-view events are pushed
 * straight onto the shared HDP event flow. Both login events first open a login screen on the
 * foreground activity. After a successful login, they push an internal URL for the renter profile
 * edit view, built from the web host's uri. Login cancellation is given an empty callback, so
 * cancelling leaves the user where they were and emits nothing.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchInternalUrl
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Anvil binds this class as the RentalContactFormNavigationHandler within the
 * AnvilHdpComposeViewModelScope, so injectors of the interface get this implementation.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalContactFormNavigationHandlerImpl @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
    private val webHost: WebHost
) : RentalContactFormNavigationHandler {

    /**
     * Returns nothing; every visible outcome reaches the UI either as an event state on
     * hdpEventSharedDataFlows or through the login manager's own screens.
     */
    override fun navigate(event: RentalContactFormNavigationEvent) {
        // Dialer and web-view branches need no activity, while both login branches need a
        // FragmentActivity and defer through navigateOnValidActivity.
        when (event) {
            is RentalContactFormNavigationEvent.NavigateToDialer -> hdpEventSharedDataFlows.addHdpViewModelEventState(
                LaunchDialerActivity(event.phoneNumber)
            )

            is RentalContactFormNavigationEvent.NavigateToFreepassLogin ->
                navigateOnValidActivity { activity ->
                    loginManagerInterface.launchCreatePasswordForFreepassUser(
                        email = event.email,
                        activity = activity,
                        token = event.token,
                        runAfterLogin = {
                            hdpEventSharedDataFlows.addHdpViewModelEventState(
                                LaunchInternalUrl(webHost.uri + NAVIGATE_TO_RENTER_PROFILE_EDIT_VIEW)
                            )
                        },
                        runAfterLoginCancel = {
                        },
                        isFirstFreepassPswd = true
                    )

                }

            is RentalContactFormNavigationEvent.NavigateToLogin ->
                navigateOnValidActivity { activity ->
                    loginManagerInterface.launchSignInWithEmail(
                        activity = activity,
                        reason = RegistrationReason.RENTER_PROFILE,
                        email = event.email,
                        changeEmailEnabled = true,
                        runAfterLogin = {
                            hdpEventSharedDataFlows.addHdpViewModelEventState(
                                LaunchInternalUrl(webHost.uri + NAVIGATE_TO_RENTER_PROFILE_EDIT_VIEW)
                            )
                        },
                        runAfterLoginCancel = {
                        }
                    )

                }

            is RentalContactFormNavigationEvent.NavigateToWebView -> hdpEventSharedDataFlows.addHdpViewModelEventState(
                LaunchInternalUrl(event.url)
            )
        }
    }

    // Runs the action only when the foreground activity is a FragmentActivity
    private fun navigateOnValidActivity(
        onActivity: (activity: FragmentActivity) -> Unit,
    ) {
        // If the foreground activity is not a FragmentActivity, onActivity is skipped and the
        // login event has no effect at all, with nothing logged or emitted.
        activityProvider.useForegroundActivity { activity ->
            if (activity is FragmentActivity) {
                // The same activity instance handed to the login manager is the one checked above,
                // so the smart cast to FragmentActivity holds here.
                onActivity(activity)
            }
        }
    }
}

/**
 * Joined to webHost.uri by plain string concatenation with no separator handling, so the leading
 * slash here is the only one between host and path.
 */
private const val NAVIGATE_TO_RENTER_PROFILE_EDIT_VIEW = "/rentals/ui/rcf/PermanentRenterProfile?showEditView=true"
