package com.galvedex.android.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.dagger.Injector
import com.galvedex.android.inbox.components.InboxMessagesLoggedOutScreen
import com.galvedex.android.inbox.components.InboxTabTopAppBar
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.satellite.data.SatelliteRepository
import javax.inject.Provider

/**
 * The Messages tab: a signed-out user gets the sign-in prompt ([InboxMessagesLoggedOutScreen]); a
 * signed-in user gets the messaging inbox ([MessagingNavigation.MessagingInbox]): the latest
 * conversations, newest first; one opens in the messaging activity.
 */
class InboxTabFragment : Fragment() {

    /** The app component hands out the messaging library's repository and the messaging screens over it. */
    interface SatelliteInjector {
        val satelliteRepositoryProvider: Provider<SatelliteRepository>
        val messagingNavigation: MessagingNavigation
    }

    /** Read again on each resume, so signing in from the prompt shows the conversations on return. */
    private val signedIn = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    Column(modifier = Modifier.fillMaxSize()) {
                        InboxTabTopAppBar(onHelpIconClick = { })
                        if (signedIn.value) {
                            Injector.injector(requireContext(), SatelliteInjector::class.java).messagingNavigation
                                .MessagingInbox(enteredFrom = MessagingEntryPoint.INBOX_TAB, modifier = null, goTo = { })
                        } else {
                            InboxMessagesLoggedOutScreen(
                                onActionClick = { LoginManager.getInstance().launchLogin(requireActivity(), RegistrationReason.MESSAGING) }
                            )
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        signedIn.value = LoginManager.getInstance().isUserLoggedIn()
    }
}
