/*
 * Chooses what goes inside a Material 2 Constellation button; the caller invokes it inside its
 * button's content lambda, so the emitted items are laid out in that button's row. Progress takes
 * priority: while in progress only a spinner is emitted, otherwise an optional icon and then the
 * label.
 */
package com.galvedex.android.constellation.lib.compose.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The inside of an older Constellation button: a spinner while [state] is in progress, otherwise
 * its icon (if any) followed by its text, both in [contentColor].
 */
@Composable
internal fun ButtonContent(
    state: ButtonState,
    contentColor: Color,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Early return: while in progress neither icon nor text is emitted, so the button's content
    // width follows the 20 dp spinner, not the label.
    if (state.inProgress) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = contentColor,
            strokeWidth = 2.dp,
        )
        return
    }
    state.icon?.let { icon ->
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = contentColor,
        )
        // The 8 dp gap is emitted only together with an icon, so a button without one has no
        // leading space.
        Spacer(modifier = Modifier.width(8.dp))
    }
    // overflow and maxLines default to clip and unlimited lines, so a long label wraps unless the
    // caller passes limits.
    Text(
        text = state.text,
        color = contentColor,
        overflow = overflow,
        maxLines = maxLines,
    )
}
