/*
 * Turns a deep-link URI into an intent for the signing activity. It returns null when the
 * form_type or document query parameter is missing or blank.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.touragreement.pub.providers.TourAgreementSignActivityIntentProvider

/**
 * Bound through Anvil as the app-scope implementation of the provider interface.
 */
@ContributesBinding(AppScope::class)
class TourAgreementSignActivityIntentProviderImpl : TourAgreementSignActivityIntentProvider {
    override fun getAgreementSignIntent(context: Context, uri: Uri): Intent? {
        val formType = uri.getQueryParameter("form_type")
        val documentId = uri.getQueryParameter("document")
        val appointmentId = uri.getQueryParameter("appointment")

        // For example, form_type=A with document= yields null. A missing appointment is still put
        // as a null extra, which the activity reads as empty.
        if (formType.isNullOrBlank() || documentId.isNullOrBlank()) {
            return null
        }

        return Intent(context, TourAgreementSignActivity::class.java).apply {
            putExtra("form_type", formType)
            putExtra("document", documentId)
            putExtra("appointment", appointmentId)
        }
    }
}
