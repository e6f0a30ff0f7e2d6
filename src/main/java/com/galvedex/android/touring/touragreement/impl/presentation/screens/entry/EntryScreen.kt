/*
 * Renders the entry screen as a full-size background surface holding one padded, centered column
 * whose text depends on the given EntryViewState. Only FeatureOff and FeatureOn produce visible
 * output, each through FFText. Every other state, including Idle, Success and Error, falls to the
 * empty branch, so a fetched agreement or an error message is never shown here.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only

@Composable
fun EntryScreen(
    state: EntryViewState,
) {
    ConstellationThemedSurfaceM3Only {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The screen reads state once per composition and holds no state of its own, so
                // new text appears only when the caller passes a new EntryViewState.
                when (state) {
                    EntryViewState.FeatureOff -> {
                        FFText("Tour Agreement Feature is Off")
                    }
                    EntryViewState.FeatureOn -> {
                        FFText("Tour Agreement Feature is On")
                    }
                    else -> {
                        // Other states show nothing
                    }
                }
            }
        }
    }
}

/**
 * Draws the text in the theme's headline style and primary color, then adds a 24 dp spacer, so
 * consecutive calls inside the column stay visually separated.
 */
@Composable
fun FFText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.headlineMedium,
        color = MaterialTheme.colorScheme.primary,
    )
    Spacer(modifier = Modifier.height(24.dp))
}
