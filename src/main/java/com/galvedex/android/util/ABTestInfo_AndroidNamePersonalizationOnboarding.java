/*
 * Describes the ANDROID_NAME_PERSONALIZATION_ONBOARDING trial as an ABTestInfo with the shared
 * CONTROL_OFF and ON treatments; being package-private, it can be instantiated only from within
 * com.galvedex.android.util.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING;

class ABTestInfo_AndroidNamePersonalizationOnboarding extends ABTestInfo {

    public ABTestInfo_AndroidNamePersonalizationOnboarding() {
        super(ANDROID_NAME_PERSONALIZATION_ONBOARDING, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }

}
