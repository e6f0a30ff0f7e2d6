/*
 * Registers the AndroidMixedMedia trial with the generic CONTROL_OFF and ON treatments, passed in
 * that order to the base constructor.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidMixedMedia test.
 */

class ABTestInfo_AndroidMixedMedia extends ABTestInfo {

    public ABTestInfo_AndroidMixedMedia() {
        super (ABTestManager.ABTestTrial.AndroidMixedMedia,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON});
    }
}
