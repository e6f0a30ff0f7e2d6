package com.galvedex.satellite.util

import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.model.moshi.addMessage.NestedConversation
import com.galvedex.satellite.model.moshi.addMessage.NestedConversationMessage

/** The message as a row of the device database, with the listing facts of [conversation]. */
fun NestedConversationMessage.convertToDbMessage(conversation: NestedConversation): Message = Message(
    messageId = messageId,
    senderName = senderName,
    senderEmail = senderEmail,
    referenceEmail = conversation.referenceEmail.orEmpty(),
    referenceName = conversation.referenceName.orEmpty(),
    isMessageOwner = isMessageOwner,
    message = message,
    messageDate = messageDateMs,
    messageType = messageType,
    conversationId = conversation.conversationId,
    listingAlias = conversation.listingAlias,
    address = conversation.address,
    lastReadTimestampMs = conversation.lastReadTimestampMs,
    status = "Sent",
    hasUnreadMessage = conversation.hasUnreadMessage,
    isArchived = conversation.isArchived,
    isSpam = conversation.isSpam,
    isActive = conversation.isActive,
    messageLinkId = linkId,
    messageLinkUrl = linkUrl,
    messageLinkText = linkText,
    title = title,
    photoUrl = conversation.photoUrl,
    rentalPrice = conversation.pricing,
    beds = conversation.beds,
    numBathroomsLow = conversation.numBathroomsLow,
    numBathroomsHigh = conversation.numBathroomsHigh,
    landlordName = conversation.landlordName,
    isMultifamily = conversation.isMultifamily,
    encodedAlias = conversation.encodedAlias.orEmpty(),
    landlordPhoneNumber = conversation.landlordPhoneNumber,
    isApplicationEnabledByLandlord = conversation.isApplicationEnabledByLandlord,
    mostRecentMessageTimestampMs = conversation.mostRecentMessageTimestampMs,
)
