/*
 * Describes the AndroidRelevancySort trial through the ABTestInfo constructor, with two
 * treatments: CONTROL_RELEVANCY_OFF first, then RELEVANCY_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidRelevancySort extends ABTestInfo
{
    public ABTestInfo_AndroidRelevancySort() {
        super(ABTestTrial.AndroidRelevancySort,
                ABTestTreatment.CONTROL_RELEVANCY_OFF,
                ABTestTreatment.RELEVANCY_ON);
    }
}
