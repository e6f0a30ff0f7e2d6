package com.callano.android.gtacore.network.gql

/**
 * Turns the data of a GraphQL response into the model the feature works with.
 */
interface GtaCoreGqlDataConverter<Data, Result> {

    fun convert(data: Data): Result
}
