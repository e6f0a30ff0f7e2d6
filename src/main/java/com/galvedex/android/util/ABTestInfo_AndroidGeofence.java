/*
 * Binds ABTestTrial.AndroidGeofence, referenced through its enclosing type, to CONTROL_OFF and
 * ON_GEOFENCING by calling the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidGeofence extends ABTestInfo {

    public ABTestInfo_AndroidGeofence() {
        super(ABTestTrial.AndroidGeofence, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON_GEOFENCING
        });
    }
}
