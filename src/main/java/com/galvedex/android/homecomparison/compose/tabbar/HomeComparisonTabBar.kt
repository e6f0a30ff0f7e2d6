/*
 * Draws a horizontally scrolling tab row with one tab per entry in the given list, and highlights
 * one of them. Which tab is highlighted is kept inside this composable, so a caller cannot set it.
 * A tap first moves the highlight and then passes the tapped tab to the callback. The highlighted
 * tab's label uses the blue accent colour and the others use neutral text.
 */
package com.galvedex.android.homecomparison.compose.tabbar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun HomeComparisonTabBar(
    tabs: List<HomeComparisonTabState>,
    onTabSelected: (HomeComparisonTabState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Index into the tabs list, starting at the first tab. Because it is kept with remember, it
    // survives recomposition but resets to 0 when this composable leaves the composition.
    var selectedIndex by remember {
        mutableStateOf(0)
    }
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Constellation.color.bg.neutral,
        contentColor = ConstellationTheme.colors.blue400,
        edgePadding = dimensionResource(R.dimen.spacing_xx_small),
    ) {
        // A tab's position in the list is its index, so the order of the list sets both display
        // order and which entry index 0 picks.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = (selectedIndex == index),
                onClick = { selectedIndex = index; onTabSelected.invoke(tab) },
                modifier =
                    Modifier
                        .height(
                            dimensionResource(id = com.galvedex.android.homecomparison.R.dimen.home_comparison_tab_bar_height_sh),
                        ),
            ) {
                // The label colour repeats the selection check so that text colour follows the
                // highlight.
                Text(
                    text = stringResource(id = tab.label),
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_x_small)),
                    color = if (selectedIndex == index) ConstellationTheme.colors.blue400 else Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodySmall,
                )
            }
        }
    }
}
