/*
 * Renders a Material Button with no shadow for primary actions, driven by a ButtonState. The state
 * decides both whether the button accepts clicks and which default colors it uses, and the label
 * drawing is handed to ButtonContent.
 */
package com.galvedex.android.constellation.lib.compose.button

import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.style.primaryButtonColors

/**
 * Primary Button without elevation, for high-emphasis actions. It is disabled while the
 * [state] is in progress.
 */
@Composable
public fun PrimaryUnelevatedButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = primaryButtonColors(state.inProgress),
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    // The button is clickable only when enabled and not in progress, so enabled=true with
    // inProgress=true still blocks clicks.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = state.enabled && !state.inProgress,
        elevation = null,
        shape = shape,
        colors = colors,
    ) {
        // The content color is chosen from state.enabled alone, not inProgress, so an enabled
        // button keeps its enabled content color while in progress.
        val contentColor = colors.contentColor(state.enabled).value
        ButtonContent(
            state = state,
            contentColor = contentColor,
            overflow = overflow,
            maxLines = maxLines,
        )
    }
}
