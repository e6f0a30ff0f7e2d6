/*
 * Builds an ABTestInfo for the ANDROID_SS_IN_AUTOCOMPLETE trial, giving the superclass a
 * two-element treatment array of CONTROL_OFF followed by ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidSSInAutocomplete extends ABTestInfo {

    public ABTestInfo_AndroidSSInAutocomplete() {
        super(
                ABTestTrial.ANDROID_SS_IN_AUTOCOMPLETE,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
