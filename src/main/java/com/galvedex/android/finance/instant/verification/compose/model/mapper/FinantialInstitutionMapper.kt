/*
 * Converts a task entry into a FinancialInstitution, and converts each of its document entries
 * into a FinancialAccount, keeping their order.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.model.FinancialAccount
import com.galvedex.android.finance.instant.verification.model.FinancialInstitution
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment

fun InstantVerificationWizardTaskEntryFragment.toFinancialInstitution(): FinancialInstitution =
    FinancialInstitution(
        institutionName = title,
        icon = icon?.toIcon(),
        financialAccounts = documentEntries.map { it.toFinancialAccount() }
    )

fun InstantVerificationWizardTaskEntryFragment.DocumentEntry.toFinancialAccount(): FinancialAccount =
    FinancialAccount(
        accountName = instantVerificationWizardDocumentEntryFragment.markdown,
        icon = instantVerificationWizardDocumentEntryFragment.icon.toIcon() ?: Icon.PiggyBank
    )
