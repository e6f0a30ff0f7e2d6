/*
 * Holds the data for one messaging analytics event. The two totals are required, and every other
 * field defaults to null, which the tracker treats as absent.
 */
package com.galvedex.android.messaging.impl.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

data class MessagingContextualData(
    val totalUnreadMessages: Int,
    val totalConversations: Int,
    val conversationId: String? = null,
    val unreadMessagesForConversation: Int? = null,
    val attachmentId: String? = null,
    val totalAttachments: Int? = null,
    val messageId: String? = null,
    val mediaType: String? = null
) : ZgIlluminateContextualData
