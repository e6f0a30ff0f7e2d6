/*
 * Renders tooltip text in white body style on a gray background, padded with the library's small
 * spacing dimensions. The string is fixed when the object is built.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

// Tooltip text shown in the toolbar icon popup
internal class ToolbarIconPopupText(
    private val text: String
) {
    /**
     * As an operator invoke, an instance is called directly, e.g. ToolbarIconPopupText(label)()
     * inside composition.
     */
    @Composable
    operator fun invoke() {
        // Background comes before padding, so the gray also fills the padded area.
        Text(
            text = text,
            modifier = Modifier
                .background(Color.Gray)
                .padding(
                    horizontal = dimensionResource(id =  R.dimen.spacing_x_small),
                    vertical = dimensionResource(id = R.dimen.spacing_xx_small),
                ),
            color = Color.White,
            style = Constellation.textStyle.body
        )
    }

}
