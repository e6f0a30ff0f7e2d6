/*
 * Renders a tour-management list as one lazy vertical column, drawing one row for each entry in
 * the container's tourListItems according to its TourListItem subtype. A single impressionState is
 * passed to the column and to every row, so the container's own impression and the rows'
 * impressions are all recorded through that one shared state. Actions raised by CTA, card, heading
 * and section rows go straight out through onAction. Once the composable first enters composition,
 * onRender is called a single time with the container's modules.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.key
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.logic.ImpressionResult
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.managetours.impl.ui.compose.component.ManageTourHeroImageModule
import com.galvedex.android.touring.managetours.impl.ui.compose.component.ManageTourListCtaModuleComponent
import com.galvedex.android.touring.managetours.impl.ui.compose.component.ManageTourListPropertyCard
import com.galvedex.android.touring.managetours.impl.ui.compose.component.EmptyTourListHeadingModuleComponent
import com.galvedex.android.touring.managetours.impl.ui.compose.component.TourListSectionComponent
import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer
import com.galvedex.android.touring.managetours.pub.data.models.TourListModule
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

/**
 * Two different lists drive this function: container.modules decides the row spacing and is what
 * onRender reports, while container.tourListItems decides which rows are drawn.
 */
@Composable
internal fun ManageTourListContent(
    modifier: Modifier = Modifier,
    container: TourListContainer,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onRender: (List<TourListModule>) -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // If any module in the container is a section module, every gap in the column uses the small
    // spacing, not only the gaps next to sections. For example, modules holding one section and
    // two cards give spacingSmall between all rows, while two cards alone give spacingMedium.
    val verticalArranement = if (container.modules.any { it is TourListModule.TourListSectionModule }) {
        ConstellationTheme.dimen.spacingSmall
    } else {
        ConstellationTheme.dimen.spacingMedium
    }
    // The safe-call chain yields null when metadata, events or the impression event is missing.
    // That nullable value is then passed unchanged to key, shouldTrack and onImpression below.
    val containerImpression = container.metadata?.events?.impressionEvent

    // The tracker is attached to the whole column. Whether it tracks at all depends on
    // impressionState.shouldTrack, and once it reports Impressed, the container-level event is
    // recorded through the same state.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(verticalArranement),
        modifier = modifier
            .background(color = ConstellationTheme.colors.backgroundPrimary)
            .testTag("manage_tour_list_content")
            .impressionTracker(
                key = containerImpression.key,
                state = impressionState,
                eligible = impressionState.shouldTrack(containerImpression),
            ) { _: ImpressionResult.Impressed ->
                impressionState.onImpression(containerImpression)
            },
    ) {
        // The when below matches each item by its subtype. Any subtype it does not name falls to
        // the else branch and draws nothing.
        items(container.tourListItems) { item ->
            when (item) {
                is TourListItem.TourListCtaModuleItem -> {
                    // The CTA component gets no modifier of its own. This Box supplies the full
                    // width, side padding and test tag, and centres the component inside that
                    // space.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                            .testTag(item.testTag),
                        contentAlignment = Alignment.Center,
                    ) {
                        ManageTourListCtaModuleComponent(
                            module = item,
                            impressionState = impressionState,
                            onAction = onAction,
                        )
                    }
                }

                is TourListItem.TourListCardModuleItem -> {
                    // The card uses onAction as its click handler, so a card click reaches the
                    // caller the same way as any other action.
                    ManageTourListPropertyCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                            .testTag(item.testTag),
                        tourListCard = item,
                        impressionState = impressionState,
                        onPropertyCardClick = onAction,
                    )
                }

                is TourListItem.TourListHeadingModuleItem -> {
                    EmptyTourListHeadingModuleComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                            .testTag(item.testTag),
                        headingModule = item,
                        impressionState = impressionState,
                        onAction = onAction,
                    )
                }

                is TourListItem.TourListHeroImageModuleItem -> {
                    // The hero image gets no horizontal padding, so it spans the full width. It is
                    // given no onAction, so it passes no actions back to the caller.
                    ManageTourHeroImageModule(
                        modifier = Modifier.fillMaxWidth().testTag(item.testTag),
                        impressionState = impressionState,
                        module = item
                    )
                }
                is TourListItem.TourListSectionModuleItem -> {
                    // Section padding covers the start, top and end but not the bottom. The top
                    // padding adds to the column's spacing above each section.
                    TourListSectionComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                            )
                            .testTag(item.testTag),
                        section = item,
                        impressionState = impressionState,
                        onAction = onAction,
                    )
                }
                else -> {}
            }
        }

        // Empty trailing item at the end of the list.
        item {
        }
    }

    // Because the key is the constant Unit, this effect runs only once per entry into composition.
    // A later recomposition with a new container does not call onRender again.
    LaunchedEffect(Unit) {
        onRender(container.modules)
    }
}
