/*
 * Encodes a page's position and the form's page count; the companion invoke picks the variant, so
 * FeedbackFormPageIndex(index, size) reads like a constructor.
 */
package com.galvedex.android.tourfeedback.impl.ui.model

sealed interface FeedbackFormPageIndex {
    val value: Int

    val size: Int

    data object Only : FeedbackFormPageIndex {
        override val value: Int = 0
        override val size: Int = 1
    }

    data class First(override val size: Int) : FeedbackFormPageIndex {
        override val value: Int = 0
    }

    data class Middle(override val value: Int, override val size: Int) : FeedbackFormPageIndex

    data class Last(override val value: Int) : FeedbackFormPageIndex {
        /**
         * Last stores no count; it is derived, so Last(2) reports size 3.
         */
        override val size: Int = value + 1
    }

    companion object {
        // Chooses the index kind from the page position and the total page count.
        operator fun invoke(index: Int, size: Int): FeedbackFormPageIndex {
            // Only is tested first, so invoke(0, 1) gives Only rather than First, while invoke(2,
            // 3) gives Last(2).
            return when {
                size == 1 -> Only
                index == 0 -> First(size)
                index == size - 1 -> Last(index)
                else -> Middle(index, size)
            }
        }
    }
}
