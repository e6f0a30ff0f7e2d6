/*
 * Shows a full-width, horizontally centred progress spinner with a small caption of the given text
 * below it, set down from the top by large spacing.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun LoadingElement(
    loadingText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner's top padding is medium and the caption's is small, so the caption sits
        // close under the spinner and the group stays below the column's own large top padding.
        CircularProgressIndicator(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
        )
        Text(
            text = loadingText,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.bodySmall,
        )
    }
}
