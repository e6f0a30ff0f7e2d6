/*
 * Provides the app's messaging screens and its command for opening MessagingActivity, drawn with
 * Compose over the messaging library's repository. Each public screen goes through Gated, which
 * builds gatekeeper logic for the conversation and entry point and draws its content only after
 * MessagingGatekeeperScreen lets the user through. The inbox starts a remote fetch of the latest
 * conversations and, at the same time, collects the local latest-conversations flow. Tapping a row
 * sends this class's MessagingActivity command to the navigation manager. The conversation screen
 * keeps its messages, draft text and failure flags in Compose state, and rereads the messages from
 * the local source after the first fetch and after each send.
 */
package com.galvedex.android.messaging.impl

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingSource
import com.callano.networking.models.RepoResult
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.inbox.impl.R
import com.galvedex.android.messaging.impl.featureflag.ZimFeatureFlagRoot
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperLogic
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperScreen
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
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
 * The messaging screens over the messaging library's repository, each let in by the messaging gatekeeper: the inbox lists the user's latest
 * conversations that are not archived, newest first, and opens one in [MessagingActivity]; a
 * conversation shows its messages, sends a typed one and can be archived.
 */
class MessagingNavigationImpl(
    private val repositoryProvider: Provider<SatelliteRepository>,
    private val navigationManager: Provider<NavigationManager>,
    private val gatekeeperLogicFactory: MessagingGatekeeperLogic.Factory,
    private val loginManager: Provider<LoginManagerInterface>,
) : MessagingNavigation {

    /** Messaging as the gatekeeper lets the user in ([MessagingGatekeeperScreen]), with the ZIM feature flags provided. */
    @Composable
    private fun Gated(conversationId: String?, enteredFrom: MessagingEntryPoint?, onClose: () -> Unit, content: @Composable () -> Unit) {
        // Keyed on both arguments, so a new conversation or entry point builds new gatekeeper
        // logic, while recompositions keep the same one; the entry point goes over as its enum
        // name, or null.
        val logic = remember(conversationId, enteredFrom) { gatekeeperLogicFactory.create(conversationId, enteredFrom?.name) }
        ZimFeatureFlagRoot {
            // The login state is read from the login manager on each recomposition and passed as a
            // plain Boolean; the gatekeeper screen reacts when it changes.
            MessagingGatekeeperScreen(logic, isLoggedIn = loginManager.get().isUserLoggedIn(), onClose = onClose) { content() }
        }
    }

    /**
     * Toolbar icon that opens messaging; it reuses the inbox title string as its accessibility
     * label and leaves the click to the caller.
     */
    @Composable
    override fun EntryPoint(entryPoint: MessagingEntryPoint, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = Modifier.testTag("messaging_entry_point")) {
            Icon(Icons.Filled.Email, contentDescription = stringResource(R.string.inbox_tab_top_app_bar_title))
        }
    }

    /**
     * The inbox has no conversation id, so the gatekeeper is built for the inbox; closing the
     * gatekeeper calls goTo.
     */
    @Composable
    override fun MessagingInbox(enteredFrom: MessagingEntryPoint?, modifier: Modifier?, goTo: () -> Unit) =
        Gated(conversationId = null, enteredFrom = enteredFrom, onClose = goTo) { Inbox(enteredFrom, modifier) }

    @Composable
    private fun Inbox(enteredFrom: MessagingEntryPoint?, modifier: Modifier?) {
        // The repository is taken from the provider once and kept, so both effects below key on
        // the same instance.
        val repository = remember { repositoryProvider.get() }
        val failed = remember { mutableStateOf(false) }
        // Runs once per repository; only an ApiError result marks the load as failed, and any
        // other result leaves the flag as it is.
        LaunchedEffect(repository) {
            val result = withContext(Dispatchers.IO) { repository.getRemoteLatestConversations() }
            if (result is Result.ApiError) failed.value = true
        }
        // The database is opened off the main thread; a failure to read it counts as a failed load.
        val conversations by remember(repository) {
            // Reading localLatestConversations inside the flow builder defers it to collection
            // time, so flowOn(IO) also covers that read and catch sees its exceptions.
            flow { emitAll(repository.localLatestConversations) }
                .catch { failed.value = true; emit(emptyList()) }
                .flowOn(Dispatchers.IO)
        }.collectAsState(initial = emptyList())
        // Archived and spam conversations stay in the local data but are dropped here; for
        // example, three rows with one archived show two.
        val inbox = conversations.filterNot { it.isArchived || it.isSpam }
        // Rows opened from an inbox entered without an entry point are reported as coming from the
        // inbox tab.
        val entryPoint = enteredFrom ?: MessagingEntryPoint.INBOX_TAB
        // The order matters: rows win over the error, so a failed remote fetch with cached
        // conversations still shows them, and the error notice appears only when nothing is
        // listed.
        when {
            inbox.isNotEmpty() -> LazyColumn(modifier = (modifier ?: Modifier).fillMaxSize().testTag("inbox_tab_conversations")) {
                // Rows are keyed by conversation id, so a reordered list keeps each row's state
                // with its conversation.
                items(inbox, key = { it.conversationId }) { latest ->
                    ConversationRow(latest) {
                        // The navigation command is built on each click with the entry point
                        // resolved above and the conversation tapped.
                        navigationManager.get().navigate(getMessagingActivityNavigationCommand(entryPoint, latest.conversationId))
                    }
                }
            }
            // Reached only with an empty list; without a failure the empty-inbox notice shows
            // instead.
            failed.value -> Notice(stringResource(R.string.inbox_tab_conversations_error))
            else -> Notice(stringResource(R.string.inbox_tab_no_conversations))
        }
    }

    /**
     * One conversation: its messages, fetched into the library's database and read back oldest
     * first, and a field whose text is sent as the user's message; the delivered message replaces
     * the one kept while sending; a conversation that can't be loaded says so. Archive moves it out of the inbox and leaves it ([goTo]).
     */
    @Composable
    override fun MessagingConversation(conversationId: String, enteredFrom: MessagingEntryPoint?, goTo: () -> Unit) =
        Gated(conversationId, enteredFrom, onClose = goTo) { Conversation(conversationId, goTo) }

    /**
     * Holds all screen state locally; reload() is the one place messages are set, so each load,
     * fetch and send ends by rereading the local source.
     */
    @Composable
    private fun Conversation(conversationId: String, goTo: () -> Unit) {
        val repository = remember { repositoryProvider.get() }
        val scope = rememberCoroutineScope()
        var messages by remember { mutableStateOf(emptyList<Message>()) }
        var text by remember { mutableStateOf("") }
        var sendFailed by remember { mutableStateOf(false) }
        var archiveFailed by remember { mutableStateOf(false) }
        var loadFailed by remember { mutableStateOf(false) }
        var sending by remember { mutableStateOf(false) }
        suspend fun reload() {
            messages = withContext(Dispatchers.IO) {
                // One refresh load with no key asks for at most MESSAGES_SHOWN messages; a result
                // that is not a Page yields an empty list, and the page is reversed before it is
                // shown.
                val page = repository.getLocalMessages(conversationId)
                    .load(PagingSource.LoadParams.Refresh(null, MESSAGES_SHOWN, false))
                (page as? PagingSource.LoadResult.Page)?.data.orEmpty().map { it.message }.reversed()
            }
        }
        LaunchedEffect(conversationId) {
            // Any exception from the remote fetch becomes null, and the local messages are read
            // whatever the outcome.
            val loaded = runCatching { withContext(Dispatchers.IO) { repository.getAllForConversation(conversationId, null) } }.getOrNull()
            reload()
            // The error shows only when the fetch gave no Content and nothing is cached: offline
            // with 5 cached messages shows them with no notice, while offline with none shows the
            // error.
            loadFailed = loaded !is RepoResult.Content && messages.isEmpty()
        }
        // System back leaves the conversation the same way the back arrow does.
        BackHandler(onBack = goTo)
        // The newest shown message supplies the title and the listing data for new messages; while
        // it is null, archive and send stay disabled.
        val latest = messages.lastOrNull()
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The title falls back from the address to the listing alias and stays blank until
                // a message has loaded.
                IconButton(onClick = goTo) { Icon(ConstellationTheme.iconography.arrowNavBack, contentDescription = null) }
                Text(
                    text = latest?.let { it.address ?: it.listingAlias }.orEmpty(),
                    modifier = Modifier.weight(1f).padding(vertical = 16.dp),
                    style = Constellation.textStyle.headingXS
                )
                TextButton(
                    onClick = {
                        scope.launch {
                            val archived = withContext(Dispatchers.IO) {
                                // A thrown exception counts as not archived, so the local copy is
                                // marked only after the server reports success.
                                runCatching { repository.markRemoteConversationToArchive(conversationId) }.getOrNull()?.success == true
                            }
                            if (archived) {
                                // Marking the local row archived before leaving keeps the inbox,
                                // which filters out archived rows, from listing the conversation
                                // again.
                                withContext(Dispatchers.IO) { repository.markDBConversationToArchive(conversationId) }
                                goTo()
                            } else {
                                // The flag is never cleared here, so the notice stays until the
                                // screen is recomposed from scratch.
                                archiveFailed = true
                            }
                        }
                    },
                    enabled = latest != null,
                    modifier = Modifier.testTag("conversation_archive_button")
                ) { Text(stringResource(R.string.messaging_archive)) }
            }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().testTag("conversation_messages")) {
                // Keyed by message id, which changes when the delivered message replaces the
                // locally built one.
                items(messages, key = { it.messageId }) { message ->
                    Text(
                        text = listOfNotNull(message.senderName?.takeIf { it.isNotBlank() && !message.isMessageOwner }, message.message).joinToString(": "),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = Constellation.textStyle.body
                    )
                }
            }
            // The three notices are independent, so more than one can show at a time above the
            // input row.
            if (loadFailed) Notice(stringResource(R.string.messaging_conversation_error))
            if (sendFailed) Notice(stringResource(R.string.inbox_tab_message_not_sent))
            if (archiveFailed) Notice(stringResource(R.string.messaging_not_archived))
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.weight(1f).testTag("conversation_message_input"))
                // Sending copies the listing alias and address from the newest message, so it
                // needs one; the random UUID is the local id of the message while it is sending.
                Button(
                    onClick = {
                        val from = latest ?: return@Button
                        val local = Message(
                            messageId = UUID.randomUUID().toString(), conversationId = conversationId, listingAlias = from.listingAlias,
                            message = text.trim(), messageDate = System.currentTimeMillis(), isMessageOwner = true, status = "Sending",
                            address = from.address,
                        )
                        if (sending) return@Button
                        sending = true
                        scope.launch {
                            // The delivered message is saved in the same IO block, only on
                            // Success, so the reload below reads it.
                            val result = withContext(Dispatchers.IO) {
                                repository.addMessage(local).also { sent ->
                                    if (sent is Result.Success) repository.saveDeliveredMessage(local, sent.data)
                                }
                            }
                            sendFailed = result !is Result.Success
                            // The draft is kept on failure so the user can send it again; the flag
                            // is reset on each attempt.
                            if (!sendFailed) text = ""
                            reload()
                            // Cleared only after the reload, so the button stays disabled until
                            // the new list is in place.
                            sending = false
                        }
                    },
                    enabled = text.isNotBlank() && latest != null && !sending,
                    modifier = Modifier.padding(start = 8.dp).testTag("conversation_send_button")
                ) { Text(stringResource(R.string.inbox_tab_send)) }
            }
        }
    }

    /**
     * Wraps creation of the MessagingActivity intent in an ActivityNavigation with the given
     * style; a null conversation id is passed through unchanged.
     */
    override fun getMessagingActivityNavigationCommand(
        entryPoint: MessagingEntryPoint,
        conversationId: String?,
        style: ActivityNavigationStyle,
    ): NavigationCommand<ActivityNavigationStyle> =
        ActivityNavigation(style) { context -> MessagingActivity.createIntent(context, conversationId, entryPoint) }

    @Composable
    private fun ConversationRow(latest: Message, onClick: () -> Unit) {
        // The whole row is the click target; padding after clickable keeps the ripple over the
        // full row.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = latest.address ?: latest.listingAlias, style = Constellation.textStyle.headingXS)
            // Unlike the conversation screen, this preview prefixes the sender name even on the
            // user's own last message.
            Text(text = listOfNotNull(latest.senderName?.takeIf { it.isNotBlank() }, latest.message).joinToString(": "), style = Constellation.textStyle.body)
        }
        HorizontalDivider()
    }

    @Composable
    private fun Notice(text: String) {
        Text(text = text, modifier = Modifier.padding(24.dp), style = Constellation.textStyle.body)
    }

    private companion object {
        /**
         * The single page that reload() asks for holds at most this many messages.
         */
        const val MESSAGES_SHOWN = 100
    }
}
