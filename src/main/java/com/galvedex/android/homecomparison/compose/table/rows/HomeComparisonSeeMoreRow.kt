package com.galvedex.android.homecomparison.compose.table.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.R

/**
 * Widget representing the see more/less capability.
 *
 * Shows a clickable row with an item that indicates if the table is opened or collapsed
 * and the text
 *
 * @param numberOfColumns number of columns (used to determine the width)
 * @param isOpened Whether the see more row is tapped or not.
 * @param onClick On this widget clicked
 *
 */
@Composable
internal fun HomeComparisonSeeMoreRow(
    shouldShowAdditionalRows: Boolean,
    numberOfTableColumns: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Width budget for the whole row: one title cell plus one default-width cell per home column,
    // so the row spans the full table and lines up with the rows above it.
    val titleCellWidth = dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh)
    val defaultCellWidth = dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh)
    // always use default cell width for each of the columns that represent a home
    val widgetContentWidth = (defaultCellWidth * numberOfTableColumns) + titleCellWidth

    // Modifier order matters here: the background is drawn over the computed width and height
    // before the click area is added, so the whole strip is tappable. The explicit width is
    // applied before fillMaxWidth, so the computed table width wins.
    Row(
        modifier =
            modifier
                .background(Constellation.color.bg.neutral)
                .width(widgetContentWidth)
                .height(dimensionResource(id = R.dimen.home_comparison_see_more_section_height_sh))
                .fillMaxWidth()
                .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label flips with isOpened: "see less" when expanded, "see more" when collapsed.
        val seeMoreText =
            if (shouldShowAdditionalRows) {
                stringResource(id = R.string.home_comparison_see_less_sh)
            } else {
                stringResource(id = R.string.home_comparison_see_more_sh)
            }

        // The chevron points up when open and down when collapsed, matching the direction the
        // table will move on the next tap.
        val icon =
            if (shouldShowAdditionalRows) {
                ConstellationR.drawable.ic_cn_chevron_up_filled
            } else {
                ConstellationR.drawable.ic_cn_chevron_down_filled
            }
        // The icon button and the row share the same onClick, so tapping either one toggles the
        // table the same way.
        IconButton(
            onClick = onClick
        ) {
            // The content description uses the same see more/less text as the visible label.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = seeMoreText,
                modifier = Modifier.width(dimensionResource(id = R.dimen.home_comparison_see_more_icon_width_sh)),
                tint = Constellation.color.icon.link
            )
        }
        Text(
            text = seeMoreText,
            color = Constellation.color.text.link,
            style = Constellation.textStyle.bodySmall
        )
    }
}
