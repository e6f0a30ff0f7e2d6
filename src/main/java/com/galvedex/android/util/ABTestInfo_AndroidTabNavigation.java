/*
 * Registers the AndroidTabNavigation trial with two treatments, listing ON_TAB_NAVIGATION ahead of
 * CONTROL_DRAWER in the array passed to the base constructor.
 */
package com.galvedex.android.util;

/**
 * ABTestInfo implementation for the AndroidTabNavigation test.
 */
class ABTestInfo_AndroidTabNavigation extends ABTestInfo {

    public ABTestInfo_AndroidTabNavigation() {
        super(ABTestManager.ABTestTrial.AndroidTabNavigation,
                new ABTestManager.ABTestTreatment[]{ABTestManager.ABTestTreatment.ON_TAB_NAVIGATION,
                        ABTestManager.ABTestTreatment.CONTROL_DRAWER});
    }
}
