/*
 * Configures the ANDROID_COMPOSE_UPDATES_TAB trial as an ABTestInfo with CONTROL_OFF and ON as its
 * treatments, fixed at construction since the constructor takes no arguments.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_COMPOSE_UPDATES_TAB;

class ABTestInfo_AndroidComposeUpdatesTab extends ABTestInfo {

    public ABTestInfo_AndroidComposeUpdatesTab() {
        super(ANDROID_COMPOSE_UPDATES_TAB, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
