/*
 * Maps each place a messaging avatar appears to a fixed avatar size.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import com.galvedex.android.constellation.lib.avatar.AvatarSize

public enum class MessagingAvatarContext {
    INBOX_LIST_ITEM,
    CONVERSATION_TITLE,
    CHAT_MESSAGE,
    PROFILE,
    ;

    /**
     * The when is exhaustive, so a new constant without a size will not compile.
     */
    public fun getAvatarSize(): AvatarSize =
        when (this) {
            INBOX_LIST_ITEM -> AvatarSize.M
            CONVERSATION_TITLE, CHAT_MESSAGE -> AvatarSize.S
            PROFILE -> AvatarSize.L
        }
}
