/*
 * Builds an ABTestInfo for the AndroidHomeLookupApi trial with two treatments: the control
 * home-lookup-API-off value, followed by the on value. The trailing array comma adds no element.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidHomeLookupApi extends ABTestInfo {

    public ABTestInfo_AndroidHomeLookupApi() {
        super(
                ABTestTrial.AndroidHomeLookupApi,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_HOME_LOOKUP_API_OFF,
                        ABTestTreatment.ON_HOME_LOOKUP_API,
                }
        );
    }
}
