/*
 * Draws a tour summary card with a property photo and the tour's heading, appointment time and
 * address, in one of two layouts chosen by ZgTourComposeTheme.isTablet. On tablets the photo spans
 * the full padded width at a fixed height, and the details are stacked beneath it. Otherwise a
 * fixed-size thumbnail sits to the left of the details in a row. Both layouts pass
 * data.tourDetails to ZgTourSummaryCardDetails, which draws each text line only when its field is
 * non-null.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.touring.tmp.extension.getAnnotatedString
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTourDetailsData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTourSummaryModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * Phone thumbnail size, fixed whatever the screen width.
 */
private val IMAGE_WIDTH = 124.dp
private val IMAGE_HEIGHT = 92.dp

/**
 * Used as the tablet image height; the tablet image width comes from the measured maxWidth
 * instead.
 */
internal val IMAGE_WIDTH_TABLET = 330.dp
/**
 * Shared by both layouts so the photo corners match.
 */
internal val IMAGE_CORNER_RADIUS = 6.dp

@Composable
internal fun ZgTourTmpTourSummaryCard(
    data: ZgTourTmpTourSummaryModuleData
) {
    ZgTourComposeThemeSurface {
        // Both branches put this gutter margin on the start and end and spacingSmall on top, so
        // the card edges line up in either layout.
        val horizontalPadding = ZgTourComposeTheme.dimensions.gutterMargin
        if (ZgTourComposeTheme.isTablet) {
            // Padding comes before fillMaxWidth, so the maxWidth read inside is the width left
            // after both gutters; with a 24dp gutter on an 800dp-wide screen, the image would be
            // 752dp wide.
            BoxWithConstraints(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = horizontalPadding,
                        top = ZgTourComposeTheme.dimensions.spacingSmall,
                        end = horizontalPadding,
                    ).fillMaxWidth()
            ) {
                //constraint of maxWidth after padding, used as the image width
                val width = maxWidth

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ZgTourTmpImage(
                        photoData = data.propertyPhoto,
                        width = width,
                        height = IMAGE_WIDTH_TABLET,
                        cornerRadius = IMAGE_CORNER_RADIUS
                    )

                    // Vertical gap between the wide photo and the text below it.
                    Spacer(Modifier.size(ZgTourComposeTheme.dimensions.spacingMedium))

                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ZgTourSummaryCardDetails(
                            data.tourDetails,
                        )
                    }
                }
            }
        } else {
            // In the phone layout the padding sits on the inner Row rather than on this Box, so
            // the Box itself spans the full width.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = horizontalPadding,
                            top = ZgTourComposeTheme.dimensions.spacingSmall,
                            end = horizontalPadding,
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The end padding keeps a spacingSmall gap between the thumbnail and the text
                    // column.
                    Column(
                        modifier = Modifier.padding(end = ZgTourComposeTheme.dimensions.spacingSmall),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ZgTourTmpImage(
                            photoData = data.propertyPhoto,
                            width = IMAGE_WIDTH,
                            height = IMAGE_HEIGHT,
                            cornerRadius = IMAGE_CORNER_RADIUS
                        )
                    }
                    // This is the only weighted child, so it takes all the width left after the
                    // fixed-size thumbnail column, and the 0.6 value does not change the split.
                    Column(
                        modifier = Modifier.weight(0.6f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ZgTourSummaryCardDetails(
                            data.tourDetails,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Emits its Text children straight into the caller's layout, so both callers wrap it in a Column
 * to stack the lines. A null field is skipped and leaves no empty space, so the lines always keep
 * heading, time, address order among those present.
 */
@Composable
internal fun ZgTourSummaryCardDetails(data: ZgTourTmpTourDetailsData) {
    data.heading?.let {
        ZgTourSummaryCardTourTypeTag(
            data = it,
        )
    }

    data.appointmentTime?.let {
        ZgTourSummaryCardTourAppointmentTime(data = it)
    }

    data.propertyAddress?.let {
        ZgTourSummaryCardAddressText(data = it)
    }
}

@Composable
private fun ZgTourSummaryCardTourTypeTag(data: ZgTourTmpTextData) {
    // No maxLines is set, so a long heading wraps instead of being cut to one line.
    Text(
        text = data.text,
        style = Constellation.textStyle.bodyXSBold,
        color = Constellation.color.text.subtle,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Uses the default text color, so the time stands out against the subtle heading above it.
 */
@Composable
private fun ZgTourSummaryCardTourAppointmentTime(data: ZgTourTmpTextData) {
    Text(
        text = data.text,
        style = Constellation.textStyle.bodyBold,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ZgTourSummaryCardAddressText(data: ZgTourTmpTextData) {
    // The address is the only line capped at a line count; past three lines it is ellipsized. It
    // is built through getAnnotatedString rather than the plain text field, so any styling that
    // call returns is kept.
    Text(
        text = data.getAnnotatedString(),
        style = Constellation.textStyle.body,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}
