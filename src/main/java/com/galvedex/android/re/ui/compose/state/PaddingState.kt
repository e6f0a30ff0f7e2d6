/*
 * Describes padding as four dimension resource ids and turns them into Compose PaddingValues when
 * read during composition.
 */
package com.galvedex.android.re.ui.compose.state

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.R

/**
 * Each side defaults to R.dimen.elevation_zero, so named arguments can override one side alone.
 */
data class PaddingState(
    @DimenRes private val startPaddingResId: Int = R.dimen.elevation_zero,
    @DimenRes private val topPaddingResId: Int = R.dimen.elevation_zero,
    @DimenRes private val endPaddingResId: Int = R.dimen.elevation_zero,
    @DimenRes private val bottomPaddingResId: Int = R.dimen.elevation_zero
) {
    val padding: PaddingValues
        /**
         * Composable because dimensionResource needs the current resources; new PaddingValues are
         * built on each read.
         */
        @Composable
        get() {
            return PaddingValues(
                start = dimensionResource(startPaddingResId),
                top = dimensionResource(topPaddingResId),
                end = dimensionResource(endPaddingResId),
                bottom = dimensionResource(bottomPaddingResId)
            )
        }
}
