/*
 * Draws a count badge: a brand-colored, bordered circle or pill with the number centered in white.
 * Its semantics are replaced so that screen readers hear one description.
 */
package com.galvedex.android.constellation.lib.compose.m3.gleam

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A small count badge ("gleam"): [count] in white on the brand color, in a pill outlined in
 * [borderColor]. Screen readers hear [accessibilityString] instead of the bare number.
 */
@Composable
fun SmallGleam(
    count: Int,
    accessibilityString: String?,
    modifier: Modifier = Modifier,
    borderColor: Color = Constellation.color.bg.neutral,
) {
    // If accessibilityString is null, the description falls back to the digits, so a count of 3 is
    // read as "3".
    val size = Constellation.size
    // Semantics are cleared first so the inner Text is not read a second time. The minimum size
    // makes a one-digit count a circle of icon.sm. A longer count plus the horizontal padding
    // widens it, and CircleShape then gives it rounded pill ends.
    Box(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = accessibilityString ?: count.toString() }
            .defaultMinSize(minWidth = size.dimension.icon.sm, minHeight = size.dimension.icon.sm)
            .border(size.border.default, borderColor, CircleShape)
            .background(Constellation.color.bg.accent.brandHero, CircleShape)
            .padding(horizontal = size.spacing.micro.default),
        contentAlignment = Alignment.Center,
    ) {
        // The count is shown as is with no cap, so 1000 shows four digits and widens the pill.
        Text(
            text = count.toString(),
            style = Constellation.textStyle.finePrintBold,
            color = Constellation.color.text.onHero.neutral,
        )
    }
}
