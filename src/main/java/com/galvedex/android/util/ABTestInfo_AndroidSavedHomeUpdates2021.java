/*
 * Builds an ABTestInfo for the AndroidSavedHomeUpdates2021 trial from the generic CONTROL_OFF and
 * ON treatments, passed to the superclass in that order.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidSavedHomeUpdates2021 extends ABTestInfo {


    public ABTestInfo_AndroidSavedHomeUpdates2021() {
        super(ABTestTrial.AndroidSavedHomeUpdates2021,
                new ABTestTreatment[] {
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }

}
