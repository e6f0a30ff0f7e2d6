package com.galvedex.android.feature.econsent.core.messaging

import com.galvedex.android.feature.econsent.R

/**
 * Message Types allow for convenient referencing of a string reference and associated
 * message identifier.
 */
enum class EconsentMessageMessageType(
    override val messageRes: Int,
    val messageIdentifier: EconsentBaseMessageIdentifier,
    override val presentationStyle: EconsentMessagePresentationStyle = EconsentMessagePresentationStyle.ERROR
) : EconsentBaseMessageType {
    /**
     * Presentation style is left at its default, ERROR.
     */
    CANNOT_CHANGE_SETTING_ERROR(
        R.string.econsent_error_cannot_change_setting,
        EconsentMessageIdentifier.CANNOT_CHANGE_SETTING_ERROR_ID
    )
}
