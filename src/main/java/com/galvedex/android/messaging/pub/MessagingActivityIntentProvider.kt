package com.galvedex.android.messaging.pub

import android.content.Context
import android.content.Intent

/**
 * As a fun interface it can be supplied as a lambda taking a context and a conversation id.
 */
fun interface MessagingActivityIntentProvider {
    /**
     * Get message activity intent to open DM screen for a specific conversation id
     */
    fun messagingIntent(context: Context, conversationId: String): Intent
}
