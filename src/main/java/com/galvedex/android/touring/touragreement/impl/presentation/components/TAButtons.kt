/*
 * Wraps the design system's filled button as a single-line, 48dp-tall, brand-coloured button with
 * 6dp rounded corners, built fresh from the given text on each call.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val state = ButtonState(text = text)

    val shape = RoundedCornerShape(6.dp)

    // The caller's modifier is applied before height and fillMaxWidth, so any width limit it sets
    // wins and the button fills only that width.
    StyledFilledButton(
        state = state,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(),
        colorType = FilledButtonColorType.Brand,
        shape = shape,
        maxLines = 1,
        onClick = onClick
    )
}
