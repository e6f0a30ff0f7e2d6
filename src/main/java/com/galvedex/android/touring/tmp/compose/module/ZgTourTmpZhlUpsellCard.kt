/*
 * Draws a tinted upsell card from an upsell module data object, with an optional square icon on
 * the left and, on the right, optional content, an optional link-styled button and optional fine
 * print. Each part is drawn only when its field is non-null, so data with every field null still
 * gives an empty tinted card with its padding. The card holds no state. Clicks go to the caller's
 * onClick as a URL string taken from the button's text attributes.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.touring.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.touring.tmp.extension.getAnnotatedString
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpUpsellModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * The icon gets this value for both width and height, so it always draws as a 69.dp square.
 */
private val IMAGE_SQUARE_DIMENSION = 69.dp
/**
 * The clip is applied before the background, so the tint follows these rounded corners.
 */
private val CARD_CORNER_RADIUS = 3.dp

@Composable
fun ZgTourTmpUpsellCard(
    data: ZgTourTmpUpsellModuleData,
    onClick: (String) -> Unit
) {
    val theme = ZgTourComposeTheme
    ZgTourComposeThemeSurface {
        // The outer box only sets page margins: gutter margins at the start and end and small
        // spacing at the top. No bottom padding is set here.
        Box(
            modifier = Modifier
                .padding(
                    start = theme.dimensions.gutterMargin,
                    top = theme.dimensions.spacingSmall,
                    end = theme.dimensions.gutterMargin,
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding comes after clip and background, so the inner spacing sits inside the
            // tinted area. wrapContentHeight with unbounded set to true lets the row measure its
            // content at its own height, even past the incoming maximum height.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(CARD_CORNER_RADIUS))
                    .background(color = Constellation.color.bg.express.trust.soft)
                    .padding(theme.dimensions.spacingSmall)
                    .fillMaxWidth()
                    .wrapContentHeight(unbounded = true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding is kept even when the icon is null, so the text column still
                // starts spacingSmall in from the card's padded edge.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = theme.dimensions.spacingSmall),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    data.icon?.let {
                        ZgTourTmpImage(
                            it,
                            width = IMAGE_SQUARE_DIMENSION,
                            height = IMAGE_SQUARE_DIMENSION
                        )
                    }
                }
                // This column has no weight, so the row measures it after the icon column and it
                // takes the remaining width.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The content block is drawn first, then the button, then the fine print, in
                    // that vertical order.
                    data.content?.let {
                        ZgTourTmpContent(it)
                    }
                    // The click handler takes the first link attribute of the button text; with no
                    // link attribute, the click does nothing.
                    data.button?.let { buttonData ->
                        ConfigurableBareButton(
                            buttonState = ButtonState(
                                text = buttonData.text
                            ),
                            contentColor = Constellation.color.text.link,
                            contentPadding = PaddingValues(0.dp),
                            onClick = {
                                // The button opens the first link attribute of its text
                                buttonData.textAttributes.filterIsInstance<ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData>().firstOrNull()?.let { onClick(it.url) }
                            }
                        )
                    }

                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        data.finePrint?.let {
                            // The annotated string is built from the fine print data on each
                            // recomposition, because it is not remembered.
                            val finePrintAnnotationString = it.getAnnotatedString()
                            // fillMaxWidth together with TextAlign.End aligns the fine print to
                            // the card's right edge, whatever its length.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = finePrintAnnotationString,
                                color = Constellation.color.text.subtle,
                                style = Constellation.textStyle.finePrint,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            }
        }
    }
}
