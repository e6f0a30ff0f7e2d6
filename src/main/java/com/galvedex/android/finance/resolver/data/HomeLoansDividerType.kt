/*
 * Enumerates the two divider kinds, FULL and INSET, for home loans.
 */
package com.galvedex.android.finance.resolver.data

enum class HomeLoansDividerType {
    FULL, INSET
}
