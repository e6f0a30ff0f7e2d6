/*
 * Builds an ABTestInfo for the AndroidAutocompleteV3 trial. Its superclass constructor gets the
 * trial value and a two-element treatment array, with the control value first and the on value
 * second.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidAutocompleteV3 extends ABTestInfo {
    
    public ABTestInfo_AndroidAutocompleteV3() {
        super(
                ABTestTrial.AndroidAutocompleteV3,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_ANDROID_AUTOCOMPLETE_V3,
                        ABTestTreatment.ON_ANDROID_AUTOCOMPLETE_V3
                }
        );
    }
}
