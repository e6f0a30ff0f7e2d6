/*
 * Supplies ABTestInfo with a trial referenced by qualified ABTestTrial name rather than a static
 * import, plus the treatments CONTROL_OFF_RUM_DD and ON_DD_RUM.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidDDRum extends ABTestInfo {

    public ABTestInfo_AndroidDDRum() {
        super(ABTestTrial.AndroidRealUserMonitoringDatadog, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF_RUM_DD,
                ABTestTreatment.ON_DD_RUM
        });
    }
}
