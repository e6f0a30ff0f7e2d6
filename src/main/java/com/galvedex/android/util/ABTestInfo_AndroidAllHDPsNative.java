/*
 * Ties the AndroidAllHDPsNative trial to its two treatments, CONTROL_ONLY_FS_NATIVE and
 * ON_ALL_HDPS_NATIVE, by handing both to the ABTestInfo constructor in that order.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidAllHDPsNative extends ABTestInfo {
    public ABTestInfo_AndroidAllHDPsNative() {
        super(ABTestTrial.AndroidAllHDPsNative,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_ONLY_FS_NATIVE,
		        ABTestTreatment.ON_ALL_HDPS_NATIVE,
	        }
        );
    }
}
