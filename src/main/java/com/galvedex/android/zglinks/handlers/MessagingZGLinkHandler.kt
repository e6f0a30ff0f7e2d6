/*
 * Opens in-app messaging for web links that contain the inbox path, optionally for one
 * conversation. matchesPattern needs an http-like scheme and the inbox path anywhere in the link
 * text. handleDeepLink reads the conversationId query parameter and passes it, possibly null, when
 * adding messaging to the map back stack builder. It then sends the pending intent and launches
 * the main tab activity if sending throws.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder

@StabilityInferred(parameters = 1)
class MessagingZGLinkHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return containsScheme(inputLink) && containsPatternVitalSegment(inputLink)
    }

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/myzillow/inbox"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val conversationId = intent.data?.extractConversationId()
        val pendingIntent =
            TabNavBackstackBuilder.getMapBackStackBuilder(context).addInAppMessaging(conversationId)
                .build()
        try {
            pendingIntent?.send()
        } catch (ex: Exception) {
            MainTabActivity.launch(context, true)
        }
    }

    private fun containsScheme(uri: Uri?): Boolean {
        return uri?.scheme?.contains("http", ignoreCase = true) == true
    }

    private fun containsPatternVitalSegment(uri: Uri?): Boolean {
        // This is a substring match, so a link with extra path segments after the inbox path, or
        // with the path inside its query, also qualifies.
        return uri?.toString()?.contains("/myzillow/inbox") == true
    }

    private fun Uri.extractConversationId(): String? {
        // Returns null when the link has no conversationId query parameter.
        return getQueryParameter("conversationId")
    }

    companion object
}
