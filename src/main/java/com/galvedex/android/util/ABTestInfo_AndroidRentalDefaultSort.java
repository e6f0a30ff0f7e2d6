/*
 * Hands ABTestInfo the ANDROID_FRDefaultSort trial with two treatments, CONTROL_OFF and ON, in
 * that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidRentalDefaultSort extends ABTestInfo {
    public ABTestInfo_AndroidRentalDefaultSort() {
        super(ABTestManager.ABTestTrial.ANDROID_FRDefaultSort, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
