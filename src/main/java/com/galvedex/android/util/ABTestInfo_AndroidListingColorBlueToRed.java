/*
 * Ties the AndroidListingColorBlueToRed trial to CONTROL_BLUE_STILL_ON and ON_NO_BLUE;
 * BlueToRedUtil reads this trial and treats only ON_NO_BLUE as enabling the change.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidListingColorBlueToRed extends ABTestInfo {
    public ABTestInfo_AndroidListingColorBlueToRed() {
        super(ABTestTrial.AndroidListingColorBlueToRed,

                new ABTestTreatment[] {
                        ABTestTreatment.CONTROL_BLUE_STILL_ON,
                        ABTestTreatment.ON_NO_BLUE,
                }
        );
    }
}
