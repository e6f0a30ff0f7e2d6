/*
 * Supplies ABTestInfo the ANDROID_SEMANTIC_SEARCH trial with two treatments, CONTROL_OFF then
 * ON_PILOT_V1, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSemanticSearch extends ABTestInfo {
    public ABTestInfo_AndroidSemanticSearch() {
        super(ABTestManager.ABTestTrial.ANDROID_SEMANTIC_SEARCH, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_PILOT_V1,
        });
   }
}
