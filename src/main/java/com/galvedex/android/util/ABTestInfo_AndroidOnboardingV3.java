/*
 * Ties the AndroidOnboardingV3 trial to CONTROL_OFF and ON_PHASE1_REFRESH, in that order, through
 * the two-argument ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidOnboardingV3 extends ABTestInfo {
    public ABTestInfo_AndroidOnboardingV3() {
        super(ABTestTrial.AndroidOnboardingV3,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.ON_PHASE1_REFRESH,
	        }
        );
    }
}
