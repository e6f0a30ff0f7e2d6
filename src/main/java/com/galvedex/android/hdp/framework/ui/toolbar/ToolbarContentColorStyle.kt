package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The tint of the toolbar's icons for this content color. */
@Composable
fun ToolBarContentColor.getIconTint(): Color = when (this) {
    ToolBarContentColor.WHITE -> Color.White
    ToolBarContentColor.BLACK -> Color.Black
    ToolBarContentColor.GRAY -> Constellation.color.icon.neutral
}

/**
 * The backdrop behind toolbar icons of this content color: white icons get a dark scrim so they
 * stay readable over photos, gray ones a light one; black icons get none.
 */
fun Modifier.toolbarContentColor(contentColor: ToolBarContentColor): Modifier = when (contentColor) {
    ToolBarContentColor.WHITE -> background(Color.Black.copy(alpha = 0.3f))
    ToolBarContentColor.GRAY -> background(Color.LightGray.copy(alpha = 0.6f))
    ToolBarContentColor.BLACK -> this
}

/** An informational tooltip hanging below a toolbar icon at [offset], showing [text]. */
@Composable
fun HangingInformationalToolTip(text: String, offset: IntOffset) {
    Popup(offset = offset) {
        Surface(color = Constellation.color.bg.impactFixed) {
            Text(
                text = text,
                color = Constellation.color.text.onImpact.neutral,
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.padding(Constellation.size.spacing.tighter)
            )
        }
    }
}
