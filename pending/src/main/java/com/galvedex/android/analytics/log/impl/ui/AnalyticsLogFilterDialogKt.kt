/*
 * Holds the composable pieces of the analytics log filter dialog as vals on a singleton object, so
 * each piece is built once and every caller shares the same lambda instance. These pieces are the
 * filter input's hint text, the confirm and clear button contents, and the dialog called with its
 * default arguments. All text comes from string resources and takes its styling from the
 * Constellation theme.
 */
package com.galvedex.android.analytics.log.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.galvedex.android.analytics.log.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Shared composable content used by the analytics log filter dialog.
 */
object `ComposableSingletons$AnalyticsLogFilterDialogKt` {

    // Placeholder text of the filter input
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.analytics_log_screen_filter_hint),
            style = Constellation.textStyle.bodyXS,
        )
    }

    // Content of the confirm button
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Colored with the neutral background token and set in bold, unlike the clear label.
            // As the Row's only child, its spacedBy gap has no visible effect.
            Text(
                text = stringResource(R.string.analytics_log_screen_confirm_filter_button_text),
                color = Constellation.color.bg.neutral,
                style = Constellation.textStyle.bodyBold,
            )
        }
    }

    // Content of the clear button
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uses the hero action background color in the regular body style, which sets it apart
            // from the bold confirm label.
            Text(
                text = stringResource(R.string.analytics_log_screen_clear_button_text),
                color = Constellation.color.bg.action.hero,
                style = Constellation.textStyle.body,
            )
        }
    }

    // The dialog with all default arguments
    @JvmField
    val lambda_4: @Composable () -> Unit = {
        AnalyticsLogFilterDialog()
    }
}
