package com.galvedex.android.ui.base.model

/**
 * A person's name as the user entered it; either part may be missing.
 */
data class AccountName(
    val firstName: String? = null,
    val lastName: String? = null,
)
