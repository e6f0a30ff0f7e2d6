/*
 * Reports whether the modules list has scrolled far enough to track.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.lazy.LazyListState

internal class HasScrolledChipForTracking(
    private val orderedModulesLazyListState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Past the first item, or more than 200 px into it.
        return orderedModulesLazyListState.firstVisibleItemIndex > 0 ||
                orderedModulesLazyListState.firstVisibleItemScrollOffset > 200
    }
}
