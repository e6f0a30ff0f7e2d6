package com.galvedex.android.messaging.pub

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * The messaging feature's screens and entry points, for other features to show or open.
 */
interface MessagingNavigation {

    /** The messaging icon shown in toolbars; [onClick] runs when it is tapped. */
    @Composable
    fun EntryPoint(entryPoint: MessagingEntryPoint, onClick: () -> Unit)

    /** The list of conversations; [goTo] runs when the user leaves it (navigation icon). */
    @Composable
    fun MessagingInbox(enteredFrom: MessagingEntryPoint?, modifier: Modifier?, goTo: () -> Unit)

    /** One conversation; [goTo] runs when the user leaves it (navigation icon). */
    @Composable
    fun MessagingConversation(conversationId: String, enteredFrom: MessagingEntryPoint?, goTo: () -> Unit)

    /**
     * Opens the messaging activity: the conversation [conversationId], or the inbox when it is null.
     */
    fun getMessagingActivityNavigationCommand(
        entryPoint: MessagingEntryPoint,
        conversationId: String? = null,
        style: ActivityNavigationStyle = ActivityNavigationStyle.Standard,
    ): NavigationCommand<ActivityNavigationStyle>

    /** The intent of [getMessagingActivityNavigationCommand]: messaging at [conversationId], entered from [entryPoint]. */
    fun getMessagingIntent(context: Context, conversationId: String?, entryPoint: MessagingEntryPoint): Intent? =
        (getMessagingActivityNavigationCommand(entryPoint, conversationId) as? ActivityNavigation)?.createIntent(context)
}
