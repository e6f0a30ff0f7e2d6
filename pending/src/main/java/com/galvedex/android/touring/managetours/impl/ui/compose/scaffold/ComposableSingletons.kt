/*
 * Keeps fixed composable lambdas for ManageTourListScaffold: empty slot contents, plus one lambda
 * that renders the scaffold with a no-op create-tour handler and those empty slots.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas used with ManageTourListScaffold.
 */

@Suppress("ClassName")
internal object ComposableSingletons {
    @Suppress("ClassName")
    object ManageTourListScaffoldKt {
        internal val lambda_1: @Composable () -> Unit = {}
        internal val lambda_2: @Composable () -> Unit = {}
        /**
         * Accepts the scaffold's padding values but draws nothing.
         */
        internal val lambda_3: @Composable (PaddingValues) -> Unit = {}
        /**
         * Both slots passed here are the empty lambdas declared above, so only the scaffold's own
         * content draws.
         */
        internal val lambda_4: @Composable () -> Unit = {
            ManageTourListScaffold(
                onCreateTourButtonClicked = {},
                contentHeader = lambda_2,
                shareTourList = lambda_3
            )
        }
    }
}
