package com.galvedex.android.property.condition.ui.items.markcondition

/**
 * One-off results if user action leads to an edge case.
 */
sealed interface MarkConditionResult {
    /**
     * Asks the screen to close.
     */
    data object Dismiss : MarkConditionResult
    data object ItemNotFound : MarkConditionResult
    data object SigningError : MarkConditionResult
}
