/*
 * Lists shopping flags that carry a string value, each constant's trial name spelled the same as
 * the constant.
 */
package com.galvedex.android.shopping.experimentation.featureflags

import com.galvedex.android.experimentation.type.StringFeatureFlag

enum class ShoppingStringFeatureFlags(override val trialName: String) : StringFeatureFlag {
    ANDROID_NLS_FILTER_COHESION_V1("ANDROID_NLS_FILTER_COHESION_V1"),
    ANDROID_SRP_AUTOCOMPLETE_MODULARIZATION("ANDROID_SRP_AUTOCOMPLETE_MODULARIZATION");
}
