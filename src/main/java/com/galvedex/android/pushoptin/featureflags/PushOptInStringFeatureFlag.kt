/*
 * Declares one string feature flag whose trial name is spelled the same as its constant name.
 */
package com.galvedex.android.pushoptin.featureflags

import com.galvedex.android.experimentation.type.StringFeatureFlag

enum class PushOptInStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ANDROID_PUSH_PRE_PERMISSION_PROMPTS(
        trialName = "ANDROID_PUSH_PRE_PERMISSION_PROMPTS",
    )
}
