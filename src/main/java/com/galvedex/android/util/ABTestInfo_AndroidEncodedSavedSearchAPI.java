/*
 * Declares the AndroidEncodedSavedSearchAPI trial for ABTestInfo with ON listed before
 * CONTROL_OFF, the reverse of the order most of these trial classes use.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidEncodedSavedSearchAPI;

class ABTestInfo_AndroidEncodedSavedSearchAPI extends ABTestInfo {

    public ABTestInfo_AndroidEncodedSavedSearchAPI() {
        super(AndroidEncodedSavedSearchAPI, new ABTestTreatment[]{
                ABTestTreatment.ON,
                ABTestTreatment.CONTROL_OFF
        });
    }
}
