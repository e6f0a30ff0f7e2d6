/*
 * Renders a card prompting the user to pick a move goal: a headline title, a centered description,
 * then the row of selectable goals. All text and goals come from the passed
 * ZgIlluminateMoveGoalSelectionData, and the card keeps no state of its own. Goal clicks go
 * straight back to the caller. Spacing, colors and text styles come from ZgIlluminateComposeTheme.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.card.ElevatedPrimaryCard
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

@Composable
fun ZgIlluminateMoveGoalSelectionCard(
    moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData,
    onGoalClicked: (ZgIlluminateMoveGoal) -> Unit
) {
    // The test tag lets UI tests find the card. The outer spacingSmall padding separates the card
    // from its surroundings, and the Column adds its own padding inside.
    ElevatedPrimaryCard(
        modifier = Modifier
            .testTag("TEST_TAG_GOAL_SELECTION_CARD")
            .padding(
                vertical = ZgIlluminateComposeTheme.dimensions.spacingSmall,
                horizontal = ZgIlluminateComposeTheme.dimensions.spacingSmall,
            ),
    ) {
        // The column fills the space the card gives it and stacks content from the top. Each child
        // is centered horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = ZgIlluminateComposeTheme.dimensions.spacingSmall,
                    vertical = ZgIlluminateComposeTheme.dimensions.spacingMedium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is cut to one line with an ellipsis, so a long title cannot push the
            // description down.
            Text(
                text = moveGoalSelectionData.title,
                modifier = Modifier.padding(
                    bottom = ZgIlluminateComposeTheme.dimensions.spacingSmall
                ),
                color = ZgIlluminateComposeTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZgIlluminateComposeTheme.typography.headline,
            )
            // The description may wrap to two centered lines before it is truncated.
            Text(
                text = moveGoalSelectionData.description,
                modifier = Modifier.padding(bottom = ZgIlluminateComposeTheme.dimensions.spacingSmall),
                color = ZgIlluminateComposeTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZgIlluminateComposeTheme.typography.bodySmall,
            )

            // The row gets the same click callback, so a tap reports the chosen goal to the card's
            // caller.
            ZgIlluminateMoveGoalSelectionRow(
                goalListData = moveGoalSelectionData.goals,
                onGoalClicked = onGoalClicked
            )
        }
    }
}
