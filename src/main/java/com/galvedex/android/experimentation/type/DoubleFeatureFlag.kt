package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * A numeric flag, such as a sample rate; a treatment that isn't a number leaves it at
 * [defaultValue], 0.0 unless the flag says otherwise.
 */
interface DoubleFeatureFlag : FeatureFlag<Double> {

    override val defaultValue: Double
        get() = 0.0

    override fun convert(value: String): Double? = value.trim().toDoubleOrNull()
}
