/*
 * Pairs each displayable message with its string resource and identifier, implementing the shared
 * message type contract.
 */
package com.callano.android.gtacore.messaging

import com.callano.android.gtacore.R

/**
 * An enum of the different types of messages that can be displayed.
 */
enum class GtaCoreMessageType(
    override val messageRes: Int,
    override val messageIdentifier: GtaCoreMessageIdentifier,
    override val presentationStyle: GtaCoreMessagePresentationStyle = GtaCoreMessagePresentationStyle.ERROR,
) : GtaCoreBaseMessageType {
    /**
     * Neither constant passes a presentation style, so both take the ERROR default; a constant
     * that needs another style must name it.
     */
    GENERIC_ERROR(
        messageRes = R.string.gta_core_error_generic_message,
        messageIdentifier = GtaCoreMessageIdentifier.GENERIC_ERROR_ID,
    ),
    INSTALL_BROWSER_ERROR(
        messageRes = R.string.gta_core_install_browser_error,
        messageIdentifier = GtaCoreMessageIdentifier.INSTALL_BROWSER_ERROR_ID,
    ),
}
