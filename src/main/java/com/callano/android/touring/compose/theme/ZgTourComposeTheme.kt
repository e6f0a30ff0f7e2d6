package com.callano.android.touring.compose.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The touring screens' spacing and sizes, on the Constellation scale.
 */
@Immutable
class ZgTourDimensions(
    val spacingXXSmall: Dp = 4.dp,
    val spacingXSmall: Dp = 8.dp,
    val spacingSmall: Dp = 16.dp,
    val spacingMedium: Dp = 24.dp,
    val gutterMargin: Dp = 16.dp,
    val iconSizeSmall: Dp = 16.dp,
    val avatarSizeMedium: Dp = 48.dp,
)

object ZgTourComposeTheme {
    val dimensions = ZgTourDimensions()

    /** Whether the screen is a tablet's (600 dp wide or more at its narrowest). */
    val isTablet: Boolean
        @Composable get() = LocalConfiguration.current.smallestScreenWidthDp >= 600

    /** The touring screens' theme around [content]: Constellation's. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        ConstellationTheme { content() }
    }
}

/**
 * The touring screens' theme: Constellation's, on its softest background.
 */
@Composable
fun ZgTourComposeThemeSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    ConstellationTheme {
        Surface(modifier = modifier, color = Constellation.color.bg.softest) {
            Box { content() }
        }
    }
}
