/*
 * Ties the AndroidMediaStreamFSBADescription trial to two treatments,
 * CONTROL_MEDIA_STREAM_FSBA_DESCRIPTION_OFF then MEDIA_STREAM_FSBA_DESCRIPTION_ON, by passing the
 * trial and the array to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidMediaStreamFSBADescription extends ABTestInfo {
    public ABTestInfo_AndroidMediaStreamFSBADescription() {
        super(ABTestTrial.AndroidMediaStreamFSBADescription,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_MEDIA_STREAM_FSBA_DESCRIPTION_OFF,
		        ABTestTreatment.MEDIA_STREAM_FSBA_DESCRIPTION_ON,
	        }
        );
    }
}
