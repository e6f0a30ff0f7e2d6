/*
 * Draws the journey plan details header as a Toolbar that shows headerTitle and has a close icon
 * on the right, which calls onCloseIconClick.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.appbar.Toolbar
import com.callano.android.illuminate.R

@Composable
internal fun ZgIlluminateJourneyPlanDetailsTopAppBar(
    headerTitle: String,
    modifier: Modifier = Modifier,
    onCloseIconClick: () -> Unit
) {
    // The caller's modifier is passed straight to Toolbar, so layout changes apply to the whole
    // bar.
    Toolbar(
        modifier = modifier,
        title = headerTitle,
        rightImageId = R.drawable.ic_cn_close_outline,
        rightActionClick = onCloseIconClick
    )
}
