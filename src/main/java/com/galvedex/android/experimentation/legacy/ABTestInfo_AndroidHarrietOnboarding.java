/*
 * Binds its onboarding trial to three treatments. CONTROL_OFF is the default and fallback,
 * AA_CONTROL_OFF is a third choice, and first-read locking is off.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidHarrietOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidHarrietOnboarding() {
        super(ABTestTrial.AndroidHarrietOnboarding,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON,
                        ABTestTreatment.AA_CONTROL_OFF});
    }
}
