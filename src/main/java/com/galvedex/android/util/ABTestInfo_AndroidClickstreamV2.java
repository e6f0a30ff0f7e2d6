/*
 * Ties the ANDROID_CLICKSTREAM_V2 trial to the CONTROL_OFF and ON treatments through the
 * ABTestInfo constructor; the class is package-private, so only this package can create it.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_CLICKSTREAM_V2;

class ABTestInfo_AndroidClickstreamV2 extends ABTestInfo {

    public ABTestInfo_AndroidClickstreamV2() {
        super(ANDROID_CLICKSTREAM_V2, new ABTestTreatment[] {
            ABTestTreatment.CONTROL_OFF,
            ABTestTreatment.ON
        });
    }
}
