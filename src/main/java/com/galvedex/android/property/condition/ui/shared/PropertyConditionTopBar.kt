package com.galvedex.android.property.condition.ui.shared

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem

/**
 * A reusable top app bar.
 *
 * @param title The title of the screen
 * @param navigationIconResId The resource ID of the navigation icon
 * @param actionItems The action items to be added at the end of the top app bar
 * @param onNavigationIconClicked The callback to be executed when the navigation icon is clicked.
 */
@Composable
fun PropertyConditionTopBar(
    title: String,
    navigationIconResId: Int = R.drawable.ic_cn_arrow_left_outline,
    actionItems: List<TopAppBarActionItem> = emptyList(),
    onNavigationIconClicked: () -> Unit,
) {
    // Passes every argument straight through, so the navigation icon defaults to the left arrow
    // unless a caller overrides it, and no action items are shown when the list is empty.
    StyledTopAppBar(
        title = title,
        navigationIcon = navigationIconResId,
        onNavigationIconClick = onNavigationIconClicked,
        actionItems = actionItems,
    )
}
