/*
 * Shows a tappable manage-tours header only while the header state holder reports Eligible, and
 * shows nothing for Ineligible or Loading. ManageToursHeader collects the holder's UI state,
 * passes the Eligible state and the holder's click handler to ManageToursHeaderContent, and calls
 * onMoveToManageTourListScreen when the holder emits its navigation event.
 * ManageToursHeaderContent keeps no state and draws an icon, the title, a chevron and a divider.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.touring.managetours.impl.ui.ManageTourHeaderViewModel
import com.galvedex.android.touring.managetours.impl.ui.model.ManageTourHeaderUiState
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ManageToursHeader(
    modifier: Modifier = Modifier,
    viewModel: ManageTourHeaderViewModel = tangleViewModel(),
    onMoveToManageTourListScreen: () -> Unit
) {
    val stateHolder = viewModel.stateHolder
    // collectAsState recomposes this function on each new state the holder's flow emits.
    val uiModel by stateHolder.uiState.collectAsState()
    when (uiModel) {
        is ManageTourHeaderUiState.Eligible -> {
            // The explicit cast is needed because a delegated local like uiModel cannot be
            // smart-cast, even though this branch has just matched Eligible.
            ManageToursHeaderContent(modifier, uiModel as ManageTourHeaderUiState.Eligible, stateHolder.onHeaderClick)
        }

        // Ineligible and Loading emit nothing, so the header takes no space until it becomes
        // eligible, while the navigation handler below stays active in every state.
        ManageTourHeaderUiState.Ineligible -> { }
        ManageTourHeaderUiState.Loading -> { }
    }
    // Navigate to the manage tours list screen whenever the state holder emits the navigation event.
    ZgIlluminateEventHandler(stateHolder.navigateToManageToursList) { onMoveToManageTourListScreen() }

}

/**
 * Gets all its data and the click callback as parameters, so it can be previewed or tested without
 * the view model.
 */
@Composable
fun ManageToursHeaderContent(
    modifier: Modifier = Modifier,
    uiState: ManageTourHeaderUiState.Eligible,
    onHeaderClick: () -> Unit
) {
    // clickable comes before padding, so the tap area covers the padded width as well as the row.
    Column(
        modifier = modifier
            .clickable { onHeaderClick() }
            .padding(horizontal = ConstellationTheme.dimen.spacingMedium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
                Modifier
                    .testTag(MANAGE_TOURS_HEADER_TAG)
                    .fillMaxWidth()
                    .padding(vertical = ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icons pass a null contentDescription, leaving the title text to carry the meaning
            // for accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_cn_pedestrian_outline),
                contentDescription = null,
                modifier =
                    Modifier
                        .testTag(MANAGE_TOURS_HEADER_ICON_TAG),
                tint = ConstellationTheme.colors.textPrimary
            )
            Text(
                text = uiState.headerText.text,
                modifier =
                    Modifier
                        .testTag(MANAGE_TOURS_TITLE_TAG)
                        .weight(1f)
                        .padding(horizontal = ConstellationTheme.dimen.spacingXSmall),
                style = Constellation.textStyle.bodySmallBold,
            )
            Icon(
                painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                contentDescription = null,
                modifier =
                    Modifier
                        .testTag(MANAGE_TOURS_HEADER_CHEVRON_TAG),
                tint = ConstellationTheme.colors.textPrimary
            )
        }

        // The divider sits inside the padded Column, so it is inset by the same horizontal padding
        // as the row.
        HorizontalLineDivider()
    }
}
