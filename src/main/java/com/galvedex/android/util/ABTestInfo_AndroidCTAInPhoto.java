/*
 * Passes the AndroidCTAInPhoto trial to ABTestInfo, with CONTROL_OFF and ON_SHOW_CTA_IN_PHOTO as
 * its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidCTAInPhoto extends ABTestInfo {

    public ABTestInfo_AndroidCTAInPhoto() {
        super(ABTestManager.ABTestTrial.AndroidCTAInPhoto, ABTestManager.ABTestTreatment.CONTROL_OFF, ABTestManager.ABTestTreatment.ON_SHOW_CTA_IN_PHOTO);
    }
}
