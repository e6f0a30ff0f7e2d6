/*
 * Registers the AndroidZODatadogLogging trial with ABTestInfo, passing true and two treatments,
 * CONTROL_OFF followed by ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZODatadogLogging extends ABTestInfo {
    public ABTestInfo_AndroidZODatadogLogging() {
        super(ABTestManager.ABTestTrial.AndroidZODatadogLogging, true,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
