/*
 * Shows the Journey Plan details top bar by passing the given title, modifier and close callback
 * to StyledTopAppBar, which uses the close outline icon as its navigation icon.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar

@Composable
fun ZgIlluminateJourneyPlanDetailsTopAppBar(
    headerTitle: String,
    modifier: Modifier = Modifier,
    onCloseIconClick: () -> Unit
) {
    // Tapping the navigation icon calls onCloseIconClick, so the caller decides what closing does.
    StyledTopAppBar(
        title = headerTitle,
        modifier = modifier,
        navigationIcon = R.drawable.ic_cn_close_native_outline,
        navigationIconContentDescription = null,
        onNavigationIconClick = onCloseIconClick,
    )
}
