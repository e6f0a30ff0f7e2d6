/*
 * Registers the AndroidPropertyTags trial with two treatments, CONTROL_OFF and PROPERTY_TAGS_ON,
 * passing them in that order to the base constructor.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidPropertyTags test.
 */

class ABTestInfo_AndroidPropertyTags extends ABTestInfo {

    public ABTestInfo_AndroidPropertyTags() {
        super (ABTestManager.ABTestTrial.AndroidPropertyTags,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.PROPERTY_TAGS_ON});
    }
}
