package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * An on/off flag: "on" or "true" is true, "off" or "false" is false (any case); anything else
 * leaves the flag at [defaultValue], which is false unless the flag says otherwise.
 */
interface BooleanFeatureFlag : FeatureFlag<Boolean> {

    override val defaultValue: Boolean
        get() = false

    override fun convert(value: String): Boolean? = when (value.trim().lowercase()) {
        "on", "true" -> true
        "off", "false" -> false
        else -> null
    }

    companion object {
        /**
         * The same flag as the top-level [BooleanFeatureFlag] function, for callers that name the
         * trial `id` and the default `default`.
         */
        operator fun invoke(id: String, default: Boolean = false): BooleanFeatureFlag =
            BooleanFeatureFlag(trialName = id, defaultValue = default)
    }
}

fun BooleanFeatureFlag(trialName: String, defaultValue: Boolean = false): BooleanFeatureFlag =
    SimpleBooleanFeatureFlag(trialName, defaultValue)

private data class SimpleBooleanFeatureFlag(
    override val trialName: String,
    override val defaultValue: Boolean,
) : BooleanFeatureFlag
