/*
 * Represents the ANDROID_FILTER_HIERARCHY trial as an ABTestInfo with two treatments, CONTROL_OFF
 * and ON, supplied together in one array to the superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_FILTER_HIERARCHY;

class ABTestInfo_AndroidFilterHierarchy extends ABTestInfo{

    public ABTestInfo_AndroidFilterHierarchy() {
        super(ANDROID_FILTER_HIERARCHY, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
