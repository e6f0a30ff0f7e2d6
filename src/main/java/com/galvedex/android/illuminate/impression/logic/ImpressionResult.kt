package com.galvedex.android.illuminate.impression.logic

/** What the impression tracker reports for an element. */
sealed interface ImpressionResult {
    /** The element was shown. */
    data object Impressed : ImpressionResult
}
