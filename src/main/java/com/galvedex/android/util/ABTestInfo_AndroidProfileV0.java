/*
 * Gives ABTestInfo the AndroidProfileV0 trial with a two-entry treatment array: CONTROL_OFF then
 * ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidProfileV0 extends ABTestInfo {
    public ABTestInfo_AndroidProfileV0() {
        super(ABTestManager.ABTestTrial.AndroidProfileV0, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
