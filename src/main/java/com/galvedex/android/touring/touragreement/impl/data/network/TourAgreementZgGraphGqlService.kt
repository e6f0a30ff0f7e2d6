/*
 * Fetches one tour agreement by its zDocsId through the ZgGraph GraphQL base service and maps it
 * to the TourAgreement model, or to null. The constructor gives the base class an executor factory
 * created for TourAgreementTelemetry.featureType, together with the PerimeterX manager, auth
 * contract, telemetry and unauthorized-response signal, so requests from this service run with
 * that feature type.
 */
package com.galvedex.android.touring.touragreement.impl.data.network

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery
import com.galvedex.android.touring.touragreement.impl.data.telemetry.TourAgreementTelemetry
import com.galvedex.android.touring.touragreement.pub.model.TourAgreement

import javax.inject.Inject

@StabilityInferred(parameters = 1)
class TourAgreementZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(TourAgreementTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {

    suspend fun getTourAgreement(zDocsId: String): TourAgreement? {
        // This gqlRequestExecutorFactory must be the base-class member, because a plain
        // constructor parameter is not visible inside a member function. Each call builds a new
        // executor for the query, with headers from createHeaders().
        val requestExecutor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            TouringAgreementDataQuery(zDocsId),
            createHeaders()
        )
        // Returns null if serviceAgreementById, its agreement or its tourAgreementFragment is
        // null; otherwise the fragment is passed to the TourAgreement constructor.
        return requestExecutor.execute().serviceAgreementById?.agreement?.tourAgreementFragment?.let(::TourAgreement)
    }
}
