/*
 * Renders a tour checklist as an accordion in which each section with heading text becomes an
 * entry, and an expanded entry lists its subsections as optional headings followed by bulleted
 * items. TourChecklistModuleComponent gets a view model from tangleViewModel and passes its state
 * holder's impression state down to TourChecklistContent. There the accordion's modifier attaches
 * impression tracking for the checklist's impression event. Expanded flags live in a snapshot
 * state list held by TourChecklistContent and are published through semantics together with the
 * titles. The state holder's onRender callback runs once after the component first enters
 * composition.
 */
package com.galvedex.android.tourchecklist.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.impressionTracker
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.common.ui.compose.semantics.setAccordionExpandedStates
import com.galvedex.android.illuminate.common.ui.compose.semantics.setAccordionTitles
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourchecklist.pub.model.TourChecklistData
import com.galvedex.android.tourchecklist.pub.model.TourChecklistSubsection
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun TourChecklistContent(
    modifier: Modifier = Modifier,
    content: TourChecklistData,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
) {
    // Sections without heading text are dropped, so Accordion indexes match these sections and
    // flag indexes.
    val sectionsWithHeadings = content.sections.filter { it.heading?.text != null }
    // One collapsed flag per headed section; the list is rebuilt when the number of headed
    // sections changes.
    val expandedItemsMap =
        remember(sectionsWithHeadings.size) { sectionsWithHeadings.map {
                // Every flag starts false, so each section opens collapsed; three headed sections
                // give [false, false, false]. Because the key is only the count, a different set
                // of sections with the same count keeps the old flags.
                false
            }.toMutableStateList() }
    // After the filter above, this yields one header per kept section in the same order, which the
    // index-based lambdas below rely on.
    val headers = sectionsWithHeadings.mapNotNull {
        it.heading?.text
    }
    Column(
        modifier = modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
            // Clicks write the flag at the clicked index. Since the list is snapshot state, the
            // write triggers recomposition and isExpanded reads the new value.
            Accordion(
                headers = headers,
                isExpanded = { index ->
                    expandedItemsMap[index]
                },
                onExpandClick = { index ->
                    expandedItemsMap[index] = true
                },
                onCollapseClick = { index ->
                    expandedItemsMap[index] = false
                },
                modifier = Modifier
                    .impressionTracker(content.metadata?.events?.impressionEvent, impressionState)
                    .semantics {
                        // The tag and the current flags and titles are exposed as semantics so
                        // tests can find the accordion and check which entries are open.
                        testTag = "tour_checklist_accordion"
                        setAccordionExpandedStates(expandedItemsMap)
                        setAccordionTitles(headers)
                    },
            ) {
                // The index refers to the filtered list, not content.sections, because dropped
                // sections would shift the positions.
                TourChecklistSubsection(subsections = sectionsWithHeadings[it].subsections)
            }
    }
}

@Composable
fun TourChecklistSubsection(
    modifier: Modifier = Modifier,
    subsections: List<TourChecklistSubsection>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is used only to decide whether a spacer follows this subsection.
        subsections.forEachIndexed { i, subsection ->
            subsection.heading?.also { heading ->
                ZgIlluminateAnnotatedText(
                    modifier = Modifier.testTag("tour_checklist_subsection_heading"),
                    text = heading,
                    style = Constellation.textStyle.bodySmall,
                )
            }
            // The tag carries the item's index within its own subsection, so tags repeat across
            // subsections: each subsection's first item is "tour_checklist_subsection_item 0".
            subsection.items.forEachIndexed { ix, item ->
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingXSmall,
                        )
                        .testTag("tour_checklist_subsection_item $ix"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A bullet and two tabs are drawn in a separate Text so the annotated item
                    // text stays aligned beside it.
                    Text(
                        text = "\u2022\t\t",
                        color = ConstellationTheme.colors.textPrimary
                    )
                    ZgIlluminateAnnotatedText(
                        text = item,
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }
            // Spacers go only between subsections. With three subsections, indexes 0 and 1 get one
            // and index 2 does not. The padding alone gives each spacer a height of twice
            // spacingXSmall.
            if (i != subsections.size - 1) {
                Spacer(
                    modifier = Modifier
                        .testTag("tour_checklist_subsection_spacer")
                        .padding(
                            vertical = ConstellationTheme.dimen.spacingXSmall,
                        ),
                )
            }
        }
    }
}

@Composable
fun TourChecklistModuleComponent(
    modifier: Modifier = Modifier,
    content: TourChecklistData,
    model: TourChecklistViewModel = tangleViewModel(),
) {
    TourChecklistContent(
        modifier = modifier,
        content = content,
        impressionState = model.stateHolder.impressionState,
    )

    // Keyed on Unit, this runs once when the component enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        model.stateHolder.onRender.invoke()
    }
}
