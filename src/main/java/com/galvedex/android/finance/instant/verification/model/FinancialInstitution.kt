/*
 * A named institution with an optional icon and the accounts held there.
 */
package com.galvedex.android.finance.instant.verification.model

import com.galvedex.android.finance.instant.verification.compose.model.Icon

data class FinancialInstitution (
    val institutionName: String,
    val icon:Icon?,
    val financialAccounts: List<FinancialAccount>,
)
