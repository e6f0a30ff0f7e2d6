/*
 * Binds the trial AndroidZOZillowOwnedFilter to two treatments, CONTROL_OFF and ON, in that order.
 * The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZOZillowOwnedFilter
 ******************************************************
 */
class ABTestInfo_AndroidZOZillowOwnedFilter extends ABTestInfo {
    public ABTestInfo_AndroidZOZillowOwnedFilter() {
        super(ABTestTrial.AndroidZOZillowOwnedFilter, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON});
    }
}
