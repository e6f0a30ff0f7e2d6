/*
 * Lays out a decrement button, a text value and an increment button in a vertically centered row.
 * The counter holds no value of its own: it shows the string it is given and reports taps through
 * the two callbacks. The caller updates the count and, through the two flags, decides when either
 * end is reached. Both buttons share one set of colors and a circular muted border.
 */
package com.galvedex.android.constellation.lib.compose.m3.counter

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation counter: a minus button, the current value ([currentValueStr]) and a plus
 * button, each button enabled by its flag.
 */
@Composable
fun Counter(
    currentValueStr: String,
    onDecrementTap: () -> Unit,
    onIncrementTap: () -> Unit,
    modifier: Modifier = Modifier,
    isDecrementEnabled: Boolean = true,
    isIncrementEnabled: Boolean = true,
) {
    val color = Constellation.color
    val size = Constellation.size
    // Built once and shared by both buttons so they always match; a disabled button shows a muted
    // icon.
    val buttonColors = IconButtonDefaults.iconButtonColors(
        contentColor = color.icon.action.hero,
        disabledContentColor = color.icon.muted,
    )
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The border is drawn by a modifier rather than by the button colors, so it keeps the
        // muted color even while the button is disabled.
        IconButton(
            onClick = onDecrementTap,
            enabled = isDecrementEnabled,
            colors = buttonColors,
            modifier = Modifier.border(size.border.default, color.border.muted, CircleShape),
        ) {
            // The minus icon comes from the library's drawable, while the plus icon comes from
            // Material icons. Each has its bare sign as the content description.
            Icon(painter = painterResource(id = R.drawable.ic_cn_minus), contentDescription = "-")
        }
        // The minimum width keeps the buttons from moving when the value changes length, for
        // example from one digit to two. A string wider than the minimum still widens the text.
        Text(
            text = currentValueStr,
            style = Constellation.textStyle.bodyBold,
            color = color.text.neutral,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = size.spacing.tight)
                .widthIn(min = size.dimension.obj.md),
        )
        IconButton(
            onClick = onIncrementTap,
            enabled = isIncrementEnabled,
            colors = buttonColors,
            modifier = Modifier.border(size.border.default, color.border.muted, CircleShape),
        ) {
            // Same border and shared colors as the decrement button, so both ends look alike.
            Icon(imageVector = Icons.Filled.Add, contentDescription = "+")
        }
    }
}
