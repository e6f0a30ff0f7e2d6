/*
 * Keeps composable lambdas as fields of one object, so each lambda is built once and reused.
 * lambda_1 draws the history header and intro text, each with its own test tag and small bottom
 * padding. lambda_3 and lambda_5 wrap lambda_2 and lambda_4 in a provider that sets
 * LocalWindowSizeClass to COMPACT, so the sample content reads a compact window size. That content
 * is built from EXAMPLE_STATE.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.compose.common.LocalWindowSizeClass
import com.galvedex.android.compose.common.WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ui.base.R

internal object ComposableSingletons {
    // Header and introduction text above the home value history graph
    internal val lambda_1: @Composable () -> Unit = {
        val header: String = stringResource(R.string.homevalue_history_header)
        val headingXS: TextStyle = Constellation.textStyle.headingXS
        Text(
            header,
            Modifier.testTag("HOME_VALUE_GRAPH.HOME_VALUE_HISTORY")
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            style = headingXS,
        )
        val intro: String = stringResource(R.string.homevalue_history_graph_intro)
        val body: TextStyle = Constellation.textStyle.body
        Text(
            intro,
            Modifier.testTag("HOME_VALUE_GRAPH.HOME_VALUE_NUMBER")
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            style = body,
        )
    }
    /**
     * Renders HomeValueHistory for EXAMPLE_STATE with onHomeValueEvent set to null, so this sample
     * passes no event handler.
     */
    internal val lambda_2: @Composable () -> Unit = {
        HomeValueHistory(EXAMPLE_STATE, onHomeValueEvent = null)
    }

    // Sample content shown at compact window width
    internal val lambda_3: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalWindowSizeClass provides WindowSizeClass.COMPACT,
            lambda_2,
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        Column {
            // Passes the sample state's formatted rent value and an empty callback, so any action
            // from RentZestimate does nothing here.
            RentZestimate(EXAMPLE_STATE.formattedRentZestimate, { })
        }
    }
    /**
     * Same compact wrapper as lambda_3, applied to the rent sample.
     */
    internal val lambda_5: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalWindowSizeClass provides WindowSizeClass.COMPACT,
            lambda_4,
        )
    }
}
