/*
 * Binds AndroidProfileV0 to ON and CONTROL_OFF, with ON as the default assignment.
 * Lock-on-first-read stays off.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidProfileV0 extends ABTestInfo {
    public ABTestInfo_AndroidProfileV0() {
        super(ABTestTrial.AndroidProfileV0,
                new ABTestTreatment[]{
                        ABTestTreatment.ON,
                        ABTestTreatment.CONTROL_OFF});
    }
}
