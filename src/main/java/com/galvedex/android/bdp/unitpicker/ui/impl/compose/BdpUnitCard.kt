/*
 * Draws the building-unit summaries as Compose cards. BdpUnitCard is the entry point: it either
 * gives each unit its own card or stacks the units in one shared card with dividers between them.
 * Each row type is built from the same private helpers. UnitPreviewImage loads the photo,
 * UnitSummaryColumn takes the remaining width, UnitText skips null lines, UnitMediaTagRow wraps
 * the tags and UnitArrowIcon draws the trailing chevron. Every row click reports the unit's zpid
 * to eventHandler, and only rows in the shared card also call onUnitClick.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState.UnitMixedSummaryState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState.UnitRentalSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.rentals.ui.OnBuildingUnitDetailsPage
import com.galvedex.android.hdp.rentals.ui.OnOpenHomeDetailsFromBdp

/**
 * Corner radius for every card this file draws, in both the per-unit and the shared layouts.
 */
private val ROUNDED_CORNER_RADIUS = 16.dp
/**
 * In the shared card this is both the width and height of the square photo, while the per-unit
 * rows use it only as the width and let the photo's height follow the row.
 */
private val FLOOR_PLAN_PHOTO_SIZE = 100.dp

@Composable
fun BdpUnitCard(
    state: BdpUnitChipDataState?,
    modifier: Modifier = Modifier,
    isRoom: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
    onUnitClick: ((String) -> Unit)? = null,
) {
    // A null state or an empty list emits nothing at all, not even an empty card.
    if (state == null || state.unitSummaryStateList.isEmpty()) {
        return
    }

    // When isRoom is true, only items whose own isRoom is true are drawn in either branch, and
    // when it is false every item is kept.
    if (state.isMixedBdp) {
        // render each unit in its own card for MIXED building type.
        state.unitSummaryStateList.forEach { item ->
            if (isRoom && !item.isRoom) return@forEach
            // The caller's modifier is applied to each card, so a padding passed in is repeated on
            // every unit's card.
            NeutralCard(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS),
            ) {
                when (item) {
                    is UnitRentalSummaryState -> {
                        // Rental items here use the full-height photo layout and open home
                        // details, not the unit details page that the shared card sends.
                        UnitMixedRentalSummary(state = item, eventHandler = eventHandler)
                    }

                    is UnitMixedSummaryState -> {
                        UnitMixedSummary(state = item, eventHandler = eventHandler)
                    }
                }
            }
        }
    } else {
        // render units in a single card for non-MIXED building type.
        NeutralCard(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS),
        ) {
            // Only UnitRentalSummaryState items are drawn in the shared card. Any other summary
            // type is skipped, renders nothing and causes no divider.
            var hasDrawnRow = false
            // Example: with a non-mixed list of [mixed summary, rental A, rental B] and isRoom
            // false, the first item is skipped, A is drawn with no divider, then a divider and B.
            // The index is not used.
            state.unitSummaryStateList.forEachIndexed { index: Int, item ->
                if (isRoom && !item.isRoom) return@forEachIndexed
                if (item !is UnitRentalSummaryState) return@forEachIndexed
                // The divider is keyed to the rows already drawn, so the first visible row never
                // gets a divider above it.
                if (hasDrawnRow) {
                    // Drawn only between two visible rows, so items skipped by either filter leave
                    // no doubled or leading divider.
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                }
                hasDrawnRow = true
                // After the type check above, this single branch always matches.
                when (item) {
                    is UnitRentalSummaryState -> {
                        BdpRentalUnitSummary(
                            state = item,
                            eventHandler = eventHandler,
                            onUnitClick = onUnitClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Row for the shared card. The clickable sits before the padding, so the tap area and ripple
 * include the padded edge.
 */
@Composable
private fun BdpRentalUnitSummary(
    state: UnitRentalSummaryState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onUnitClick: ((String) -> Unit)? = null,
) {
    Box(
        modifier = modifier.fillMaxSize()
            .clickable {
                // onUnitClick runs before the event is sent. When it is null, only
                // OnBuildingUnitDetailsPage is sent, with the same zpid.
                onUnitClick?.invoke(state.zpid)
                eventHandler(OnBuildingUnitDetailsPage(state.zpid))
            }
            .padding(ConstellationTheme.dimen.spacingSmall),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The padding comes after size, so the photo is drawn inside the 100.dp box minus the
            // end spacing, not beside it.
            UnitPreviewImage(
                state.photoUrl,
                modifier = Modifier.align(Alignment.CenterVertically)
                    .size(FLOOR_PLAN_PHOTO_SIZE)
                    .padding(end = ConstellationTheme.dimen.spacingXSmall),
            )
            // The column takes all the width left after the photo and the arrow, which keeps the
            // arrow at the trailing edge.
            UnitSummaryColumn(modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXXSmall)) {
                UnitText(text = state.title, style = Constellation.textStyle.body)
                UnitText(text = state.priceText, style = Constellation.textStyle.headingXS)
                UnitText(text = state.sqftText, style = Constellation.textStyle.bodySmall)
                // The line height is the spacingSmall dp value reused as sp, so a spacingSmall of
                // 12.dp gives a 12.sp line height.
                state.availabilityText?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.bodySmall,
                        lineHeight = ConstellationTheme.dimen.spacingSmall.value.sp,
                    )
                }
                UnitMediaTagRow(state)
            }
            UnitArrowIcon(modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXXSmall))
        }
    }
}

