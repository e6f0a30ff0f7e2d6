/*
 * A plain enum with no wire strings, unlike the string-backed MessageType.
 */
package com.galvedex.satellite.ui.conversation

enum class MessageViewType {
    MESSAGE,
    SYSTEM,
    CENTER,
    NOT_USING_CHAT
}
