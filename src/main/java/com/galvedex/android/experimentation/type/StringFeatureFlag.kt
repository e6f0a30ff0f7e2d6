package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * A flag whose value is the treatment name itself. Its default is "control", the treatment Split
 * gives when a user is in no treatment.
 */
interface StringFeatureFlag : FeatureFlag<String> {

    override val defaultValue: String
        get() = CONTROL

    override fun convert(value: String): String = value

    companion object {
        const val CONTROL = "control"
    }
}

fun StringFeatureFlag(
    trialName: String,
    defaultValue: String = StringFeatureFlag.CONTROL,
): StringFeatureFlag = SimpleStringFeatureFlag(trialName, defaultValue)

private data class SimpleStringFeatureFlag(
    override val trialName: String,
    override val defaultValue: String,
) : StringFeatureFlag
