/*
 * Ties the AndroidModalBAL trial to CONTROL_OFF and ON_MODAL_BAL, in that order, through the
 * two-argument ABTestInfo constructor, with no extra flag.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidModalBAL extends ABTestInfo {
    public ABTestInfo_AndroidModalBAL() {
        super(ABTestTrial.AndroidModalBAL,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.ON_MODAL_BAL,
	        }
	        );
    }
}
