package com.galvedex.satellite.model.moshi.addMessage

import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.model.moshi.listingConversation.LinkID

/** A conversation about one listing, with its listing facts and its messages ([conversation]). */
data class NestedConversation(
    val conversationId: String = "",
    val listingAlias: String = "",
    val encodedAlias: String? = null,
    val address: String? = null,
    val photoUrl: String? = null,
    val pricing: String? = null,
    val beds: String? = null,
    val numBathroomsLow: String? = null,
    val numBathroomsHigh: String? = null,
    val landlordName: String? = null,
    val landlordPhoneNumber: String? = null,
    val referenceName: String? = null,
    val referenceEmail: String? = null,
    val lastReadTimestampMs: Long? = null,
    val mostRecentMessageTimestampMs: Long? = null,
    val hasUnreadMessage: Boolean = false,
    val isArchived: Boolean = false,
    val isSpam: Boolean = false,
    val isActive: Boolean? = null,
    val isMultifamily: Boolean? = null,
    val isApplicationEnabledByLandlord: Boolean? = null,
    val conversation: List<NestedConversationMessage> = emptyList(),
)

/** One message of a [NestedConversation]. */
data class NestedConversationMessage(
    val messageId: String = "",
    val conversationId: String = "",
    val senderName: String? = null,
    val senderEmail: String? = null,
    val isMessageOwner: Boolean = false,
    val message: String? = null,
    val messageDateMs: Long? = null,
    val messageType: String? = null,
    val title: String? = null,
    val linkId: LinkID? = null,
    val linkUrl: String? = null,
    val linkText: String? = null,
    val attachments: List<Attachment> = emptyList(),
)

/** An attachment named for deletion. */
data class NestedAttachment(
    val docId: String,
    val zDocId: String? = null,
)
