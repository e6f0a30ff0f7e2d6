/*
 * Immutable data for one choice; icon, description and escape link are nullable.
 */
package com.galvedex.android.finance.instant.verification.compose.model

data class ChoiceButton(
    val identifier: String,
    val title: String,
    val icon: Icon?,
    val description: String?,
    val overrideEscapeLink: String?,
)
