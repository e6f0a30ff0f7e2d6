/*
 * Builds the outlined Material 2 button from theme color tokens and leaves its inside to
 * ButtonContent. Border and content colors are both chosen from state.enabled alone, while the
 * button's real enabled value also depends on inProgress.
 */
package com.galvedex.android.constellation.lib.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * Secondary (outlined) Constellation button: primary-colored text and border on the background.
 * Like [PrimaryButton] it is disabled while the [state] is in progress.
 */
@Composable
fun SecondaryButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textOverflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    val colors = ConstellationTheme.colors
    // Background stays the primary background in both states; only content and border switch
    // between primary and default control colors.
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = colors.backgroundPrimary,
        contentColor = colors.controlPrimary,
        disabledContentColor = colors.controlDefault,
    )
    // Enabled needs both flags, so an in-progress button ignores taps. Example: enabled = true,
    // inProgress = true gives a disabled button that still has a primary-colored border and a
    // primary-colored spinner, because both colors are chosen from state.enabled only.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state.enabled && !state.inProgress,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(1.dp, if (state.enabled) colors.controlPrimary else colors.controlDefault),
        colors = buttonColors,
    ) {
        // contentColor(state.enabled) picks the enabled color here even when inProgress disables
        // the button.
        ButtonContent(
            state = state,
            contentColor = buttonColors.contentColor(state.enabled).value,
            overflow = textOverflow,
            maxLines = maxLines,
        )
    }
}
