/*
 * Draws a media image's tag as a row: an optional status icon followed by its label, spaced 4 dp
 * apart and centered vertically. The row sits on the tag's background colour with 8 dp by 4 dp of
 * inner padding. Every value comes from MediaImageTagState, and the function keeps no state of its
 * own.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState

/** The tag of a media image: its status icon (tinted when a filter colour is given) and its label, on the tag's background. */
@Composable
fun MediaImageTag(state: MediaImageTagState, modifier: Modifier = Modifier) {
    // The background is set before the padding, so the tag's colour also fills the padding around
    // the icon and the text.
    Row(
        modifier = modifier.background(colorResource(state.backgroundColorResId)).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon appears only when statusIconResId is set. It is tinted only when a filter
        // colour id is also given; otherwise it keeps its own colours.
        state.statusIconResId?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(8.dp),
                colorFilter = state.statusIconColorFilterResId?.let { ColorFilter.tint(colorResource(it)) },
            )
        }
        // The label is always drawn, even when the icon is missing or the text is empty.
        Text(text = state.text, color = colorResource(state.fontColorResId), style = Constellation.textStyle.bodySmall)
    }
}
