/*
 * Wraps the shared ZgTourTmpContent in the themed surface, inset by the gutter margin at start and
 * end and by small spacing at the top, with no bottom padding.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
public fun ZgTourTmpContentCard(data: ZgTourTmpContentModuleData) {
    ZgTourComposeThemeSurface {
        // The same value is used for start and end, so the content is inset evenly on both sides.
        val spacing = ZgTourComposeTheme.dimensions.gutterMargin
        Box(
            modifier = Modifier
                .padding(start = spacing, top = ZgTourComposeTheme.dimensions.spacingSmall, end = spacing)
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // fillMaxWidth makes the content span the whole padded width of the Box.
            ZgTourTmpContent(data, Modifier.fillMaxWidth())
        }
    }
}
