/*
 * Wraps content in the feature theme. It builds the dimensions, provides them through
 * LocalZgIlluminateDimensions, and calls ConstellationTheme inside that provider, so the content
 * can read both the feature dimensions and the Constellation colors and typography.
 */
@file:JvmName("ZgIlluminateComposeThemeKt")

package com.callano.android.illuminate.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.callano.android.illuminate.compose.dimensions.CreateZgIlluminateDimensions
import com.callano.android.illuminate.compose.dimensions.LocalZgIlluminateDimensions

@Composable
internal fun ZgIlluminateComposeTheme(
    content: @Composable () -> Unit
) {
    val dimensions = CreateZgIlluminateDimensions()
    CompositionLocalProvider(
        LocalZgIlluminateDimensions provides dimensions,
    ) {
        ConstellationTheme(content = content)
    }
}
