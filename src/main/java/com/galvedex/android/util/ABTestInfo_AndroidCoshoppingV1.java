/*
 * Pairs the AndroidCoshoppingV1 trial with CONTROL_OFF and COSHOPPING_ON, in that order, by
 * passing both through the two-argument ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidCoshoppingV1 extends ABTestInfo {
    public ABTestInfo_AndroidCoshoppingV1() {
        super(ABTestTrial.AndroidCoshoppingV1,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.COSHOPPING_ON,
	        }
        );
    }
}
