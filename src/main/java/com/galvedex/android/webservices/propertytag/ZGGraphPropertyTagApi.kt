package com.galvedex.android.webservices.propertytag

import com.apollographql.apollo3.api.Mutation
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.propertytag.PropertyTagApi.ITaggingApiCallback
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiError
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiInput
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation
import com.galvedex.android.webservices.queries.zggraph.ApplyTagMutation
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation
import com.galvedex.android.webservices.queries.zggraph.GetAppliedTagsQuery
import com.galvedex.android.webservices.queries.zggraph.RemoveAppliedTagMutation
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTagsInput
import com.galvedex.android.webservices.queries.zggraph.type.ApplyCustomPropertyTagInput
import com.galvedex.android.webservices.queries.zggraph.type.ApplyPropertyTagInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.RemoveAppliedPropertyTagInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The tagging API over the property graph (GraphQL): the tag catalogue and the tags applied per
 * zpid come from getAppliedTags, and each change is one mutation followed by a fresh
 * getAppliedTags, so every answer carries the whole container as the web-service API's does.
 * Callbacks arrive on the main thread.
 */
class ZGGraphPropertyTagApi(
    private val apolloClient: ZillowApolloClient,
    dispatcherProvider: CoroutineDispatcherProvider,
) : PropertyTagApi {
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main)

    override fun getTags(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        call(input, callback, null)
    }

    override fun applyTag(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        call(input, callback, ApplyTagMutation(
            ApplyPropertyTagInput(input.zpid.toString(), PropertyIdType.zpid, input.propertyTag?.propertyTagID.orEmpty())
        ))
    }

    override fun removeTag(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        call(input, callback, RemoveAppliedTagMutation(
            RemoveAppliedPropertyTagInput(input.zpid.toString(), PropertyIdType.zpid, input.propertyTag?.propertyTagID.orEmpty())
        ))
    }

    override fun applyCustomTag(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        call(input, callback, ApplyCustomTagMutation(
            ApplyCustomPropertyTagInput(input.zpid.toString(), PropertyIdType.zpid, input.customText)
        ))
    }

    override fun deleteTag(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        call(input, callback, DeleteTagMutation(input.propertyTag?.propertyTagID.orEmpty()))
    }

    private fun call(input: PropertyTagApiInput, callback: ITaggingApiCallback, mutation: Mutation<*>?) {
        callback.onApiCallStart(input)
        scope.launch {
            val error = mutation?.let { mutate(it) }
            val response = if (error != null) error else fetchContainer()
            callback.onApiCallEnd(input, response)
        }
    }

    /** Runs the mutation; null when the server applied it, otherwise the error to report. */
    private suspend fun mutate(mutation: Mutation<*>): ApiResponse<PropertyTagContainer, PropertyTagApiError>? =
        when (val result = apolloClient.mutation(mutation).execute()) {
            is ZillowApolloResponse.NetworkFailure -> failure(PropertyTagApiError.SERVER_ERROR, result.error.message, result.error)
            is ZillowApolloResponse.Response -> {
                val data = result.response.data
                val applied = when (data) {
                    is ApplyTagMutation.Data -> data.applyPropertyTag
                    is ApplyCustomTagMutation.Data -> data.applyCustomPropertyTag
                    is RemoveAppliedTagMutation.Data -> data.removeAppliedPropertyTag
                    is DeleteTagMutation.Data -> data.deletePropertyTag
                    else -> null
                }
                if (result.response.hasErrors() || applied != true) {
                    failure(PropertyTagApiError.SERVER_ERROR, result.response.errors?.firstOrNull()?.message, null)
                } else {
                    null
                }
            }
        }

    private suspend fun fetchContainer(): ApiResponse<PropertyTagContainer, PropertyTagApiError> =
        when (val result = apolloClient.query(GetAppliedTagsQuery(AppliedTagsInput())).execute()) {
            is ZillowApolloResponse.NetworkFailure -> failure(PropertyTagApiError.SERVER_ERROR, result.error.message, result.error)
            is ZillowApolloResponse.Response -> {
                val data = result.response.data
                if (data == null || result.response.hasErrors()) {
                    failure(PropertyTagApiError.SERVER_ERROR, result.response.errors?.firstOrNull()?.message, null)
                } else {
                    ApiResponse(toContainer(data))
                }
            }
        }

    private fun failure(
        error: PropertyTagApiError,
        message: String?,
        cause: Exception?,
    ): ApiResponse<PropertyTagContainer, PropertyTagApiError> {
        ZLog.error("Property tag request failed: $message")
        return ApiResponse(ApiResponse.Error(error, null, message, cause))
    }

    /**
     * The catalogue is the potential tags followed by any applied tag not among them; public tags
     * are the built-in ones and can't be deleted. Properties identified other than by zpid are
     * skipped, as the app keys tags by zpid.
     */
    private fun toContainer(data: GetAppliedTagsQuery.Data): PropertyTagContainer {
        val catalogue = LinkedHashMap<String, PropertyTag>()
        data.potentialTags?.filterNotNull()?.forEach {
            val fragment = it.propertyTagFragment
            catalogue[fragment.propertyTagId] =
                PropertyTag(fragment.tagText.orEmpty(), !fragment.isPublic, "", fragment.propertyTagId)
        }
        val tagsPerProperty = HashMap<Int, Set<PropertyTag>>()
        data.appliedTags?.filterNotNull()?.forEach { applied ->
            val zpid = if (applied.propertyIdType == PropertyIdType.zpid) applied.propertyId.toIntOrNull() else null
            val tags = applied.propertyTags.orEmpty().map { tag ->
                catalogue.getOrPut(tag.propertyTagId) {
                    PropertyTag(tag.tagText.orEmpty(), !tag.isPublic, "", tag.propertyTagId)
                }
            }
            if (zpid != null) {
                tagsPerProperty[zpid] = tags.toHashSet()
            }
        }
        return PropertyTagContainer(catalogue.values.toList(), tagsPerProperty)
    }
}
