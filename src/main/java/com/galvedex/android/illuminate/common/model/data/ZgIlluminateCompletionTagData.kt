package com.galvedex.android.illuminate.common.model.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.illuminate.common.R

/**
 * Data class representing the current and total number of completed steps in a process.
 */
data class ZgIlluminateCompletionTagData(
    val current: Int,
    val total: Int,
) {
    /**
     * Computed once at construction from the constructor values, so 3 of 3 is complete and 2 of 3
     * is not; a total of 0 with current 0 also counts as complete.
     */
    val isCompleted: Boolean = current == total

    val text: String
        /**
         * Needs a composition context, so it can only be read inside a composable; current and
         * total fill the format arguments in that order.
         */
        @Composable get() = stringResource(R.string.zg_illuminate_completion_tag, current, total)
}
