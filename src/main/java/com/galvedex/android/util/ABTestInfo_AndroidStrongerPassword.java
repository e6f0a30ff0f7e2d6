/*
 * Supplies ABTestInfo the AndroidStrongerPassword trial with three treatments: CONTROL_OFF, ON and
 * AA_OFF.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidStrongerPassword extends ABTestInfo {
    public ABTestInfo_AndroidStrongerPassword() {
        // AA_OFF comes last, at index two, after ON.
        super(ABTestManager.ABTestTrial.AndroidStrongerPassword, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
               ABTestManager.ABTestTreatment.AA_OFF,
        });
   }
}
