/*
 * Describes the AndroidGAPerfReporting trial through the ABTestInfo constructor, with two
 * treatments: CONTROL_REPORTING_OFF first, then REPORTING_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidGAPerfReporting extends ABTestInfo
{
   public ABTestInfo_AndroidGAPerfReporting() {
        super(ABTestTrial.AndroidGAPerfReporting,
                ABTestTreatment.CONTROL_REPORTING_OFF,
                ABTestTreatment.REPORTING_ON);
   }
}
