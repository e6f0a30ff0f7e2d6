/*
 * Describes the AndroidCommute trial through the ABTestInfo constructor, with two treatments:
 * CONTROL_COMMUTE_OFF first, then COMMUTE_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidCommute extends ABTestInfo
{
    public ABTestInfo_AndroidCommute() {
        super(ABTestTrial.AndroidCommute,
                ABTestTreatment.CONTROL_COMMUTE_OFF,
                ABTestTreatment.COMMUTE_ON);
    }
}
