/*
 * Shows the floating search-here chip over the map, pushed down below the climate-data legend when
 * a legend height is known. Visibility comes from SearchHereState, which SearchHereStateBuilder
 * sets only once the map has moved, and not while the drawer is expanded in portrait. A tap is
 * reported upward as SearchHerePressed rather than handled here.
 */
package com.galvedex.android.re.ui.compose.searchhere

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedAssistChip
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.searchtabscreen.SearchHereEvent

@Suppress("FunctionNaming")
@Composable
internal fun SearchHereButton(
    searchHereState: SearchHereState,
    climateDataState: ClimateDataState,
    onSearchTabUiEvent: (SearchHereEvent) -> Unit
) {
    // spacer above the search here button to avoid legend.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Legend height exists only for successful climate data. In any other state, or when the
        // height is null, no spacer is added and the chip sits at the top of the column.
        if (climateDataState is ClimateDataState.Success) {
            climateDataState.legendHeightDp?.let {
                Box(
                    modifier = Modifier.height(it)
                )
            }
        }
        // The same 150 ms fade runs on show and hide. Once hidden, the chip leaves the layout, but
        // the spacer above it stays.
        AnimatedVisibility(
            searchHereState.isVisible,
            enter = fadeIn(animationSpec = tween(150)),
            exit = fadeOut(animationSpec = tween(150))
        ) {
            ConstellationThemedSurface(isTransparent = true) { // use to set correct color palette
                StyledElevatedAssistChip(
                    onClick = {
                        onSearchTabUiEvent(SearchHereEvent.SearchHerePressed)
                    },
                    label = stringResource(R.string.homes_map_search_here),
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.homes_map_search_here_button_padding_top))
                        .height(dimensionResource(R.dimen.homes_map_search_here_button_height))
                )
            }
        }
    }
}
