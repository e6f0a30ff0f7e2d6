/*
 * Fills a lazy list with an urgent-response banner, then one accordion row for each property
 * component. At most one row is expanded at a time. The shared selectedSpaceIndex holds the open
 * row's position, or null when every row is closed. Each row reads it for isExpanded and writes it
 * back through onChange. While submitted data loads, rows and custom-item adding are disabled.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewState

internal class ItemsOverviewLazyColumn(
    private val content: ItemsOverviewState.Content,
    private val isSubmittedDataLoading: Boolean,
    private val onAction: (ItemsOverviewAction) -> Unit,
    private val selectedSpaceIndex: MutableState<Int?>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        lazyColumn.item {
            UrgentResponseBanner()
        }
        val items = content.propertyComponents
        lazyColumn.itemsIndexed(items) { index, item ->
            val isSelected = selectedSpaceIndex.value?.let { it == index } == true
            ItemsOverviewAccordionItem(
                propertyComponentState = item,
                spaceItemLabels = content.additionalItemLabels,
                addingCustomItemEnabled = !isSubmittedDataLoading,
                isEnabled = !isSubmittedDataLoading,
                isExpanded = isSelected,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                onAction = onAction,
                onChange = remember(index) {
                    { expanded: Boolean ->
                        selectedSpaceIndex.value = if (expanded) index else null
                    }
                },
            )
        }
    }
}
