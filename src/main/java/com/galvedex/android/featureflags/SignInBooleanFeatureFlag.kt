/*
 * Declares a single boolean sign-in flag whose trial name matches its constant name.
 */
package com.galvedex.android.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class SignInBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_PRO_DATA_TO_PA_GRAPH("ANDROID_PRO_DATA_TO_PA_GRAPH")
}
