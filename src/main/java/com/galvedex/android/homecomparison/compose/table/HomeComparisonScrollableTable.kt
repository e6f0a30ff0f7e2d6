/*
 * Builds a comparison table of homes: a top row, then a lazy vertical list of five sections
 * (overview, interior, property details, HOA, community and neighborhood). Every section but the
 * overview sits under a sticky header, and each section's rows are one lazy item. One horizontal
 * scroll state is handed to the top row and to every content row, so they can scroll sideways
 * together. Two remembered flags expand the interior and property sections through their see-more
 * rows. A scroll-settled effect reports each newly reached section to analytics through
 * eventHandler.
 */
package com.galvedex.android.homecomparison.compose.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.R
import com.galvedex.android.homecomparison.compose.table.header.HomeComparisonTopRow
import com.galvedex.android.homecomparison.compose.table.rows.HomeComparisonContentRow
import com.galvedex.android.homecomparison.compose.table.rows.HomeComparisonSectionHeader
import com.galvedex.android.homecomparison.compose.table.rows.HomeComparisonSeeMoreRow
import com.galvedex.android.homecomparison.compose.table.rows.propertyColumnsSeeMoreSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForHoaSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForInteriorSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForInteriorSeeMoreSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForNeighborhoodSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForOverviewSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForPropertyDetailsSection

