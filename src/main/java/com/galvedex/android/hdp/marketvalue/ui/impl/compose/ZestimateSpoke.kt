/*
 * Draws a ZestimateState in one column, picking the layout by the state's subtype; its links open
 * URLs through Compose's URI handler rather than sending page events.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.hdp.marketvalue.ui.impl.R
import com.galvedex.android.pricechart.InteractivePriceChart

/**
 * The Zestimate spoke: the value, its range and the Rent Zestimate, how it moved over the past year,
 * the value chart, the price history, and the links to edit the home's facts and to learn how the
 * Zestimate is made; or the message that the home has no Zestimate.
 */
@Composable
fun ZestimateSpoke(state: ZestimateState, modifier: Modifier = Modifier) {
    // fillMaxWidth is added to the caller's modifier, and the tighter spacing falls between every
    // child, including each price history row.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
        // The when is exhaustive over the sealed interface, so a new subtype must get a branch
        // here.
        when (state) {
            is ZestimateState.ZestimateNotAvailable -> Text(text = state.content, style = Constellation.textStyle.body)
            is ZestimateState.ZestimateInfo -> {
                // The handler is read during composition because the click lambdas below cannot
                // read composition locals.
                val uriHandler = LocalUriHandler.current
                Text(text = stringResource(R.string.market_value_zestimate_title), style = Constellation.textStyle.bodyBold)
                Text(text = state.content, style = Constellation.textStyle.headingSmall)
                // Range, Rent Zestimate and the appreciation label are each drawn only when
                // non-null, leaving no gap when absent.
                state.range?.let { Text(text = it, style = Constellation.textStyle.body) }
                state.rentContent?.let { Text(text = it, style = Constellation.textStyle.body) }
                state.marketValueAppreciationLabelState?.let { Text(text = it.text, style = Constellation.textStyle.bodySmall) }
                // Selecting a chart point does nothing else on this spoke.
                InteractivePriceChart(state.axisValues, state.graphData, state.priceChartDate, onPointSelected = {})
                // One row per sale or listing: date on the left, price pushed to the right.
                state.priceHistory.forEach {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(text = it.date, style = Constellation.textStyle.body)
                        Text(text = it.price, style = Constellation.textStyle.body)
                    }
                }
                // The edit facts link appears only when its URL is present, while the learn more
                // link is always shown.
                state.editHomeFacts?.let { url -> Link(R.string.market_value_edit_home_facts) { uriHandler.openUri(url) } }
                Link(R.string.market_value_learn_more) { uriHandler.openUri(state.learnMore) }
            }
        }
    }
}

/**
 * Takes a string resource id and draws it in the link colour, calling onClick on tap.
 */
@Composable
private fun Link(text: Int, onClick: () -> Unit) {
    Text(
        text = stringResource(text),
        color = Constellation.color.text.link,
        style = Constellation.textStyle.body,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
