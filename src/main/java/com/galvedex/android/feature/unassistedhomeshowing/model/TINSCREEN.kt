package com.galvedex.android.feature.unassistedhomeshowing.model

/**
 * How far the person got through self-tour onboarding, kept as [value] in the preferences.
 */
enum class TINSCREEN(val value: Int) {
    VERIFICATION(1),
    TINFLOW(2)
}
