package com.galvedex.android.homecomparison.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.compose.tabbar.HomeComparisonTabBar
import com.galvedex.android.homecomparison.compose.tabbar.HomeComparisonTabState
import com.galvedex.android.homecomparison.compose.table.HomeComparisonScrollableTable

import androidx.compose.runtime.Composable

/**
 * A composable screen for displaying home comparison data.
 *
 * This function sets up a home details comparison table with tabs for navigating between sections such as Overview, Interior, Property, HOA, and Community. At the top is a tab bar;
 * the selected tab is kept as internal state. Below it a scrollable comparison table is displayed.
 *
 * @param modifier Optional [Modifier] for custom layout adjustments.
 * @param uiState The current [HomeComparisonUiState.DataAvailable] containing home details to be displayed.
 * @param eventHandler A callback that handles user interaction events from the table.
 */
@Composable
fun HomeComparisonScreen(
    modifier: Modifier = Modifier,
    uiState: HomeComparisonUiState.DataAvailable,
    eventHandler: (HomeComparisonUiEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection starts on Overview and survives recomposition, but not configuration changes,
        // since remember is not rememberSaveable.
        var selectedTab by remember {
            mutableStateOf<HomeComparisonTabState>(HomeComparisonTabState.Overview)
        }
        // The table receives this same state, which lets the tab bar's effect below scroll it. It
        // is hoisted to this level so the state outlives both children.
        val listState: LazyListState = rememberLazyListState()

        // The order here is the order in which the tab bar shows the tabs.
        val tabs = listOf(
            HomeComparisonTabState.Overview,
            HomeComparisonTabState.Interior,
            HomeComparisonTabState.Property,
            HomeComparisonTabState.HOA,
            HomeComparisonTabState.Community
        )

        // A tap only updates selectedTab, and the LaunchedEffect keyed on it performs the scroll.
        // Tapping the tab that is already selected leaves the key unchanged, so it does not scroll
        // again.
        HomeComparisonTabBar(
            tabs = tabs,
            onTabSelected = { tab -> selectedTab = tab }
        )

        // Scroll the table to the first item of the selected tab's section
        LaunchedEffect(selectedTab) {
            // Each index must match the position where that section begins in the table's lazy
            // list. Overview is at 0, Interior at 1, Property at 3, HOA at 5 and Community at 7.
            // If rows are added to or removed from the table, these indices have to change with
            // them.
            when (selectedTab) {
                is HomeComparisonTabState.Overview -> listState.animateScrollToItem(0)
                is HomeComparisonTabState.Interior -> listState.animateScrollToItem(1)
                is HomeComparisonTabState.Property -> listState.animateScrollToItem(3)
                is HomeComparisonTabState.HOA -> listState.animateScrollToItem(5)
                is HomeComparisonTabState.Community -> listState.animateScrollToItem(7)
            }
        }

        // The table is placed after the tab bar in the Column, so it appears below it.
        HomeComparisonScrollableTable(
            listState = listState,
            uiState = uiState,
            eventHandler = eventHandler
        )
    }
}
