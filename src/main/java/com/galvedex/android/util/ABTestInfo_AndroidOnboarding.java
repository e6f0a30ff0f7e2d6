/*
 * Gives ABTestInfo the ANDROID_ONBOARDING trial with three treatments: CONTROL,
 * ONBOARDING_ON_NO_SS and ONBOARDING_ON_SS.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidOnboarding() {
        // Both non-CONTROL entries are listed after CONTROL, so CONTROL sits at index zero.
        super(ABTestManager.ABTestTrial.ANDROID_ONBOARDING, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.ONBOARDING_ON_NO_SS,
               ABTestManager.ABTestTreatment.ONBOARDING_ON_SS,
        });
   }
}
