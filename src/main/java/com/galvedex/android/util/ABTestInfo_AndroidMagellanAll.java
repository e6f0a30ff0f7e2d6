/*
 * Registers the AndroidMagellanAll trial with two treatments, CONTROL_MAGELLAN_ALL_OFF and
 * MAGELLAN_ALL_ON, passing them in that order to the base constructor.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidMagellanAll test.
 */

class ABTestInfo_AndroidMagellanAll extends ABTestInfo {

    public ABTestInfo_AndroidMagellanAll() {
        super (ABTestManager.ABTestTrial.AndroidMagellanAll,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_MAGELLAN_ALL_OFF,
                        ABTestManager.ABTestTreatment.MAGELLAN_ALL_ON});
    }
}
