/*
 * Supplies ABTestInfo with the ANDROID_COMPOSE_HOMES_LIST trial and its two treatments,
 * CONTROL_OFF and ON; no fields or methods are added beyond the constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_COMPOSE_HOMES_LIST;

class ABTestInfo_AndroidComposeHomesList extends ABTestInfo {
    public ABTestInfo_AndroidComposeHomesList() {
        super(ANDROID_COMPOSE_HOMES_LIST, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
