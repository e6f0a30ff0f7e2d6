package com.galvedex.android.feature.econsent.core.messaging

/**
 * Message Identifiers allow clients to brand messages with an identifier such
 * as "cannotChangeSettingError" and add additional data if necessary.
 */
enum class EconsentMessageIdentifier(val label: String) : EconsentBaseMessageIdentifier {
    /**
     * The label string is separate from the enum name, so renaming the constant does not change
     * the label clients see.
     */
    CANNOT_CHANGE_SETTING_ERROR_ID("cannotChangeSettingError")
}
