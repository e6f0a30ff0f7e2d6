/*
 * Shows an optional title as start-aligned heading text at the top-start of a box. A null title
 * renders as empty text.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun ShowcaseTitleText(modifier: Modifier = Modifier, titleText: String?) {
    // The caller's modifier sizes the Box, not the Text, so any extra space leaves the text pinned
    // top-start.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = titleText ?: "",
            textAlign = TextAlign.Start,
            style = Constellation.textStyle.headingSmall,
        )
    }
}
