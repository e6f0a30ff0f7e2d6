package com.galvedex.android.rachelapplication.lib.data.model.result

/**
 * Represents a screening section
 */
enum class ScreeningSection {
    /** Background and Credit report */
    BackgroundCredit,

    /** Credit Report */
    Credit,

    /** Background Report */
    Background,

    /** Eviction Report */
    Eviction,

    /** Criminal Report */
    Criminal
}
