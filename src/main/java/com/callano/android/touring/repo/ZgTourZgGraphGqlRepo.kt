/*
 * Fetches data from a GraphQL service through executors from ZgTourGqlRequestExecutorFactory,
 * wrapping each request in the base repo's launchJob. getContactFormData sends the contact form
 * query with optional login headers, requires a complete error-free response and converts it with
 * ZgFormContactFormDataConverter. executeZgGraphQuery runs any query or mutation with headers
 * taken from ZgGraphHeaderData. It reports partial GraphQL errors through a callback and still
 * converts the data that arrived. Runtime failures are reported through the same callback and then
 * rethrown.
 */
package com.callano.android.touring.repo

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.callano.android.gtacore.base.GtaCoreBaseRepo
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.gtacore.network.rest.EmptyBodyException
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.form.models.converters.ZgFormContactFormDataConverter
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutor
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutorFactory

open class ZgTourZgGraphGqlRepo(
    pxManager: GtaCorePerimeterXManager,
    private val gqlRequestExecutorFactory: ZgTourGqlRequestExecutorFactory,
    onUnauthorizedResponseReceived:  () -> Unit
): GtaCoreBaseRepo(pxManager, onUnauthorizedResponseReceived) {

    suspend fun getContactFormData(
        zpid: Int,
        supportedTourTypes: List<PropertyTourAvailabilityType>,
        loginMemento: String?,
        zuid: String?,
        formType: FormType,
        formDataBuilder: FormDataBuilder,
    ): ZgFormContactFormData = launchJob {

        // Every argument is non-null here, so each field is sent as present; zpid is sent as its
        // decimal string, for example 123 becomes "123".
        val query = ContactFormDataQuery(
            zpid = Optional.presentIfNotNull(zpid.toString()),
            propertyTourAvailabilityTypes = Optional.presentIfNotNull(supportedTourTypes),
            formType = Optional.presentIfNotNull(formType)
        )
        // headers stays null unless loginMemento or zuid is given, so with neither the call gets
        // no extra headers. The first non-null value creates the list and a second one appends to
        // it, so with both the order is memento, then zuid.
        var headers: ArrayList<Pair<String, String>>? = null
        loginMemento?.let {
            (headers ?: ArrayList()).run {
                headers = this
                add(Pair("X-Z-Login-Memento", loginMemento))
            }
        }
        zuid?.let {
            (headers ?: ArrayList()).run {
                headers = this
                add(Pair("X-Z-Zuid", zuid))
            }
        }

        val dataConverter = ZgFormContactFormDataConverter(zpid, formDataBuilder)
        val gtaCoreRequestExecutor: ZgTourGqlRequestExecutor<ContactFormDataQuery.Data> = gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = query,
            headers = headers,
        )
        // execute throws on any GraphQL error or missing data, so the converter only ever receives
        // complete data.
        val response = gtaCoreRequestExecutor.execute()
        dataConverter.convert(response)
    }

    /**
     * onResponseError can run twice in one call: once for a partial error, and again if a later
     * step throws a RuntimeException.
     */
    suspend fun <Data : Operation.Data, Result> executeZgGraphQuery(
        operation: Operation<Data>,
        converter: GtaCoreGqlDataConverter<Data, Result>,
        headerData: ZgGraphHeaderData,
        onResponseError: (Exception) -> Unit,
    ): Result {
        return launchJob {
            try {
                val headers = getHeaderList(headerData)
                // Only Query and Mutation are handled. Any other operation throws
                // UnsupportedOperationException, which the catch below reports and rethrows.
                val gtaCoreRequestExecutor = when(operation) {
                    is Query<*> -> gqlRequestExecutorFactory
                        .getApolloRequestExecutor(
                            query = operation,
                            headers = headers
                        )
                    is Mutation<*> -> gqlRequestExecutorFactory
                        .getApolloRequestExecutor(
                            mutation = operation,
                            headers = headers
                        )
                    else -> throw UnsupportedOperationException("Unsupported operation: $operation")
                }

                // The star-projected branches lose the Data type, but the executor was built from
                // this same operation, so its response carries Data.
                @Suppress("UNCHECKED_CAST")
                val response = gtaCoreRequestExecutor.executeCall() as ApolloResponse<Data>
                // Deal with error without throwing since we have partial data
                if (!response.errors.isNullOrEmpty()) {
                    // Only the first error's message is reported, and the call continues so that
                    // partial data is still converted.
                    val graphException = ZgGraphPartialResponseException(response.errors!!.first().message)
                    onResponseError(graphException)
                }

                // If errors came back with no data, the callback has already run before this
                // throws.
                val data: Data = response.data ?: throw EmptyBodyException()

                converter.convert(data)
            } catch (e: RuntimeException) {
                // Only RuntimeException subclasses reach the callback; other exceptions propagate
                // without being reported.
                onResponseError(e)
                throw e
            }
        }
    }

    /**
     * Adds a header for each non-null field in the order SSID, SID, login memento. With all fields
     * null, the list is empty rather than null.
     */
    private fun getHeaderList(headerData: ZgGraphHeaderData): List<Pair<String, String>> {
        return ArrayList<Pair<String, String>>().apply {
            headerData.ssid?.let { add("X-Z-SSID" to it) }
            headerData.sid?.let { add("X-Z-SID" to it) }
            headerData.loginMemento?.let { add("X-Z-Login-Memento" to it) }
        }
    }
}
