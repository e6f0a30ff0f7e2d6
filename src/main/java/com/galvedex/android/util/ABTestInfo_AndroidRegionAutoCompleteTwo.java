package com.galvedex.android.util;

/**
 * Binds the second region autocomplete API trial to its off control and on treatments, two in all.
 */
class ABTestInfo_AndroidRegionAutoCompleteTwo extends ABTestInfo {
    public ABTestInfo_AndroidRegionAutoCompleteTwo() {
        super(ABTestManager.ABTestTrial.AndroidRegionAutoCompleteTwo, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_REGION_AUTO_COMPLETE_API_TWO_OFF,
               ABTestManager.ABTestTreatment.ON_REGION_AUTO_COMPLETE_API_TWO,
        });
   }
}
