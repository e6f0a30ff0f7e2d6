/*
 * Lays out move-goal cards side by side in one fixed-size row and reports which goal the user
 * tapped. Each list entry becomes one card, and a tap hands that card's goal back through the
 * caller's callback.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalData

/**
 * All cards share this width through equal weights: with three cards and spacing s, each gets
 * (333dp − 2s) / 3.
 */
private val MOVE_GOAL_CONTAINER_WIDTH = 333.dp
private val MOVE_GOAL_CONTAINER_HEIGHT = 100.dp

@Composable
internal fun ZgIlluminateMoveGoalSelectionRow(
    goalListData: List<ZgIlluminateMoveGoalData>,
    onGoalClicked: (ZgIlluminateMoveGoal) -> Unit,
) {
    // Padding follows height, so the top gap is taken from inside the 100dp rather than added to
    // it.
    Row(
        modifier = Modifier
            .width(MOVE_GOAL_CONTAINER_WIDTH)
            .height(MOVE_GOAL_CONTAINER_HEIGHT)
            .padding(top = ZgIlluminateComposeTheme.dimensions.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(
            space = ZgIlluminateComposeTheme.dimensions.spacingSmall
        ),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list still leaves an empty row of the full fixed size.
        goalListData.forEach { goal ->
            ZgIlluminateMoveGoalCard(
                goalData = goal,
                modifier = Modifier.weight(weight = 1f),
                onClick = {
                    onGoalClicked(goal.goal)
                }
            )
        }
    }
}
