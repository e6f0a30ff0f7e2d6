/*
 * Passes the AndroidBDP trial and its CONTROL_NATIVE and TEMPLATED treatments to the ABTestInfo
 * constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidBDP extends ABTestInfo {

    public ABTestInfo_AndroidBDP() {
        super(ABTestManager.ABTestTrial.AndroidBDP, ABTestManager.ABTestTreatment.CONTROL_NATIVE, ABTestManager.ABTestTreatment.TEMPLATED);
    }

}
