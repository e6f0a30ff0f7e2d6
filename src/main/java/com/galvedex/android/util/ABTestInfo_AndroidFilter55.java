/*
 * Builds an ABTestInfo for the ANDROID_FILTER_55 trial from three treatments, passed to the
 * superclass in this order: the shared CONTROL_OFF value, ON_FILTER_55 and ON_FILTER_55_NEW_BADGE.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidFilter55 extends ABTestInfo {
    public ABTestInfo_AndroidFilter55() {
        super(ABTestTrial.ANDROID_FILTER_55,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON_FILTER_55,
                        ABTestTreatment.ON_FILTER_55_NEW_BADGE
                });
    }
}
