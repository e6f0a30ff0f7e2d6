/*
 * Draws one next-steps module button whose look follows its style and whose tap reports the nav
 * action along with that style. One ButtonState holding the text and one onClick closure are
 * built. A when over the style then hands both, with the caller's modifier, to one styled button
 * composable.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

@Composable fun HomeLoansModuleButton(
    data: ZgIlluminateHubModuleButton.Standard,
    onAction: ((action: ZgIlluminateHubNavAction, buttonStyle: ZgIlluminateButtonStyle) -> Unit),
    modifier: Modifier = Modifier,
) {
    val buttonState = ButtonState(text = data.text)

    // A null action makes the tap do nothing, so a button without navigation still renders.
    val onClick : () -> Unit = {
        data.action?.let {
            // The style goes with the action so the caller can tell a PRIMARY tap from a TEXT_ONLY
            // tap of the same action.
            onAction(it, data.style)
        }
    }

    when (data.style) {
        ZgIlluminateButtonStyle.PRIMARY -> {
            StyledFilledButton(
                buttonState = buttonState,
                modifier = modifier,
                onClick = onClick,
            )
        }

        ZgIlluminateButtonStyle.SECONDARY -> {
            StyledOutlinedButton(
                buttonState = buttonState,
                modifier = modifier,
                onClick = onClick,
            )
        }

        // TERTIARY shares the outlined button of SECONDARY, differing only by the Neutral color
        // type.
        ZgIlluminateButtonStyle.TERTIARY -> {
            StyledOutlinedButton(
                buttonState = buttonState,
                modifier = modifier,
                colorType = OutlinedButtonColorType.Neutral,
                onClick = onClick,
            )
        }

        // CAUTION shares the filled button of PRIMARY, differing only by the Caution color type.
        ZgIlluminateButtonStyle.CAUTION -> {
            StyledFilledButton(
                buttonState = buttonState,
                modifier = modifier,
                colorType = FilledButtonColorType.Caution,
                onClick = onClick,
            )
        }
        ZgIlluminateButtonStyle.TEXT_ONLY -> {
            StyledBareButton(
                buttonState = buttonState,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}
