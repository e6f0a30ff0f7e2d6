package com.galvedex.satellite.data.local

import androidx.room.Entity
import com.galvedex.satellite.model.moshi.listingConversation.LinkID

/**
 * One message of a listing conversation as stored on the device. Every row also carries the
 * listing facts of its conversation (address, price, beds, application state), so the latest row of
 * a conversation is enough to show it in the inbox.
 */
@Entity(tableName = "message", primaryKeys = ["conversationId", "listingAlias", "messageId"])
data class Message(
    var messageId: String,
    var senderName: String? = null,
    var senderEmail: String? = null,
    var referenceEmail: String = "",
    var referenceName: String = "",
    var isMessageOwner: Boolean = false,
    var message: String? = null,
    var messageDate: Long? = null,
    var messageType: String? = null,
    var conversationId: String,
    var inquiryId: String? = null,
    var listingAlias: String = "",
    var address: String? = null,
    var lastReadTimestampMs: Long? = null,
    var status: String? = null,
    var hasUnreadMessage: Boolean = false,
    var isArchived: Boolean = false,
    var isSpam: Boolean = false,
    var isActive: Boolean? = null,
    var messageLinkId: LinkID? = null,
    var messageLinkUrl: String? = null,
    var messageLinkText: String? = null,
    var messageLinkLinkData: String? = null,
    var title: String? = null,
    var uiTreatmentType: String? = null,
    var photoUrl: String? = null,
    var rentalPrice: String? = null,
    var beds: String? = null,
    var numBathroomsLow: String? = null,
    var numBathroomsHigh: String? = null,
    var squareFeetLow: String? = null,
    var squareFeetHigh: String? = null,
    var landlordName: String? = null,
    var isMultifamily: Boolean? = null,
    var encodedAlias: String = "",
    var landlordPhoneNumber: String? = null,
    var applicationId: String? = null,
    var isApplicationsAllowed: Boolean? = null,
    var isApplicationEnabledByLandlord: Boolean? = null,
    var applicationAlreadySentToRenter: Boolean? = null,
    var containsApplication: Boolean? = null,
    var hasRequestedToApply: Boolean? = null,
    var mostRecentMessageTimestampMs: Long? = null,
    var aiAutoResponseType: String? = null,
)
