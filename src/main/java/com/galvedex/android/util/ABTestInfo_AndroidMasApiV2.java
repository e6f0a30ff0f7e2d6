/*
 * Builds an ABTestInfo for the AndroidMasApiV2 trial. Unlike most trials here, its array lists the
 * on treatment first and the control-off treatment second.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidMasApiV2 extends ABTestInfo {
    public ABTestInfo_AndroidMasApiV2() {
        super(
                ABTestTrial.AndroidMasApiV2,
                new ABTestTreatment[]{
                        ABTestTreatment.ON_MAS_API_V2,
                        ABTestTreatment.CONTROL_MAS_API_V2_OFF
                }
        );
    }
}
