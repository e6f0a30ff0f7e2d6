/*
 * Supplies ABTestInfo the ANDROID_RTT_CONTACT_UNIFICATION trial with two treatments, CONTROL first
 * and ON second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidRttContactUnification extends ABTestInfo {
    public ABTestInfo_AndroidRttContactUnification() {
        super(ABTestManager.ABTestTrial.ANDROID_RTT_CONTACT_UNIFICATION, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
