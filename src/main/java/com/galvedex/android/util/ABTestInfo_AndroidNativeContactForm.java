/*
 * Supplies ABTestInfo with the ANDROID_NATIVE_CONTACT_FORM trial and its two treatments, CONTROL
 * then NATIVE_FORM.
 */
package com.galvedex.android.util;

/**
 * Package-private, though its constructor is public.
 */
class ABTestInfo_AndroidNativeContactForm extends ABTestInfo {
    public ABTestInfo_AndroidNativeContactForm() {
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_CONTACT_FORM, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.NATIVE_FORM,
        });
   }
}
