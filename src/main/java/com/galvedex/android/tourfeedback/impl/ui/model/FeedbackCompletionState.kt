/*
 * Four completion states; declaration order fixes their ordinals 0 to 3.
 */
package com.galvedex.android.tourfeedback.impl.ui.model

internal enum class FeedbackCompletionState {
    DISMISSED,
    INCOMPLETE,
    SAVING,
    COMPLETE,
}
