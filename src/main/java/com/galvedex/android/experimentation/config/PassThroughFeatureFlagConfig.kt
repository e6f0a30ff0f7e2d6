/*
 * Feature flag config whose conversion hands the raw string back unchanged, so it never yields
 * null.
 */
package com.galvedex.android.experimentation.config

import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagConfig

internal class PassThroughFeatureFlagConfig<T>(
    override val featureFlag: FeatureFlag<out T>
) : FeatureFlagConfig<T, String> {

    override fun convert(value: String): String? {
        return value
    }
}
