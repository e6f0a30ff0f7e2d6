/*
 * Lists this module's string-valued feature flags, one entry, keyed by its trial name.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * StringFeatureFlag entries, keyed by trial name.
 */
enum class IlluminateStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ANDROID_ZIM_MESSAGING_PAGINATION("zillow_android_zim_messaging_pagination"),
}
