/*
 * Describes a GraphQL mutation for Apollo that updates the email frequency of a saved search
 * identified by savedSearchId. Variables go out through the variables adapter, and the reply comes
 * back through the response adapter as a nullable Boolean. The operation text, id and name come
 * from the companion constants.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.UpdateSavedSearchNameOrEmailFrequencyMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.UpdateSavedSearchNameOrEmailFrequencyMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.selections.UpdateSavedSearchNameOrEmailFrequencyMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

// AUTO GENERATED FILE: DO NOT MANUALLY UPDATE
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments", "PrivatePropertyName")
/**
 * Data class equality covers both variables. Wrapping frequency in Optional separates Absent,
 * which leaves the variable out, from Present(null), which sends an explicit null.
 */
public data class UpdateSavedSearchNameOrEmailFrequencyMutation(
  public val frequency: Optional<ZessSavedSearchEmailFrequency?>,
  public val savedSearchId: String
) : Mutation<UpdateSavedSearchNameOrEmailFrequencyMutation.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes frequency and savedSearchId from this
     * instance.
     */
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
            UpdateSavedSearchNameOrEmailFrequencyMutation_VariablesAdapter.toJson(writer,
            customScalarAdapters, this)

    public override fun adapter(): Adapter<Data> =
            UpdateSavedSearchNameOrEmailFrequencyMutation_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField =
            CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
    .selections(UpdateSavedSearchNameOrEmailFrequencyMutationSelections.__root).build()

    /**
     * The result is nullable, so null must be handled separately from true and false.
     */
    public data class Data(
        public val updateSavedSearchNameOrEmailFrequency: Boolean?
    ) : Mutation.Data

    public companion object {
        public const val OPERATION_ID: String =
                "e669efeb2eb91dd444cd44b48cb0b169013842d1c75bfc03468561f2979d4631"

        /**
         * Maps $frequency to the emailFreq argument and $savedSearchId, declared ID! and so
         * required, to encodedSubscriptionEnrollmentId. The field returns a scalar, so it has no
         * sub-selection.
         */
        public val OPERATION_DOCUMENT: String
            get() = "mutation UpdateSavedSearchNameOrEmailFrequencyMutation(${'$'}frequency: ZessSavedSearchEmailFrequency, ${'$'}savedSearchId: ID!) { updateSavedSearchNameOrEmailFrequency(emailFreq: ${'$'}frequency, encodedSubscriptionEnrollmentId: ${'$'}savedSearchId) }"

        public const val OPERATION_NAME: String = "UpdateSavedSearchNameOrEmailFrequencyMutation"
    }
}
