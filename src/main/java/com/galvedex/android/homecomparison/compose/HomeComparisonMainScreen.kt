/*
 * Shows the home comparison screen by collecting the view model's UI state and choosing what to
 * draw beneath a top bar that is always present. The back action on that bar is sent to the view
 * model as an event. A NoData state shows an error message once loading has finished. A
 * DataAvailable state goes to HomeComparisonScreen along with the view model's event handler, and
 * any other state adds nothing below the bar.
 */
package com.galvedex.android.homecomparison.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.R
import com.galvedex.android.homecomparison.compose.topbar.HomeComparisonTopBar
import com.galvedex.android.homecomparison.viewmodel.HomeComparisonViewModel

@Composable
fun HomeComparisonMainScreen(
    modifier: Modifier = Modifier,
    viewModel: HomeComparisonViewModel
) {
    // Each new value emitted by uiState recomposes this function, so the branch below always
    // reflects the latest state.
    val state by viewModel.uiState.collectAsState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Editing and the action buttons are fixed off here, which is why the edit callback can be
        // an empty lambda.
        HomeComparisonTopBar(
            isEditing = false,
            showActionButtons = false,
            onEditClick = {},
            onBackButtonClick = {
                viewModel.onUiEvent(HomeComparisonUiEvent.OnBackButtonClicked)
            }
        )

        when (state) {
            is HomeComparisonUiState.NoData -> {
                // Nothing is shown while still loading
                if (!state.isLoading) {
                    // The box fills the space left under the top bar, and the text's own Center
                    // alignment overrides the box's TopStart default to centre the message in that
                    // space.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.home_comparison_unable_to_load_sh),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small)),
                            style = Constellation.textStyle.bodySmall,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            is HomeComparisonUiState.DataAvailable -> {
                // Because state is a delegated local, the is check above does not smart-cast it,
                // so the explicit cast is needed.
                HomeComparisonScreen(
                    uiState = state as HomeComparisonUiState.DataAvailable,
                    eventHandler = viewModel::onUiEvent
                )
            }
            else -> Unit
        }
    }
}