/**
 * listState is supplied by the caller, so the analytics effect reads the same scroll position the
 * caller owns; uiState must already hold data, as only the DataAvailable case is accepted.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeComparisonScrollableTable(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: HomeComparisonUiState.DataAvailable,
    eventHandler: (HomeComparisonUiEvent) -> Unit
) {
    // A single ScrollState is shared by the top row and all content rows rather than one per row,
    // so all rows are driven by the same horizontal offset.
    val horizontalScrollState = rememberScrollState()
    val defaultContentColumnWidth = dimensionResource(R.dimen.home_comparison_default_content_column_width_sh)
    val rowTitleCellWidth = dimensionResource(R.dimen.home_comparison_row_title_cell_width_sh)
    // One content column per home plus the row-title column; with a 100dp column, 3 homes and a
    // 120dp title cell the table is 100 * 3 + 120 = 420dp wide.
    val tableWidth = defaultContentColumnWidth * uiState.uiModel.homes.size + rowTitleCellWidth
    // Remembered without a key, so both expand flags survive recomposition and uiState changes and
    // reset only when this table leaves composition.
    var shouldShowAdditionalInteriorRows by remember { mutableStateOf(false) }
    var shouldShowAdditionalPropertyRows by remember { mutableStateOf(false) }
    // Read from the current home count on every recomposition, so headers and "see more" rows
    // follow uiState when it holds a different number of homes.
    val numberOfTableColumns = uiState.uiModel.homes.size
    // Highest lazy item index already reported; it only grows, so each section is reported at most
    // once while this table stays composed, and scrolling back up reports nothing.
    var lastVisibleIndex by remember { mutableStateOf(0) }
    // Keys are lazy-list item indices in the LazyColumn below: 0 is the overview item, then each
    // section adds a sticky header and an item, so 1, 3, 5 and 7 are the interior, property, HOA
    // and community headers. Adding, removing or reordering list entries shifts these indices and
    // the labels with them.
    val mapItemIndexToAnalyticsLabel = remember {
        mapOf(
            1 to "interior",
            3 to "property",
            5 to "HOA_and_financial",
            7 to "community_and_neighborhood",
        )
    }

    // Once scrolling stops, report the first newly reached section to analytics
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts each time isScrollInProgress flips; only the run after scrolling
        // stops does any work.
        if (listState.isScrollInProgress.not()) {
            // True whenever the list is anywhere but its very top, so resting at the start never
            // reports a section.
            val scrolledTop =
                listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0
            if (scrolledTop) {
                val indices = listState.layoutInfo.visibleItemsInfo.map { it.index }
                // Takes only the first qualifying visible index, so a fling across several
                // sections reports just one. Example: with lastVisibleIndex at 1 and visible
                // indices 4 to 8, index 5 is chosen, "HOA_and_financial" is sent and 3 is never
                // reported.
                indices
                    .firstOrNull { visibleItem ->
                        visibleItem > lastVisibleIndex && mapItemIndexToAnalyticsLabel.keys.contains(visibleItem)
                    }?.let { visibleItem ->
                        if (lastVisibleIndex < visibleItem) {
                            lastVisibleIndex = visibleItem
                            mapItemIndexToAnalyticsLabel[lastVisibleIndex]?.let { eventLabel ->
                                eventHandler(HomeComparisonUiEvent.OnScrolledToSection(eventLabel))
                            }
                        }
                    }
            }
        }
    }

    // The fixed width from tableWidth lets every row span all home columns regardless of screen
    // size.
    Column(
        modifier = modifier
            .width(tableWidth)
            .padding(bottom = dimensionResource(ConstellationR.dimen.spacing_xx_small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top row sits outside the LazyColumn, so it stays in place while sections scroll
        // vertically.
        HomeComparisonTopRow(horizontalScrollState, uiState = uiState, eventHandler = eventHandler)
        LazyColumn(state = listState) {
            // Overview section
            item {
                // The whole overview section is one lazy item, so all its rows are composed and
                // measured together.
                val overviewDataList = uiState.uiModel.homes.map { it.overview }
                val overviewRows = rowsForOverviewSection(overviewDataList, LocalContext.current)
                // Row striping follows the entry position within this map, counting from 0.
                overviewRows.entries.forEachIndexed { index, mapEntry ->
                    HomeComparisonContentRow(
                        title = mapEntry.key,
                        content = mapEntry.value,
                        rowBackgroundColorForIndex(index),
                        horizontalScrollState
                    )
                }
            }

            // Interior section
            stickyHeader {
                // numberOfTableColumns is passed so the header can size itself to the current home
                // count.
                HomeComparisonSectionHeader(
                    sectionTitle = stringResource(R.string.home_comparison_interior_header_sh),
                    numberOfTableColumns = numberOfTableColumns
                )
            }
            item {
                // Interior rows come as a list of row objects with title and cellContent, unlike
                // the map-based sections.
                val interiorRowsData = rowsForInteriorSection(uiState.uiModel.homes.map { it.interior }, LocalContext.current)
                interiorRowsData.forEachIndexed { index, rowData ->
                    HomeComparisonContentRow(
                        title = rowData.title,
                        content = rowData.cellContent,
                        rowBackgroundColorForIndex(index),
                        horizontalScrollState
                    )
                }

                // Extra interior rows are composed only while expanded and appear between the base
                // rows and the see-more row.
                if (shouldShowAdditionalInteriorRows) {
                    val moreInteriorRows = rowsForInteriorSeeMoreSection(
                        uiState.uiModel.homes.map { it.interior },
                        LocalContext.current
                    )
                    // The index starts again at 0 for these extra rows, so their striping is
                    // computed apart from the base rows above.
                    moreInteriorRows.entries.forEachIndexed { index, mapEntry ->
                        HomeComparisonContentRow(
                            title = mapEntry.key,
                            content = mapEntry.value,
                            rowBackgroundColorForIndex(index),
                            horizontalScrollState
                        )
                    }
                }

                // The row gets the current flag so it can show the expanded or collapsed state;
                // its click lambda flips the flag, which recomposes this item with or without the
                // extra rows.
                HomeComparisonSeeMoreRow(
                    shouldShowAdditionalRows = shouldShowAdditionalInteriorRows,
                    numberOfTableColumns = numberOfTableColumns
                ) {
                    shouldShowAdditionalInteriorRows =
                        shouldShowAdditionalInteriorRows.not()
                }
            }

            // Property Details section
            stickyHeader {
                HomeComparisonSectionHeader(
                    sectionTitle = stringResource(R.string.home_comparison_property_header_sh),
                    numberOfTableColumns = numberOfTableColumns
                )
            }
            item {
                val propertyMap =
                    rowsForPropertyDetailsSection(uiState.uiModel.homes.map { it.property }, LocalContext.current)
                // Property rows are map entries: the key is the row title and the value the
                // per-home cell content.
                propertyMap.entries.forEachIndexed { index, mapEntry ->
                    HomeComparisonContentRow(
                        title = mapEntry.key,
                        content = mapEntry.value,
                        rowBackgroundColorForIndex(index),
                        horizontalScrollState
                    )
                }

                // Works like the interior expansion, using the property flag and
                // propertyColumnsSeeMoreSection for the extra rows.
                if (shouldShowAdditionalPropertyRows) {
                    val moreRows = propertyColumnsSeeMoreSection(
                        uiState.uiModel.homes.map { it.property }, LocalContext.current
                    )
                    moreRows.entries.forEachIndexed { index, mapEntry ->
                        HomeComparisonContentRow(
                            mapEntry.key,
                            mapEntry.value,
                            rowBackgroundColorForIndex(index),
                            horizontalScrollState
                        )
                    }
                }

                // Clicking flips shouldShowAdditionalPropertyRows, which adds or removes the extra
                // property rows above on the next recomposition.
                HomeComparisonSeeMoreRow(
                    shouldShowAdditionalRows = shouldShowAdditionalPropertyRows,
                    numberOfTableColumns = numberOfTableColumns
                ) {
                    shouldShowAdditionalPropertyRows =
                        shouldShowAdditionalPropertyRows.not()
                }
            }

            // HOA Details section
            stickyHeader {
                HomeComparisonSectionHeader(
                    sectionTitle = stringResource(R.string.home_comparison_hoa_header_sh),
                    numberOfTableColumns = numberOfTableColumns
                )
            }
            item {
                // HOA rows have no see-more expansion; all of them are always shown.
                val hoaRows = rowsForHoaSection(uiState.uiModel.homes.map { it.hoa }, LocalContext.current)
                hoaRows.entries.forEachIndexed { index, mapEntry ->
                    HomeComparisonContentRow(
                        title = mapEntry.key,
                        content = mapEntry.value,
                        rowBackgroundColorForIndex(index),
                        horizontalScrollState
                    )
                }
            }

            // Community & Neighborhood section
            stickyHeader {
                HomeComparisonSectionHeader(
                    sectionTitle = stringResource(R.string.home_comparison_community_header_sh),
                    numberOfTableColumns = numberOfTableColumns
                )
            }
            item {
                // The last section, header index 7, is the highest index the analytics map
                // reports.
                val neighborhoodData =
                    rowsForNeighborhoodSection(uiState.uiModel.homes.map { it.neighborhood }, LocalContext.current)
                neighborhoodData.forEachIndexed { index, rowData ->
                    HomeComparisonContentRow(
                        title = rowData.title,
                        content = rowData.cellContent,
                        rowBackgroundColorForIndex(index),
                        horizontalScrollState
                    )
                }
            }
        }
    }
}

@Composable
private fun rowBackgroundColorForIndex(index: Int): Color =
    if ((index % 2) == 0) Constellation.color.bg.softest else Constellation.color.bg.neutral
