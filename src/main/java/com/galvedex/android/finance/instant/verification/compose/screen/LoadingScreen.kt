/*
 * Shows a full-screen indeterminate spinner centred in a Surface while content is not yet
 * available. It takes no state and has no callbacks.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun LoadingScreen() {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("LoadingIndicatorTag"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No progress value is passed, so the indicator spins indefinitely rather than showing
            // a fraction.
            CircularProgressIndicator()
        }
    }
}
