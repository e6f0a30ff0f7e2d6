/*
 * Pairs the AndroidCollapsedFilter trial with its two treatments, the control first and the
 * collapsed filter on second, through the ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidCollapsedFilter extends ABTestInfo {
    public ABTestInfo_AndroidCollapsedFilter() {
        super(ABTestManager.ABTestTrial.AndroidCollapsedFilter,
                new ABTestManager.ABTestTreatment[]{
                        ABTestManager.ABTestTreatment.CONTROL_COLLAPSED_FILTER,
                        ABTestManager.ABTestTreatment.ON_COLLAPSED_FILTER});
    }
}
