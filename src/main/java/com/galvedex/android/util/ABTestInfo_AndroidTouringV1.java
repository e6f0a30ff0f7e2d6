/*
 * Supplies ABTestInfo the AndroidTouringV1 trial with three treatments: CONTROL_OFF, ON_DISCOVERY
 * and ON_MAP_UPSELL.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidTouringV1 extends ABTestInfo {
    public ABTestInfo_AndroidTouringV1() {
        // Three entries, at indexes zero to two.
        super(ABTestManager.ABTestTrial.AndroidTouringV1, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_DISCOVERY,
               ABTestManager.ABTestTreatment.ON_MAP_UPSELL,
        });
   }
}
