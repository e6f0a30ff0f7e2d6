/*
 * Keeps one reusable lazy-list item lambda that draws a full-width spacer strip in the theme's
 * primary background color.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

internal object ComposableSingletonsHomeLoansContent {
    /**
     * Because background comes before padding in the chain, it paints the whole box, so the item
     * shows as a colored strip spacingXLarge tall; the spacer has no size of its own.
     */
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .background(ConstellationTheme.colors.backgroundPrimary)
                .fillMaxWidth()
                .padding(bottom = ConstellationTheme.dimen.spacingXLarge))
    }
}
