/*
 * Wraps the property-condition Retrofit service so that each repository call makes at most one
 * request and turns the four NetworkResponse variants into RepoResult or ItemResult values for
 * callers. When a success body lacks its payload, the gap is logged through ZLog and reported as
 * an error. API errors go through LoggingHandler with an event name from the private DatadogEvents
 * enum, and network failures pass through as NetworkError. The item-level calls return ItemResult
 * so that status codes such as 403, 404 and 409 can reach callers as distinct outcomes, with error
 * bodies decoded using the injected Moshi instance. No state is kept between calls.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.request.CreatePropertyItem
import com.galvedex.android.property.condition.data.request.CreatePropertyItemRequestDto
import com.galvedex.android.property.condition.data.request.ItemAttributeRequest
import com.galvedex.android.property.condition.data.request.StoreItemAttributesRequestDto
import com.galvedex.android.property.condition.data.response.GetAllPropertyItemTypesResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyComponentsResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyItemResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyItemsResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.data.response.PropertyConditionApiResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.data.response.PropertyItem
import com.galvedex.android.property.condition.data.response.PropertyItemType
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.util.ZLog
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult

/**
 * Anvil's ContributesBinding registers this class as the ComponentRepository binding in AppScope,
 * so callers depend on the interface rather than on this class.
 */
