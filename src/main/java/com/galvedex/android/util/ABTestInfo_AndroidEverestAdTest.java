/*
 * Describes the AndroidEverestAdTest trial through the ABTestInfo constructor, with two
 * treatments: CONTROL_EVEREST_ADS_OFF first, then EVEREST_ADS_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidEverestAdTest extends ABTestInfo
{
    public ABTestInfo_AndroidEverestAdTest() {
        super(ABTestTrial.AndroidEverestAdTest,
                ABTestTreatment.CONTROL_EVEREST_ADS_OFF,
                ABTestTreatment.EVEREST_ADS_ON);
    }
}
