package com.galvedex.android.rentals.messaging.inbox.screens

/**
 * Opens the renter's messages: the inbox, or with [conversationId] that conversation.
 */
interface RentalMessagesActivityLaunchable {
    fun launch(conversationId: String? = null)
}
