/*
 * Builds an ABTestInfo for the AndroidNewMapActions trial through the constructor that takes an
 * extra boolean. The boolean is true, as in AndroidMapRefactoring, and it comes with one control
 * treatment and two on treatments.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNewMapActions extends ABTestInfo {

    public ABTestInfo_AndroidNewMapActions() {
        super(ABTestTrial.AndroidNewMapActions,
                true,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_NEW_MAP_ACTIONS_OFF,
                        ABTestTreatment.ON_SATELLITE,
                        ABTestTreatment.ON_NEW_SAVE_DRAW
                });
    }
}
