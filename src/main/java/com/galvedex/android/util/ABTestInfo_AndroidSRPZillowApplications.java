/*
 * Supplies ABTestInfo with the trial constant passed below and its two treatments, the OFF control
 * first and the ON treatment second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSRPZillowApplications extends ABTestInfo {
    public ABTestInfo_AndroidSRPZillowApplications() {
        super(ABTestManager.ABTestTrial.ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_SRP_ZILLOW_APPLICATIONS_BADGE_OFF,
               ABTestManager.ABTestTreatment.ON_SRP_ZILLOW_APPLICATIONS_BADGE,
        });
   }
}
