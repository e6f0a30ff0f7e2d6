/*
 * Registers the AndroidZOHomeAccessPostTour trial through the ABTestInfo constructor without the
 * boolean, with treatments CONTROL_OFF then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOHomeAccessPostTour extends ABTestInfo {
    public ABTestInfo_AndroidZOHomeAccessPostTour() {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessPostTour,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
