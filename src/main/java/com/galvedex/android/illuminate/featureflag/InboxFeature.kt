package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

import kotlinx.coroutines.Deferred

interface InboxFeature {
    /**
     * Boolean flag determining whether the inbox feature is enabled or not.
     */
    fun isEnabled(): Deferred<Boolean>

    companion object {
        /**
         * InboxFeature Flag
         */
        val featureFlag = BooleanFeatureFlag("zillow_android_inbox_ia", false)
    }
}
