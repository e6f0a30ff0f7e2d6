/*
 * Hands ABTestInfo the ANDROID_PROPERTY_CARD_V2 trial and its two treatments,
 * CONTROL_PROPERTY_CARD_V2 and ON_PROPERTY_CARD_V2, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidPropertyCardV2 extends ABTestInfo {
    public ABTestInfo_AndroidPropertyCardV2() {
        super(ABTestManager.ABTestTrial.ANDROID_PROPERTY_CARD_V2, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_PROPERTY_CARD_V2,
               ABTestManager.ABTestTreatment.ON_PROPERTY_CARD_V2,
        });
   }
}
