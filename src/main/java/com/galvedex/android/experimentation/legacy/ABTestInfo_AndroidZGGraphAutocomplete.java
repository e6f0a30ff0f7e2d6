/*
 * Registers the ZGGraph autocomplete trial with two treatments, CONTROL_OFF and ON, in that order,
 * by passing them to the ABTestInfo constructor.
 */
package com.galvedex.android.experimentation.legacy;

class ABTestInfo_AndroidZGGraphAutocomplete extends ABTestInfo {

    public ABTestInfo_AndroidZGGraphAutocomplete() {
        super(ABTestManager.ABTestTrial.ANDROID_ZGGRAPH_AUTOCOMPLETE, new ABTestManager.ABTestTreatment[] {
                ABTestManager.ABTestTreatment.CONTROL_OFF,
                ABTestManager.ABTestTreatment.ON,
        });
    }

}
