/*
 * Builds an ABTestInfo for the Android3dToursBDP trial, passing the superclass two treatments in
 * array order: the 3D tour control-off value, then the on value.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfoAndroid3dTourBDP extends ABTestInfo {

    public ABTestInfoAndroid3dTourBDP() {
        super(
                ABTestTrial.Android3dToursBDP,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_ANDROID_BDP_3D_TOUR_OFF,
                        ABTestTreatment.ON_ANDROID_BDP_3D_TOUR,
                });
    }
}
