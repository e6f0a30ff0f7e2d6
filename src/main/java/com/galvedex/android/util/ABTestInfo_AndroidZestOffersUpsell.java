/*
 * Registers the ANDROID_ZEST_OFFERS_UPSELL trial with treatments CONTROL_OFF then ON; the trailing
 * comma adds no third array element.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZestOffersUpsell extends ABTestInfo {
    public ABTestInfo_AndroidZestOffersUpsell() {
        super(ABTestManager.ABTestTrial.ANDROID_ZEST_OFFERS_UPSELL,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON,
                });
    }
}
