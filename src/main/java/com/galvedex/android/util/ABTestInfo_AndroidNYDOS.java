/*
 * Binds the AndroidNYDOS trial to its own treatments, CONTROL_NYDOS_OFF and ON_NYDOS, by passing
 * them in that order to the ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidNYDOS;

class ABTestInfo_AndroidNYDOS extends ABTestInfo {

    public ABTestInfo_AndroidNYDOS() {
        super(AndroidNYDOS, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_NYDOS_OFF,
                ABTestTreatment.ON_NYDOS
        });
    }
}
