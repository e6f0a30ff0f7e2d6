/*
 * Gives ABTestInfo a statically imported performance-monitoring trial whose treatments are the
 * shared CONTROL_OFF and the trial-specific PERF_MONITORING_ON, passed as one array to the
 * superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidFirebasePerfMonitoring;

class ABTestInfo_AndroidFirebasePerfMonitoring extends ABTestInfo {

    public ABTestInfo_AndroidFirebasePerfMonitoring() {
        super(AndroidFirebasePerfMonitoring, new ABTestTreatment[]{
            ABTestTreatment.CONTROL_OFF,
            ABTestTreatment.PERF_MONITORING_ON
        });
    }

}
