/*
 * Supplies ABTestInfo the AndroidSideBySideDiscovery trial with two treatments, CONTROL_OFF first
 * and ON second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSideBySideDiscovery extends ABTestInfo {
    public ABTestInfo_AndroidSideBySideDiscovery() {
        super(ABTestManager.ABTestTrial.AndroidSideBySideDiscovery, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
