/*
 * Ties the AndroidRentalsApplyNowIntegration trial to CONTROL_APPLY_NOW_OFF and ON_APPLY_NOW, in
 * that order, by passing both to the ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidRentalsApplyNowIntegration extends ABTestInfo {
    public ABTestInfo_AndroidRentalsApplyNowIntegration() {
        super(ABTestTrial.AndroidRentalsApplyNowIntegration,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_APPLY_NOW_OFF,
		        ABTestTreatment.ON_APPLY_NOW,
	        }
        );
    }
}
