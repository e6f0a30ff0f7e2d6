/*
 * Shows the time slots for the selected date as a horizontally scrolling row of 104 dp items and
 * reports taps through onTimeSelected. A remembered flag, shouldScrollToItem, is read by
 * scrollingRowModifier together with selectedTimeIndex, and the modifier can write it back through
 * updateShouldAutoScroll. A tap sets the flag back to true before the new selection goes to the
 * caller. Fading edges go on top of the scrolling modifier, and the row's items come from
 * getTimePickerRowData.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.RowModifierData
import com.callano.android.touring.components.datetimepicker.compose.ZgTourTimeItemComposable
import com.callano.android.touring.components.datetimepicker.compose.getTimePickerRowData
import com.callano.android.touring.components.datetimepicker.compose.scrollingRowModifier
import com.callano.android.touring.compose.modifiers.horizontalListFadingEdges
import com.callano.android.touring.compose.theme.ZgTourComposeTheme

@Composable
fun ZgTourHorizontalScrollTimePickerRow(
    isInitialComposition: Boolean,
    lazyRowListState: LazyListState,
    selectedDateIndex: Int,
    selectedTimeIndex: Int,
    adapter: ZgTourDateTimePickerAdapter,
    onTimeSelected: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Kept across recompositions and starts true, so the first time the modifier reads it, it gets
    // true.
    var shouldScrollToItem by remember {
        mutableStateOf(true)
    }

    // The width in pixels matches the 104 dp item width and the fading-edge start padding. At
    // density 2.0 this gives 208 px.
    val elementWidth: Int = with(LocalDensity.current) { 104.dp.roundToPx() }

    val scrollingRowModifier: Modifier = Modifier
        .scrollingRowModifier(
            isInitialComposition = isInitialComposition,
            lazyRowState = lazyRowListState,
            coroutineScope = coroutineScope,
            elementWidth = elementWidth,
            rowModifierData = { RowModifierData(shouldScrollToItem, selectedTimeIndex) },
            updateShouldAutoScroll = { autoScroll -> shouldScrollToItem = autoScroll }
        )

    val fadingEdgeModifier = scrollingRowModifier.fillMaxWidth().horizontalListFadingEdges(
        state = lazyRowListState,
        scrollListPaddingStart = 104.dp
    )

    LazyRow(
        modifier = fadingEdgeModifier,
        state = lazyRowListState,
        horizontalArrangement = Arrangement.spacedBy(ZgTourComposeTheme.dimensions.spacingXSmall)
    ) {
        // The item count equals this list's size, so an empty list shows an empty row.
        val timePickerRowData = getTimePickerRowData(selectedDateIndex, selectedTimeIndex, adapter)
        items(timePickerRowData.size) { index ->
            val data = timePickerRowData[index]
            Column(
                modifier = Modifier.height(44.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZgTourTimeItemComposable(
                    zgTourTimeItem = data,
                    modifier = Modifier.width(104.dp),
                    onItemClicked = { index ->
                        shouldScrollToItem = true
                        onTimeSelected(index)
                    }
                )
            }
        }
    }
}
