/*
 * Displays a description item's string resource as body-styled text. Its top spacing comes from
 * the item's own dimension resource, and its width is capped at the shared address content
 * maximum.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem

@Composable
fun DescriptionElement(item: QuestionnaireItem.DescriptionItem) {
    // widthIn comes before fillMaxWidth, so the text fills the available width but never grows
    // past the maximum.
    Text(
        modifier = Modifier
            .padding(top = dimensionResource(id = item.topPadding))
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width))
            .fillMaxWidth(),
        text = stringResource(id = item.textResId),
        style = Constellation.textStyle.body
    )
}
