/*
 * Holds the Compose form of the tour date and time picker: plain functions turn an adapter into
 * row data (one item per day, and the selected day's times), and composables draw the date row as
 * a lazy row and each time as a tappable item, both inside the shared PickerItem frame. Selection
 * is not stored here; taps report item indices through callbacks and the caller passes new row
 * data back in. A modifier scrolls a row to its selected item once laid out, when the caller's
 * flag asks for it, and then clears that flag.
 */
package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One day of the date row. */
data class ZgTourDateItem(
    val index: Int,
    val dayOfWeek: String,
    val monthDay: String,
    val isSelected: Boolean,
    val isDisabled: Boolean,
)

/** The date row: its days, the one selected, and the space before the first. */
data class ZgTourHorizontalScrollDatePickerRowData(
    val startPadding: Dp,
    val selectedIndex: Int,
    val items: List<ZgTourDateItem>,
)

/** One time of the time row. */
data class ZgTourTimeItem(
    val index: Int,
    val time: String,
    val isSelected: Boolean,
)

/** Whether the row should bring the selected item into view, and which it is. */
data class RowModifierData(
    val shouldScrollToItem: Boolean,
    val selectedIndex: Int,
)

/**
 * Marks the day equal to selectedIndex as selected and asks the adapter whether each day is
 * disabled; a selectedIndex of -1, or one past the end, selects no item.
 */
fun getHorizontalScrollDatePickerRowData(
    startPadding: Dp,
    selectedIndex: Int,
    adapter: ZgTourDateTimePickerAdapter,
): ZgTourHorizontalScrollDatePickerRowData =
    ZgTourHorizontalScrollDatePickerRowData(
        startPadding,
        selectedIndex,
        (0 until adapter.dateCount).map {
            ZgTourDateItem(it, adapter.getDayOfWeek(it), adapter.getMonthDay(it), it == selectedIndex, adapter.isDateDisabled(it))
        }
    )

/** The selected date's times; none when the date index is out of range. */
fun getTimePickerRowData(
    selectedDateIndex: Int,
    selectedTimeIndex: Int,
    adapter: ZgTourDateTimePickerAdapter,
): List<ZgTourTimeItem> =
    if (selectedDateIndex !in 0 until adapter.dateCount) emptyList()
    else adapter.getDisplayTimes(selectedDateIndex).mapIndexed { index, time ->
        ZgTourTimeItem(index, time, index == selectedTimeIndex)
    }

/**
 * Scrolls the row so the selected item shows, on first layout and whenever asked through
 * [rowModifierData]; then clears the request with [updateShouldAutoScroll].
 */
fun Modifier.scrollingRowModifier(
    isInitialComposition: Boolean,
    lazyRowState: LazyListState,
    coroutineScope: CoroutineScope,
    elementWidth: Int,
    rowModifierData: () -> RowModifierData,
    updateShouldAutoScroll: (Boolean) -> Unit,
): Modifier = onGloballyPositioned {
    // Reads the data through the lambda at each layout, so the latest request and selection are
    // used, not those captured when the modifier was built.
    val data = rowModifierData()
    // A negative index means nothing to scroll to, so the request is left set.
    if (data.shouldScrollToItem && data.selectedIndex >= 0) {
        coroutineScope.launch {
            // Leaves one item's width before the selected one, except on the first layout.
            val offset = if (isInitialComposition) 0 else -elementWidth
            lazyRowState.animateScrollToItem(data.selectedIndex, offset)
        }
        // Clears the request right after launching, not after the animation ends, so layouts
        // during the scroll don't start it again.
        updateShouldAutoScroll(false)
    }
}

@Composable
fun ZgTourHorizontalScrollDatePickerRowComposable(
    isInitialComposition: Boolean,
    rowData: ZgTourHorizontalScrollDatePickerRowData,
    isTourUpgradesForm: Boolean,
    onDateSelection: (Int) -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // Runs when isInitialComposition changes; only on a true value does it jump, without
    // animation, to the selected day, and only when that index is in the list.
    LaunchedEffect(isInitialComposition) {
        if (isInitialComposition && rowData.selectedIndex in rowData.items.indices) {
            lazyListState.scrollToItem(rowData.selectedIndex)
        }
    }
    // The bottom padding appears only on the upgrades form; contentPadding puts startPadding
    // before the first day only, so it scrolls away with the row.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (isTourUpgradesForm) ZgTourComposeTheme.dimensions.spacingSmall else 0.dp),
        state = lazyListState,
        contentPadding = PaddingValues(start = rowData.startPadding),
        horizontalArrangement = Arrangement.spacedBy(ZgTourComposeTheme.dimensions.spacingXSmall)
    ) {
        // Tags use the position in the list while the click reports item.index from the data; the
        // two match for rows built by getHorizontalScrollDatePickerRowData.
        items(rowData.items.size) { index ->
            val item = rowData.items[index]
            PickerItem(
                modifier = Modifier.width(80.dp).testTag("ZG_TOUR_DATE_ITEM_$index"),
                isSelected = item.isSelected,
                isEnabled = !item.isDisabled,
                onClick = { onDateSelection(item.index) }
            ) {
                Text(item.dayOfWeek, style = Constellation.textStyle.bodySmall, textAlign = TextAlign.Center)
                Text(item.monthDay, style = Constellation.textStyle.bodyBold, textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
fun ZgTourTimeItemComposable(
    zgTourTimeItem: ZgTourTimeItem,
    modifier: Modifier = Modifier,
    onItemClicked: (Int) -> Unit,
) {
    // Time items are always enabled; a tap reports the item's index to the caller, which owns the
    // selection.
    PickerItem(
        modifier = modifier.testTag("ZG_TOUR_TIME_ITEM_${zgTourTimeItem.index}"),
        isSelected = zgTourTimeItem.isSelected,
        isEnabled = true,
        onClick = { onItemClicked(zgTourTimeItem.index) }
    ) {
        Text(zgTourTimeItem.time, style = Constellation.textStyle.body, textAlign = TextAlign.Center)
    }
}

@Composable
private fun PickerItem(
    modifier: Modifier,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Selection shows as a thicker, full-colour border and is exposed to accessibility through the
    // selected semantics; a disabled item still draws but ignores clicks.
    Surface(
        modifier = modifier
            .semantics { selected = isSelected }
            .clickable(enabled = isEnabled, onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            if (isSelected) 2.dp else 1.dp,
            if (isSelected) Constellation.color.text.neutral else Constellation.color.text.neutral.copy(alpha = 0.3f)
        ),
        color = Constellation.color.bg.softest,
    ) {
        // Centres the content both ways inside the item's full size.
        Column(
            modifier = Modifier.fillMaxSize().padding(ZgTourComposeTheme.dimensions.spacingXSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) { content() }
    }
}
