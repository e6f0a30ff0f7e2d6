/*
 * Builds an ABTestInfo for the AndroidIMXViewer trial, passing the superclass a two-element array
 * that holds the generic CONTROL_OFF treatment and then the generic ON treatment.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidIMXViewer extends ABTestInfo {

    public ABTestInfo_AndroidIMXViewer() {
        super(
                ABTestTrial.AndroidIMXViewer,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
