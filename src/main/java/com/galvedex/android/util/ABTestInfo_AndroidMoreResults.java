/*
 * Builds an ABTestInfo for the AndroidMoreResults trial with the treatments CONTROL_75 and
 * TEST_ON_150, passed in that order. The trailing comma adds no element.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidMoreResults extends ABTestInfo {

    public ABTestInfo_AndroidMoreResults() {
        super(
                ABTestTrial.AndroidMoreResults,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_75,
                        ABTestTreatment.TEST_ON_150,
                }
        );
    }
}
