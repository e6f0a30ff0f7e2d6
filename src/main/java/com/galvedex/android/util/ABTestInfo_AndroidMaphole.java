/*
 * Passes the AndroidMaphole trial and its CONTROL_MAPHOLE_OFF and MAPHOLE_ON treatments to the
 * ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidMaphole extends ABTestInfo {

    public ABTestInfo_AndroidMaphole() {
        super(ABTestManager.ABTestTrial.AndroidMaphole, ABTestManager.ABTestTreatment.CONTROL_MAPHOLE_OFF, ABTestManager.ABTestTreatment.MAPHOLE_ON);
    }

}
