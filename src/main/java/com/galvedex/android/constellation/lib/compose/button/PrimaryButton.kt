package com.galvedex.android.constellation.lib.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * Primary (filled) Constellation button for the main action of a screen. It is disabled while
 * the [state] is in progress, and shows a spinner instead of its text then.
 */
@Composable
fun PrimaryButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textOverflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    PrimaryUnelevatedButton(
        state = state,
        onClick = onClick,
        modifier = modifier,
        overflow = textOverflow,
        maxLines = maxLines,
    )
}
