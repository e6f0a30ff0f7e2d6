/*
 * Builds the header title for a standard conversation intro from the other participant's display
 * name, and puts a localized prefix before the name when that participant is a PAAgent.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.ParticipantModel

@Composable
fun getStandardConversationHeaderTitle(
    data: ConversationHeaderData.StandardIntro,
): String {
    val displayName = data.other.getDisplayName()
    val text = when (data.other) {
        is ParticipantModel.OtherUser -> {
            displayName
        }

        is ParticipantModel.PAAgent -> {
            // The prefix and the name are joined with no separator, so any space between them has
            // to be part of the string resource.
            val participantPrefix = stringResource(R.string.messaging_persona_intro_header_prefix)
            participantPrefix + displayName
        }
    }
    return text
}
