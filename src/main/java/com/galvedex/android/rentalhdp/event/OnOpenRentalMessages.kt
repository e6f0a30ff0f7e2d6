package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The person asked to open their messages with the rental [listingAlias], in the conversation [conversationId].
 */
data class OnOpenRentalMessages(val listingAlias: String?, val conversationId: String?) : HdpUserEvent
