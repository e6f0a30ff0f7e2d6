package com.galvedex.android.experimentation

/**
 * A feature flag looked up by [trialName]. The raw treatment string is read through [convert];
 * when there is no treatment, or [convert] can't read it, [defaultValue] is the answer.
 */
interface FeatureFlag<T> {
    val trialName: String

    val defaultValue: T

    /**
     * Turns a raw treatment into this flag's value, or null when the treatment means nothing to
     * this flag.
     */
    fun convert(value: String): T?
}
