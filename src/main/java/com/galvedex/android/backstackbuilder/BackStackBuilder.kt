package com.galvedex.android.backstackbuilder

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder

/**
 * Builds the screens a link opens, bottom first, so that Back from the linked screen leads through
 * the app instead of out of it. Each add method adds a screen (or picks a tab) and returns this
 * builder; [build] hands the stack over as one PendingIntent.
 */
abstract class BackStackBuilder(protected val context: Context) {

    protected val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)

    /** The user's homes (the Your Home tab). */
    abstract fun addYourHomesList(): BackStackBuilder

    /** The inbox: the Messages tab with the inbox IA, else the More tab, which reaches the account and its settings. */
    abstract fun addInboxTab(uri: Uri?, isUsingInboxIA: Boolean): BackStackBuilder

    /** In-app messaging, at the conversation of [conversationId] when one is given. */
    abstract fun addInAppMessaging(conversationId: String?): BackStackBuilder

    /** The account settings, opened at [screen] when one is named. */
    abstract fun addAccountSettingsPage(screen: String?): BackStackBuilder

    /** The saved searches list. */
    abstract fun addSavedSearchesList(): BackStackBuilder

    /** The details of home [zpid], opened at its contact form. */
    abstract fun addHomeDetailsContact(zpid: Int): BackStackBuilder

    /** The details of home [zpid], opened from the link [uri]. */
    abstract fun addHomeDetailsPageFromDeeplink(zpid: Int, uri: Uri?): BackStackBuilder

    /**
     * The stack as one PendingIntent that starts every screen added, the first in a new task;
     * null when nothing was added.
     */
    fun build(): PendingIntent? {
        if (taskStackBuilder.intentCount == 0) {
            return null
        }
        return taskStackBuilder.getPendingIntent(
            REQUEST_CODE,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private companion object {
        const val REQUEST_CODE = 0
    }
}
