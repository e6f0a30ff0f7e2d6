/*
 * Ties the AndroidOnboardingV3CopyChanges trial to CONTROL_OFF and COPY_CHANGES_ON, in that order,
 * through the two-argument ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidOnboardingV3CopyChanges extends ABTestInfo {
    public ABTestInfo_AndroidOnboardingV3CopyChanges() {
        super(ABTestTrial.AndroidOnboardingV3CopyChanges,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.COPY_CHANGES_ON,
	        }
        );
    }
}
