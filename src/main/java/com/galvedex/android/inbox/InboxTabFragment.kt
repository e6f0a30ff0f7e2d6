package com.galvedex.android.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.paging.PagingSource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.inbox.components.InboxMessagesLoggedOutScreen
import com.galvedex.android.inbox.components.InboxTabTopAppBar
import com.galvedex.android.inbox.impl.R
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.satellite.data.SatelliteRepository
import com.galvedex.satellite.data.getAllForConversation
import com.galvedex.satellite.data.getRemoteLatestConversations
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.localLatestConversations
import com.galvedex.satellite.model.Result
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Messages tab: a signed-out user gets the sign-in prompt ([InboxMessagesLoggedOutScreen]); a
 * signed-in user gets the latest conversations, loaded through the messaging library's repository
 * into its database and listed from there, newest first. A conversation opens in the tab with its
 * messages and a field to send one; back returns to the list.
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

        var opened by remember { mutableStateOf<Message?>(null) }
        val open = opened
        when {
            open != null -> {
                BackHandler { opened = null }
                Conversation(repository, open)
            }
            conversations.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxSize().testTag("inbox_tab_conversations")) {
                items(conversations, key = { it.conversationId }) { latest -> ConversationRow(latest) { opened = latest } }
            }
            failed.value -> Notice(stringResource(R.string.inbox_tab_conversations_error))
            else -> Notice(stringResource(R.string.inbox_tab_no_conversations))
        }
    }

    /**
     * One conversation: its messages, fetched into the library's database and read back oldest
     * first, and a field whose text is sent as the user's message; the delivered message replaces
     * the one kept while sending.
     */
    @Composable
    private fun Conversation(repository: SatelliteRepository, latest: Message) {
        val scope = rememberCoroutineScope()
        var messages by remember { mutableStateOf(emptyList<Message>()) }
        var text by remember { mutableStateOf("") }
        var sendFailed by remember { mutableStateOf(false) }
        suspend fun reload() {
            messages = withContext(Dispatchers.IO) {
                val page = repository.getLocalMessages(latest.conversationId)
                    .load(PagingSource.LoadParams.Refresh(null, MESSAGES_SHOWN, false))
                (page as? PagingSource.LoadResult.Page)?.data.orEmpty().map { it.message }.reversed()
            }
        }
        LaunchedEffect(latest.conversationId) {
            runCatching { withContext(Dispatchers.IO) { repository.getAllForConversation(latest.conversationId, null) } }
            reload()
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Text(text = latest.address ?: latest.listingAlias, modifier = Modifier.padding(16.dp), style = Constellation.textStyle.headingXS)
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().testTag("conversation_messages")) {
                items(messages, key = { it.messageId }) { message ->
                    Text(
                        text = listOfNotNull(message.senderName?.takeIf { it.isNotBlank() && !message.isMessageOwner }, message.message).joinToString(": "),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = Constellation.textStyle.body
                    )
                }
            }
            if (sendFailed) Notice(stringResource(R.string.inbox_tab_message_not_sent))
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.weight(1f).testTag("conversation_message_input"))
                Button(
                    onClick = {
                        val local = Message(
                            messageId = UUID.randomUUID().toString(), conversationId = latest.conversationId, listingAlias = latest.listingAlias,
                            message = text.trim(), messageDate = System.currentTimeMillis(), isMessageOwner = true, status = "Sending",
                            address = latest.address,
                        )
                        scope.launch {
                            val result = withContext(Dispatchers.IO) {
                                repository.addMessage(local).also { sent ->
                                    if (sent is Result.Success) repository.saveDeliveredMessage(local, sent.data)
                                }
                            }
                            sendFailed = result !is Result.Success
                            if (!sendFailed) text = ""
                            reload()
                        }
                    },
                    enabled = text.isNotBlank(),
                    modifier = Modifier.padding(start = 8.dp).testTag("conversation_send_button")
                ) { Text(stringResource(R.string.inbox_tab_send)) }
            }
        }
    }

    @Composable
    private fun ConversationRow(latest: Message, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = latest.address ?: latest.listingAlias, style = Constellation.textStyle.headingXS)
            Text(text = listOfNotNull(latest.senderName?.takeIf { it.isNotBlank() }, latest.message).joinToString(": "), style = Constellation.textStyle.body)
        }
        HorizontalDivider()
    }

    @Composable
    private fun Notice(text: String) {
        Text(text = text, modifier = Modifier.padding(24.dp), style = Constellation.textStyle.body)
    }

    private companion object {
        const val MESSAGES_SHOWN = 100
    }
}
