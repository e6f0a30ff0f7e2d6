/*
 * Renders the comparison screen's top app bar with a fixed title, a back icon wired to
 * onBackButtonClick, and at most one text action. The action appears only when showActionButtons
 * is true, and its label reads done while isEditing is true and edit otherwise. One onEditClick
 * handles both labels and the bar keeps no state, so the caller must flip isEditing for the label
 * to change.
 */
package com.galvedex.android.homecomparison.compose.topbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.homecomparison.R

@Composable
fun HomeComparisonTopBar(
    isEditing: Boolean,
    showActionButtons: Boolean,
    onEditClick: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    val backIcon = ConstellationR.drawable.ic_cn_arrow_left_outline
    val backButtonContentDescription = stringResource(id = R.string.home_comparison_back_button_sh)
    StyledTopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.home_comparison_title_sh),
                style = Constellation.textStyle.bodyBold
            )
        },
        actionItems =
            if (showActionButtons) {
                listOf(
                    TopAppBarActionItem(
                        text =
                            if (isEditing) {
                                stringResource(id = R.string.done)
                            } else {
                                stringResource(id = R.string.edit)
                            },
                        onClick = onEditClick
                    )
                )
            } else {
                // With showActionButtons false, no action is passed, so isEditing and onEditClick
                // have no visible effect.
                emptyList()
            },
        navigationIcon = backIcon,
        navigationIconContentDescription = backButtonContentDescription,
        onNavigationIconClick = onBackButtonClick
    )
}
