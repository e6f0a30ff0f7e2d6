/*
 * Builds the questionnaire URL for an upsell treatment, returning null when the treatment or its
 * URL is missing.
 */
package com.galvedex.android.zo.acquisitionupsells

import android.net.Uri

import com.galvedex.android.data.OfferUpsellTreatment

object OfferUpsellTreatmentUrlUtil {
    fun constructQuestionnaireUrl(treatment: OfferUpsellTreatment?, moduleTreatmentId: String, zpid: String? = null): String? {
        val questionnaireUrl = treatment?.questionnaireUrl?.url ?: return null

        // Works on a copy, so the treatment's own map is left as is; an existing t or zpid entry
        // is replaced, and each entry is appended after any query already in the URL. For example
        // parts s, p, d and module m give t=s_p_d_m.
        val parameters = treatment.questionnaireUrl?.parameters?.toMutableMap() ?: mutableMapOf()
        parameters["t"] = listOf(
            treatment.surfaceId,
            treatment.placementId,
            treatment.displayCategory,
            moduleTreatmentId
        ).joinToString("_")
        zpid?.let{
            parameters["zpid"] = it
        }

        val uriBuilder = Uri.parse(questionnaireUrl)
            .buildUpon()

        parameters.forEach{
            uriBuilder.appendQueryParameter(it.key, it.value)
        }

        return uriBuilder
            .build()
            .toString()
    }
}
