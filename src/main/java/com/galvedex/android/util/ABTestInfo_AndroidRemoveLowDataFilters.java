/*
 * Hands ABTestInfo the AndroidRemoveLowDataFilters trial with two treatments,
 * CONTROL_REMOVE_LOW_DATA_FILTERS_OFF then ON_REMOVE_LOW_DATA_FILTERS.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidRemoveLowDataFilters extends ABTestInfo {
    public ABTestInfo_AndroidRemoveLowDataFilters() {
        // Each call builds a new two-element array.
        super(ABTestManager.ABTestTrial.AndroidRemoveLowDataFilters, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_REMOVE_LOW_DATA_FILTERS_OFF,
               ABTestManager.ABTestTreatment.ON_REMOVE_LOW_DATA_FILTERS,
        });
   }
}
