/*
 * Keeps one shared spacer item lambda for lazy lists.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * As a val in an object, a single lambda instance serves every caller; the spacer's height comes
 * from ConstellationTheme.dimen.spacingMedium.
 */
internal object `ComposableSingletons$ZgIlluminateJourneyPlanDetailsContentKt` {
    /** List item holding a spacer of medium height. */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingMedium))
    }
}
