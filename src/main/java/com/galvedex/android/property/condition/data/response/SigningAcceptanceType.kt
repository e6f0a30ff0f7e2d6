/*
 * Pairs each signing acceptance option with its backend string value.
 */
package com.galvedex.android.property.condition.data.response

enum class SigningAcceptanceType(val backendValue: String) {
    Disclaimer("disclaimer"),
    EmailLink("email_link")
}
