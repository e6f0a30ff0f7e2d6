/*
 * Ties the trial constant Android_OnboardingReprompting_2, which is not named after this class, to
 * ONBOARDINGREPROMPTING_2_CONTROL_OFF and ONBOARDINGREPROMPTING_2_ON through the ABTestInfo
 * constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidOnboardingReprompt extends ABTestInfo {
    public ABTestInfo_AndroidOnboardingReprompt() {
        super(ABTestTrial.Android_OnboardingReprompting_2,

	        new ABTestTreatment[] {
		        ABTestTreatment.ONBOARDINGREPROMPTING_2_CONTROL_OFF,
		        ABTestTreatment.ONBOARDINGREPROMPTING_2_ON,
	        }
        );
    }
}
