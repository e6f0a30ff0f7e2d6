/*
 * Registers the AndroidZOHdpBrandBoost trial with ABTestInfo, passing true and two treatments,
 * CONTROL_OFF followed by ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOHdpBrandBoost extends ABTestInfo {
    public ABTestInfo_AndroidZOHdpBrandBoost() {
        super(ABTestManager.ABTestTrial.AndroidZOHdpBrandBoost, true,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
