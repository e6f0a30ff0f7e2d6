/*
 * Decides from the modules list state whether the sheet may swipe.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.lazy.LazyListState

internal class CanSwipeBottomSheet(
    private val orderedModulesLazyListState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // False only while a scroll is in progress and the list is not at its top.
        return !orderedModulesLazyListState.canScrollBackward ||
                !orderedModulesLazyListState.isScrollInProgress
    }
}
