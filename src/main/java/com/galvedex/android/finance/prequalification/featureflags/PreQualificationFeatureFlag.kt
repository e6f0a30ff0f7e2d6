/*
 * Declares a single boolean feature flag whose trial name string is identical to its enum constant
 * name.
 */
package com.galvedex.android.finance.prequalification.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class PreQualificationFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_DIGITAL_PREAPPROVAL_NATIVE_ASSET_FLOW("ANDROID_DIGITAL_PREAPPROVAL_NATIVE_ASSET_FLOW"),
}
