/*
 * Ties the AndroidContingentListingsV1 trial to two treatments, CONTROL_OFF then ON, by passing
 * the trial and the treatment array to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidContingentListingsV1 extends ABTestInfo {
    public ABTestInfo_AndroidContingentListingsV1() {
        super(ABTestTrial.AndroidContingentListingsV1,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.ON,
	        }
        );
    }
}
