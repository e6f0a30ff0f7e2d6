/*
 * Ties the AndroidMediaStreamFSPotentialDescription trial to two treatments,
 * CONTROL_MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION_OFF followed by
 * MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION_ON, and hands the trial constant and the array to the
 * ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidMediaStreamFSPotentialDescription extends ABTestInfo {
    public ABTestInfo_AndroidMediaStreamFSPotentialDescription() {
        super(ABTestTrial.AndroidMediaStreamFSPotentialDescription,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION_OFF,
		        ABTestTreatment.MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION_ON,
	        }
        );
    }
}
