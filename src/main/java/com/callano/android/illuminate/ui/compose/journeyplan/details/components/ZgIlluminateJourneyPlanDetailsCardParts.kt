/*
 * Stateless pieces of a plan details card: text that accepts null, a decorative image, a 1dp
 * divider that fills one axis, and an unread dot, along with the header line cap and the test tags
 * used to find nodes.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme

/** The card header wraps to at most two lines. */
internal const val HEADER_TEXT_MAX_LINES = 2

/** Test tags of the plan details card parts. */
internal object TestTags {
    /**
     * Each value spells out its own constant name, so anything that matches on the string must
     * change with it.
     */
    const val ZG_ILLUMINATE_JP_DETAILS_CARD_HEADER_TEXT = "ZG_ILLUMINATE_JP_DETAILS_CARD_HEADER_TEXT"
    const val ZG_ILLUMINATE_JP_DETAILS_CARD_RIGHT_CHEVRON = "ZG_ILLUMINATE_JP_DETAILS_CARD_RIGHT_CHEVRON"
    const val ZG_ILLUMINATE_JP_DETAILS_CARD_BODY = "ZG_ILLUMINATE_JP_DETAILS_CARD_BODY"
    const val ZG_ILLUMINATE_JP_DETAILS_CARD_DIVIDER = "ZG_ILLUMINATE_JP_DETAILS_CARD_DIVIDER"
    const val ZG_ILLUMINATE_JP_DETAILS_CARD_CTA_TEXT = "ZG_ILLUMINATE_JP_DETAILS_CARD_CTA_TEXT"
}

internal enum class DividerOrientation { Horizontal, Vertical }

/** A null text shows nothing. */
@Composable
internal fun ZgIlluminateText(
    text: String?,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    // maxLines defaults to Int.MAX_VALUE, so text wraps without limit unless the caller passes a
    // cap such as HEADER_TEXT_MAX_LINES.
    Text(text = text.orEmpty(), style = style, maxLines = maxLines, modifier = modifier)
}

@Composable
internal fun ZgIlluminateImage(painter: Painter, modifier: Modifier = Modifier) {
    // A null contentDescription leaves the image out for accessibility services, so only
    // decorative painters belong here.
    Image(painter = painter, contentDescription = null, modifier = modifier)
}

@Composable
internal fun ZgIlluminateDivider(color: Color, orientation: DividerOrientation, modifier: Modifier = Modifier) {
    // Horizontal fills the width at 1dp high; Vertical fills the height at 1dp wide.
    val line = if (orientation == DividerOrientation.Horizontal) {
        Modifier.fillMaxWidth().height(1.dp)
    } else {
        Modifier.fillMaxHeight().width(1.dp)
    }
    // The caller's modifier comes first, so its padding or offsets sit outside the colored line,
    // and background after the sizing paints only the 1dp strip.
    Box(modifier = modifier.then(line).background(color))
}

/** A filled dot while unread; read cards keep the space empty. */
@Composable
internal fun ZgIlluminateReadIndicator(isRead: Boolean, modifier: Modifier = Modifier) {
    val color = if (isRead) Color.Transparent else ZgIlluminateComposeTheme.colors.controlPrimary
    Box(modifier = modifier.size(8.dp).background(color, CircleShape))
}
