/*
 * Holds the consent settings and the current document, which is EConsentData without
 * abadDocuments.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EConsentDataSettings(
    val consentSettings: List<EConsentSetting>,
    val currentDocument: EConsentDocument,
)
