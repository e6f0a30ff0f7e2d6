/*
 * Binds ANDROID_NAME_PERSONALIZATION_ONBOARDING to CONTROL_OFF and ON, defaulting to CONTROL_OFF.
 * Reassignment takes effect immediately since locking is off.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNamePersonalizationOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidNamePersonalizationOnboarding() {
        super(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON});
    }
}
