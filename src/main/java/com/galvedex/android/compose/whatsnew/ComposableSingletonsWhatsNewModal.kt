/*
 * Holds two prebuilt composable lambdas for lazy list items in the what's-new modal: a header in
 * the design system's extra-small body style, and a divider set below it. Each lambda lives in a
 * field of one object, so it is built once.
 */
package com.galvedex.android.compose.whatsnew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.ui.base.R

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
object ComposableSingletonsWhatsNewModal {

    @JvmField
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.whats_new_bottom_sheet_header),
            style = Constellation.textStyle.bodyXS
        )
    }

    /**
     * Padding comes before fillMaxWidth, so the theme's extra-small spacing adds a gap above the
     * line while the divider still spans the full available width.
     */
    @JvmField
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        HorizontalLineDivider(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                .fillMaxWidth()
        )
    }
}
