/*
 * Holds the composable lambdas used by the move-goal selection card as single shared instances, so
 * each composition reuses the same objects. The loading path nests them: the card lambda passes
 * the shimmering placeholder column to ElevatedNeutralCard as its content. The placeholder column
 * lays out two weighted gray blocks above a loading row. The remaining two lambdas render the real
 * card with fixed sample data and the loading card.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalData
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

internal object `ComposableSingletons$ZgIlluminateMoveGoalSelectionCardKt` {
    // Shimmering placeholder content of the loading card
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = ConstellationTheme.dimen.spacingMedium).shimmer(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The width is applied before fillMaxWidth, so the block keeps
            // MOVE_GOAL_CONTAINER_WIDTH, and the padding comes before the background, so the gray
            // fill is inset by it. Both blocks have weight 1.0, so they split the leftover height
            // evenly: 300 dp left after the row gives 150 dp each.
            Box(modifier = Modifier.weight(1.0f).width(MOVE_GOAL_CONTAINER_WIDTH).fillMaxWidth().padding(start = ConstellationTheme.dimen.spacingMedium, end = ConstellationTheme.dimen.spacingMedium, bottom = ConstellationTheme.dimen.spacingMedium).background(color = ConstellationTheme.colors.gray300.copy(alpha = 0.5f)))
            Box(modifier = Modifier.weight(1.0f).width(MOVE_GOAL_CONTAINER_WIDTH).fillMaxWidth().padding(start = ConstellationTheme.dimen.spacingMedium, end = ConstellationTheme.dimen.spacingMedium, bottom = ConstellationTheme.dimen.spacingMedium).background(color = ConstellationTheme.colors.gray300.copy(alpha = 0.5f)))
            // This row has no weight, so it is measured first at its own height, and the weighted
            // blocks share what remains.
            ZgIlluminateMoveGoalSelectionRowLoading()
        }
    }

    /**
     * The placeholder column is passed in as the card content, with small padding on every side
     * and extra-small elevation.
     */
    val `lambda-2`: @Composable () -> Unit = {
        ElevatedNeutralCard(modifier = Modifier.fillMaxSize().padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = ConstellationTheme.dimen.spacingSmall), elevation = CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.elevationXSmall), content = `lambda-1`)
    }

    /**
     * Three sample goals are each paired with a label; the selection callback is empty, so taps do
     * nothing here.
     */
    val `lambda-3`: @Composable () -> Unit = {
        ZgIlluminateMoveGoalSelectionCard(data = ZgIlluminateMoveGoalSelectionData(title = "Title", description = "Description", selections = listOf(ZgIlluminateMoveGoalData(goal = ZgIlluminateMoveGoal.BUY, text = "Buy"), ZgIlluminateMoveGoalData(goal = ZgIlluminateMoveGoal.SELL, text = "Sell"), ZgIlluminateMoveGoalData(goal = ZgIlluminateMoveGoal.RENT, text = "Rent"))), onMoveGoalSelected = {})
    }

    /**
     * Renders the loading variant of the card.
     */
    val `lambda-4`: @Composable () -> Unit = {
        ZgIlluminateMoveGoalSelectionCardLoading()
    }
}
