/*
 * Pairs the Android3DHomesFilter trial with its two treatments, the control with the filter off
 * first and the filter on second, through the ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_Android3DHomesFilter extends ABTestInfo {
    public ABTestInfo_Android3DHomesFilter() {
        super(ABTestManager.ABTestTrial.Android3DHomesFilter,
                new ABTestManager.ABTestTreatment[]{
                        ABTestManager.ABTestTreatment.CONTROL_3D_HOMES_FILTER_OFF,
                        ABTestManager.ABTestTreatment.ON_3D_HOMES_FILTER});
    }
}
