/*
 * Draws a full-width, theme-coloured linear progress bar with rounded ends for a section, tagged
 * "SectionProgress" for UI tests.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun SectionProgress(progress: Double) {
    // The progress is a fraction passed as a Double and converted to Float inside the lambda, so
    // 0.25 fills a quarter of the track.
    LinearProgressIndicator(
        progress = { progress.toFloat() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = ConstellationTheme.dimen.spacingXSmall
            )
            .height(ProgressHeight)
            .clip(RoundedCornerShape(ProgressRound))
            .testTag("SectionProgress"),
        color = ConstellationTheme.colors.textLink,
        trackColor = ConstellationTheme.colors.controlDefault
    )
}

private val ProgressHeight = 6.dp
/**
 * Half the height (3dp for 6dp) makes the bar's ends fully rounded.
 */
private val ProgressRound = ProgressHeight / 2
