/*
 * Keeps one shared composable lambda for a lazy list item that draws a spacer whose height comes
 * from the theme's small spacing value, so every use reuses the same instance.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The integer passed to composableLambdaInstance is the key the Compose runtime uses for this
 * lambda, and the cast exposes it as a plain function of item scope, composer and an Int.
 */
object `ComposableSingletons$ManageTourListContentKt` {
    // Lazy list item that only adds a small vertical gap.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        665185103,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
