/*
 * Draws the top header row of the home comparison table: a fixed blank cell on the left, then a
 * horizontally scrolling strip with one photo header per home. The strip's position is held in the
 * caller's ScrollState, so any other row given the same state scrolls in step with it. Clicking a
 * header sends an OnPropertyCardClicked event to the caller's eventHandler. For any state other
 * than DataAvailable, the row shows only the blank cell.
 */
package com.galvedex.android.homecomparison.compose.table.header

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.R

/**
 * The opt-in is needed because LocalOverscrollConfiguration, used below, is experimental
 * foundation API.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun HomeComparisonTopRow(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    uiState: HomeComparisonUiState,
    eventHandler: (HomeComparisonUiEvent) -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = Constellation.color.bg.neutral)
            .wrapContentHeight()
            .fillMaxWidth()
            .border(dimensionResource(
                R.dimen.home_comparison_table_default_border_size_sh
            ),
                colorResource(id = R.color.home_comparison_border_color)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This blank cell takes the width of the row-title cell, so the first photo header starts
        // after a gap of exactly that width.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.home_comparison_row_title_cell_width_sh))
                .wrapContentHeight()
                .background(Constellation.color.bg.neutral)
                .border(dimensionResource(
                    R.dimen.home_comparison_table_default_border_size_sh
                ),
                    colorResource(id = R.color.home_comparison_border_color)
                )
        )

        // Providing null here turns off the overscroll effect for the scrolling strip inside this
        // block.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                verticalAlignment = Alignment.Top
            ) {
                // Headers are built only from DataAvailable; every other state leaves the
                // scrolling strip empty.
                when (uiState) {
                    is HomeComparisonUiState.DataAvailable -> {
                        // Headers appear in the same order as uiModel.homes.
                        for (data in uiState.uiModel.homes) {
                            // A missing image URL becomes an empty string, which is passed to the
                            // header as it is.
                            val url = data.imageUrl ?: ""
                            // The label is built as "address, city, state zipcode", with no comma
                            // before the zipcode.
                            val address =
                                data.address + ", " + data.city + ", " + data.state + " " + data.zipcode
                            HomeComparisonHeaderWithPhoto(
                                url,
                                address,
                                onClickEvent = {
                                    data.zpid?.let {
                                        // This runs only when zpid is non-null, so a home without
                                        // a zpid ignores clicks.
                                        eventHandler(
                                            HomeComparisonUiEvent.OnPropertyCardClicked(
                                                it
                                            )
                                        )
                                    }
                                },
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
