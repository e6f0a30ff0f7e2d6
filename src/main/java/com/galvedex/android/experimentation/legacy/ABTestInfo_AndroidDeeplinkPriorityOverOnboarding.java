/*
 * Binds ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING to CONTROL_OFF and ON, and CONTROL_OFF is the
 * default. Treatments are read live rather than locked.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidDeeplinkPriorityOverOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidDeeplinkPriorityOverOnboarding() {
        super(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON});
    }
}
