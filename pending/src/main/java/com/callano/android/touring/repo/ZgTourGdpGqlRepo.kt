/*
 * Fetches the contact-form data for one property by zpid. It builds a GraphQL query and attaches
 * any identity headers it was given. It runs the query through an Apollo executor obtained from
 * the factory, and converts the response into form data with a converter that also knows the zpid.
 * The whole sequence runs inside the base repo's launchJob, whose result is the nullable return
 * value.
 */
package com.callano.android.touring.repo

import com.apollographql.apollo3.api.Optional
import com.callano.android.gtacore.base.GtaCoreBaseRepo
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.touring.form.models.ZgFormContactFormData
import com.callano.android.touring.form.models.converters.ZgFormContactFormDataConverter
import com.callano.android.touring.network.gdp.ContactFormDataQuery
import com.callano.android.touring.network.gdp.type.PropertyTourAvailabilityType
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutorFactory
import kotlin.Pair

class ZgTourGdpGqlRepo(
    pxManager: GtaCorePerimeterXManager,
    private val gqlRequestExecutorFactory: ZgTourGqlRequestExecutorFactory,
    onUnauthorizedResponseReceived: (() -> Unit)
): GtaCoreBaseRepo(pxManager, onUnauthorizedResponseReceived) {

    suspend fun getContactFormData(
        zpid: Int,
        supportedTourTypes: List<PropertyTourAvailabilityType>,
        loginMemento: String?,
        zuid: String?
    ): ZgFormContactFormData? {
        return launchJob {
            // The zpid is sent as its decimal string. Both arguments are non-null, so
            // presentIfNotNull always yields present values here; an empty tour-type list is still
            // sent as present.
            val query = ContactFormDataQuery(
                Optional.presentIfNotNull(zpid.toString()),
                Optional.presentIfNotNull(supportedTourTypes),
            )

            // Headers are only sent when at least one of them is known
            var headers: ArrayList<Pair<String, String>>? = null
            // With neither value, headers stays null; with only zuid, the list holds one pair.
            if (loginMemento != null) {
                headers = ArrayList()
                headers.add(Pair("X-Z-Login-Memento", loginMemento))
            }
            if (zuid != null) {
                if (headers == null) {
                    headers = ArrayList()
                }
                // When both values are given, the memento header comes first and the zuid header
                // second.
                headers.add(Pair("X-Z-Zuid", zuid))
            }

            // The converter takes the zpid separately from the executed response.
            ZgFormContactFormDataConverter(zpid).convert(
                gqlRequestExecutorFactory.getApolloRequestExecutor(
                    query,
                    headers
                ).execute()
            )
        }
    }

}
