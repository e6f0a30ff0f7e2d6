/*
 * Registers the AndroidMagellanMap trial with two treatments, CONTROL_MAGELLAN_MAP_OFF and
 * MAGELLAN_MAP_ON, passing them in that order to the base constructor.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidMagellanMap test.
 */

class ABTestInfo_AndroidMagellanMap extends ABTestInfo {

    public ABTestInfo_AndroidMagellanMap() {
        super (ABTestManager.ABTestTrial.AndroidMagellanMap,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_MAGELLAN_MAP_OFF,
                        ABTestManager.ABTestTreatment.MAGELLAN_MAP_ON});
    }
}
