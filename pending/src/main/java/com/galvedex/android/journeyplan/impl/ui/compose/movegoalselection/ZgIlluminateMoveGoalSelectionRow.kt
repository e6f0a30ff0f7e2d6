/*
 * Draws the move goal choices as one fixed-size horizontal row of equally weighted cards. It also
 * draws a loading version of that row with three translucent gray boxes. Both rows use the same
 * width, height, top padding and spacing, so swapping one for the other keeps the area the same
 * size. A tapped card passes its goal upward, not its display data.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalData

private val MOVE_GOAL_CONTAINER_HEIGHT = 100.dp
/**
 * Used by both rows, and unlike the height it is visible outside this file.
 */
val MOVE_GOAL_CONTAINER_WIDTH = 333.dp

@Composable
internal fun ZgIlluminateMoveGoalSelectionRow(
    goalListData: List<ZgIlluminateMoveGoalData>,
    onGoalClicked: (ZgIlluminateMoveGoal) -> Unit
) {
    Row(
        modifier = Modifier
            .width(MOVE_GOAL_CONTAINER_WIDTH)
            .height(MOVE_GOAL_CONTAINER_HEIGHT)
            .padding(top = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        verticalAlignment = Alignment.Top
    ) {
        // Each card has weight 1f, so the cards split what is left after spacing. With three goals
        // and spacing s, each card is (333dp - 2s) / 3 wide, since the padding is top only. An
        // empty list still leaves an empty 333x100 area.
        goalListData.forEach { cardData ->
            ZgIlluminateMoveGoalCard(
                modifier = Modifier.weight(1f),
                goalData = cardData
            ) {
                onGoalClicked(cardData.goal)
            }
        }
    }
}

@Composable
internal fun ZgIlluminateMoveGoalSelectionRowLoading(
    modifier: Modifier = Modifier
) {
    // Unlike the loaded row, this one takes a caller modifier and applies the fixed size after it.
    Row(
        modifier = modifier
            .width(MOVE_GOAL_CONTAINER_WIDTH)
            .height(MOVE_GOAL_CONTAINER_HEIGHT)
            .padding(top = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        verticalAlignment = Alignment.Top
    ) {
        // Always three placeholders, however many goals later load. Each takes an equal third of
        // the width and the full height.
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(ConstellationTheme.colors.gray300.copy(alpha = 0.5f))
            )
        }
    }
}
