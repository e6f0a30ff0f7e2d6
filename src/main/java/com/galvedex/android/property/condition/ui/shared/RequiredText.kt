package com.galvedex.android.property.condition.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R

/**
 * Composable that wraps a [Text] and adds an asterisk if the [isRequired] flag is true.
 * The [RequiredText] item can be decorated (using a [modifier] parameter) and/or its appearance can be changed (using the [style] parameter).
 *
 * @param modifier A modifier for the body of the content.
 * @param text The text that should be rendered in the [RequiredText] body.
 * @param style The style to be applied to the body of the text
 * @param isRequired Flag that determines whether an asterisk should be added.
 */
@Composable
fun RequiredText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    isRequired: Boolean = true,
) = RequiredText(modifier = modifier, isRequired = isRequired) {
    // The text overload only builds a Text and hands it to the content overload, so asterisk
    // placement and spacing are defined in one place.
    Text(
        text = text,
        style = style,
    )
}

/**
 * Composable that wraps [content] and adds an asterisk if the [isRequired] flag is true.
 * The [RequiredText] item can be decorated (using a [modifier] parameter).
 *
 * @param modifier A modifier for the body of the content.
 * @param isRequired Flag that determines whether an asterisk should be added.
 * @param content A provided composable content to be rendered in the [RequiredText] body.
 *
 * Example of usage:
 *   RequiredText(isRequired = isRequired, modifier = Modifier.weight(1f)) {
 *       Text(text = uploadURI)
 *   }
 */
@Composable
fun RequiredText(
    modifier: Modifier = Modifier,
    isRequired: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Top alignment keeps the asterisk level with the first line when the content wraps onto
    // several lines instead of centring it vertically.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Content is emitted before the asterisk so the marker always trails the label; swapping
        // these two steps would put it in front.
        content()
        if (isRequired) {
            // The asterisk is added only when isRequired is true, and it takes no space otherwise.
            // Its red colour and small start padding come from the theme, not from the caller's
            // style.
            Text(
                text = stringResource(id = R.string.pcr_asterisk),
                modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXXSmall),
                color = ConstellationTheme.colors.red400
            )
        }
    }
}
