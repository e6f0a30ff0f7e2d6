/*
 * Registers the AndroidZOHomeAccess trial through the ABTestInfo constructor without the boolean,
 * with treatments CONTROL_OFF then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOHomeAccess extends ABTestInfo {
    public ABTestInfo_AndroidZOHomeAccess() {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccess,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
