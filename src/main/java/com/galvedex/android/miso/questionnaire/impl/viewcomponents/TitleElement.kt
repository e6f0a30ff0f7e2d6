/*
 * Renders a questionnaire heading as one Text in the design system's XS heading style, with top
 * spacing and a width cap.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.impl.R

@Composable
internal fun TitleElement(
    modifier: Modifier = Modifier,
    titleText: String,
) {
    // Caller modifiers apply outermost; because widthIn precedes fillMaxWidth, the text fills its
    // container only up to the max-width resource, so a wider container still yields a width equal
    // to that cap.
    Text(
        text = titleText,
        modifier =
            modifier
                .padding(
                    top = dimensionResource(R.dimen.miso_questionnaire_title_top_padding),
                ).widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))
                .fillMaxWidth(),
        style = Constellation.textStyle.headingXS,
    )
}
