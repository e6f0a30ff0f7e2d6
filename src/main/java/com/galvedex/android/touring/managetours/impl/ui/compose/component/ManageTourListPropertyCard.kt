/*
 * Renders one tour list property as a fixed-height, clickable card: an image on the left, optional
 * heading, status tag, title and subtitle stacked in the middle, and a trailing chevron. The
 * public composable draws nothing when the item has no navigation action. Otherwise it sends that
 * action to the caller's click callback and reports impressions through the supplied
 * ImpressionState. The private image helper loads the photo's first format with Coil, decoding SVG
 * as well. It shows a tinted house placeholder over the image box until a load succeeds. A private
 * extension maps the model's tag appearance onto the design system's TagType.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.key
import com.galvedex.android.illuminate.common.R as CommonR
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.touring.managetours.pub.data.models.TourListTagAppearance
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

/**
 * Used both as the card height and as the side of the square image box, so the image always spans
 * the card's full height.
 */
private val MANAGE_TOUR_PROPERTY_CARD_HEIGHT = 100.dp

@Composable
fun ManageTourListPropertyCard(
    modifier: Modifier = Modifier,
    tourListCard: TourListItem.TourListCardModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onPropertyCardClick: (action: ZgIlluminateHubNavAction) -> Unit
) {
    val action = tourListCard.action
    // May be null when the item has no metadata or events. It is passed unchanged to the key,
    // shouldTrack and onImpression calls below.
    val impressionEvent = tourListCard.metadata?.events?.impressionEvent
    // Early return means an item without an action emits no card at all, so it can neither be
    // clicked nor record an impression. Because action is a local val, it is smart-cast to
    // non-null after this check.
    if (action == null)
        return

    NeutralCard(
        modifier = modifier
            .height(MANAGE_TOUR_PROPERTY_CARD_HEIGHT)
            .clickable {
                // The card does not navigate itself; it only forwards the item's action to the
                // caller.
                onPropertyCardClick(action)
            }
            .impressionTracker(
                key = impressionEvent.key,
                state = impressionState,
                eligible = impressionState.shouldTrack(impressionEvent),
                onImpression = { impressionState.onImpression(impressionEvent) },
            ),
    ) {
        // This test tag is a literal string, unlike the child tags, which come from
        // TourListPropertyCardTestTag.
        Row(
            modifier = Modifier
                .testTag("tour_list_property_card")
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ManageTourListCardImage(photo = tourListCard.propertyPhoto)

            // weight(1f) gives the text column whatever width the fixed image box and the chevron
            // leave over. Long text is then ellipsized instead of pushing the chevron out of the
            // row.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = ConstellationTheme.dimen.spacingXSmall),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Every text line is optional and a null field simply leaves it out. One line with
                // ellipsis per field keeps the stack within the 100dp card height.
                tourListCard.heading?.let {
                    ZgIlluminateAnnotatedText(
                        modifier = Modifier
                            .testTag(TourListPropertyCardTestTag.HEADING.tag),
                        text = it,
                        style = Constellation.textStyle.finePrint,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The tag appears only when both its text and a mapped type exist. For example, an
                // appearance with null content text draws no tag.
                tourListCard.tag?.let { tourListTag ->
                    val text: String? = tourListTag.content?.text
                    val type: TagType? = tourListTag.appearance?.toConstellationTagType()

                    if (text != null && type != null) {
                        SmallTag(
                            text = text,
                            type = type,
                            modifier = Modifier
                                .testTag(TourListPropertyCardTestTag.CONFIRMATION_TAG.tag),
                        )
                    }
                }
                // This gap is always emitted, even when no title or subtitle follows. Its size
                // comes from padding on an otherwise empty Spacer.
                Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXXSmall))
                tourListCard.title?.let {
                    ZgIlluminateAnnotatedText(
                        modifier = Modifier
                            .testTag(TourListPropertyCardTestTag.TITLE.tag),
                        text = it,
                        style = Constellation.textStyle.bodyBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                tourListCard.subtitle?.let {
                    ZgIlluminateAnnotatedText(
                        modifier = Modifier
                            .testTag(TourListPropertyCardTestTag.SUBTITLE.tag),
                        text = it,
                        style = Constellation.textStyle.bodyXS,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The chevron is drawn after the weighted column, so it stays pinned to the row's end
            // edge.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
                contentDescription = stringResource(id = CommonR.string.zg_illuminate_right_chevron_icon_content_description),
                modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall)
            )
        }
    }
}

@Composable
private fun ManageTourListCardImage(photo: TourListPhoto?) {
    // The image and the placeholder are both centered inside the same square box, so the
    // placeholder sits over the middle of the image area.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(MANAGE_TOUR_PROPERTY_CARD_HEIGHT)) {
        // Starts false on first composition and is only set to true by the image's success
        // callback.
        var imageLoaded by remember { mutableStateOf(false) }
        // The placeholder tint follows the system theme: gray500 in dark mode, gray300 otherwise.
        val placeHolderTint = if (isSystemInDarkTheme()) ConstellationTheme.colors.gray500 else ConstellationTheme.colors.gray300

        // Only the first entry of formats is requested. A null photo, null formats or an empty
        // list all pass null as the request data. The SVG decoder factory lets vector URLs render,
        // and crossfade fades the bitmap in once it arrives.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(photo?.formats?.firstOrNull()?.url)
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .build(),
            contentDescription = photo?.label,
            modifier = Modifier
                .testTag(TourListPropertyCardTestTag.PROPERTY_IMAGE.tag)
                .background(ConstellationTheme.colors.backgroundSecondary)
                .fillMaxHeight(),
            onSuccess = {
                imageLoaded = true
            },
            contentScale = ContentScale.FillHeight,
        )

        // Placeholder icon shown until the photo has loaded
        if (!imageLoaded) {
            // Drawn after the AsyncImage, so it paints on top of the image box's secondary
            // background until imageLoaded turns true.
            Image(
                painter = painterResource(id = R.drawable.ic_cn_home_type_outline),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(placeHolderTint),
            )
        }
    }
}

/**
 * The when is used as an expression with no else branch, so every TourListTagAppearance constant
 * must have a branch for this to compile. Most names match one to one, but ERROR maps to CRITICAL
 * and INFO maps to BLUE.
 */
private fun TourListTagAppearance.toConstellationTagType(): TagType {
    val tagType: TagType = when (this) {
        TourListTagAppearance.AQUA -> TagType.AQUA
        TourListTagAppearance.ERROR-> TagType.CRITICAL
        TourListTagAppearance.GRAY -> TagType.GRAY
        TourListTagAppearance.INFO -> TagType.BLUE
        TourListTagAppearance.ORANGE -> TagType.ORANGE
        TourListTagAppearance.PURPLE -> TagType.PURPLE
        TourListTagAppearance.SUCCESS -> TagType.SUCCESS
        TourListTagAppearance.WARNING -> TagType.WARNING
    }
    return tagType
}
