package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * The features of the illuminate screens that a feature flag switches on.
 */
sealed class ZgIlluminateFeature(val featureFlag: BooleanFeatureFlag) {

    /** The tour list on the saved homes screen. */
    data object TourListPageOnSavedHomesFeature :
        ZgIlluminateFeature(IlluminateBooleanFeatureFlag.ANDROID_TOUR_LIST_PAGE_ON_SAVED_HOMES)
}
