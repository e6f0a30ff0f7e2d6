package com.galvedex.android.messaging.pub.model

/**
 * A message that goes through the send queue: queued, failed, or delivered as the server's copy.
 */
public sealed interface Deliverable : MessageModel
