package com.galvedex.android.finance.prequalification

/**
 * Represents the available contact actions the user can take.
 */
sealed class ContactAction(
    /**
     * The icon that represents this contact action.
     */
    val icon: String
) {
    /**
     * Call, Text and CallOrText share the same fields, so a handler must branch on the subclass,
     * not the data, to choose the action.
     */
    class Call(
        icon: String,
        val phoneNumber: String
    ) : ContactAction(icon = icon)

    class Text(
        icon: String,
        val phoneNumber: String
    ) : ContactAction(icon = icon)

    class CallOrText(
        icon: String,
        val phoneNumber: String
    ) : ContactAction(icon = icon)

    class Email(
        icon: String,
        val emailAddress: String
    ) : ContactAction(icon = icon)
}
