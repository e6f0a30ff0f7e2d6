/*
 * Draws an inline validation error as one full-width row: a tinted exclamation icon followed by
 * italic error text. The icon tint and the text color both come from the theme's textError color,
 * so the two always match.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.impl.R

/**
 * The caller's modifier is applied only to the Text, while the Row always fills the full width
 * whatever modifier is passed.
 */
@Composable
public fun ValidationErrorElement(validationText: String, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets spacingSmall padding above and spacingXXSmall on its end, which separates
        // it from the text beside it.
        Image(
            painter = painterResource(R.drawable.exclamation_circle),
            contentDescription = stringResource(R.string.miso_tooltip_content_description),
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingXXSmall,

            ),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textError),


        )
        // The text shows validationText exactly as given, with no trimming and no check for an
        // empty string.
        Text(
            text = validationText,
            modifier = modifier,
            color = ConstellationTheme.colors.textError,
            fontStyle = FontStyle.Italic,
            style = Constellation.textStyle.body,
        )
    }
}
