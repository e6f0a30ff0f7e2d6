/*
 * Passes ABTestInfo the ANDROID_NO_SRPTOGGLE trial with two treatments, CONTROL and NO_TOGGLE, in
 * that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNoSRPToggle extends ABTestInfo {
    public ABTestInfo_AndroidNoSRPToggle() {
        super(ABTestManager.ABTestTrial.ANDROID_NO_SRPTOGGLE, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.NO_TOGGLE,
        });
   }
}
