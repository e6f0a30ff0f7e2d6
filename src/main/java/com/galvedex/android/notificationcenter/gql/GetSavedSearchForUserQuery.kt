/*
 * Describes a GraphQL query without variables for Apollo that fetches saved searches together with
 * listing status and per-channel notification settings. Apollo takes the operation text, id and
 * name from the companion constants and writes no variables. It then parses the reply through the
 * response adapter into Data, whose nested classes mirror the selection set.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetSavedSearchForUserQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.selections.GetSavedSearchForUserQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

// AUTO GENERATED FILE: DO NOT MANUALLY UPDATE
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments", "PrivatePropertyName")
public class GetSavedSearchForUserQuery : Query<GetSavedSearchForUserQuery.Data> {
    /**
     * With no variables, every instance requests the same thing, so equality and hashCode depend
     * only on the class.
     */
    public override fun equals(other: Any?): Boolean =
            other != null && other::class == GetSavedSearchForUserQuery::class

    public override fun hashCode(): Int = GetSavedSearchForUserQuery::class.hashCode()

    public override fun document(): String = OPERATION_DOCUMENT

    /**
     * Returns the fixed OPERATION_ID string, which Apollo can send to identify the operation
     * instead of the full document.
     */
    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables.
    }

    /**
     * Parses the JSON reply into Data, and obj() wraps the adapter so it reads a JSON object.
     */
    public override fun adapter(): Adapter<Data> = GetSavedSearchForUserQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField =
            CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(GetSavedSearchForUserQuerySelections.__root).build()

    /**
     * One saved search where only listingStatus is non-null, so callers must handle a missing id,
     * missing details or missing settings.
     */
    public data class GetSavedSearchesWithListingStatusForUser(
        public val encodedSubscriptionEnrollmentId: String?,
        public val savedSearchDetails: SavedSearchDetails?,
        public val listingStatus: List<ListingStatusType>,
        public val notificationSettings: List<NotificationSetting>?
    )

    public data class Data(
        public val getSavedSearchesWithListingStatusForUser: List<GetSavedSearchesWithListingStatusForUser>?
    ) : Query.Data

    /**
     * A server-side channel pair, distinct from the model NotificationSetting, that has no
     * frequency and uses the webservices Channel and ChannelSetting types.
     */
    public data class NotificationSetting(
        public val channel: Channel,
        public val channelSetting: ChannelSetting
    )

    /**
     * createDate is typed Any?, so callers must check its runtime type before using it.
     */
    public data class SavedSearchDetails(
        public val createDate: Any?,
        public val emailFrequency: ZessSavedSearchEmailFrequency?,
        public val savedSearchName: String?
    )

    public companion object {
        public const val OPERATION_ID: String =
                "9aacc27a7ebb591863cf89bdf771f6ca82215b1056560911373f23df9af15fd7"

        /**
         * Field names in this text must match the Data classes and the response adapter, or
         * parsing fails.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query GetSavedSearchForUserQuery { getSavedSearchesWithListingStatusForUser { encodedSubscriptionEnrollmentId savedSearchDetails { createDate emailFrequency savedSearchName } listingStatus notificationSettings { channel channelSetting } } }"

        public const val OPERATION_NAME: String = "GetSavedSearchForUserQuery"
    }
}
