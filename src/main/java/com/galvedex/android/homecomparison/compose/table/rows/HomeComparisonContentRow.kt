package com.galvedex.android.homecomparison.compose.table.rows

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.R

/**
 * The row composed of a sticky title anchored to the start of the screen and a variable number of content
 * cells - one for each home column
 *
 * @param header The header to display in the sticky title at the start
 * @param cellContents The text contents for each cell on this row
 * @param backgroundColor The background color of the composable's cells, not including the sticky title.
 * @param scrollState A scroll state to hold the horizontal scroll state of the content cells
 * @param modifier for the container modifier around the entire content
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun HomeComparisonContentRow(
    title: String,
    content: List<String?>?,
    backgroundColor: Color,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // Each border is half the default border size, so where two adjacent rows or cells meet, their
    // two edges add up to one full-width line.
    Row(
        modifier = modifier
            .background(Constellation.color.bg.softest)
            .border(
                width = dimensionResource(id = R.dimen.home_comparison_table_default_border_size_sh) / 2,
                color = colorResource(id = R.color.home_comparison_border_color)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title has a fixed width so the content cells start at the same offset on every row.
        // Two lines at most keeps a long header from making the row taller than its cells.
        Text(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh))
                .fillMaxHeight()
                .padding(all = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
            maxLines = 2,
            text = title,
            style = Constellation.textStyle.bodyXSBold
        )
        /*
            Overscroll is disabled for this nested inner row.
        */
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null
        ) {
            // Only this inner row scrolls, so the title stays anchored at the start. Passing the
            // same ScrollState to every row keeps all rows scrolled together as one table.
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .background(backgroundColor)
                    .border(
                        width = dimensionResource(id = R.dimen.home_comparison_table_default_border_size_sh) / 2,
                        color = colorResource(id = R.color.home_comparison_border_color)
                    )
                    .defaultMinSize(minHeight = dimensionResource(id = R.dimen.home_comparison_cell_height_sh)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null list draws only the sticky title with an empty scrolling area; a null
                // entry shows the no-data string, so each home column keeps its width and every
                // row stays aligned with the others.
                content?.forEach { cell ->
                    Text(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh))
                            .fillMaxHeight()
                            .padding(all = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
                        text = cell ?: stringResource(R.string.home_comparison_no_data_sh),
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
        }
    }
}
