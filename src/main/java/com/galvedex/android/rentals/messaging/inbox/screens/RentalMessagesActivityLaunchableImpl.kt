package com.galvedex.android.rentals.messaging.inbox.screens

import android.content.Context
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZLog

/**
 * Opens the main tabs on in-app messaging, at the conversation when one is given, the way a
 * messaging link opens them; the main tabs alone when that can't be started.
 */
class RentalMessagesActivityLaunchableImpl(private val context: Context) : RentalMessagesActivityLaunchable {
    override fun launch(conversationId: String?) {
        val pendingIntent = TabNavBackstackBuilder.getMapBackStackBuilder(context).addInAppMessaging(conversationId).build()
        try {
            pendingIntent?.send() ?: MainTabActivity.launch(context)
        } catch (e: Exception) {
            ZLog.error(e)
            MainTabActivity.launch(context)
        }
    }
}
