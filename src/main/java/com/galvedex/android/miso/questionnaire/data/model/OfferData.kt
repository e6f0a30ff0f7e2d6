package com.galvedex.android.miso.questionnaire.data.model

import com.galvedex.android.webservices.queries.zggraph.RequestQuestionnaireOffersCreationMutation

/**
 * Data needed to be able to call ACPA functions
 *
 * @constructor
 *
 * @param accessToken is the offer access token.
 * @param misoID ACPA ID.
 */
public data class OfferData(
    private val accessToken: String,
    public val misoID: String,
) {
    /**
     * Copies only the access token and ID from the offers-creation response, so the rest of that
     * response is not kept here.
     */
    public constructor(
        offersCreation: RequestQuestionnaireOffersCreationMutation.RequestOffersCreation
    ) : this(
        accessToken = offersCreation.accessToken,
        misoID = offersCreation.misoID
    )
}
