/*
 * Registers the AndroidZOMapDots trial through the ABTestInfo constructor without the boolean,
 * with treatments CONTROL_OFF then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOMapDots extends ABTestInfo {
    public ABTestInfo_AndroidZOMapDots() {
        super(ABTestManager.ABTestTrial.AndroidZOMapDots,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
