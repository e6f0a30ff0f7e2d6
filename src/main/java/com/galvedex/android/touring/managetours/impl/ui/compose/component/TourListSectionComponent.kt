/*
 * Lays out one tour-list section as a top-aligned column with an optional heading above an
 * optional call-to-action, skipping whichever the section lacks. Both children get the same
 * impression state and action callback, so impression tracking and navigation actions from either
 * one reach the caller's handlers.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

@Composable
internal fun TourListSectionComponent(
    modifier: Modifier = Modifier,
    section: TourListItem.TourListSectionModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // The caller's modifier styles only this outer Column. Each child starts from a fresh Modifier
    // that carries just its test tag.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        section.heading?.let { heading ->
            TourListSectionHeadingModuleComponent(
                modifier = Modifier.testTag(TourListSectionTestTag.Heading.tag),
                headingModule = heading,
                impressionState = impressionState,
                onAction = onAction,
            )
        }

        // The spacer appears only when a CTA exists, so a heading-only section has no trailing
        // gap. Padding on every side of an empty Spacer makes the gap twice spacingXSmall.
        section.ctaModule?.let { cta ->
            Spacer(
                modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
            )
            ManageTourListCtaModuleComponent(
                modifier = Modifier.testTag(TourListSectionTestTag.CTA.tag),
                module = cta,
                impressionState = impressionState,
                onAction = onAction,
            )
        }
    }
}
