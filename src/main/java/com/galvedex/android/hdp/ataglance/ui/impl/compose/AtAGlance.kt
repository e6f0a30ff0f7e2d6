/*
 * Lays out a list of tiles as a grid of equal-width rows, two columns on compact widths and three
 * otherwise, with an optional expand/collapse control. AtAGlance pads the tiles with nulls so the
 * count is a multiple of the column count, chunks them into rows and hands each row to
 * AtAGlanceRow. When tooltips are enabled, a tile click stores a tooltip state that opens a bottom
 * sheet until it is dismissed. AtAGlanceItem draws one tile as a flat card holding an icon and
 * text.
 */
package com.galvedex.android.hdp.ataglance.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.impl.AtAGlanceTooltipBodyTextFormatter
import com.galvedex.android.hdp.ataglance.ui.impl.AtAGlanceTooltipState
import com.galvedex.android.hdp.ataglance.ui.impl.R as AtAGlanceR
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet

/**
 * Main component to show the "At a glance" component that shows a list of AtAGlanceTileState
 * in a grid of up to 3 columns
 *
 * @param state State object for using this Composable that contains the list of AtAGlanceTileState which will be shown
 * @param modifier Modifier object for sizing bounds of this composable
 * @param itemBackgroundColor Specifies the background color that will be behind each individual item
 */
@Composable
fun AtAGlance(
    state: AtAGlanceState,
    modifier: Modifier = Modifier,
    itemBackgroundColor: Color? = null
) {
    val columnCountPortrait = 2
    // A compact width gives two columns; a non-compact width, or a null size class, gives three.
    val columnCount = when (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) {
        true -> columnCountPortrait
        else -> columnCountPortrait + 1
    }
    // Null fillers make the last row full. With 5 tiles and 3 columns: 5 % 3 = 2, then 3 - 2 = 1,
    // then 1 % 3 = 1 filler. With 6 tiles, the outer modulo turns 3 - 0 = 3 into 0, so no row is
    // made of fillers alone.
    val gridItems = List(
        ((columnCount - (state.tiles.count() % columnCount)) % columnCount)
    ) { null }
    // After padding, every chunk holds exactly columnCount entries.
    val items = (state.tiles + gridItems).chunked(columnCount)
    // A null value means no tooltip is open. This uses remember, not rememberSaveable, so an open
    // tooltip does not survive activity recreation.
    val tooltip = remember { mutableStateOf<AtAGlanceTooltipState?>(null) }
    val context = LocalContext.current

    // A null listener also leaves the tile cards without a clickable modifier in AtAGlanceItem.
    val listener: ((AtAGlanceTileState) -> Unit)? = if (state.canShowTooltipOnClick) {
        {
            // Each field has a fallback: the title falls back to a string resource, the body to
            // the tile's own text, and the bullet points to an empty list.
            tooltip.value = AtAGlanceTooltipState(
                title = it.overflowTitle ?: context.getString(
                    AtAGlanceR.string.at_a_glance_overflow_title_empty
                ),
                text = it.tooltipText ?: it.text,
                bulletPoints = it.tooltipBulletPoints ?: listOf()
            )
        }
    } else {
        null
    }

    // The sheet is composed only while a tooltip is set; dismissing it clears the state, which
    // removes the sheet on the next recomposition.
    tooltip.value?.let {
        TooltipBottomSheet(
            title = it.title,
            htmlContent = AtAGlanceTooltipBodyTextFormatter.createTooltipTextForBottomSheet(it, Constellation.textStyle.body.fontSize),
            onLinkClick = {},
            onDismissRequest = { tooltip.value = null }
        )
    }

    // This state starts contracted and is saveable, so the expanded or contracted choice survives
    // recreation.
    var showHideState by rememberSaveable { mutableStateOf(ShowHideContentState.CONTRACTED) }
    // When contracted, the configured row count applies; otherwise every row shows. take() with a
    // count above items.size simply returns all rows.
    val rowsThatTakePrecedenceOverState = when (showHideState) {
        ShowHideContentState.CONTRACTED -> state.showHideContractedRowsToShow
        else -> items.size
    }

    // This local helper binds the shared listener and background color, so both branches below
    // build tiles the same way.
    @Composable
    fun RowScope.Item(item: AtAGlanceTileState) {
        AtAGlanceItem(
            state = item,
            clickListener = listener,
            itemBackgroundColor = itemBackgroundColor
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_x_small)),
        horizontalAlignment = Alignment.Start
    ) {
        when {
            // With no contracted row count, every row is drawn directly and no expander is shown.
            state.showHideContractedRowsToShow == null -> {
                items.forEach { rowState ->
                    AtAGlanceRow(
                        rowState = rowState,
                        Item = { Item(it) }
                    )
                }
            }
            else -> {
                // The expand and contract callbacks only flip showHideState, and the rows to show
                // follow from it through rowsThatTakePrecedenceOverState.
                ShowHideContent(
                    showHideState,
                    onExpandClick = { showHideState = ShowHideContentState.EXPANDED },
                    onContractClick = { showHideState = ShowHideContentState.CONTRACTED },
                    expandedContent = {
                        rowsThatTakePrecedenceOverState?.let { rowCount ->
                            items.take(rowCount).forEach { rowState ->
                                AtAGlanceRow(
                                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                                    rowState = rowState,
                                    Item = { Item(it) },
                                )
                            }
                        }
                    },
                    iconType = state.expansionIconType
                )
            }
        }
    }
}

@Composable
private fun RowScope.AtAGlanceItem(
    state: AtAGlanceTileState,
    clickListener: ((AtAGlanceTileState) -> Unit)?,
    itemBackgroundColor: Color?
) {
    // weight(1f) splits the row width evenly among its tiles, and the minimum height keeps tiles
    // with short text from shrinking.
    val cardModifier = Modifier
        .heightIn(min = dimensionResource(AtAGlanceR.dimen.at_a_glance_tile_minimum_height))
        .weight(1f)
        .testTag("glance tile")
        .then(
            when {
                // The click passes this tile's own state to the listener, which AtAGlance turns
                // into a tooltip.
                clickListener != null -> Modifier.clickable { clickListener(state) }
                else -> Modifier
            }
        )
    // The card has zero elevation and, without an explicit color, falls back to the theme's
    // softest background.
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = itemBackgroundColor ?: Constellation.color.bg.softest
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_small),
                    vertical = dimensionResource(R.dimen.spacing_x_small)
                )
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon comes before the text in a row that is centered vertically.
            AtAGlanceTileIcon(imageSource = state.iconId)
            AtAGlanceTileText(
                textModel = state.text,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}
