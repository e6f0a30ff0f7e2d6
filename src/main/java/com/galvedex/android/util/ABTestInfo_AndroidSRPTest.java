/*
 * Supplies ABTestInfo the AndroidSRPTest trial with two treatments, CONTROL_OFF first and ON
 * second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSRPTest extends ABTestInfo {
    public ABTestInfo_AndroidSRPTest() {
        super(ABTestManager.ABTestTrial.AndroidSRPTest, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
