/*
 * Renders a tour-list heading module as a column holding an optional heading above an optional
 * subheading, each drawn as annotated text that forwards its actions to the shared onAction
 * callback. The base composable also attaches impression tracking for the module's impression
 * event to the column. The two public variants only fix the text styles, spacing and alignment.
 * The section variant is start-aligned with small spacing and a secondary-colored subheading,
 * while the empty-state variant centers everything with extra-small spacing.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.key
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

/**
 * Core base component for all of the extensions for [TourListHeadingModuleItem] module
 * Lays out a column with the heading and subheading on it
 */
@Composable
fun TourListHeadingModuleBaseComponent(
    modifier: Modifier = Modifier,
    headingModule: TourListItem.TourListHeadingModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    headingStyle: TextStyle,
    subheadingStyle: TextStyle,
    verticalArrangement: Arrangement.Vertical,
    horizontal: Alignment.Horizontal = Alignment.Start,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // Null when metadata, events or the impression event itself is absent. The same value supplies
    // the tracker key, the eligibility check and the impression callback, so all three refer to
    // one event.
    val impressionEvent = headingModule.metadata?.events?.impressionEvent
    // Impression tracking is chained after the caller's modifier, so it covers the whole column,
    // including both texts.
    Column(
        modifier = modifier.impressionTracker(key = impressionEvent.key,
            state = impressionState,
            eligible = impressionState.shouldTrack(impressionEvent),
            onImpression = { impressionState.onImpression(impressionEvent) }),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontal
    ) {
        // A null heading emits nothing, so the column may hold only the subheading, or nothing at
        // all when both are null. Test tags come from TourListHeadingModuleTestTag so UI tests can
        // find each text.
        headingModule.heading?.let { heading ->
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag(TourListHeadingModuleTestTag.HEADING.tag),
                text = heading,
                style = headingStyle,
                onAction = onAction,
            )
        }
        // Placed after the heading, so it always renders below it when both exist.
        headingModule.subheading?.let { subheading ->
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag(TourListHeadingModuleTestTag.SUBHEADING.tag),
                text = subheading,
                style = subheadingStyle,
                onAction = onAction,
            )
        }
    }
}

/**
 * Extension for [TourListHeadingModuleItem] to be used atop the section of list items
 */
@Composable
fun TourListSectionHeadingModuleComponent(
    modifier: Modifier = Modifier,
    headingModule: TourListItem.TourListHeadingModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // Horizontal alignment is left at its Start default. Only the subheading gets the secondary
    // text color; the heading keeps its style's own color.
    TourListHeadingModuleBaseComponent(
        modifier = modifier,
        headingModule = headingModule,
        impressionState = impressionState,
        headingStyle = Constellation.textStyle.headingSmall,
        subheadingStyle = Constellation.textStyle.body.copy(color = ConstellationTheme.colors.textSecondary),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        onAction = onAction
    )
}

/**
 * Empty state version of [TourListHeadingModuleItem] with centered text
 */
@Composable
fun EmptyTourListHeadingModuleComponent(
    modifier: Modifier = Modifier,
    headingModule: TourListItem.TourListHeadingModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // Centering needs both settings. TextAlign.Center centers wrapped lines within each text's
    // bounds, while CenterHorizontally positions each text within the column.
    TourListHeadingModuleBaseComponent(
        modifier = modifier,
        headingModule = headingModule,
        impressionState = impressionState,
        headingStyle = Constellation.textStyle.headingSmallAlt.copy(textAlign = TextAlign.Center),
        subheadingStyle = Constellation.textStyle.body.copy(textAlign = TextAlign.Center),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        horizontal = Alignment.CenterHorizontally,
        onAction = onAction
    )
}
