/*
 * Holds the two pieces both card layouts share: the badge drawn over the photo and the stack of up
 * to four single-line text areas. The badge picks its background and text colors from its type and
 * adds a dot for notifications. The data areas read PropertyCardState and emit nothing for a null
 * area, so a missing area leaves no gap.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The badge over a card's photo, colored after its [PropertyCardBadgeType]. */
@Composable
internal fun PropertyCardBadge(state: PropertyCardBadgeState, modifier: Modifier = Modifier) {
    val color = Constellation.color
    // This when is used as a value and has no else, so a new badge type will not compile until it
    // gets a branch here. STANDARD and NOTIFICATION share the neutral pair; the other two types
    // use a hero background with onHero text.
    val (background, textColor) = when (state.styleType) {
        PropertyCardBadgeType.STANDARD, PropertyCardBadgeType.NOTIFICATION -> color.bg.neutral to color.text.neutral
        PropertyCardBadgeType.ZILLOW_BRAND -> color.bg.accent.brandHero to color.text.onHero.neutral
        PropertyCardBadgeType.BUYABILITY -> color.bg.express.insight.hero to color.text.onHero.neutral
    }
    // The badge has sharp rounded corners, and the tightest spacing separates the notification dot
    // from the text.
    Row(
        modifier = modifier
            .background(background, RoundedCornerShape(Constellation.size.radius.obj.sharp))
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.micro.default,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        // The dot is as wide and tall as the badge's horizontal padding (the tighter spacing).
        if (state.styleType == PropertyCardBadgeType.NOTIFICATION) {
            // A notification badge carries a dot in the alert color before its text.
            Box(
                Modifier
                    .size(Constellation.size.spacing.tighter)
                    .background(color.bg.feedback.critical.impact, CircleShape),
            )
        }
        // The badge text is kept to one line and ends in an ellipsis when too long.
        Text(
            text = state.text,
            style = Constellation.textStyle.bodyXSBold,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The card's four data areas under the photo; areas that are null are skipped. */
@Composable
internal fun PropertyCardDataAreas(state: PropertyCardState, modifier: Modifier = Modifier) {
    // Micro spacing is applied only between areas that are actually drawn.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default)) {
        // Area one needs both shouldShowPrimaryContent and a non-null value; it alone uses the
        // heading style.
        if (state.shouldShowPrimaryContent) {
            state.dataAreaOne?.let { DataAreaText(it, Constellation.textStyle.headingXS) }
        }
        state.dataAreaTwo?.let { DataAreaText(it, Constellation.textStyle.bodySmall) }
        state.dataAreaThree?.let { DataAreaText(it, Constellation.textStyle.bodySmall) }
        // Area four copies the extra-small body style with the subtle text color.
        state.dataAreaFour?.let {
            DataAreaText(it, Constellation.textStyle.bodyXS.copy(color = Constellation.color.text.subtle))
        }
    }
}

@Composable
private fun DataAreaText(text: String, style: androidx.compose.ui.text.TextStyle) {
    // Every data area is a single line, ellipsized when it does not fit.
    Text(text = text, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
