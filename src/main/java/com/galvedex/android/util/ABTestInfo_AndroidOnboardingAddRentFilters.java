/*
 * Gives ABTestInfo the AndroidOnboardingAddRentFilters trial with three treatments: CONTROL_OFF,
 * ON and AA_CONTROL_OFF.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOnboardingAddRentFilters extends ABTestInfo {
    public ABTestInfo_AndroidOnboardingAddRentFilters() {
        // AA_CONTROL_OFF is listed last, after ON, not beside CONTROL_OFF.
        super(ABTestManager.ABTestTrial.AndroidOnboardingAddRentFilters, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
               ABTestManager.ABTestTreatment.AA_CONTROL_OFF,
        });
   }
}
