/*
 * Pairs the AndroidInAppCovidVT trial with CONTROL_OFF and ON_SHOW_MESSAGING as its treatments,
 * passing both in one array to the ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidInAppCovidVT;

class ABTestInfo_AndroidInAppCovidVT extends ABTestInfo {

    public ABTestInfo_AndroidInAppCovidVT() {
        super(AndroidInAppCovidVT, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON_SHOW_MESSAGING
        });
    }
}
