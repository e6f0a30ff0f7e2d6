/*
 * Holds four composable lambdas as fixed object values, so each read returns the same instance.
 * Three draw one outline icon from the library's drawables, tinted with the theme's primary text
 * color. Their content description is null, so accessibility services treat them as decorative.
 * The fourth renders the options bottom sheet body with fixed sample data and two empty click
 * handlers.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData

object `ComposableSingletons$MyAgentOptionsBottomSheetImplKt` {
    /**
     * User icon.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_user_outline),
            contentDescription = null,
            tint = ConstellationTheme.colors.textPrimary
        )
    }

    /**
     * Chevron-right icon.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
            contentDescription = null,
            tint = ConstellationTheme.colors.textPrimary
        )
    }

    /**
     * Minus-circle icon.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_minus_circle_outline),
            contentDescription = null,
            tint = ConstellationTheme.colors.textPrimary
        )
    }

    /**
     * Body content with sample agent data and no-op click handlers.
     */
    @JvmField
    internal val lambda_4: @Composable () -> Unit = {
        MyAgentOptionsBottomSheetBodyContent(
            MyAgentBottomSheetData("Jordan", "Jordan Sample"),
            {},
            {}
        )
    }
}
