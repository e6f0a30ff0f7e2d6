package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Styles for links inside Constellation text: bold, underlined and in the link color; pressed
 * links are drawn in the action hero color.
 */
@Composable
fun constellationTextLinkStyles(): TextLinkStyles {
    val color = Constellation.color
    val link = SpanStyle(
        color = color.text.link,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
    )
    return TextLinkStyles(
        style = link,
        pressedStyle = link.copy(color = color.text.action.hero),
    )
}
