/*
 * Passes ABTestInfo the AndroidNormalPerfReporting trial with CONTROL_REPORTING_OFF and
 * REPORTING_ON as its two treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNormalPerfReporting extends ABTestInfo {
    public ABTestInfo_AndroidNormalPerfReporting() {
        super(ABTestManager.ABTestTrial.AndroidNormalPerfReporting, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_REPORTING_OFF,
               ABTestManager.ABTestTreatment.REPORTING_ON,
        });
   }
}
