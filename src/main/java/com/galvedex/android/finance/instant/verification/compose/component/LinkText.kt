package com.galvedex.android.finance.instant.verification.compose.component

import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Renders a clickable [String].
 *
 * @param linkText The text to render as a clickable link.
 * @param url The URL passed to [onUriAction] when the link is clicked.
 * @param linkColor The [Color] of the link text.
 * @param underline Whether the link text should be underlined. Default is true.
 * @param style The [TextStyle] to be applied to the link text. Default is [bodyBold].
 * @param onUriAction Called when user clicks on a URI.
 */
@Composable
fun LinkText(
    linkText: String,
    url: String,
    linkColor: Color,
    underline: Boolean = true,
    style: TextStyle = Constellation.textStyle.bodyBold,
    onUriAction: (Uri) -> Unit
) {
    // Both branches set the decoration explicitly, so with underline false any underline in the
    // passed style is removed.
    val linkModifiedStyle = if (underline) {
        style.copy(textDecoration = TextDecoration.Underline)
    } else {
        style.copy(textDecoration = TextDecoration.None)
    }
    Text(
        text = linkText,
        modifier = Modifier.clickable {
            // The url is parsed only at click time, so a new Uri is built on every click; the
            // composable never opens it, since the caller decides what to do.
            onUriAction(Uri.parse(url))
        },
        color = linkColor,
        style = linkModifiedStyle
    )
}
