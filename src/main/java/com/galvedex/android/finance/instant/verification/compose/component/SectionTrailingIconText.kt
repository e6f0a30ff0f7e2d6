/*
 * Draws one row of small secondary-colored text with an icon right after it. Both are centered
 * vertically, and a small top padding separates the row from the content above it. The Icon model
 * supplies the drawable through its resource id, and its name is used as the accessibility
 * description.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.compose.model.Icon

@Composable
fun SectionTrailingIconText(
    text: String,
    icon: Icon
) {
    // Start arrangement keeps the text and icon packed to the left rather than spread across the
    // available width.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingSmall
        )
    ) {
        Text(
            text = text,
            style = Constellation.textStyle.bodySmall,
            color = ConstellationTheme.colors.textSecondary
        )
        // A tiny fixed gap keeps the icon from touching the last glyph of the text.
        Spacer(Modifier.width(ConstellationTheme.dimen.spacingXXXSmall))
        // The qualified name avoids a clash with the imported Icon model. Color.Unspecified leaves
        // the drawable's own colors untinted.
        androidx.compose.material3.Icon(
            painter = painterResource(icon.resId),
            contentDescription = icon.name,
            tint = Color.Unspecified
        )
    }
}
