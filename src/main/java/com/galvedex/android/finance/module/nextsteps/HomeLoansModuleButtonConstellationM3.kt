/*
 * Draws one next-steps module button the same way as HomeLoansModuleButton, choosing a styled
 * button composable from the style, but the tap reports only the nav action. One ButtonState with
 * the text and one onClick closure are built. A when over the style then passes both, with the
 * caller's modifier, to the chosen button.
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

@Composable
fun HomeLoansModuleButtonConstellationM3(
    data: ZgIlluminateHubModuleButton.Standard,
    onAction: ((action: ZgIlluminateHubNavAction) -> Unit),
    modifier: Modifier = Modifier,
) {
    val buttonState = ButtonState(text = data.text)

    // When the data's action is null the tap does nothing; otherwise the callback gets the action
    // alone, so a caller cannot learn the style from it.
    val onClick : () -> Unit = {
        data.action?.let {
            onAction(it)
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

        // TERTIARY uses the same outlined button as SECONDARY with the Neutral color type.
        ZgIlluminateButtonStyle.TERTIARY -> {
            StyledOutlinedButton(
                buttonState = buttonState,
                modifier = modifier,
                colorType = OutlinedButtonColorType.Neutral,
                onClick = onClick,
            )
        }

        ZgIlluminateButtonStyle.CAUTION -> {
            StyledFilledButton(
                buttonState = buttonState,
                modifier = modifier,
                colorType = FilledButtonColorType.Caution,
                onClick = onClick,
            )
        }
        // TEXT_ONLY is the one style drawn with the bare button and no color type.
        ZgIlluminateButtonStyle.TEXT_ONLY -> {
            StyledBareButton(
                buttonState = buttonState,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}
