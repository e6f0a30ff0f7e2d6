package com.galvedex.android.data

import java.io.Serializable

/**
 * Describes the data related to an offerUpsell.
 */
public data class OfferUpsellTreatment(
    val surfaceId: String? = null,
    val placementId: String? = null,
    val treatment: String? = null,
    val displayCategory: String? = null,
    val landingPageUrl: String? = null,
    val propertyOfferUrl: String? = null,
    val questionnaireUrl: QuestionnaireLink? = null,
) : Serializable
