/*
 * Pairs the ANDROID_CONNECTOR_HOMES trial constant, whose name differs from the class name, with
 * the CONTROL_OFF and ON treatments via the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_CONNECTOR_HOMES;

class ABTestInfo_AndroidConnectorHomes2022 extends ABTestInfo {
    public ABTestInfo_AndroidConnectorHomes2022() {
        super(ANDROID_CONNECTOR_HOMES, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
