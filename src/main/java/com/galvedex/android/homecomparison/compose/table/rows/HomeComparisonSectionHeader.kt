/*
 * Draws a colored band that labels a section of the comparison table and is sized to line up with
 * the rows beneath it. Its width comes from the same title-cell and content-column dimensions the
 * rows use. A single bold label sits inside it, vertically centered at the start edge.
 */
package com.galvedex.android.homecomparison.compose.table.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.R

/**
 * A heading for a section of data rows
 *
 * @param label The section name
 * @param numberOfColumns The number of columns, in order to determine the width
 * @param modifier Any modifiers to apply to the containing Box
 */
@Composable
internal fun HomeComparisonSectionHeader(
    sectionTitle: String,
    numberOfTableColumns: Int,
    modifier: Modifier = Modifier,
) {

    val columnWidth = dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh)
    val titleWidth = dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh)
    // The band spans the sticky title cell plus every content column. For example, a 120dp title
    // and three 100dp columns give 420dp, and zero columns leave just the title width.
    val sectionWidth = (columnWidth * numberOfTableColumns) + titleWidth

    Box(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.home_comparison_cell_section_height_sh))
            .width(sectionWidth)
            .background(colorResource(id = R.color.home_comparison_section_header_bg_color)),
        contentAlignment = Alignment.TopStart
    ) {
        // Filling the width and aligning to CenterStart keeps the label start-aligned and
        // vertically centered within the band's fixed height.
        Text(
            text = sectionTitle,
            style = Constellation.textStyle.bodySmallBold,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(start = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small))
        )
    }
}
