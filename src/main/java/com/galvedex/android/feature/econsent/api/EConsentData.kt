/*
 * Holds the e-consent payload: the consent settings, the current document and an ABadDocuments
 * value, all non-null.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EConsentData(
    val consentSettings: List<EConsentSetting>,
    val currentDocument: EConsentDocument,
    val abadDocuments: ABadDocuments,
)
