/*
 * Defines the AndroidHarrietOnboarding trial with three treatments, CONTROL_OFF, ON and
 * AA_CONTROL_OFF, giving ABTestInfo a second control-named arm alongside the usual two.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidHarrietOnboarding;

class ABTestInfo_AndroidHarrietOnboarding extends ABTestInfo {

    public ABTestInfo_AndroidHarrietOnboarding() {
        super(AndroidHarrietOnboarding, new ABTestTreatment[] {
            ABTestTreatment.CONTROL_OFF,
            ABTestTreatment.ON,
            ABTestTreatment.AA_CONTROL_OFF
        });
    }

}
