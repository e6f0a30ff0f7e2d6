/*
 * Draws one hub module button in the style named by its data and forwards the button's navigation
 * action when it is tapped. Five styles map to filled, outlined or bare buttons, with colour
 * variants where needed. Any other style draws nothing.
 */
package com.galvedex.android.finance.module.buyingpower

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
    modifier: Modifier = Modifier,
    data: ZgIlluminateHubModuleButton.Standard,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    val text = data.text
    // The button state holds only the text. It is rebuilt on every recomposition from the current
    // data.
    val state = ButtonState(
        text = text,
    )
    // If data.action is null, a tap does nothing and onAction is never called.
    val onClicked: () -> Unit = {
        data.action?.let { onAction(it) }
    }
    // PRIMARY and CAUTION both use the filled button, and SECONDARY and TERTIARY both use the
    // outlined one. Only the colour type tells each pair apart, and where it is not given the
    // default colour type is used.
    when (data.style) {
        ZgIlluminateButtonStyle.PRIMARY -> {
            StyledFilledButton(
                state,
                modifier = modifier,
                onClick = onClicked
            )
        }
        ZgIlluminateButtonStyle.SECONDARY -> {
            StyledOutlinedButton(
                state,
                modifier = modifier,
                onClick = onClicked
            )
        }
        ZgIlluminateButtonStyle.TERTIARY -> {
            StyledOutlinedButton(
                state,
                modifier = modifier,
                colorType = OutlinedButtonColorType.Neutral,
                onClick = onClicked
            )
        }
        ZgIlluminateButtonStyle.CAUTION -> {
            StyledFilledButton(
                state,
                modifier = modifier,
                colorType = FilledButtonColorType.Caution,
                onClick = onClicked
            )
        }
        ZgIlluminateButtonStyle.TEXT_ONLY -> {
            StyledBareButton(
                state,
                modifier = modifier,
                onClick = onClicked
            )
        }
        else -> {
            // Unmapped button types render nothing
        }
    }
}
