/*
 * Builds an ABTestInfo for the AndroidMDS trial with two treatments, in this order: the control
 * mobile-device-service-off value, then the mobile-device-service-on value.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidMDS extends ABTestInfo {

    public ABTestInfo_AndroidMDS() {
        super(
                ABTestTrial.AndroidMDS,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_MOBILE_DEVICE_SERVICE_OFF,
                        ABTestTreatment.ON_MOBILE_DEVICE_SERVICE
                }
        );
    }
}
