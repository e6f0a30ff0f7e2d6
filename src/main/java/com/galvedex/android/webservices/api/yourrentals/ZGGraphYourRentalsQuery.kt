/*
 * Runs the YourRentals GraphQL operation through the app's Apollo client using a hand-written
 * Query rather than a generated one. The nested YourRentalsQuery supplies the operation text and
 * writes the single mockPayHistory variable. It also parses the reply by walking untyped JSON
 * maps. yourRentals executes the query and unwraps the viewer, so the caller sees only the parsed
 * YourRentals or null.
 */
package com.galvedex.android.webservices.api.yourrentals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse

/**
 * The signed-in renter's rentals on ZG Graph (operation `YourRentals`): whether one is active and
 * the rented homes. The Your Home tab lists the claimed homes with a rental card when one is.
 */
class ZGGraphYourRentalsQuery(private val apolloClient: ZillowApolloClient) {

    /** The viewer's rentals; [mockPayHistory] asks the server for the test pay history. Null on any failure. */
    suspend fun yourRentals(mockPayHistory: Boolean): YourRentals? {
        // The result is either a ZillowApolloResponse.Response or some other ZillowApolloResponse
        // case; every case other than Response ends as null in the next line.
        val response = apolloClient.query(YourRentalsQuery(mockPayHistory)).execute()
        return (response as? ZillowApolloResponse.Response)?.response?.data?.viewer
    }

    data class YourRentals(val hasActiveYourRentals: Boolean?, val yourRentals: List<Int>?)

    private class YourRentalsQuery(val mockPayHistory: Boolean) : Query<YourRentalsQuery.Data> {
        class Data(val viewer: YourRentals?) : Query.Data

        override fun id(): String = name()
        override fun name(): String = "YourRentals"
        override fun document(): String =
            "query YourRentals(\$mockPayHistory: Boolean) { viewer { hasActiveYourRentals(mockPayHistory: \$mockPayHistory) yourRentals { zpid } } }"

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.name("mockPayHistory").value(mockPayHistory)
        }

        override fun adapter(): Adapter<Data> = object : Adapter<Data> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
                // The whole data object is read generically with AnyAdapter and cast one level at
                // a time, so a level with an unexpected shape becomes null instead of throwing. A
                // yourRentals entry without a numeric zpid is dropped: for example, [{zpid: 5},
                // {}] gives [5].
                val viewer = (AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>)?.get("viewer") as? Map<*, *>
                return Data(viewer?.let { v ->
                    YourRentals(
                        v["hasActiveYourRentals"] as? Boolean,
                        (v["yourRentals"] as? List<*>)?.mapNotNull { ((it as? Map<*, *>)?.get("zpid") as? Number)?.toInt() }
                    )
                })
            }

            // Writing this data to JSON always throws, because only fromJson is implemented.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
                throw UnsupportedOperationException("YourRentals data is only read")
            }
        }

        /**
         * The root field is named data and typed as the schema's Query type, which is how the
         * Query contract describes the operation's root.
         */
        override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        ).build()
    }
}
