/*
 * Creates an ABTestInfo for AndroidLockedTestTrial with the boolean argument true and two
 * treatments, CONTROL_TREATMENT_ONE and TREATMENT_TWO, instead of the shared off and on values.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidLockedTestTrial;

class ABTestInfo_AndroidLockedTestTrial extends ABTestInfo {

    public ABTestInfo_AndroidLockedTestTrial() {
        super(AndroidLockedTestTrial, true, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_TREATMENT_ONE,
                ABTestTreatment.TREATMENT_TWO
        });
    }
}
