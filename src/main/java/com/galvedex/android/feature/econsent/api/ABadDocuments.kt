/*
 * Moshi-serializable pair of the current econsent document and the list of previously viewed ones.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ABadDocuments(val currentDocument: EConsentDocument, @JvmField val previouslyViewedAbads: List<EConsentDocument>)
