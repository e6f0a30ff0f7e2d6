/*
 * Ties the AndroidNativeHDP trial to CONTROL_TEMPLATED_HDP and ON_NATIVE_HDP, which are passed in
 * that order with the trial to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidNativeHDP extends ABTestInfo {
    public ABTestInfo_AndroidNativeHDP() {
        super(ABTestTrial.AndroidNativeHDP,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_TEMPLATED_HDP,
		        ABTestTreatment.ON_NATIVE_HDP,
	        }
        );
    }
}
