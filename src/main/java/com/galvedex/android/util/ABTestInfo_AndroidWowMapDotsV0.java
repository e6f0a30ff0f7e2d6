/*
 * Ties the AndroidWowMapDotsV0 trial to four treatments, CONTROL_PILLS_ONLY, ON_WOW_DOTS_WITH_GRS,
 * ON_HRS_ONLY and ON_WOW_DOTS_WITH_HRS, which are kept in that order for the ABTestInfo
 * constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidWowMapDotsV0 extends ABTestInfo {
    public ABTestInfo_AndroidWowMapDotsV0() {
        super(ABTestTrial.AndroidWowMapDotsV0,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_PILLS_ONLY,
		        ABTestTreatment.ON_WOW_DOTS_WITH_GRS,
		        ABTestTreatment.ON_HRS_ONLY,
		        ABTestTreatment.ON_WOW_DOTS_WITH_HRS,
	        }
        );
    }
}
