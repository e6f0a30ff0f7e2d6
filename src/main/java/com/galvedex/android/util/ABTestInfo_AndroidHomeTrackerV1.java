/*
 * Ties the AndroidHomeTrackerV1 trial to three treatments, CONTROL_OFF, ON_TAGS_ON_LIST and
 * ON_TAGS_COMBINED_LIST, listed in that order and passed to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidHomeTrackerV1 extends ABTestInfo {
    public ABTestInfo_AndroidHomeTrackerV1() {
        super(ABTestTrial.AndroidHomeTrackerV1,

	        new ABTestTreatment[] {
		        ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.ON_TAGS_ON_LIST,
		        ABTestTreatment.ON_TAGS_COMBINED_LIST,
	        }
        );
    }
}
