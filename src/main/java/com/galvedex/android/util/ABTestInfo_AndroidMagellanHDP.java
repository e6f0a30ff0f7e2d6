/*
 * Registers the AndroidMagellanHDP trial with two treatments, CONTROL_MAGELLAN_OFF and
 * MAGELLAN_HDP_ON, passing them in that order to the base constructor.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidMagellanHDP test.
 */

class ABTestInfo_AndroidMagellanHDP extends ABTestInfo {

    public ABTestInfo_AndroidMagellanHDP() {
        super (ABTestManager.ABTestTrial.AndroidMagellanHDP,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_MAGELLAN_OFF,
                        ABTestManager.ABTestTreatment.MAGELLAN_HDP_ON});
    }
}
