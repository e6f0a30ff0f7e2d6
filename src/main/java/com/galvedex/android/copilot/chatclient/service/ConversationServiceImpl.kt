/*
 * Binds ConversationService in the app scope to an implementation that waits one second, then
 * returns the prompt unchanged as a text chat item.
 */
package com.galvedex.android.copilot.chatclient.service

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import kotlinx.coroutines.delay

@StabilityInferred(parameters = 1)
@ContributesBinding(AppScope::class)
class ConversationServiceImpl : ConversationService {

    /**
     * delay suspends without blocking a thread; a cancelled caller gets no item.
     */
    override suspend fun sendPrompt(prompt: String): ChatItem {

        // Simulated response: echoes the prompt back after a short delay.
        delay(1000)

        return TextChatItem(prompt)
    }
}
