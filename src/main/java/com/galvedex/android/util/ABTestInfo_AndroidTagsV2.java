/*
 * Registers the AndroidTagsV2 trial with the generic CONTROL_OFF and ON treatments, passed in that
 * order.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidTagsV2 test.
 */

class ABTestInfo_AndroidTagsV2 extends ABTestInfo {

    public ABTestInfo_AndroidTagsV2() {
        super (ABTestManager.ABTestTrial.AndroidTagsV2,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON});
    }
}
