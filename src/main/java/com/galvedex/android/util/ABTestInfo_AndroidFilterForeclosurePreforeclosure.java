/*
 * Builds an ABTestInfo for the ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE trial. Its treatment
 * array holds the CONTROL_OFF value that several other trials here also use, followed by
 * ON_FILTER_BY_DEFAULT.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidFilterForeclosurePreforeclosure extends ABTestInfo {

    public ABTestInfo_AndroidFilterForeclosurePreforeclosure() {
        super(ABTestTrial.ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON_FILTER_BY_DEFAULT
                });
    }
}
