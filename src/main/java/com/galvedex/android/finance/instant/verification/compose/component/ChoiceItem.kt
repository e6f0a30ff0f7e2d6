/*
 * Draws a fixed-size selectable card with a tinted icon above a bold title and a smaller
 * description, and converts both strings from HTML to annotated text before display. The
 * isSelected flag sets the border color, border width and icon tint, all worked out before layout.
 * The card keeps no selection state of its own: it only calls onClick, so the caller must pass a
 * new isSelected to change how it looks.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.utils.toHtmlToAnnotatedString

@Composable
fun ChoiceItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: String,
    description: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // When selected, both the border and the icon use brandPrimary; when not selected, the border
    // uses gray300 and the icon uses gray500.
    val borderColor = if (isSelected) ConstellationTheme.colors.brandPrimary else ConstellationTheme.colors.gray300
    // For example, isSelected = true gives a 2.dp border, and false gives 1.dp.
    val borderWidth = (if (isSelected) 2 else 1).dp
    val iconColor = if (isSelected) ConstellationTheme.colors.brandPrimary else ConstellationTheme.colors.gray500

    // The caller's modifier comes first, then clickable, so the click area covers the whole 171 by
    // 150 dp box. Padding comes after border, so the content sits inside the outline.
    Column(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .size(width = 171.dp, height = 150.dp)
            .border(
                width = borderWidth,
                color = borderColor
            )
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header: icon
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is also used as the image's accessibility description.
            Image(
                painter = painterResource(id = icon),
                contentDescription = title,
                colorFilter = ColorFilter.tint(iconColor),
            )
        }

        // Body text
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                ConstellationTheme.dimen.spacingXXSmall, Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The body column takes all the height left under the icon and centers the two texts
            // vertically inside it.
            Text(
                text = title.toHtmlToAnnotatedString(),
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = description.toHtmlToAnnotatedString(),
                style = Constellation.textStyle.bodyXS
            )
        }
    }
}
