/*
 * Supplies ABTestInfo the ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION trial with two treatments,
 * CONTROL listed before ON.
 */
package com.galvedex.android.util;

/**
 * Package-private, constructed only from within its package.
 */
class ABTestInfo_AndroidStandardContactUnification extends ABTestInfo {
    public ABTestInfo_AndroidStandardContactUnification() {
        super(ABTestManager.ABTestTrial.ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
