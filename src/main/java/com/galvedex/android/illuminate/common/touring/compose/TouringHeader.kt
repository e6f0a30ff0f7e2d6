/*
 * Lays out a touring module's heading and subheading in a column. A second overload places that
 * same column beside an optional icon button in a row, giving the column the weight so it fills
 * whatever width the icon leaves.
 */
package com.galvedex.android.illuminate.common.touring.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule

/**
 * A touring module's heading with the text under it; [subheaderText] replaces the module's own
 * subheading when given. Links in the texts report through [onNavAction].
 */
@Composable
fun TouringHeader(
    modifier: Modifier = Modifier,
    headerText: TouringHeaderModule,
    subheaderText: ZgIlluminateHubDynamicText?,
    style: TextStyle,
    subheaderStyle: TextStyle?,
    onNavAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Column(modifier = modifier) {
        // A null heading draws nothing. A non-null subheaderText wins over the module's own
        // subheading, and a null subheaderStyle falls back to style.
        headerText.heading?.let { Text(text = it.text, style = style) }
        (subheaderText ?: headerText.subheading)?.let { Text(text = it.text, style = subheaderStyle ?: style) }
    }
}

/** The heading as above, followed by the icon button of [state] (e.g. dismiss) when given. */
@Composable
fun TouringHeader(
    modifier: Modifier = Modifier,
    headerText: TouringHeaderModule,
    subheaderText: ZgIlluminateHubDynamicText?,
    style: TextStyle,
    subheaderStyle: TextStyle?,
    state: IconState?,
    onNavAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Row(modifier = modifier) {
        // weight is only available in the Row scope, and 1f makes the column take all the width
        // the icon button does not.
        TouringHeader(Modifier.weight(1f), headerText, subheaderText, style, subheaderStyle, onNavAction)
        // With a null state the row holds the column alone.
        state?.let {
            IconButton(onClick = it.onClick) {
                // The icon's description string becomes its content description, and the tint is
                // read during composition through getColor.
                Icon(
                    painter = painterResource(it.icon.imageResource.id),
                    contentDescription = stringResource(it.icon.imageResource.description),
                    tint = it.getColor(),
                )
            }
        }
    }
}
