/*
 * Registers the AndroidZOStartAnOffer trial through the ABTestInfo constructor without the
 * boolean, with treatments CONTROL_OFF then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOStartAnOffer extends ABTestInfo {
    public ABTestInfo_AndroidZOStartAnOffer() {
        super(ABTestManager.ABTestTrial.AndroidZOStartAnOffer,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
