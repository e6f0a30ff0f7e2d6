/*
 * Holds one private boolean flag object and exposes it through a function that returns that same
 * instance on every call.
 */
package com.galvedex.android.zglinks.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

private val featureFlag: BooleanFeatureFlag = object : BooleanFeatureFlag {
    override val trialName = "android_global_search_deeplink_enabled"
}

fun isAndroidGlobalSearchDeeplinkFeatureFlagEnabled(): BooleanFeatureFlag {
    return featureFlag
}
