/*
 * Groups the inbox-related link handlers behind one multibound handler whose members depend on the
 * InboxFeature flag. Because subHandlers is a getter, each call to retrievePatterns,
 * matchesPattern or handleDeepLink reads the flag again and builds new handlers. handleDeepLink
 * repeats the match using the intent's data and action and delegates to the first accepting
 * sub-handler, doing nothing when none accepts.
 */
package com.galvedex.android.zglinks.handlers.di

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.zglinks.handlers.InboxTabZGLinkHandler
import com.galvedex.android.zglinks.handlers.MessagingZGLinkHandler
import com.galvedex.android.zglinks.handlers.NotificationSettingsZGLinkHandler
import com.galvedex.android.zglinks.handlers.SettingsZillowSchemeZGLinkHandler
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

import kotlinx.coroutines.runBlocking

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class InboxFeatureZGLinkHandler(
    private val inboxFeature: InboxFeature
) : ZGLinkHandler {

    private val subHandlers get(): List<ZGLinkHandler> = mutableListOf<ZGLinkHandler>().apply {
        // runBlocking waits for the flag on the calling thread, so every read of this property
        // blocks until the flag resolves.
        val isUsingInboxIA = runBlocking { inboxFeature.isEnabled().await() }
        // With the flag on, the inbox tab handler replaces the messaging handler; the settings and
        // notification settings handlers are always added and get the flag.
        if (isUsingInboxIA) {
            add(InboxTabZGLinkHandler(isUsingInboxIA = true))
        } else {
            add(MessagingZGLinkHandler())
        }
        add(SettingsZillowSchemeZGLinkHandler(isUsingInboxIA))
        add(NotificationSettingsZGLinkHandler(isUsingInboxIA))
    }

    override fun retrievePatterns(): List<String> {
        // Patterns are joined in sub-handler order and duplicates are kept.
        return mutableListOf<String>().apply { subHandlers.forEach { addAll(it.retrievePatterns()) } }
    }

    private fun matchingSubHandler(inputLink: Uri?, intentAction: String?): ZGLinkHandler? {
        // The first match in list order wins, so the inbox tab or messaging handler is tried
        // before the two settings handlers.
        return subHandlers.firstOrNull { it.matchesPattern(inputLink, intentAction) }
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return matchingSubHandler(inputLink, intentAction) != null
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        matchingSubHandler(
            inputLink = intent.data,
            intentAction = intent.action
        )?.handleDeepLink(context, intent)
    }
}
