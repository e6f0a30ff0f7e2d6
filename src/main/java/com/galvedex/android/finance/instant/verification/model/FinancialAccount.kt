/*
 * Names one account; its icon is private but still counts toward equality.
 */
package com.galvedex.android.finance.instant.verification.model

import com.galvedex.android.finance.instant.verification.compose.model.Icon

data class FinancialAccount (
    val accountName: String,
    private val icon: Icon,
)
