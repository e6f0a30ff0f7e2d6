/*
 * Declares the AndroidHomeTrackerV2Api trial for ABTestInfo with trial-specific treatments
 * CONTROL_HOME_TRACKER_V2_API_OFF and ON_HOME_TRACKER_V2_API, supplied in that order when an
 * instance is constructed.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidHomeTrackerV2Api;

class ABTestInfo_AndroidHomeTrackerV2Api extends ABTestInfo {
    public ABTestInfo_AndroidHomeTrackerV2Api() {
        super(AndroidHomeTrackerV2Api, new ABTestTreatment[] {
            ABTestTreatment.CONTROL_HOME_TRACKER_V2_API_OFF,
            ABTestTreatment.ON_HOME_TRACKER_V2_API
        });
    }
}
