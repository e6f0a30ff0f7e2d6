/*
 * Registers the AndroidZOHomeAccessSafeMode trial through the ABTestInfo constructor without the
 * boolean, with treatments CONTROL_OFF then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOHomeAccessSafeMode extends ABTestInfo {
    public ABTestInfo_AndroidZOHomeAccessSafeMode() {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessSafeMode,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
