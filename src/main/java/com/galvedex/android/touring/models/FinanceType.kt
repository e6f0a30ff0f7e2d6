/*
 * Three finance type constants, with NONE as the third.
 */
package com.galvedex.android.touring.models

enum class FinanceType {
    ZHL,
    ZGMI,
    NONE
}
