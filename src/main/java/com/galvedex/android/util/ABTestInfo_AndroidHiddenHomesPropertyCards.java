/*
 * Sets up the ANDROID_HIDDEN_HOMES_PROPERTY_CARDS trial as an ABTestInfo whose two treatments are
 * trial-specific constants, CONTROL_HIDDEN_HOMES_PROPERTY_CARDS and
 * ON_HIDDEN_HOMES_PROPERTY_CARDS, rather than the shared CONTROL_OFF and ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_HIDDEN_HOMES_PROPERTY_CARDS;

class ABTestInfo_AndroidHiddenHomesPropertyCards extends ABTestInfo {
    public ABTestInfo_AndroidHiddenHomesPropertyCards() {
        super(ANDROID_HIDDEN_HOMES_PROPERTY_CARDS, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_HIDDEN_HOMES_PROPERTY_CARDS,
                ABTestTreatment.ON_HIDDEN_HOMES_PROPERTY_CARDS
        });
    }
}
