package com.galvedex.android.touring.touragreement.pub.providers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
* Provides an intent for use in firing the TourAgreementSigns Activity
*/
interface TourAgreementSignActivityIntentProvider {
    /**
    * Returns an Intent which fires the TourAgreementSignActivity
    */
    fun getAgreementSignIntent(context: Context, uri: Uri): Intent?
}
