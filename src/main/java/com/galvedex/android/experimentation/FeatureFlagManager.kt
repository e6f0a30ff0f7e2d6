package com.galvedex.android.experimentation

/**
 * Answers feature flags. The raw treatment of a flag comes from [treatmentLookup], keyed by the
 * flag's trial name, and is read by the flag itself; no treatment, Split's reserved "control"
 * treatment, or one the flag can't read gives the flag's default value.
 */
class FeatureFlagManager @JvmOverloads constructor(
    private val treatmentLookup: (trialName: String) -> String? = { null },
) {

    suspend fun <T> getFeatureFlag(feature: FeatureFlag<out T>): T = getFeatureFlagUnsafe(feature)

    /**
     * Answers without suspending, so callers outside a coroutine (and Java callers) can use it.
     */
    fun <T> getFeatureFlagUnsafe(feature: FeatureFlag<out T>): T {
        val treatment = treatmentLookup(feature.trialName)?.trim()
        if (treatment.isNullOrEmpty() || treatment.equals(CONTROL_TREATMENT, ignoreCase = true)) {
            return feature.defaultValue
        }
        return feature.convert(treatment) ?: feature.defaultValue
    }

    private companion object {
        const val CONTROL_TREATMENT = "control"
    }
}
