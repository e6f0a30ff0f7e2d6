/*
 * Renders one stage of the journey plan details screen as a header followed by a vertical stack of
 * tappable resource cards. The entry composable checks the stage's runtime type and hands it to
 * either the basic or the in-progress stage layout. Each layout builds its header data from the
 * stage, then emits one resource card per resource, in list order. Every card forwards a tap to
 * the caller's callback with the resource it was built from. All cards share the same padding and
 * the same trailing chevron.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData
import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCard
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsBasicResourceCardData
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsInProgressResourceCardData
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource
import com.galvedex.android.journeyplan.impl.ui.compose.details.models.ZgIlluminateJourneyPlanDetailsHeaderData

/**
 * Chevron height; with the 16 dp width the icon is drawn in a box taller than it is wide, 16 by 28
 * dp.
 */
private val JOURNEY_PLAN_RIGHT_CHEVRON_HEIGHT = 28.dp
private val JOURNEY_PLAN_RIGHT_CHEVRON_WIDTH = 16.dp

/**
 * Renders a stage in the illuminate journey plan details screen, choosing the layout by the stage type.
 */
@Composable
fun ZgIlluminateJourneyPlanDetailsStageView(
    modifier: Modifier = Modifier,
    stage: JourneyPlanDetailsStage,
    onPlanDetailCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
) {
    // The when has no else branch and is used only as a statement, so a stage that is neither of
    // these two types renders nothing. Passing the basic callback to the in-progress layout relies
    // on function types being contravariant in their parameter, so an in-progress resource reaches
    // it as a ZgIlluminateJourneyPlanResource.
    when(stage) {
        is ZgIlluminateJourneyPlanBasicStage -> ZgIlluminateJourneyPlanDetailsBasicStage(
            modifier = modifier,
            stage = stage,
            onPlanDetailCardClicked = onPlanDetailCardClicked
        )
        is ZgIlluminateJourneyPlanInProgressStage -> ZgIlluminateJourneyPlanDetailsInProgressStage(
            modifier = modifier,
            stage = stage,
            onInProgressResourceClicked = onPlanDetailCardClicked
        )
    }
}

/**
 * Stages have headers and a list of resources containing the information for that plan.
 */
@Composable
fun ZgIlluminateJourneyPlanDetailsBasicStage(
    modifier: Modifier = Modifier,
    stage: ZgIlluminateJourneyPlanBasicStage,
    onPlanDetailCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
) {
    // The column stacks children from the top and aligns them to the start edge, so the header
    // always sits above the cards.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The completion tag is built from the stage's counts, for example numCompleted 2 and
        // total 5. The header padding is large on top and small below, which keeps stages apart
        // while the header stays close to its first card.
        ZgIlluminateJourneyPlanDetailsBasicHeader(
            data = ZgIlluminateJourneyPlanDetailsHeaderData(
                title = stage.title,
                iconType = stage.type,
                completionTagData = ZgIlluminateCompletionTagData(
                    numResourcesCompleted = stage.numCompleted,
                    numTotalResources = stage.total
                )
            ),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingMedium,
                top = ConstellationTheme.dimen.spacingLarge,
                end = ConstellationTheme.dimen.spacingMedium,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
        )

        // The resources composable emits its cards without a container of its own, so they stack
        // directly inside this column, below the header.
        ZgIlluminateJourneyPlanDetailsResources(
            stage = stage,
            onPlanDetailCardClicked = onPlanDetailCardClicked,
        )
    }
}

/**
 * Stages have headers and a list of resources containing the information for that plan.
 */
@Composable
fun ZgIlluminateJourneyPlanDetailsInProgressStage(
    modifier: Modifier = Modifier,
    stage: ZgIlluminateJourneyPlanInProgressStage,
    onInProgressResourceClicked: (ZgIlluminateJourneyPlanInProgressResource) -> Unit
) {
    // The in-progress layout uses the same column arrangement as the basic one, so both stage
    // types line up the same way on screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header data has no completion tag here, so in-progress stages show only a title and
        // an icon type.
        ZgIlluminateJourneyPlanDetailsInProgressHeader(
            data = ZgIlluminateJourneyPlanDetailsHeaderData(
                title = stage.title,
                iconType = stage.type
            ),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingMedium,
                top = ConstellationTheme.dimen.spacingLarge,
                end = ConstellationTheme.dimen.spacingMedium,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
        )

        // As in the basic layout, the cards emitted here join this column directly under the
        // header.
        ZgIlluminateJourneyPlanDetailsInProgressResources(
            stage = stage,
            onInProgressResourceClicked = onInProgressResourceClicked,
        )
    }
}

/**
 * Builds one card per resource from its title, description, analytics tag and cta. A resource with
 * completed true is shown as READ and any other as UNREAD. An empty resource list leaves only the
 * header. Each card has top padding but no bottom padding, so the gap between cards comes from the
 * top padding of the card below.
 */
@Composable
fun ZgIlluminateJourneyPlanDetailsResources(
    stage: ZgIlluminateJourneyPlanBasicStage,
    onPlanDetailCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
) {
    // The onClick lambda captures the loop's resource, so each card reports its own resource
    // rather than the last one in the list.
    stage.resources.forEach { resource ->
        ZgIlluminateResourceCard(
            data = JourneyPlanDetailsBasicResourceCardData(
                title = resource.title,
                description = resource.description,
                analyticsTag = resource.analyticsTag,
                onClick = {
                    onPlanDetailCardClicked(resource)
                },
                cta = resource.cta,
                readStatus = if (resource.completed) ReadStatus.READ else ReadStatus.UNREAD
            ),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingXSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
            )
        ) {
            // Trailing right chevron of the card
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(
                    width = JOURNEY_PLAN_RIGHT_CHEVRON_WIDTH,
                    height = JOURNEY_PLAN_RIGHT_CHEVRON_HEIGHT
                )
            )
        }
    }
}

/**
 * Builds in-progress cards. These carry an optional icon instead of a cta and a read status. When
 * iconType is null the icon passed is null. The padding and chevron match the basic cards.
 */
@Composable
fun ZgIlluminateJourneyPlanDetailsInProgressResources(
    stage: ZgIlluminateJourneyPlanInProgressStage,
    onInProgressResourceClicked: (ZgIlluminateJourneyPlanInProgressResource) -> Unit
) {
    // Each card's click lambda captures the resource from its own iteration. The chevron has a
    // null content description, so accessibility services skip it, and the auto-mirrored arrow
    // flips to point left in right-to-left layouts.
    stage.resources.forEach { resource ->
        ZgIlluminateResourceCard(
            data = JourneyPlanDetailsInProgressResourceCardData(
                title = resource.title,
                description = resource.description,
                analyticsTag = resource.analyticsTag,
                onClick = {
                    onInProgressResourceClicked(resource)
                },
                icon = resource.iconType?.imageResource,
            ),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingXSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
            )
        ) {
            // Trailing right chevron of the card
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(
                    width = JOURNEY_PLAN_RIGHT_CHEVRON_WIDTH,
                    height = JOURNEY_PLAN_RIGHT_CHEVRON_HEIGHT
                )
            )
        }
    }
}
