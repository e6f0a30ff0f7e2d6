/*
 * Supplies ABTestInfo the AndroidTouringV1Toggle trial with two treatments, CONTROL_OFF then
 * ON_TOGGLE, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidTouringV1Toggle extends ABTestInfo {
    public ABTestInfo_AndroidTouringV1Toggle() {
        super(ABTestManager.ABTestTrial.AndroidTouringV1Toggle, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_TOGGLE,
        });
   }
}
