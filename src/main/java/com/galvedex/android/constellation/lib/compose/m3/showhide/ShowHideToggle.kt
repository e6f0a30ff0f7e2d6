/*
 * Renders a text button whose label, chevron and click action all follow isExpanded. Expanded, it
 * shows contractText with an up arrow and a tap runs onContract; contracted, it shows expandText
 * with a down arrow and a tap runs onExpand. The toggle keeps no state of its own, so its look
 * changes only when the caller updates isExpanded from those callbacks. iconType places the
 * chevron before or after the label, with a small spacer between them.
 */
package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The "show more" / "show less" link under show/hide content: [expandText] while contracted,
 * [contractText] while expanded, with the chevron on the side [iconType] names. A tap runs
 * [onExpand] or [onContract] for the current state.
 */
@Composable
internal fun ShowHideToggle(
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onContract: () -> Unit,
    expandText: String,
    contractText: String,
    iconType: ExpansionIconType,
    modifier: Modifier = Modifier,
) {
    // Read once and shared by the icon tint and the label, so both show the same action color.
    val color = Constellation.color.text.action.hero
    // Content padding is set to the no-spacing token, so the button hugs its label instead of
    // using TextButton's own padding.
    TextButton(
        onClick = if (isExpanded) onContract else onExpand,
        modifier = modifier,
        contentPadding = PaddingValues(Constellation.size.spacing.none),
    ) {
        // The chevron is held as a lambda so either branch below can place it without repeating
        // the Icon call. If iconType is neither Leading nor Trailing, no chevron is drawn.
        val icon = @Composable {
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(Constellation.size.dimension.icon.sm),
            )
        }
        if (iconType == ExpansionIconType.Leading) {
            icon()
            Spacer(Modifier.width(Constellation.size.spacing.tightest))
        }
        Text(
            text = if (isExpanded) contractText else expandText,
            style = Constellation.textStyle.bodyBold,
            color = color,
        )
        if (iconType == ExpansionIconType.Trailing) {
            Spacer(Modifier.width(Constellation.size.spacing.tightest))
            icon()
        }
    }
}
