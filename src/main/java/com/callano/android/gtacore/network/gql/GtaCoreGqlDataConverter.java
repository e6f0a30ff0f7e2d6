package com.callano.android.gtacore.network.gql;

/**
 * Turns the data of a GraphQL response into the model the feature works with. Written in Java, so
 * a converter may take and give its types with or without nulls (a missing fragment is often
 * converted to a default).
 */
public interface GtaCoreGqlDataConverter<Data, Result> {

    Result convert(Data data);
}
