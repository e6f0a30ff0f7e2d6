/*
 * Draws a form field label as a row: the label text, then an optional red asterisk in the same
 * small bold style. The row is top-aligned, so both texts line up at their top edge.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun LabelElement(labelText: String, isRequired: Boolean = false) {
    Row(
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = labelText,
            style = Constellation.textStyle.bodySmallBold
        )
        // isRequired defaults to false, so callers that omit it get no asterisk. The leading space
        // keeps the mark apart from the label.
        if (isRequired) {
            Text(
                text = " *",
                color = ConstellationTheme.colors.red400,
                style = Constellation.textStyle.bodySmallBold
            )
        }
    }
}
