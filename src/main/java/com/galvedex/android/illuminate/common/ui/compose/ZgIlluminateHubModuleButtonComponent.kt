/*
 * Draws one hub module button from its data. A Standard button becomes a styled filled button with
 * text and an optional icon, and an IconOnly button becomes an icon button. Both share one click
 * handler that passes the button's action to the caller.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/** A hub module's button; a click hands its action, if any, to [onAction]. */
@Composable
fun ZgIlluminateHubModuleButtonComponent(
    modifier: Modifier = Modifier,
    button: ZgIlluminateHubModuleButton,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // A click on a button without an action does nothing. The trailing Unit makes the lambda a ()
    // -> Unit, because let on a nullable action yields Unit?.
    val onClick = { button.action?.let(onAction); Unit }
    when (button) {
        is ZgIlluminateHubModuleButton.Standard -> StyledFilledButton(
            buttonState = ButtonState(
                text = button.text,
                iconResId = button.icon?.iconRes,
                iconLocation = button.iconPosition,
            ),
            modifier = modifier,
            onClick = onClick,
        )
        is ZgIlluminateHubModuleButton.IconOnly -> IconButton(modifier = modifier, onClick = onClick) {
            Icon(painter = painterResource(button.icon.iconRes), contentDescription = null)
        }
    }
}
