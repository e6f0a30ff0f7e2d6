/*
 * Registers the trial matching this class name, using the map-dots treatments
 * CONTROL_ZO_MAP_DOTS_OFF and ON_ZO_MAP_DOTS instead of the shared CONTROL_OFF and ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOMapDotsZillowLogo extends ABTestInfo {
    public ABTestInfo_AndroidZOMapDotsZillowLogo() {
        super(ABTestManager.ABTestTrial.AndroidZOMapDotsZillowLogo,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_ZO_MAP_DOTS_OFF,
                        ABTestManager.ABTestTreatment.ON_ZO_MAP_DOTS
                });
    }
}
