/*
 * Two constants, GQL and CFRD, tagging a finance checkbox source.
 */
package com.galvedex.android.touring.models

enum class FinanceCheckboxSource {
    GQL,
    CFRD
}
