/*
 * Sealed icon-plus-text list items; an account item shows its name with the dollar-sign icon.
 */
package com.galvedex.android.finance.instant.verification.compose.model

internal sealed class IconListItemType private constructor(
    val icon: Icon,
    val text: String,
) {
    data class AccountListItem(val accountName: String) : IconListItemType(
        icon = Icon.DollarSign,
        text = accountName,
    )
}
