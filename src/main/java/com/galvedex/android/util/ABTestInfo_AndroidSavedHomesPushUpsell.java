/*
 * Supplies ABTestInfo the AndroidSavedHomesPushUpsell trial with five treatments, CONTROL_OFF
 * followed by four ON_SS variants.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSavedHomesPushUpsell extends ABTestInfo {
    public ABTestInfo_AndroidSavedHomesPushUpsell() {
        // With five entries this array is the longest among these trials; valid indexes run from
        // zero to four.
        super(ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_SS_TOGGLE_ONLY,
               ABTestManager.ABTestTreatment.ON_SS_INLINE_ONLY,
               ABTestManager.ABTestTreatment.ON_SS_INLINE_PLUS_MODAL,
               ABTestManager.ABTestTreatment.ON_SS_ALL_ON,
        });
   }
}
