/*
 * Boolean flags, each bound to a trial name. The last entry's trial name is lowercase, unlike its
 * constant name, so the name cannot be derived from the enum.
 */
package com.galvedex.android.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class ZHLFeatureFlags(override val trialName: String) : BooleanFeatureFlag {

    ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH("ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH"),

    ANDROID_BUYABILITY_CORE_REFRESH("ANDROID_BUYABILITY_CORE_REFRESH"),
    ANDROID_BUYABILITY_SIMPLIFIED_CORE("android_buyability_simplified_core")
}
