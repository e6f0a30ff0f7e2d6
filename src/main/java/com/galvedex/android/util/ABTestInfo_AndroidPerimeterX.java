/*
 * Gives ABTestInfo the AndroidPerimeterX trial and two treatments, CONTROL_OFF followed by
 * ON_PERIMETER_X_2, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidPerimeterX extends ABTestInfo {
    public ABTestInfo_AndroidPerimeterX() {
        super(ABTestManager.ABTestTrial.AndroidPerimeterX, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_PERIMETER_X_2,
        });
   }
}
