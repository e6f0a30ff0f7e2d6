/*
 * Passes the AndroidStreetView trial to ABTestInfo, with CONTROL_STREETVIEW_OFF and STREETVIEW_ON
 * as its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidStreetView extends ABTestInfo {

    public ABTestInfo_AndroidStreetView() {
        super(ABTestManager.ABTestTrial.AndroidStreetView, ABTestManager.ABTestTreatment.CONTROL_STREETVIEW_OFF, ABTestManager.ABTestTreatment.STREETVIEW_ON);
    }
}
