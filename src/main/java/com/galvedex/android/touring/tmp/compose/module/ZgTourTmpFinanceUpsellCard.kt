/*
 * Renders a finance upsell card as a column. At the top is a box with rounded top corners that
 * holds an optional property photo and badge. Over the photo sits either a logo image or, when
 * there is no logo, the heading text. Below the box come the heading (only when a logo took its
 * place) and an optional subheading. The private helper emits the photo and badge straight into
 * the card's Box, so all of them stack in call order. A present heading is drawn exactly once,
 * inside the box or below it, depending on whether a logo exists.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.touring.tmp.extension.getAnnotatedString
import com.galvedex.android.touring.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
fun ZgTourTmpFinanceUpsellCard(
    data: ZgTourTmpFinanceUpsellContentModuleData
) {
    ZgTourComposeThemeSurface {
        // Read once and used by both the in-box overlay branch and the below-box text, which must
        // stay mutually exclusive.
        val headingData = data.heading
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding insets the BottomCenter-aligned children 12dp above the box's
            // bottom edge. Their graphicsLayer shift then pushes the drawing down past that inset
            // without changing the box's measured size.
            Box(
                modifier = Modifier
                    .background(
                        color = Constellation.color.bg.neutral,
                        shape = RoundedCornerShape(
                            topStart = ZgTourComposeTheme.dimensions.spacingXXSmall,
                            topEnd = ZgTourComposeTheme.dimensions.spacingXXSmall,
                        )
                    )
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The photo is emitted first so that later Box children, the logo or heading
                // overlay, draw on top of it.
                data.propertyPhoto?.let { res ->
                    ZgTourPropertyPhotoWithBadge(data = res)
                }

                // The elvis `run` fires only when logo is null. AsyncImage returns Unit, so the
                // `let` never yields null when a logo exists.
                data.logo?.let { logoData ->
                    AsyncImage(
                        model = logoData.vectorImageUrl?.let {
                            // A vector URL wins and is decoded with the SVG decoder. Otherwise the
                            // raster URL string itself becomes the model. If both are null, the
                            // model is null and Coil shows the fallback drawable instead of the
                            // error one.
                            ImageRequest.Builder(LocalContext.current)
                                .data(it)
                                .decoderFactory(SvgDecoder.Factory())
                                .build()
                        } ?: logoData.rasterImageUrl,
                        contentDescription = logoData.contentDescription,
                        error = painterResource(id = R.drawable.property_card_image_small_default),
                        placeholder = ColorPainter(Constellation.color.bg.softest),
                        fallback = painterResource(id = R.drawable.property_card_image_small_default),
                        modifier = Modifier
                            .background(
                                color = Constellation.color.bg.neutral,
                                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                            )
                            .padding(horizontal = ZgTourComposeTheme.dimensions.spacingMedium)
                            .width(133.dp)
                            .wrapContentHeight()
                            .graphicsLayer {
                                // translationY is in pixels and affects drawing only, so the
                                // visual offset depends on density. For example, at density 2.0,
                                // 25px is 12.5dp, roughly matching the box's 12dp bottom padding
                                // so the logo hangs slightly over its edge.
                                translationY = 25f
                            }
                            .align(Alignment.BottomCenter)
                            .testTag("ZG_TOUR_TMP_LOGO_TEXT_TAG"),
                        contentScale = ContentScale.Fit
                    )
                } ?: run {
                    // Without a logo, the heading takes its place over the photo
                    headingData?.let {
                        // The heading overlay is wider than the logo (220dp versus 133dp) and
                        // shifted further (35px) so it straddles the bottom of the box in the
                        // logo's place.
                        Text(
                            text = headingData.headerText,
                            modifier = Modifier
                                .background(
                                    color = Constellation.color.bg.neutral,
                                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                                )
                                .padding(horizontal = ZgTourComposeTheme.dimensions.spacingSmall)
                                .width(220.dp)
                                .wrapContentHeight()
                                .graphicsLayer {
                                    // This is also in raw pixels. At density 3.0 it is about
                                    // 11.7dp, so the overlap shrinks on denser screens.
                                    translationY = 35f
                                }
                                .align(Alignment.BottomCenter)
                                .testTag("TMP_FULLSCREEN_FINANCE_UPSELL_HEADER_TEXT_TAG"),
                            textAlign = TextAlign.Center,
                            style = Constellation.textStyle.headingSmall
                        )
                    }
                }
            }

            // Only with a logo does the heading move below the box. It carries the same test tag
            // as the in-box version, so a test finds a single heading node in either layout.
            data.logo?.let {
                headingData?.let { headerTextData ->
                    Text(
                        text = headerTextData.headerText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = ZgTourComposeTheme.dimensions.spacingSmall, top = ZgTourComposeTheme.dimensions.spacingXSmall, end = ZgTourComposeTheme.dimensions.spacingSmall)
                            .testTag("TMP_FULLSCREEN_FINANCE_UPSELL_HEADER_TEXT_TAG"),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.headingSmall
                    )
                }
            }

            // The subheading shows whether or not there is a logo, but it needs a non-null heading
            // because it lives inside the heading data.
            headingData?.subheadingData?.let { subheadingData ->
                val htmlText = subheadingData.getAnnotatedString()
                Text(
                    text = htmlText,
                    modifier = Modifier
                        .padding(start = ZgTourComposeTheme.dimensions.spacingSmall, top = ZgTourComposeTheme.dimensions.spacingXSmall, end = ZgTourComposeTheme.dimensions.spacingSmall)
                        .fillMaxWidth()
                        .testTag("TMP_FULLSCREEN_FINANCE_UPSELL_SUB_HEADING_TEXT_TAG"),
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body
                )
            }
        }
    }
}

/**
 * This helper has no container of its own. It runs inside the caller's Box, so the badge lands at
 * that Box's TopStart alignment, over the photo's corner.
 */
@Composable
private fun ZgTourPropertyPhotoWithBadge(data: ZgTourTmpPhotoModuleData) {
    ZgTourTmpImage(
        photoData = data.photoData,
        width = 0.dp,
        height = 192.dp,
        isFillMaxWidth = true,
    )

    // A badge appears only when both the badge data and its content are non-null.
    data.badgeData?.content?.let { badgeContent ->
        val annotatedString = badgeContent.getAnnotatedString()

        // Modifier order matters here. The first padding acts as an outer margin from the photo
        // edge. The background then paints only the inner area, and the second padding insets the
        // text horizontally within the yellow rounded shape.
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(ZgTourComposeTheme.dimensions.spacingSmall)
                .background(
                    color = colorResource(id = R.color.yellow_400),
                    shape = RoundedCornerShape(ZgTourComposeTheme.dimensions.spacingXXSmall)
                )
                .padding(horizontal = ZgTourComposeTheme.dimensions.spacingXSmall)
                .testTag("ZG_TOUR_TMP_IMAGE_BADGE_TEXT_TAG"),
            color = Constellation.color.text.onHero.neutralFixed,
            style = Constellation.textStyle.bodyBold
        )
    }
}
