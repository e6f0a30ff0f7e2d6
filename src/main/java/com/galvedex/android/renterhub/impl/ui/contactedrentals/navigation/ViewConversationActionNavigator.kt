/*
 * Handles a view-conversation action by reading the conversation id out of the action's JSON data
 * and opening the rental messages screen for it. The id is looked up first. The launch or the
 * error log then happens inside the foreground-activity block, and a flag written in that block
 * decides whether SUCCESS or ERROR is returned.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * This class handles view conversation action by launching the rental messages activity
 */
@ContributesMultibinding(
    boundType = RenterHubActionNavigator::class,
    scope = AppScope::class
)
internal class ViewConversationActionNavigator @Inject internal constructor(
    private val activityProvider: ActivityProvider,
    private val logger: Logger,
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val launchable: RentalMessagesActivityLaunchable
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // The lookup runs before any activity is asked for, so it happens whether or not an
        // activity is in the foreground.
        val conversationId = jsonObjectValueProvider.getJsonObjectMemberValue(
            action.data, JSON_OBJECT_CONVERSATION_ID
        )

        // Starts true and is only cleared inside the block below, so ERROR comes back only when
        // that block ran and found an empty id.
        var result = true
        activityProvider.useForegroundActivity { activity ->
            if (conversationId.isNotEmpty()) {
                launchable.launch(conversationId)
            } else {
                logger.error("Unable to get conversationId")
                result = false
            }
        }

        return if (result) {
            ActionResult.SUCCESS
        } else {
            ActionResult.ERROR
        }
    }

    private companion object {
        const val JSON_OBJECT_CONVERSATION_ID = "conversationId"
    }
}
