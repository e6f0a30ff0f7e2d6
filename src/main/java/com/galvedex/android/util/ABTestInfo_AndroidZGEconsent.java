/*
 * Binds the trial AndroidZGEconsent to two treatments, CONTROL_OFF and CONTROL_ON, in that order.
 * The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZGEconsent
 ******************************************************
 */
class ABTestInfo_AndroidZGEconsent extends ABTestInfo {
    public ABTestInfo_AndroidZGEconsent() {
        super(ABTestTrial.AndroidZGEconsent, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.CONTROL_ON});
    }
}
