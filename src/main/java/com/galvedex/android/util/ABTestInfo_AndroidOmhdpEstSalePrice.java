/*
 * Passes ABTestInfo the ANDROID_OMHDP_ESTSALEPRICE trial with two treatments, CONTROL_OFF and
 * ON_ESTSALEPRICE, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOmhdpEstSalePrice extends ABTestInfo {
    public ABTestInfo_AndroidOmhdpEstSalePrice() {
        super(ABTestManager.ABTestTrial.ANDROID_OMHDP_ESTSALEPRICE, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_ESTSALEPRICE,
        });
   }
}
