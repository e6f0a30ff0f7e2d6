/*
 * Shows an indeterminate circular progress indicator centered in a box that fills all the space
 * its parent allows.
 */
package com.callano.android.illuminate.ui.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ZgIlluminateLoadingSpinner(modifier: Modifier = Modifier) {
    // Caller modifiers are applied before fillMaxSize, so caller padding or size limits shape the
    // filled area.
    Box(
        modifier = modifier.fillMaxSize()
            .clickable(false) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
