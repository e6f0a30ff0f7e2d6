/*
 * Holds one shared composable lambda that draws the home loans toolbar, so callers can pass the
 * same instance each time.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic

import androidx.compose.runtime.Composable
import com.galvedex.android.finance.impl.ui.compose.components.HomeLoansToolbar

internal object ComposableSingletonsHomeLoansComposable {
    @JvmField
    val lambda1: @Composable () -> Unit = { HomeLoansToolbar() }
}
