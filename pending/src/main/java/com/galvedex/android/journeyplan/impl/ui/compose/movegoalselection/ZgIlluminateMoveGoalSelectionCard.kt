/*
 * Renders the move goal selection card: a padded elevated card holding a centred column with a
 * one-line title, a description of at most two lines, and a row of goals, all taken from the same
 * selection data. Goal taps are not handled here; the callback goes straight through to the row. A
 * separate loading composable covers the state shown while the card is loading.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.ZgIlluminateJourneyPlanModuleSurface
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

/**
 * ZgIlluminateMoveGoalSelectionCard
 *
 * Composable representing the Move Goal Selection Card for Move Goal Selection
 *
 * @param moveGoalSelectionData [ZgIlluminateMoveGoalSelectionData] to display
 * @param onGoalClicked triggered when a goal in [ZgIlluminateMoveGoalSelectionRow] is clicked
 */
@Composable
fun ZgIlluminateMoveGoalSelectionCard(
    moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData,
    onGoalClicked: (ZgIlluminateMoveGoal) -> Unit
) {
    // The outer padding insets the card from its surroundings, and the column's padding below
    // insets the content inside the card; the test tag lets UI tests find the card.
    ElevatedNeutralCard(
        modifier = Modifier
            .testTag("TEST_TAG_GOAL_SELECTION_CARD")
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            )
    ) {
        // fillMaxSize with Top arrangement stacks the content from the top and centres it
        // horizontally, so title, description and row share the card's centre axis.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                    vertical = ConstellationTheme.dimen.spacingMedium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is capped at one line and ends in an ellipsis when too long; it sets no
            // textAlign, so the column centres the Text as a whole.
            Text(
                text = moveGoalSelectionData.title,
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                color = ConstellationTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS
            )

            // The description is centred line by line and cut to two lines, so longer copy is
            // truncated with an ellipsis instead of growing the card.
            Text(
                text = moveGoalSelectionData.description,
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                color = ConstellationTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Constellation.textStyle.bodySmall
            )

            // The row gets the goal list and the unchanged onGoalClicked, so whatever goal the row
            // reports as clicked reaches the caller directly.
            ZgIlluminateMoveGoalSelectionRow(
                goalListData = moveGoalSelectionData.goals,
                onGoalClicked = onGoalClicked
            )
        }
    }
}

/**
 * ZgIlluminateMoveGoalSelectionCardLoading
 *
 * Composable placeholder shown while the Move Goal Selection Card is loading
 */
@Composable
fun ZgIlluminateMoveGoalSelectionCardLoading() {
    ZgIlluminateJourneyPlanModuleSurface {

    }
}
