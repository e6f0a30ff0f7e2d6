/*
 * Draws a full-width filled button under a horizontal divider, driven by a NextButtonState. The
 * Hidden case draws nothing, while any other state supplies the label and click handler. The
 * state's subtype decides whether the button is enabled or shows loading.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.tourfeedback.impl.ui.model.NextButtonState

/**
 * Full-width next button below a divider. Nothing is shown when the state is hidden.
 *
 * @param modifier               the modifier
 * @param state                  the [NextButtonState]
 */
@Composable
fun NextButton(modifier: Modifier = Modifier, state: NextButtonState) {
    // Returning before any layout is emitted leaves no divider or padding behind, and the modifier
    // is ignored.
    if (state is NextButtonState.Hidden) {
        return
    }

    // InProgress yields isEnabled false and isLoading true, Enabled yields true and false, and any
    // other visible subtype yields both false.
    val buttonState = ButtonState(
        text = state.text(),
        isEnabled = state is NextButtonState.Enabled,
        isLoading = state is NextButtonState.InProgress
    )

    // The caller's modifier applies to this column only; the button gets its own modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLineDivider()
        // The small padding on every side separates the button from the divider and the edges, so
        // the button's width is the column width minus that padding.
        Box(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            contentAlignment = Alignment.TopStart
        ) {
            StyledFilledButton(
                buttonState = buttonState,
                modifier = Modifier.fillMaxWidth(),
                onClick = state.onClick
            )
        }
    }
}
