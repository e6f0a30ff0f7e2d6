/*
 * Binds the trial AndroidZGAnalyticsRentals to two treatments, CONTROL_OFF and
 * ZG_ANALYTICS_RENTALS_ON, in that order. The class keeps no state of its own and passes both
 * values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZGAnalyticsRentals
 ******************************************************
 */
class ABTestInfo_AndroidZGAnalyticsRentals extends ABTestInfo {
    public ABTestInfo_AndroidZGAnalyticsRentals() {
        super(ABTestTrial.AndroidZGAnalyticsRentals, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ZG_ANALYTICS_RENTALS_ON});
    }
}
