/*
 * Describes the AndroidRentalsVideoPlayback trial through the ABTestInfo constructor, with two
 * treatments: CONTROL_PLAYBACK_OFF first, then PLAYBACK_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidRentalsVideoPlayback extends ABTestInfo
{
    public ABTestInfo_AndroidRentalsVideoPlayback() {
        super(ABTestTrial.AndroidRentalsVideoPlayback,
                ABTestTreatment.CONTROL_PLAYBACK_OFF,
                ABTestTreatment.PLAYBACK_ON);
    }
}
