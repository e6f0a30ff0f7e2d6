/*
 * Binds the trial AndroidZGAnalyticsRealEstate to two treatments, CONTROL_OFF and
 * ZG_ANALYTICS_REAL_ESTATE_ON, in that order. The class keeps no state of its own and passes both
 * values to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZGAnalyticsRealEstate
 ******************************************************
 */
class ABTestInfo_AndroidZGAnalyticsRealEstate extends ABTestInfo {
    public ABTestInfo_AndroidZGAnalyticsRealEstate() {
        super(ABTestTrial.AndroidZGAnalyticsRealEstate, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ZG_ANALYTICS_REAL_ESTATE_ON});
    }
}
