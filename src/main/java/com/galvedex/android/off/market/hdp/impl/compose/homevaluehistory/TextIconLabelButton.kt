/*
 * Wraps ConfigurableBareButton with fixed styling, so the caller only supplies the label and icon
 * state, a click handler and a modifier. It fixes the color type, body text, small icon size and
 * tight padding. Caller modifiers are applied before the fill modifiers.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton

@Composable
fun TextIconLabelButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth and fillMaxHeight stretch the button to the parent's constraints, so its size
    // depends on the container.
    ConfigurableBareButton(
        buttonState = state,
        colorType = BareButtonColorType.BrandAlt,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        textStyle = Constellation.textStyle.body,
        iconSize = Constellation.size.dimension.icon.sm,
        contentPadding = PaddingValues(Constellation.size.spacing.tighter),
        onClick = onClick,
        interactionSource = remember { NoRippleInteractionSource() },
    )
}
