/*
 * Lists the shopping features that are switched by a boolean flag, each constant carrying the
 * trial name given in its constructor.
 */
package com.galvedex.android.shopping.experimentation.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class ShoppingBooleanFeatureFlags(override val trialName: String) : BooleanFeatureFlag {
    /**
     * Here the trial name differs from the constant name, so renaming the constant leaves the
     * trial name unchanged; the other constants repeat their own names.
     */
    ANDROID_REVIVE_PROPERTY_CAROUSEL("Android_Property_Carousel"),
    ANDROID_CLIMATE_DATA("ANDROID_CLIMATE_DATA"),
    ANDROID_OLYMPUS_T1("ANDROID_OLYMPUS_T1"),
    ANDROID_DYNAMIC_COMMINGLING("ANDROID_DYNAMIC_COMMINGLING"),
    ANDROID_PRICE_HISTOGRAM("ANDROID_PRICE_HISTOGRAM"),
    ANDROID_USE_COMPOSE_MAP_FOR_LEGACY_RENDERER("ANDROID_USE_COMPOSE_MAP_FOR_LEGACY_RENDERER"),
    ANDROID_MAIN_SEARCH_COMPOSE_MAP("ANDROID_MAIN_SEARCH_COMPOSE_MAP"),
    ANDROID_SAVED_SEARCH_SCREEN_COMPOSE_MAP("ANDROID_SAVED_SEARCH_SCREEN_COMPOSE_MAP"),
    ANDROID_SAVED_HOMES_SCREEN_COMPOSE_MAP("ANDROID_SAVED_HOMES_SCREEN_COMPOSE_MAP"),
    ANDROID_BUYABILITY_FILTER("ANDROID_BUYABILITY_FILTER"),
    ANDROID_JBI_RECENT_SEARCHES("ANDROID_JBI_RECENT_SEARCHES"),
    ANDROID_FAIR_HOUSING_UX("ANDROID_FAIR_HOUSING_UX")
}
