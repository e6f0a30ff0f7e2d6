/*
 * Fetches the manage-tours list page and its header eligibility through two GraphQL queries, both
 * sent for the Android platform. The constructor passes the shared network dependencies on to the
 * base service, turning the executor factory into one tagged with this feature's telemetry type,
 * and keeps the converter for mapping responses to models. Each method builds an executor with
 * freshly created headers, runs it, then walks the nullable response chain, so a missing viewer
 * yields null.
 */
package com.galvedex.android.touring.managetours.impl.data.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.TourListHeaderQuery
import com.galvedex.android.illuminate.zggraph.TourListPageQuery
import com.galvedex.android.touring.managetours.impl.data.converters.ManageTourListConverter
import com.galvedex.android.touring.managetours.impl.telemetry.ManageTourListTelemetry
import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer
import com.galvedex.android.touring.managetours.pub.data.models.TourListHeaderEligibility
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform
import javax.inject.Inject

class ManageTourListZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val converters: ManageTourListConverter
) : ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(telemetryFeatureType = ManageTourListTelemetry.featureType),
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal,
) {
    suspend fun getTourListView(): TourListContainer? {
        // The inherited executor factory is used here, which is the telemetry-tagged one created
        // in the constructor; the constructor parameter of the same name is not in scope inside
        // functions.
        val tourListPageQueryRequestExecutor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            TourListPageQuery(TourViewPlatform.ANDROID),
            createHeaders()
        )

        val data = tourListPageQueryRequestExecutor.execute()
        // Any null link among viewer, tourViews or tourList hands null to the converter, and the
        // result is whatever the converter returns for that.
        return converters.convert(data.viewer?.tourViews?.tourList)
    }

    suspend fun getTourListEligibility(): TourListHeaderEligibility? {
        val tourListHeaderQueryRequestExecutor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            TourListHeaderQuery(TourViewPlatform.ANDROID),
            createHeaders()
        )

        val data = tourListHeaderQueryRequestExecutor.execute()
        // A null viewer makes the whole result null. A viewer whose isTourListPageEnabled is null
        // gives eligible = false. headerText is still converted when the heading fragment is
        // absent, receiving null.
        return data.viewer?.run {
            TourListHeaderEligibility(
                eligible = isTourListPageEnabled ?: false,
                headerText = converters.convert(fragment = tourViews?.tourList?.heading?.tmpTextModuleFragment),
            )
        }
    }
}
