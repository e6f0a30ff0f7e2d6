/*
 * Renders a content module as an optional bold heading above optional body text, both placed and
 * aligned by the module's alignContent style. That one style value is mapped twice. It becomes a
 * horizontal position for each Text inside the Column and an alignment for the lines within that
 * Text, so wrapped text stays on the same side as its box.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.tmp.extension.getAnnotatedString
import com.galvedex.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleAlignContentStyle
import com.callano.android.touring.compose.theme.ZgTourComposeTheme

@Composable
fun ZgTourTmpContent(
    data: ZgTourTmpContentModuleData,
    modifier: Modifier = Modifier,
) {
    val alignContent = data.style?.alignContent
    // A null style, a null alignContent, or any value other than CENTER or RIGHT falls back to the
    // start side. RIGHT maps to End, which is the left side in right-to-left layouts.
    val horizontalAlignment = when (alignContent) {
        ZgTourTmpModuleAlignContentStyle.CENTER -> Alignment.CenterHorizontally
        ZgTourTmpModuleAlignContentStyle.RIGHT -> Alignment.End
        else -> Alignment.Start
    }
    val textAlign = when (alignContent) {
        ZgTourTmpModuleAlignContentStyle.CENTER -> TextAlign.Center
        ZgTourTmpModuleAlignContentStyle.RIGHT -> TextAlign.End
        else -> TextAlign.Start
    }

    // The Column's own Start alignment is replaced for each child by that child's align modifier.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading and body are each skipped when null, so data with neither gives an empty Column.
        // The heading keeps its bottom padding even when no body follows.
        data.heading?.let {
            Text(
                text = it.getAnnotatedString(),
                modifier = Modifier
                    .align(horizontalAlignment)
                    .padding(
                        bottom = ZgTourComposeTheme.dimensions.spacingXXSmall,
                    ).testTag("TMP_CONTENT_HEADING_TAG"),
                style = Constellation.textStyle.bodyBold,
                textAlign = textAlign,
            )
        }
        data.body?.let {
            Text(
                text = it.getAnnotatedString(),
                modifier = Modifier
                    .align(horizontalAlignment)
                    .testTag("TMP_CONTENT_BODY_TAG"),
                style = Constellation.textStyle.body,
                textAlign = textAlign,
            )
        }
    }
}
