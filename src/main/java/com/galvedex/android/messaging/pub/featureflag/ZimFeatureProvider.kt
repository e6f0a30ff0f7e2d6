/*
 * Declares a feature-state type and a composition local that supplies a ZimFeatureProvider to
 * composables.
 */
package com.galvedex.android.messaging.pub.featureflag

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public interface ZimFeatureProvider {
    public data class ZimFeatureState(
        val visualRefresh: Boolean = false,
    )
}

public val LocalZimFeatureProvider: ProvidableCompositionLocal<ZimFeatureProvider> =
    staticCompositionLocalOf {
        // Reading it without an enclosing provider throws IllegalStateException.
        error("ZimFeatureProvider not provided")
    }
