/*
 * Shows a modal bottom sheet with an optional title above caller-supplied content. It tells the
 * caller when the sheet is shown and when the user dismisses it.
 */
package com.galvedex.android.ctaprovider.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

/** A sheet of CTA buttons ([content]) under the sheet's title; [onViewed] once shown, [onDismissed] when closed. */
@Composable
fun CtaBottomSheet(
    data: CtaBottomSheetData,
    onViewed: () -> Unit,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Keyed on data, so onViewed runs when the sheet enters composition and again only if data
    // changes.
    LaunchedEffect(data) { onViewed() }
    StyledModalBottomSheet(onDismissRequest = onDismissed) {
        Column(Modifier.padding(ConstellationTheme.dimen.spacingMedium)) {
            // A null title draws no text, leaving the content at the top.
            data.title?.let { Text(it) }
            content()
        }
    }
}
