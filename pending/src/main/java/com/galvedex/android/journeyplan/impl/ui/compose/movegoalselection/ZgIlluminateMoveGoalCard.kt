/*
 * Draws one selectable move-goal tile: a clickable card containing a centred column, with the
 * goal's icon above its title. The icon comes from the private resourceIcon extension, which maps
 * each ZgIlluminateMoveGoal value to a drawable. The title also serves as the image's content
 * description. enabled and onClick go straight to ClickableCard.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalData

/**
 * goalData supplies both the goal enum, used for the icon and the test tag, and the display title.
 */
@Composable
public fun ZgIlluminateMoveGoalCard(
    modifier: Modifier = Modifier,
    goalData: ZgIlluminateMoveGoalData,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // fillMaxSize is chained after the caller's modifier, so the card grows to whatever bounds the
    // caller imposes. The test tag is the enum name, for example BUY.
    ClickableCard(
        modifier = modifier.fillMaxSize().testTag(goalData.goal.name),
        enabled = enabled,
        onClick = onClick,
    ) {
        // Vertical padding keeps the icon and text off the card's top and bottom edges.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall),
        ) {
            // The icon is fixed at 36 dp, with extra-small bottom padding separating it from the
            // title.
            Image(
                painter = painterResource(id = goalData.goal.resourceIcon),
                contentDescription = goalData.title,
                modifier = Modifier
                    .padding(bottom = ConstellationTheme.dimen.spacingXSmall)
                    .size(size = MOVE_GOAL_CARD_IMAGE_SIZE),
            )
            // maxLines = 1 keeps each card's label to a single line, so a title too long to fit is
            // cut off instead of wrapping.
            Text(
                text = goalData.title,
                style = Constellation.textStyle.bodySmallBold,
                color = ConstellationTheme.colors.textPrimary,
                maxLines = 1,
            )
        }
    }
}

private val MOVE_GOAL_CARD_IMAGE_SIZE: Dp = 36.dp

/**
 * This is an exhaustive when expression over the enum, so adding a goal value without a branch
 * stops compilation. That guarantees every goal has an icon.
 */
private val ZgIlluminateMoveGoal.resourceIcon: Int
    get() = when (this) {
        ZgIlluminateMoveGoal.BUY -> R.drawable.ic_cn_detail_heart_home
        ZgIlluminateMoveGoal.RENT -> R.drawable.ic_cn_detail_rent_buy
        ZgIlluminateMoveGoal.SELL -> R.drawable.ic_cn_detail_for_sale
    }