/**
 * Same text content as BdpRentalUnitSummary, but laid out for a card of its own. The photo runs
 * the full row height, the padding moves from the box onto the column, and a click sends only
 * OnOpenHomeDetailsFromBdp.
 */
@Composable
private fun UnitMixedRentalSummary(
    state: UnitRentalSummaryState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
            .clickable {
                eventHandler(OnOpenHomeDetailsFromBdp(state.zpid))
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The row's height is set to its children's largest intrinsic height, which gives
        // fillMaxHeight on the photo a bounded height equal to the text column's height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            UnitPreviewImage(
                state.photoUrl,
                modifier = Modifier.fillMaxHeight().width(FLOOR_PLAN_PHOTO_SIZE),
                contentScale = ContentScale.FillHeight,
            )
            UnitSummaryColumn(
                modifier = Modifier.padding(all = ConstellationTheme.dimen.spacingSmall),
            ) {
                UnitText(text = state.title, style = Constellation.textStyle.body)
                UnitText(text = state.priceText, style = Constellation.textStyle.headingXS)
                UnitText(text = state.sqftText, style = Constellation.textStyle.bodySmall)
                state.availabilityText?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.bodySmall,
                        lineHeight = ConstellationTheme.dimen.spacingSmall.value.sp,
                    )
                }
                UnitMediaTagRow(state)
            }
            // The end spacing is set here because the outer box has no padding in this layout.
            UnitArrowIcon(
                modifier = Modifier.padding(
                    start = ConstellationTheme.dimen.spacingXXSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                ),
            )
        }
    }
}

/**
 * Row for a non-rental unit in a mixed building. It shows a title, a summary and a listing status,
 * and any of these that is null is skipped by UnitText.
 */
@Composable
private fun UnitMixedSummary(
    state: UnitMixedSummaryState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
            .clickable {
                eventHandler(OnOpenHomeDetailsFromBdp(state.zpid))
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            UnitPreviewImage(
                state.photoUrl,
                modifier = Modifier.fillMaxHeight().width(FLOOR_PLAN_PHOTO_SIZE),
                contentScale = ContentScale.FillHeight,
            )
            UnitSummaryColumn(
                modifier = Modifier.padding(all = ConstellationTheme.dimen.spacingSmall),
            ) {
                // The title uses headingXS here, while the rental rows use body for the title and
                // headingXS for the price.
                UnitText(text = state.title, style = Constellation.textStyle.headingXS)
                UnitText(text = state.summaryText, style = Constellation.textStyle.bodySmall)
                UnitText(text = state.listingStatusText, style = Constellation.textStyle.bodySmall)
                UnitMediaTagRow(state)
            }
            UnitArrowIcon(
                modifier = Modifier.padding(
                    start = ConstellationTheme.dimen.spacingXXSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                ),
            )
        }
    }
}

/**
 * The RowScope receiver gives access to weight and align. The column is centered vertically even
 * though the parent row aligns to Top.
 */
@Composable
private fun RowScope.UnitSummaryColumn(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.weight(1f).align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

/**
 * Coil loads photoUrl asynchronously, and the placeholder drawable is shown only when loading
 * fails. Callers that pass no contentScale get Fit.
 */
@Composable
private fun UnitPreviewImage(
    photoUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(
        model = photoUrl,
        contentDescription = stringResource(R.string.bdp_unit_picker_photo_content_description),
        modifier = modifier,
        error = painterResource(R.drawable.bdp_unit_picker_ic_unit_place_holder),
        contentScale = contentScale,
    )
}

/**
 * A null text emits nothing, so no blank line or spacing is left in the column.
 */
@Composable
private fun UnitText(
    text: String?,
    style: TextStyle,
) {
    if (text != null) {
        Text(
            text = text,
            style = style,
        )
    }
}

/**
 * Overload for AnnotatedString values. Which overload runs depends on the declared type of the
 * state property passed in, and null is skipped the same way.
 */
@Composable
private fun UnitText(
    text: AnnotatedString?,
    style: TextStyle,
) {
    if (text != null) {
        Text(
            text = text,
            style = style,
        )
    }
}

/**
 * With an empty tag list nothing is emitted, so the top padding gap is not added either.
 */
@Composable
private fun UnitMediaTagRow(state: UnitSummaryState) {
    if (state.mediaTagStateList.isNotEmpty()) {
        // Tags wrap onto new lines when the width runs out, with the same spacing horizontally and
        // between lines.
        FlowRow(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        ) {
            // Tags are drawn in list order, one SmallTag per entry, using the tag's text and type.
            state.mediaTagStateList.forEach { tagState ->
                SmallTag(tagState.text, tagState.tagType, Modifier, false)
            }
        }
    }
}

/**
 * Needs RowScope so the chevron can center itself vertically in the row. Its size comes from the
 * shared icon dimension resource, and it is tinted with the theme's primary text color.
 */
@Composable
private fun RowScope.UnitArrowIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_chevron_right_filled),
        contentDescription = stringResource(R.string.bdp_unit_picker_right_arrow_content_description),
        modifier = modifier
            .size(dimensionResource(id = ConstellationR.dimen.icon_size_xx_small))
            .align(Alignment.CenterVertically),
        tint = ConstellationTheme.colors.textPrimary,
    )
}
