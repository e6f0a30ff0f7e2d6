/*
 * Builds the top app bar for the home recommendations screen, with gray content, a back arrow and,
 * unless the list is the recently viewed one, a single overflow action. Back clicks go to the
 * caller through eventHandler as HomesListUiEvent.OnBackButtonClicked, while the overflow action
 * calls overflowMenuHandler directly.
 */
package com.galvedex.android.re.ui.compose.homerecs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.hdp.framework.ui.toolbar.toolbarContentColor
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.re.ui.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.base.R as BaseR

/**
 * A null title falls back to the home recommendation string resource. The overflow handler
 * defaults to doing nothing, so a caller that omits it still gets a visible action that does
 * nothing when tapped.
 */
@Composable
fun HomeRecsToolbar(
    title: String?,
    modifier: Modifier = Modifier,
    eventHandler: (HomesListUiEvent) -> Unit,
    overflowMenuHandler: () -> Unit = {}
) {
    StyledTopAppBar(
        title = title ?: stringResource(R.string.home_recommendation_title),
        modifier = modifier
            .fillMaxWidth()
            .toolbarContentColor(ToolBarContentColor.GRAY),
        navigationIcon = ConstellationR.drawable.ic_cn_arrow_left_outline,
        navigationIconContentDescription = stringResource(BaseR.string.back_button_content_description),
        onNavigationIconClick = { eventHandler(HomesListUiEvent.OnBackButtonClicked) },
        // The feedback menu is not shown for the recently viewed list
        actionItems = listOfNotNull(
            if(title != "Recently Viewed") {
                TopAppBarActionItem(
                    text = stringResource(R.string.master_recommendations_feedback_menu_content_description),
                    icon = ConstellationR.drawable.ic_cn_more_vertical_filled,
                    onClick = {
                        overflowMenuHandler()
                    }
                )
            } else {
                // For the title "Recently Viewed", listOfNotNull drops this null and leaves no
                // action items. A null title does not equal that text, so the action still
                // appears.
                null
            }
        ),
    )
}
