package com.galvedex.android.finance.instant.verification.model

import com.galvedex.android.finance.instant.verification.compose.model.Icon

/**
 * Uri, text and icon may all be null, so callers must handle entries with nothing to open or show.
 */
data class ContactLO (
    val uri: String?, // Intent
    private val text: String?, // Display Text
    private val showAbad: Boolean, // Abad Icon Boolean
    private val icon: Icon?, // Icon Display
)
