package com.galvedex.android.feature.econsent.core.messaging

/**
 * We want to avoid presentation-related assumptions here.
 * This provides enough information to dictate whether this should be some
 * sort of warning, error, or success message.
 */
enum class EconsentMessagePresentationStyle {
    /**
     * Ordinals follow this declaration order, so reordering changes any ordinal-based use.
     */
    SUCCESS,
    WARNING,
    ERROR,
    INFO
}
