/*
 * Binds the trial AndroidZOHomeAccessVerification to two treatments, CONTROL_OFF and ON, in that
 * order. The class keeps no state of its own and passes both values to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZOHomeAccessVerification
 ******************************************************
 */
class ABTestInfo_AndroidZOHomeAccessVerification extends ABTestInfo {
    public ABTestInfo_AndroidZOHomeAccessVerification() {
        super(ABTestTrial.AndroidZOHomeAccessVerification, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON});
    }
}
