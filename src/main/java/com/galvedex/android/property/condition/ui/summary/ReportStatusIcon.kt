/*
 * Draws a chevron icon whose picture and accessibility label both follow a shared expanded flag,
 * so a section header can show whether the report status section is open. The flag is read on
 * every composition, so when another piece of code flips it, the icon recomposes with the opposite
 * chevron and description. The class is a composable lambda, handed to a header as its subtitle
 * slot rather than called by name.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R

/**
 * Icon indicating whether the report status section is expanded or collapsed.
 *
 * @param reportStatusExpanded State indicating whether the report status section is expanded.
 */
internal class ReportStatusIcon(private val reportStatusExpanded: MutableState<Boolean>) : @Composable () -> Unit {
    /**
     * Both branches below read the same flag within one composition, so the chevron and its
     * description always match.
     */
    @Composable
    override fun invoke() {
        // The theme's small spacing sets both the end padding and the width and height, so the
        // icon's size follows that dimension.
        Icon(
            painter = painterResource(
                if (reportStatusExpanded.value) {
                    // The chevron points up while expanded, showing that a tap will close the
                    // section.
                    ConstellationR.drawable.ic_cn_chevron_up_outline
                } else {
                    ConstellationR.drawable.ic_cn_chevron_down_outline
                },
            ),
            contentDescription = stringResource(
                if (reportStatusExpanded.value) {
                    // The description names the action a tap performs: collapse when the section
                    // is open.
                    R.string.pcr_collapse_report_status
                } else {
                    // When collapsed, the description offers expanding instead.
                    R.string.pcr_expand_report_status
                },
            ),
            modifier = Modifier
                .padding(end = ConstellationTheme.dimen.spacingSmall)
                .size(ConstellationTheme.dimen.spacingSmall),
            tint = ConstellationTheme.colors.textSecondary,
        )
    }
}
