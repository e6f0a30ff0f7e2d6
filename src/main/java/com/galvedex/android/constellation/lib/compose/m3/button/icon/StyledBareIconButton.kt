/*
 * Maps the bare color type to a text color for the icon and passes it to Material's IconButton,
 * with the subtle text color for the disabled state. Only state.isEnabled controls clicking, since
 * IconButtonState has no loading flag. The icon is painted from the state's drawable resource at
 * the medium icon size.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType

/**
 * Icon-only button without container or border; the icon takes the text color of [colorType],
 * as the bare text buttons do, and the subtle color while disabled.
 */
@Composable
fun StyledBareIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colorType: BareButtonColorType = BareButtonColorType.Brand,
) {
    val color = Constellation.color
    // Text colors rather than icon colors are used, so an icon button matches a bare text button
    // of the same color type. The when has no else, so every BareButtonColorType needs a branch.
    val iconColor = when (colorType) {
        BareButtonColorType.Brand -> color.text.action.hero
        BareButtonColorType.BrandAlt -> color.text.link
        BareButtonColorType.Neutral -> color.text.neutral
        BareButtonColorType.NeutralOnImpact -> color.text.onImpact.neutral
        BareButtonColorType.NeutralFixedOnImpact -> color.text.onHero.neutralFixed
    }
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state.isEnabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = iconColor,
            disabledContentColor = color.text.subtle,
        ),
    ) {
        // A null contentDescription leaves the icon without a spoken label, so an icon-only button
        // needs one from the caller to be announced.
        Icon(
            painter = painterResource(id = state.icon),
            contentDescription = state.contentDescription,
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
        )
    }
}
