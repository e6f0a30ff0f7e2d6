/*
 * Renders one journey plan stage as a top-aligned column. A header shows the stage's title, its
 * type and a completed-out-of-total count, followed by one card per resource in list order. Each
 * card's read mark comes from the resource's completed flag. Clicking a card passes that resource
 * back to the caller through onPlanDetailCardClicked.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.model.data.ZgIlluminateCompletionTagData
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanResource
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStage
import com.callano.android.illuminate.ui.compose.journeyplan.details.components.ReadStatus
import com.callano.android.illuminate.ui.compose.journeyplan.details.components.ZgIlluminateJourneyPlanDetailsCard
import com.callano.android.illuminate.ui.compose.journeyplan.details.components.ZgIlluminateJourneyPlanDetailsHeader
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsCardData
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsHeaderData

/**
 * The caller's modifier applies only to the outer column; the header and each card get their own
 * fresh padding modifiers.
 */
@Composable
internal fun ZgIlluminateJourneyPlanDetailsStage(
  modifier: Modifier = Modifier,
  stage: ZgIlluminateJourneyPlanStage,
  onPlanDetailCardClicked: (resource: ZgIlluminateJourneyPlanResource) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Top padding is large and bottom padding small, which separates this stage from content above
    // it. For example, numCompleted 2 and total 5 give a completion tag with current 2 and total
    // 5.
    ZgIlluminateJourneyPlanDetailsHeader(
      modifier = Modifier.padding(
        start = ZgIlluminateComposeTheme.dimensions.spacingMedium,
        top = ZgIlluminateComposeTheme.dimensions.spacingLarge,
        end = ZgIlluminateComposeTheme.dimensions.spacingMedium,
        bottom = ZgIlluminateComposeTheme.dimensions.spacingSmall
      ),
      headerData = ZgIlluminateJourneyPlanDetailsHeaderData(
        header = stage.title,
        stageType = stage.type,
        zgIlluminateCompletionTagData = ZgIlluminateCompletionTagData(
          current = stage.numCompleted,
          total = stage.total
        )
      )
    )

    // Each resource yields exactly one card, so an empty resources list leaves only the header.
    // Cards have no bottom padding, so the gap between cards comes from each card's small top
    // padding.
    stage.resources.forEach { resource ->
      ZgIlluminateJourneyPlanDetailsCard(
        modifier = Modifier.padding(
          start = ZgIlluminateComposeTheme.dimensions.spacingXSmall,
          top = ZgIlluminateComposeTheme.dimensions.spacingSmall,
          end = ZgIlluminateComposeTheme.dimensions.spacingSmall
        ),
        data = ZgIlluminateJourneyPlanDetailsCardData(
          header = resource.title,
          body = resource.description,
          ctaText = resource.cta,
          readStatus = if (resource.completed) ReadStatus.READ else ReadStatus.UNREAD,
          onClick = {
            onPlanDetailCardClicked(resource)
          }
        )
      )
    }
  }
}
