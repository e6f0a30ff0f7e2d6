/*
 * Shows a loading placeholder for the pre-qualification dashboard: a scrolling column, padded like
 * the FAQ screen, holding glimmer blocks where a header, a body paragraph and four dashboard
 * sections will go.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.prequalification.compose.component.GlimmerTextStyle
import com.galvedex.android.finance.prequalification.compose.component.PreQualificationDashboardSectionGlimmer
import com.galvedex.android.finance.prequalification.compose.component.PreQualificationDashboardTextGlimmer

@Composable
fun PreQualificationDashboardLoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = 0.dp,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two-line header and two-line body placeholders, split by an XSmall gap, stand in for the
        // dashboard's title text.
        PreQualificationDashboardTextGlimmer(
            textStyle = GlimmerTextStyle.Header1,
            lines = 2
        )
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
        PreQualificationDashboardTextGlimmer(
            textStyle = GlimmerTextStyle.Body,
            lines = 2
        )
        // A larger Small gap separates the text placeholders from the section placeholders.
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
        // Only the first section placeholder passes isSectionCompleted = false explicitly. The
        // other three take that component's default for the parameter.
        PreQualificationDashboardSectionGlimmer(isSectionCompleted = false)
        PreQualificationDashboardSectionGlimmer()
        PreQualificationDashboardSectionGlimmer()
        PreQualificationDashboardSectionGlimmer()
    }
}
