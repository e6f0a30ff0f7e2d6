/*
 * Pairs the AndroidThirdPartyVirtualTours trial with two generic treatments, CONTROL_OFF first and
 * ON second, through the ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidThirdPartyVirtualTours extends ABTestInfo {
    public ABTestInfo_AndroidThirdPartyVirtualTours() {
        super(ABTestManager.ABTestTrial.AndroidThirdPartyVirtualTours,
                new ABTestManager.ABTestTreatment[]{
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON});
    }
}
