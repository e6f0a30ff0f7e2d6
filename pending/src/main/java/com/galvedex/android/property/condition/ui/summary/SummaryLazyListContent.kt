/*
 * Builds the summary screen's lazy list by adding items to a LazyListScope in a fixed order:
 * header, body, optional signing progress, noted conditions, then the full report section. Three
 * MutableState flags are passed in; two of them, for noted conditions and the full report, decide
 * whether their rows are added at all. The section headers stay in the list whatever the flags
 * are. Clicks on noted components are forwarded to onAction, which is also handed to the full
 * report body.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.ComponentHeader
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

/**
 * Implements the (LazyListScope) -> Unit function type, so an instance can be passed anywhere a
 * lazy list builder lambda is expected.
 */
internal class SummaryLazyListContent(
    private val content: SummaryScreenState.Content,
    private val reportStatusExpanded: MutableState<Boolean>,
    private val notedConditionsExpanded: MutableState<Boolean>,
    private val onAction: (SummaryScreenAction) -> Unit,
    private val fullReportExpanded: MutableState<Boolean>,
    private val isSubmittedDataLoading: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { SummaryHeaderItem(content = content) }
        lazyListScope.item { SummaryBodyItem(content = content) }

        // isNullOrEmpty skips the item for null and for empty values alike, so no empty signing
        // section is added.
        if (!content.signingProgress.isNullOrEmpty()) {
            lazyListScope.item { SigningProgressItem(content = content, expanded = reportStatusExpanded) }
        }

        lazyListScope.item { NotedConditionsItem(content, notedConditionsExpanded) }

        // Reading the flag here means the noted rows exist only while it is true. The header item
        // above is added either way, so the section can still be reopened.
        if (notedConditionsExpanded.value) {
            lazyListScope.itemsIndexed(content.notedComponents) { index, component ->
                val onClick = NotedComponentClick(onAction, component)
                NotedComponentLayout(component, onClick)
                // Dividers go only between rows. With three components, indices 0 and 1 get one
                // and index 2 (lastIndex) does not.
                if (index != content.notedComponents.lastIndex) {
                    HorizontalLineDivider(
                        modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                        color = ConstellationTheme.colors.borderPrimary)
                }
            }
        }

        lazyListScope.item {
            val title = stringResource(R.string.pcr_full_report)
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingSmall)
            // remember keeps one FullReportToggle for as long as this item stays composed, and
            // that toggle holds fullReportExpanded.
            val onClick = remember { FullReportToggle(fullReportExpanded) }

            SummarySectionHeader(
                title = title,
                modifier = modifier.clickable(onClick = onClick),
                action = { FullReportBody(content, isSubmittedDataLoading, onAction, fullReportExpanded) }
            )
        }

        // Each component adds one header item and then one item per entry. For example, components
        // with 3 and 1 entries add 2 + 4 = 6 items. Unlike the noted rows, every entry here is
        // followed by a divider.
        if (fullReportExpanded.value) {
            content.fullReport.components.forEach { component ->
                lazyListScope.item {
                    ComponentHeader(
                        componentType = component.componentType,
                        title = component.label,
                        subtitle = pluralStringResource(id = R.plurals.pcr_items, count = component.items.size, component.items.size),
                        modifier = Modifier.padding(ConstellationTheme.dimen.spacingMedium))
                    HorizontalLineDivider(
                        modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                        color = ConstellationTheme.colors.borderPrimary)
                }
                lazyListScope.items(component.items) { item ->
                    FullReportItem(label = item.label, condition = item.condition, modifier = Modifier.padding(ConstellationTheme.dimen.spacingMedium))
                    HorizontalLineDivider(
                        modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                        color = ConstellationTheme.colors.borderPrimary)
                }
            }
        }
    }
}
