/*
 * Shows the bedroom range as a dropdown spinner whose labels come from BedroomsValue entries in
 * declaration order. It turns each selected index and min/max flag into a Bedrooms range update
 * for the caller.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRangeUpdate
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.values.BedroomsValue

@Composable
fun BedroomsFilter(
    modifier: Modifier = Modifier,
    state: RangeFilterState = RangeFilterState(),
    onRangeUpdated: (HomesFilterRangeUpdate) -> Unit = {}
) {
    val values = BedroomsValue.entries.toTypedArray()
    // Label i comes from entry i, so a reported index is a position in BedroomsValue.entries.
    val items = values.map { stringResource(id = it.descriptionId) }
    val text = stringResource(R.string.home_filter_bedrooms_text)
    // The same label list is passed twice, so both the min and max choices offer identical options
    // and indexes.
    RangeDropdownSpinner(
        items,
        items,
        modifier,
        state.minIndex,
        state.maxIndex,
        text,
        onRangeUpdated = { index, isMin ->
            onRangeUpdated.invoke(HomesFilterRangeUpdate.Bedrooms(index, isMin))
        }
    )
}
