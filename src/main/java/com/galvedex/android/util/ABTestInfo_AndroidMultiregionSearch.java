/*
 * Builds an ABTestInfo for the ANDROID_MULTIREGION_SEARCH trial, handing the superclass an array
 * of the generic CONTROL_OFF and ON treatments, control first.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidMultiregionSearch extends ABTestInfo {

    public ABTestInfo_AndroidMultiregionSearch() {
        super(ABTestTrial.ANDROID_MULTIREGION_SEARCH,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                });
    }
}
