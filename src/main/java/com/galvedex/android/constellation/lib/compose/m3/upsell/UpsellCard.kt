/*
 * Lays out an upsell card as one clickable row: an optional icon beside a column of an optional
 * title, the body and the action text. upsellCardColors maps each UpsellCardType to an
 * UpsellCardColors holder, which the card reads for its container, border, text, icon and action
 * colors. The action text is a plain Text, not its own button, so the whole card is the single
 * click target.
 */
package com.galvedex.android.constellation.lib.compose.m3.upsell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation upsell card: an optional [iconId], an optional [titleText], the [bodyText] and
 * an [actionText] link, styled by [type]. Tapping anywhere on the card runs [onClick].
 */
@Composable
fun UpsellCard(
    type: UpsellCardType,
    bodyText: String,
    actionText: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int? = null,
    titleText: String? = null,
    onClick: () -> Unit,
) {
    // Resolved once per composition and read by every child below.
    val colors = upsellCardColors(type)
    val size = Constellation.size
    val shape = RoundedCornerShape(size.radius.obj.default)
    // The modifier order matters. Clipping before clickable keeps the ripple inside the rounded
    // shape. Padding comes last, so the background, border and click area all cover the padded
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.container, shape)
            .border(size.border.default, colors.border, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(size.spacing.default),
        verticalAlignment = Alignment.Top,
    ) {
        // With a null iconId no icon is drawn and no gap is left. A present icon uses the large
        // icon size and sits top-aligned with the text.
        iconId?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                tint = colors.icon,
                modifier = Modifier
                    .padding(end = size.spacing.tight)
                    .size(size.dimension.icon.lg),
            )
        }
        // The weight makes the column take the width left beside the icon, so the text wraps
        // inside the card.
        Column(modifier = Modifier.weight(1f)) {
            titleText?.let {
                Text(text = it, style = Constellation.textStyle.bodyBold, color = colors.text)
            }
            Text(text = bodyText, style = Constellation.textStyle.body, color = colors.text)
            // A small top gap separates the action from the body text. Its color is the only thing
            // that can set it apart from the body, beyond its bold style.
            Text(
                text = actionText,
                style = Constellation.textStyle.bodyBold,
                color = colors.action,
                modifier = Modifier.padding(top = size.spacing.tightest),
            )
        }
    }
}

/**
 * Plain holder of the five colors that one card type uses. Being private, it is built only by
 * upsellCardColors.
 */
private class UpsellCardColors(
    val container: Color,
    val border: Color,
    val text: Color,
    val icon: Color,
    val action: Color,
)

/**
 * The `when` has no else branch, so each UpsellCardType must map to a full set of colors.
 */
@Composable
private fun upsellCardColors(type: UpsellCardType): UpsellCardColors {
    val color = Constellation.color
    return when (type) {
        // Neutral is the only type with the muted border and the link-colored action. The other
        // three use the invisible border token.
        UpsellCardType.Neutral -> UpsellCardColors(
            container = color.bg.neutral,
            border = color.border.muted,
            text = color.text.neutral,
            icon = color.icon.accent.brandHero,
            action = color.text.link,
        )
        // Soft differs from Neutral only in its trust-soft container and invisible border.
        UpsellCardType.Soft -> UpsellCardColors(
            container = color.bg.express.trust.soft,
            border = color.border.invisible,
            text = color.text.neutral,
            icon = color.icon.accent.brandHero,
            action = color.text.link,
        )
        // On the hero and impact containers, the action takes the same color as the text, so it
        // stands out only by its bold style.
        UpsellCardType.Hero -> UpsellCardColors(
            container = color.bg.accent.brandHero,
            border = color.border.invisible,
            text = color.text.onHero.neutral,
            icon = color.icon.onHero.neutral,
            action = color.text.onHero.neutral,
        )
        // Impact uses the on-impact text color but the on-hero icon color.
        UpsellCardType.Impact -> UpsellCardColors(
            container = color.bg.impactSoft,
            border = color.border.invisible,
            text = color.text.onImpact.neutral,
            icon = color.icon.onHero.neutral,
            action = color.text.onImpact.neutral,
        )
    }
}
