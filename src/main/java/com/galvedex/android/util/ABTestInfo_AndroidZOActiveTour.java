/*
 * Builds an ABTestInfo for the AndroidZOActiveTour trial from the generic CONTROL_OFF and ON
 * treatments. The trailing comma after ON adds no third element.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidZOActiveTour extends ABTestInfo {
    public ABTestInfo_AndroidZOActiveTour() {
        super(
                ABTestTrial.AndroidZOActiveTour,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON,
                }
        );
    }
}
