package com.galvedex.android.finance.instant.verification.model

/**
 * The action paired with a page the user may trigger.
 */
enum class PageAction {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    BACK,
    NEXT,
    ESCAPE,
}
