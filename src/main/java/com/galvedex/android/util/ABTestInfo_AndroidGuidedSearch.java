/*
 * Registers the ANDROID_GUIDED_SEARCH trial with ABTestInfo, handing over CONTROL_OFF and ON in a
 * new array built each time this class is constructed.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_GUIDED_SEARCH;

class ABTestInfo_AndroidGuidedSearch extends ABTestInfo {
    public ABTestInfo_AndroidGuidedSearch() {
        super(ANDROID_GUIDED_SEARCH, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