@ContributesBinding(scope = AppScope::class)
class ComponentRepositoryImpl(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler,
    private val moshi: Moshi
) : ComponentRepository {

    /**
     * Fetches the components of one property condition. The include flags are forwarded unchanged,
     * nulls included, so whether items, attributes, images or latest activity are embedded depends
     * on how the service handles them.
     */
    override suspend fun getPropertyConditionComponents(
        propertyConditionId: Long,
        includeItems: Boolean?,
        includeItemAttributes: Boolean?,
        includeItemImages: Boolean?,
        includeItemLatestActivity: Boolean?
    ): RepoResult<List<PropertyConditionComponent>> {
        return when (val result = service.getPropertyComponentsForPropertyCondition(
            propertyConditionId,
            includeItems,
            includeItemAttributes,
            includeItemImages,
            includeItemLatestActivity
        )) {
            is NetworkResponse.ApiError -> {
                // In the RepoResult methods the handler's return value becomes the branch result,
                // so the handler decides which RepoResult an API error turns into.
                loggingHandler.logApiErrorAndReturnResult(
                    result,
                    DatadogEvents.GetPropertyConditionComponentsError.eventName
                )
            }

            is NetworkResponse.Content -> {
                // A success body with no response or no components list counts as an error rather
                // than an empty list, so Content here always carries a list the server actually
                // sent.
                if (result.body.response?.components != null) {
                    RepoResult.Content(result.body.response!!.components!!)
                } else {
                    ZLog.error("getPropertyComponentsForPropertyCondition response was null!")
                    RepoResult.Error
                }
            }

            // Connectivity failures are not logged and reach the caller as
            // RepoResult.NetworkError.
            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> {
                // Unknown errors are logged without an event name, unlike API errors.
                loggingHandler.logUnknownErrorAndReturnResult(result)
            }
        }
    }

    override suspend fun getUnusedItemTypes(): RepoResult<List<PropertyItemType>> {
        return when (val result = service.getAllPropertyItemTypes()) {
            is NetworkResponse.ApiError -> {
                loggingHandler.logApiErrorAndReturnResult(
                    result,
                    DatadogEvents.GetUnusedItemTypesError.eventName
                )
            }

            is NetworkResponse.Content -> {
                if (result.body.response?.itemTypes != null) {
                    // Only types whose isDefaultItem is exactly false are kept. For example, types
                    // flagged true, false, false yield the last two; a type flagged true, or null
                    // if the field allows it, is dropped.
                    RepoResult.Content(result.body.response!!.itemTypes!!.filter { it.isDefaultItem == false })
                } else {
                    ZLog.error("getAllPropertyItemTypes response was null!")
                    RepoResult.Error
                }
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> {
                loggingHandler.logUnknownErrorAndReturnResult(result)
            }
        }
    }

    /**
     * The label is sent as displayName and itemType as propertyItemType, wrapped in the request
     * DTO the service expects.
     */
    override suspend fun createPropertyItem(
        propertyComponentId: Long,
        label: String,
        itemType: String
    ): RepoResult<Boolean> {
        return when (val result = service.createPropertyItem(
            CreatePropertyItemRequestDto(
                CreatePropertyItem(
                    propertyComponentId = propertyComponentId,
                    displayName = label,
                    propertyItemType = itemType
                )
            )
        )) {
            is NetworkResponse.ApiError -> {
                loggingHandler.logApiErrorAndReturnResult(
                    result,
                    DatadogEvents.CreatePropertyItemError.eventName
                )
            }

            is NetworkResponse.Content -> {
                // The body's success flag is returned as-is, so a server-side refusal inside a 2xx
                // reply comes back as Content(false), not as an error.
                RepoResult.Content(result.body.success)
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> {
                loggingHandler.logUnknownErrorAndReturnResult(result)
            }
        }
    }

    /**
     * Loads one item. Because it returns ItemResult rather than RepoResult, a decodable 404 body
     * can reach the caller as a distinct error value.
     */
    override suspend fun getPropertyComponentItem(
        itemId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?
    ): ItemResult<PropertyItem, PropertyConditionApiErrorDto> {
        return when (val result =
            service.getPropertyComponentItem(itemId, includeItemImages, includeItemAttributes)) {
            is NetworkResponse.Content -> {
                if (result.body.response?.item != null) {
                    ItemResult.Success(result.body.response!!.item!!)
                } else {
                    ZLog.error("getPropertyComponentItem response was null!")
                    ItemResult.Error
                }
            }

            is NetworkResponse.ApiError -> {
                when (result.code) {
                    404 -> {
                        // A 404 carrying a decodable error object becomes ConflictError holding
                        // that object; for example, a body whose error field is present yields
                        // ConflictError(error) and nothing is logged.
                        val errorResponse = deserializeErrorResponse(moshi, result.body)
                        if (errorResponse?.error != null)
                            ItemResult.ConflictError(errorResponse.error!!)
                        else {
                            // The handler's return value is discarded here, and ItemResult.Error
                            // is returned after logging.
                            loggingHandler.logApiErrorAndReturnResult(
                                result,
                                DatadogEvents.GetPropertyComponentItemError.eventName
                            )
                            ItemResult.Error
                        }
                    }

                    else -> {
                        // Codes other than 404 write only the raw body to ZLog and skip the event
                        // logging, so a 500 becomes ItemResult.Error with no event name recorded.
                        ZLog.error(result.body)
                        ItemResult.Error
                    }
                }
            }

            NetworkResponse.NetworkError -> ItemResult.NetworkError

            is NetworkResponse.UnknownError -> {
                // The log call's result is ignored and every unknown error becomes
                // ItemResult.Error.
                loggingHandler.logUnknownErrorAndReturnResult(result)
                ItemResult.Error
            }
        }
    }

    /**
     * Stores attribute values for one item version; override is forwarded in the request so the
     * server can decide whether to replace conflicting data.
     */
    override suspend fun storeItemAttributes(
        itemId: Long,
        itemVersionId: Long,
        itemAttributes: List<ItemAttributeRequest>,
        override: Boolean
    ): ItemResult<Unit, PropertyConditionApiErrorDto> {
        return when (val result = service.storeItemAttributes(
            StoreItemAttributesRequestDto(
                itemAttributes = itemAttributes,
                itemVersionId = itemVersionId,
                propertyItemId = itemId,
                override = override
            )
        )) {
            is NetworkResponse.Content -> {
                // Any 2xx counts as success, and the response body is not read.
                ItemResult.Success(Unit)
            }

            is NetworkResponse.ApiError -> {
                when (result.code) {
                    // A 403 maps directly to SigningError without logging, letting callers treat
                    // it separately from generic failures.
                    403 -> ItemResult.SigningError
                    // A conflict carries an error body describing the conflicting state
                    409 -> {
                        val errorResponse = deserializeErrorResponse(moshi, result.body)
                        if (errorResponse?.error != null)
                            ItemResult.ConflictError(errorResponse.error!!)
                        else {
                            // A 409 whose body cannot be decoded, or has no error field, is logged
                            // like other API errors and reported as a plain Error.
                            loggingHandler.logApiErrorAndReturnResult(
                                result,
                                DatadogEvents.StoreItemAttributesError.eventName
                            )
                            ItemResult.Error
                        }
                    }

                    else -> {
                        // All remaining status codes are logged under the store-attributes event
                        // and collapse to ItemResult.Error.
                        loggingHandler.logApiErrorAndReturnResult(
                            result,
                            DatadogEvents.StoreItemAttributesError.eventName
                        )
                        ItemResult.Error
                    }
                }
            }

            NetworkResponse.NetworkError -> ItemResult.NetworkError

            is NetworkResponse.UnknownError -> {
                loggingHandler.logUnknownErrorAndReturnResult(result)
                ItemResult.Error
            }
        }
    }

    override suspend fun removePropertyItem(
        propertyItemId: Long,
        override: Boolean
    ): RepoResult<Unit> {
        // The override flag is passed straight to the service; any 2xx response is treated as a
        // completed removal.
        return when (val result = service.removePropertyItem(propertyItemId, override)) {
            is NetworkResponse.Content -> {
                RepoResult.Content(Unit)
            }

            is NetworkResponse.ApiError -> {
                loggingHandler.logApiErrorAndReturnResult(
                    result,
                    DatadogEvents.RemovePropertyItemError.eventName
                )
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> {
                loggingHandler.logUnknownErrorAndReturnResult(result)
            }
        }
    }

    override suspend fun markItemsCondition(
        propertyConditionId: Long,
        condition: ItemStatus
    ): RepoResult<Unit> {
        // "Not reviewed" is not sent to the backend
        if (condition == ItemStatus.NotReviewed) {
            // NotReviewed short-circuits before any request and reports success, so calling this
            // with NotReviewed never touches the network.
            return RepoResult.Content(Unit)
        }

        // Every status other than NotReviewed must have a non-null backendName, or the non-null
        // assertion throws a NullPointerException before the request is sent.
        return when (val result = service.markItemsCondition(
            propertyConditionId,
            condition.backendName!!
        )) {
            is NetworkResponse.ApiError -> {
                loggingHandler.logApiErrorAndReturnResult(
                    result,
                    DatadogEvents.MarkItemsConditionError.eventName
                )
            }

            is NetworkResponse.Content -> {
                RepoResult.Content(Unit)
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> {
                loggingHandler.logUnknownErrorAndReturnResult(result)
            }
        }
    }

    override suspend fun getPropertyComponentItems(
        propertyComponentId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?
    ): RepoResult<List<PropertyItem>> {
        // Lists the items of one component; the image and attribute flags are forwarded unchanged.
        return when (val result = service.getPropertyComponentItems(
            propertyComponentId,
            includeItemImages,
            includeItemAttributes
        )) {
            is NetworkResponse.ApiError -> {
                loggingHandler.logApiErrorAndReturnResult(
                    result,
                    DatadogEvents.GetPropertyComponentItemsError.eventName
                )
            }

            is NetworkResponse.Content -> {
                // As with components, a missing items list is an error, while an empty list the
                // server sent is Content.
                if (result.body.response?.items != null) {
                    RepoResult.Content(result.body.response!!.items!!)
                } else {
                    ZLog.error("getPropertyComponentItems response was null!")
                    RepoResult.Error
                }
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> {
                loggingHandler.logUnknownErrorAndReturnResult(result)
            }
        }
    }

    /**
     * Each constant's eventName is passed to LoggingHandler from exactly one method's API-error
     * path, so a logged event identifies which call failed. Renaming a string changes the event
     * name that is recorded.
     */
    private enum class DatadogEvents(val eventName: String) {
        GetPropertyConditionComponentsError("PropertyConditions.getPropertyConditionComponentsError"),
        GetUnusedItemTypesError("PropertyConditions.getUnusedItemTypesError"),
        CreatePropertyItemError("PropertyConditions.createPropertyItemError"),
        GetPropertyComponentItemError("PropertyConditions.getPropertyComponentItemError"),
        StoreItemAttributesError("PropertyConditions.storeItemAttributesError"),
        RemovePropertyItemError("PropertyConditions.removePropertyItemError"),
        MarkItemsConditionError("PropertyConditions.markItemsConditionError"),
        GetPropertyComponentItemsError("PropertyConditions.getPropertyComponentItemsError")
    }
}
