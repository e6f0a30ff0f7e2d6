/*
 * Supplies ABTestInfo the AndroidSideBySide trial with two treatments, CONTROL_OFF first and ON
 * second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSideBySide extends ABTestInfo {
    public ABTestInfo_AndroidSideBySide() {
        super(ABTestManager.ABTestTrial.AndroidSideBySide, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
