package com.galvedex.android.compose.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand

/**
 * Wraps [content] in the Constellation theme and a [Surface] that paints the theme's background
 * (or nothing when [isTransparent]) and sets the matching content color.
 *
 * @param useM3Theme kept for callers that ask for the Material 3 theme explicitly; the Material 3
 * [ConstellationTheme] is the only one, so it is applied either way.
 * @param isDarkTheme whether to use the dark palette; follows the system setting by default.
 * @param forceLightTheme uses the light palette regardless of [isDarkTheme].
 * @param fillMaxSize makes the surface fill the available space.
 * @param themeBrand the Constellation brand whose palette is used.
 */
@Composable
fun ConstellationThemedSurface(
    modifier: Modifier = Modifier,
    useM3Theme: Boolean = true,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    forceLightTheme: Boolean = false,
    isTransparent: Boolean = false,
    fillMaxSize: Boolean = false,
    themeBrand: ConstellationThemeBrand = ConstellationThemeBrand.Legacy,
    content: @Composable () -> Unit,
) {
    val brand = when (themeBrand) {
        ConstellationThemeBrand.Legacy -> ConstellationBrand.Legacy
        ConstellationThemeBrand.Zillow -> ConstellationBrand.Zillow
    }
    ConstellationTheme(
        darkTheme = isDarkTheme && !forceLightTheme,
        brand = brand,
    ) {
        val colorScheme = MaterialTheme.colorScheme
        Surface(
            modifier = if (fillMaxSize) modifier.fillMaxSize() else modifier,
            color = if (isTransparent) Color.Transparent else colorScheme.background,
            contentColor = colorScheme.onBackground,
            content = content,
        )
    }
}
