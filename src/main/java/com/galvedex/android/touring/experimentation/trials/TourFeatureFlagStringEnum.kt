/*
 * String-valued touring feature flags, each tied to the trial name given in its constructor.
 */
package com.galvedex.android.touring.experimentation.trials

import com.galvedex.android.experimentation.type.StringFeatureFlag

enum class TourFeatureFlagStringEnum(override val trialName: String) : StringFeatureFlag {
    ANDROID_TOUR_FORM_UNIFICATION("zillow_android_tour_form_unification"),
    /**
     * The trial name equals the constant name here, but not on the entry above.
     */
    GTA_NSF_LEAD_SUBMISSION("GTA_NSF_LEAD_SUBMISSION");
}
