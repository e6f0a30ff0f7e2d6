package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * Reads the string flag [featureFlag] as a constant of [T]: the treatment names the constant,
 * case aside. A treatment naming no constant gives [defaultEnum].
 */
class EnumFeatureFlag<F : StringFeatureFlag, T : Enum<T>>(
    val featureFlag: F,
    val defaultEnum: T,
) : FeatureFlag<T> {

    override val trialName: String
        get() = featureFlag.trialName

    override val defaultValue: T
        get() = defaultEnum

    override fun convert(value: String): T? {
        val treatment = featureFlag.convert(value).trim()
        return defaultEnum.declaringJavaClass.enumConstants
            ?.firstOrNull { it.name.equals(treatment, ignoreCase = true) }
    }
}

/**
 * The same flag for callers that name its parts `featureKey` and `defaultValue` and give only the
 * enum type.
 */
fun <T : Enum<T>> EnumFeatureFlag(
    featureKey: FeatureFlag<String>,
    defaultValue: T,
): EnumFeatureFlag<StringFeatureFlag, T> =
    EnumFeatureFlag(featureFlag = featureKey.asStringFeatureFlag(), defaultEnum = defaultValue)

/**
 * The same flag for callers that give only the trial name, as `id`, and the default, as
 * `defaultVar`.
 */
fun <T : Enum<T>> EnumFeatureFlag(
    id: String,
    defaultVar: T,
): EnumFeatureFlag<StringFeatureFlag, T> =
    EnumFeatureFlag(featureFlag = StringFeatureFlag(id), defaultEnum = defaultVar)

private fun FeatureFlag<String>.asStringFeatureFlag(): StringFeatureFlag =
    this as? StringFeatureFlag ?: object : StringFeatureFlag {
        override val trialName: String
            get() = this@asStringFeatureFlag.trialName

        override val defaultValue: String
            get() = this@asStringFeatureFlag.defaultValue

        override fun convert(value: String): String = this@asStringFeatureFlag.convert(value) ?: value
    }
