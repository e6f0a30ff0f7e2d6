package com.galvedex.android.rentalhdp.rentalmessagesnav

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens the rental messages, in the conversation [conversationId] with the listing [listingAlias].
 */
data class LaunchRentalMessages(val conversationId: String?, val listingAlias: String?) : HdpNavigationState()
