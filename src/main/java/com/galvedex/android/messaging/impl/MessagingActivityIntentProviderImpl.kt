/*
 * Builds the intent that opens MessagingActivity for one conversation. It hands the conversation
 * id to MessagingActivity.createIntent and then sets the action, and the binding makes it the
 * app-wide MessagingActivityIntentProvider.
 */
package com.galvedex.android.messaging.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.MessagingActivityIntentProvider
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint

@ContributesBinding(AppScope::class)
class MessagingActivityIntentProviderImpl : MessagingActivityIntentProvider {
    /**
     * Every intent built here is tagged with the deeplink entry point, whatever the caller is.
     */
    override fun messagingIntent(context: Context, conversationId: String): Intent {
        return MessagingActivity.createIntent(
            context,
            conversationId,
            MessagingEntryPoint.DEEPLINK
        ).apply {
            // The action is set after createIntent returns, so it replaces any action that factory
            // may have put on the intent.
            action = Intent.ACTION_VIEW
        }
    }
}
