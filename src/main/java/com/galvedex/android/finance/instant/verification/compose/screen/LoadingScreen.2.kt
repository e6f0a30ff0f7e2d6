package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * This takes no state and shows nothing but an empty theme wrapper.
 */
@Composable
fun LoadingScreen() {
    ConstellationTheme {
    }
}
