package com.galvedex.satellite.model.moshi.listingConversation

/** The answer to a conversation's status change (inbox, archive, reported). */
data class ListingConversation(
    val success: Boolean = false,
    val httpStatus: Int? = null,
)

/** Whether the user already has a conversation about a listing, and its id. */
data class RenterHubListingConversationAssociation(
    val success: Boolean = false,
    val conversationId: String? = null,
)
