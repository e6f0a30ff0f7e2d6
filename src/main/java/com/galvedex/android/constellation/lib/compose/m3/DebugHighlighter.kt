package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Set to true (with CompositionLocalProvider) to outline every deprecated Constellation component
 * that passes its modifier through [debugHighlighter].
 */
val LocalConstellationDebugHighlight: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { false }

/** [modifier] with a magenta outline while [LocalConstellationDebugHighlight] is on. */
@Composable
fun debugHighlighter(modifier: Modifier): Modifier =
    if (LocalConstellationDebugHighlight.current) {
        modifier.border(width = 2.dp, color = Color.Magenta)
    } else {
        modifier
    }
