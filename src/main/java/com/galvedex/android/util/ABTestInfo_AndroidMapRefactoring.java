/*
 * Builds an ABTestInfo for the AndroidMapRefactoring trial through the superclass constructor that
 * takes an extra boolean. That boolean is true here, and it comes ahead of the control-off and on
 * treatments.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidMapRefactoring extends ABTestInfo {

    public ABTestInfo_AndroidMapRefactoring() {
        super(ABTestTrial.AndroidMapRefactoring,
                true,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_MAP_REFACTORING_OFF,
                        ABTestTreatment.ON_MAP_REFACTORING
                });
    }
}
