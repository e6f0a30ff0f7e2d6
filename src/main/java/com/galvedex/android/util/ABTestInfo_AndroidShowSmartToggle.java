/*
 * Builds an ABTestInfo for the AndroidShowSmartToggle trial, passing the superclass constructor
 * its own control smart-toggle-off treatment followed by its own smart-toggle-on treatment.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidShowSmartToggle extends ABTestInfo {

    public ABTestInfo_AndroidShowSmartToggle() {
        super(
                ABTestTrial.AndroidShowSmartToggle,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_SHOW_SMART_TOGGLE_OFF,
                        ABTestTreatment.ON_SHOW_SMART_TOGGLE
                }
        );
    }
}
