package com.galvedex.android.touring.touragreement.pub.config

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

object TourAgreementFeatureFlags {
    /** Signing a touring agreement in the app's own screen; off unless Split turns it on. */
    val ANDROID_NATIVE_TA_SIGN: BooleanFeatureFlag = BooleanFeatureFlag("ANDROID_NATIVE_TA_SIGN", false)
}
