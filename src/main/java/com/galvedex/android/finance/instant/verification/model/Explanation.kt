/*
 * Holds the three texts of one explanation: link, header and body.
 */
package com.galvedex.android.finance.instant.verification.model

data class Explanation (
    val linkText: String,
    val headerText: String,
    val bodyText: String,
)
