/*
 * Draws one clickable card for a move goal, with the goal's icon above its single-line title,
 * centred in a column. The goal enum picks the drawable through an exhaustive when, and its name
 * becomes the card's test tag so tests can find each card.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.card.ClickableCard
import com.callano.android.illuminate.R
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalData

/**
 * A fixed icon edge makes every goal icon render at the same size whatever the drawable's own
 * dimensions are.
 */
private val MOVE_GOAL_CARD_IMAGE_SIZE = 36.dp

@Composable
fun ZgIlluminateMoveGoalCard(
    goalData: ZgIlluminateMoveGoalData,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // fillMaxSize makes the card fill all the space the caller's modifier allows, so cards placed
    // side by side share a size; the test tag is the enum name, for example BUY.
    ClickableCard(
        onClick = onClick,
        modifier = modifier
            .fillMaxSize()
            .testTag(goalData.goal.name)
        ,
        enabled = enabled,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = ZgIlluminateComposeTheme.dimensions.spacingXSmall,
                )
            ,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title also serves as the content description, so screen readers announce the
            // goal text for the icon.
            Image(
                painter = painterResource(id = getResourceIcon(goal = goalData.goal)),
                contentDescription = goalData.title,
                modifier = Modifier
                    .padding(
                        bottom = ZgIlluminateComposeTheme.dimensions.spacingXSmall,
                    )
                    .size(MOVE_GOAL_CARD_IMAGE_SIZE)
                ,
            )
            // maxLines = 1 keeps a long title to one line rather than letting the card grow
            // taller.
            Text(
                text = goalData.title,
                color = ZgIlluminateComposeTheme.colors.textPrimary,
                maxLines = 1,
                style = ZgIlluminateComposeTheme.typography.bodySmallBold
            )
        }
    }
}

@DrawableRes
private fun getResourceIcon(goal: ZgIlluminateMoveGoal): Int {
    // The when has no else branch, so adding a goal value breaks compilation until an icon is
    // mapped here.
    return when (goal) {
        ZgIlluminateMoveGoal.BUY -> R.drawable.ic_cn_detail_heart_home
        ZgIlluminateMoveGoal.SELL -> R.drawable.ic_cn_detail_for_sale
        ZgIlluminateMoveGoal.RENT -> R.drawable.ic_cn_detail_rent_buy
    }
}
