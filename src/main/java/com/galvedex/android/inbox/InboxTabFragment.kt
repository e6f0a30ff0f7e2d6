package com.galvedex.android.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.inbox.components.InboxMessagesLoggedOutScreen
import com.galvedex.android.inbox.components.InboxTabTopAppBar
import com.galvedex.android.inbox.impl.R
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.satellite.data.SatelliteRepository
import com.galvedex.satellite.data.getRemoteLatestConversations
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.localLatestConversations
import com.galvedex.satellite.model.Result
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The Messages tab: a signed-out user gets the sign-in prompt ([InboxMessagesLoggedOutScreen]); a
 * signed-in user gets the latest conversations, loaded through the messaging library's repository
 * into its database and listed from there, newest first.
 */
class InboxTabFragment : Fragment() {

    /** The app component hands out the messaging library's repository. */
    interface SatelliteInjector {
        val satelliteRepositoryProvider: Provider<SatelliteRepository>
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
                            Conversations(Injector.injector(requireContext(), SatelliteInjector::class.java).satelliteRepositoryProvider.get())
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

    @Composable
    private fun Conversations(repository: SatelliteRepository) {
        val failed = remember { mutableStateOf(false) }
        LaunchedEffect(repository) {
            val result = withContext(Dispatchers.IO) { repository.getRemoteLatestConversations() }
            if (result is Result.ApiError) failed.value = true
        }
        // The database is opened off the main thread; a failure to read it counts as a failed load.
        val conversations by remember(repository) {
            flow { emitAll(repository.localLatestConversations) }
                .catch { failed.value = true; emit(emptyList()) }
                .flowOn(Dispatchers.IO)
        }.collectAsState(initial = emptyList())

        when {
            conversations.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxSize().testTag("inbox_tab_conversations")) {
                items(conversations, key = { it.conversationId }) { ConversationRow(it) }
            }
            failed.value -> Notice(stringResource(R.string.inbox_tab_conversations_error))
            else -> Notice(stringResource(R.string.inbox_tab_no_conversations))
        }
    }

    @Composable
    private fun ConversationRow(latest: Message) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = latest.address ?: latest.listingAlias, style = Constellation.textStyle.headingXS)
            Text(text = listOfNotNull(latest.senderName?.takeIf { it.isNotBlank() }, latest.message).joinToString(": "), style = Constellation.textStyle.body)
        }
        HorizontalDivider()
    }

    @Composable
    private fun Notice(text: String) {
        Text(text = text, modifier = Modifier.padding(24.dp), style = Constellation.textStyle.body)
    }
}
