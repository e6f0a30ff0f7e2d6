package com.galvedex.android.finance.instant.verification.model

/**
 * Model specifying preapproval wizard page type.
 */
enum class PageType {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    ASSERT,
    INCOME,
    VOID,
}
