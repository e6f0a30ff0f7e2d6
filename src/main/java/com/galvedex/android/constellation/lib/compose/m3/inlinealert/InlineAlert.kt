package com.galvedex.android.constellation.lib.compose.m3.inlinealert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation inline alert: [text] on the softest background after the icon of its [type]
 * (info, success, warning or critical), in the feedback color of that type.
 */
@Composable
fun InlineAlert(
    text: String,
    type: InlineAlertType,
    modifier: Modifier = Modifier,
) {
    val (iconResId, iconColor) = inlineAlertIcon(type)
    Row(
        modifier = modifier
            .background(Constellation.color.bg.softest, RoundedCornerShape(Constellation.size.radius.obj.default))
            .padding(Constellation.size.spacing.tight),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
        )
        Text(
            text = text,
            style = Constellation.textStyle.bodySmall,
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
        )
    }
}

/** [InlineAlert] for callers that name its text [message] (pass it by name). */
@Composable
fun InlineAlert(
    type: InlineAlertType,
    message: String,
    modifier: Modifier = Modifier,
) = InlineAlert(text = message, type = type, modifier = modifier)

/** Icon drawable and tint of an alert of [type]. */
@Composable
private fun inlineAlertIcon(type: InlineAlertType): Pair<Int, Color> {
    val icon = Constellation.color.icon
    return when (type) {
        InlineAlertType.Info -> R.drawable.ic_cn_info_filled to icon.accent.blue.hero
        InlineAlertType.Success -> R.drawable.ic_cn_checkmark_circle_filled to icon.accent.teal.strong
        InlineAlertType.Warning -> R.drawable.ic_cn_warning_filled to icon.accent.orange.hero
        InlineAlertType.Critical -> R.drawable.ic_cn_error_filled to Constellation.color.bg.feedback.critical.impact
    }
}
