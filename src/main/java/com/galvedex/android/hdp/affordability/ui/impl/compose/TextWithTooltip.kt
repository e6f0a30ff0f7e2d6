/*
 * Shows a label with an optional info button and, once the button is tapped, a bottom sheet with
 * the tooltip. The first composable keeps a local showTooltip flag: the icon sets it, the sheet's
 * dismiss clears it, and the sheet is composed only while the flag is true and a tooltip is
 * present. The second overload wraps a plain tooltip string in a LinkTooltip with no link, using
 * the headingXS style. tooltipBody builds the sheet's text, with the link copy styled after the
 * body.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet

/**
 * A label, followed by an info button when it has a tooltip: the button opens the tooltip's sheet
 * (title, body, and its link, which a tap on the text opens).
 */
@Composable
fun TextWithTooltip(
    text: String,
    textStyle: TextStyle,
    toolTipState: LinkTooltip?,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered at this call site, so it survives recomposition, but it starts false
    // again whenever the composable re-enters composition.
    var showTooltip by remember { mutableStateOf(false) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, style = textStyle)
        // With a null toolTipState the row holds only the text, so the user has no way to set the
        // flag.
        if (toolTipState != null) {
            IconButton(onClick = { showTooltip = true }, modifier = Modifier.size(32.dp)) {
                // The tooltip title is also the icon's content description, so screen readers
                // announce it.
                Icon(
                    painter = painterResource(R.drawable.ic_cn_info_outline),
                    contentDescription = toolTipState.title,
                    modifier = Modifier.padding(4.dp),
                )
            }
        }
    }
    // Both checks are needed because the flag alone can still be true after toolTipState has
    // become null.
    if (showTooltip && toolTipState != null) {
        val uriHandler = LocalUriHandler.current
        // Without a linkState the link is null and onLinkClick does nothing, though the sheet
        // still opens.
        val link = toolTipState.linkState?.link
        TooltipBottomSheet(
            title = toolTipState.title,
            htmlContent = tooltipBody(toolTipState, Constellation.color.text.link),
            onLinkClick = { link?.let { uriHandler.openUri(it) } },
            onDismissRequest = { showTooltip = false },
        )
    }
}

/** A heading with a plain tooltip ([tooltipText], null: no tooltip) titled by the heading. */
@Composable
fun TextWithTooltip(displayText: String, tooltipText: String?) = TextWithTooltip(
    text = displayText,
    textStyle = Constellation.textStyle.headingXS,
    toolTipState = tooltipText?.let { LinkTooltip(bodyCopy = it, title = displayText, linkState = null) },
)

/**
 * Appends the body, then a space and the link text in linkColor; the link text is the copy, or the
 * raw link when there is no copy. Example: body "Estimated." with copy "Learn more" gives
 * "Estimated. Learn more", with only "Learn more" coloured.
 */
private fun tooltipBody(tooltip: LinkTooltip, linkColor: Color): AnnotatedString = buildAnnotatedString {
    append(tooltip.bodyCopy)
    val copy = tooltip.linkState?.copy ?: tooltip.linkState?.link
    // When there is no linkState, neither the space nor the link is appended, so the text is the
    // body alone with no trailing space.
    if (copy != null) {
        append(" ")
        withStyle(SpanStyle(color = linkColor)) { append(copy) }
    }
}
