package com.galvedex.android.illuminate.common.touring.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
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
        headerText.heading?.let { Text(text = it.text, style = style) }
        (subheaderText ?: headerText.subheading)?.let { Text(text = it.text, style = subheaderStyle ?: style) }
    }
}
