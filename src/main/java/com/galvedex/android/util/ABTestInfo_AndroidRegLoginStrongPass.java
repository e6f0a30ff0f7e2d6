/*
 * Hands ABTestInfo the AndroidRegLoginStrongPass trial with two treatments, CONTROL and ON, in
 * that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidRegLoginStrongPass extends ABTestInfo {
    public ABTestInfo_AndroidRegLoginStrongPass() {
        super(ABTestManager.ABTestTrial.AndroidRegLoginStrongPass, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
