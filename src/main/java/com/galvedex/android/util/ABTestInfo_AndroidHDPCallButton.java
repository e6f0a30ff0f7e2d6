/*
 * Ties the AndroidHDPCallButton trial to its two treatments, CONTROL_NO_CALL_BUTTON and
 * ON_SHOW_CALL_BUTTON, which are passed in that order to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidHDPCallButton extends ABTestInfo {
    public ABTestInfo_AndroidHDPCallButton() {
        super(ABTestTrial.AndroidHDPCallButton,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_NO_CALL_BUTTON,
		        ABTestTreatment.ON_SHOW_CALL_BUTTON,
	        }
        );
    }
}
