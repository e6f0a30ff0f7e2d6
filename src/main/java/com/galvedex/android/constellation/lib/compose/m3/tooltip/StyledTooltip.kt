package com.galvedex.android.constellation.lib.compose.m3.tooltip

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Wraps [content] in a plain Constellation tooltip that shows [tooltipText] on long press. The
 * text is also handed to [content], e.g. as the content description of an icon button.
 */
@Composable
fun StyledTooltip(
    content: @Composable (String) -> Unit,
    tooltipText: String,
    modifier: Modifier = Modifier,
) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(
                containerColor = Constellation.color.bg.impactFixed,
                contentColor = Constellation.color.text.onImpact.neutral,
            ) {
                Text(text = tooltipText, style = Constellation.textStyle.bodySmall)
            }
        },
        state = rememberTooltipState(),
        modifier = modifier,
    ) {
        content(tooltipText)
    }
}
