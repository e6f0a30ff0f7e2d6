/*
 * Supplies ABTestInfo the AndroidTestTrial trial with two treatments, CONTROL_TREATMENT_ONE and
 * TREATMENT_TWO, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidTestTrial extends ABTestInfo {
    public ABTestInfo_AndroidTestTrial() {
        super(ABTestManager.ABTestTrial.AndroidTestTrial, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_TREATMENT_ONE,
               ABTestManager.ABTestTreatment.TREATMENT_TWO,
        });
   }
}
