package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Where the gatekeeper sends a signed-in user: the inbox or one conversation, in the inbox tab's
 * (Zim) form or the standalone one. [shouldForceToRoute] lets the user through whatever the
 * eligibility says (after dismissing a suggested upgrade).
 */
sealed interface MessagingDestination {
    val shouldForceToRoute: Boolean

    data class Inbox(override val shouldForceToRoute: Boolean) : MessagingDestination

    data class ZimInboxOnInboxTab(override val shouldForceToRoute: Boolean) : MessagingDestination

    data class Conversation(val conversationId: ConversationId, override val shouldForceToRoute: Boolean) : MessagingDestination

    data class ZimConversationOnInboxTab(val conversationId: ConversationId, override val shouldForceToRoute: Boolean) : MessagingDestination
}
