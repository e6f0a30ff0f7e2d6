package com.galvedex.android.experimentation

/**
 * Reads the raw treatment of [featureFlag] as a [V]; null when the treatment can't be read.
 */
interface FeatureFlagConfig<T, V> {
    val featureFlag: FeatureFlag<out T>

    fun convert(value: String): V?
}
