/*
 * Holds a pair of progress counts, marks it completed only when current exactly equals total, and
 * formats both into a localized string during composition.
 */
package com.callano.android.illuminate.model.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callano.android.illuminate.R

data class ZgIlluminateCompletionTagData(
    private val current: Int,
    private val total: Int,
) {
    val isCompleted = current == total

    val text
        @Composable get() = stringResource(R.string.zg_illuminate_completion_tag, current, total)
}
