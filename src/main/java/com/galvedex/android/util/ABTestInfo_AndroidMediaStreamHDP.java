/*
 * Ties the AndroidMediaStreamHDP trial to CONTROL_MEDIA_STREAM_HDP_OFF and MEDIA_STREAM_HDP_ON, in
 * that order, through the two-argument ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidMediaStreamHDP extends ABTestInfo {
    public ABTestInfo_AndroidMediaStreamHDP() {
        super(ABTestTrial.AndroidMediaStreamHDP,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_MEDIA_STREAM_HDP_OFF,
		        ABTestTreatment.MEDIA_STREAM_HDP_ON,
	        }
	        );
    }
}
