/*
 * Declares the property-condition HTTP API for Retrofit as suspend functions. GET calls read
 * conditions, components, items, images, users, acceptances and document previews. POST calls
 * create, change or remove them, mark item conditions, or start and mark signing. Each call
 * returns a NetworkResponse wrapping PropertyConditionApiResponseDto, with Any where the payload
 * is untyped. Ids and flags travel as query parameters, and only the request DTOs go in a body.
 * Retrofit leaves out any query parameter whose value is null, so passing null for a Boolean? flag
 * drops it from the URL.
 */
package com.galvedex.android.property.condition.api

import com.galvedex.android.property.condition.data.request.CreatePropertyConditionUserAcceptanceRequestDto
import com.galvedex.android.property.condition.data.request.CreatePropertyItemRequestDto
import com.galvedex.android.property.condition.data.request.StoreItemAttributesRequestDto
import com.galvedex.android.property.condition.data.response.GetAllPropertyItemTypesResponseDto
import com.galvedex.android.property.condition.data.response.GetItemImagesResponseDto
import com.galvedex.android.property.condition.data.response.GetItemUploadTokenResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyComponentsResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyConditionResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyConditionUserDto
import com.galvedex.android.property.condition.data.response.GetPropertyConditionUsersResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyItemResponseDto
import com.galvedex.android.property.condition.data.response.GetPropertyItemsResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionApiResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptance
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptancesDto
import com.galvedex.android.property.condition.data.response.StoreItemImagesRequestDto
import com.callano.networking.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

public interface PropertyConditionRetrofitService {
  /**
   * Both query parameters are non-null and always sent. The payload type is Any, so callers get no
   * typed body and can only inspect the wrapper and NetworkResponse.
   */
  @POST("propertyCondition/associatePropertyConditionUser")
  public suspend fun associatePropertyConditionUser(
    @Query(value = "propertyConditionId")
    propertyConditionId: Long,
    @Query(value = "ouid")
    ouid: String,
  ): NetworkResponse<PropertyConditionApiResponseDto<Any>>

  @POST("propertyCondition/createPropertyConditionUserAcceptance")
  public suspend
      fun createPropertyConditionUserAcceptance(@Body request: CreatePropertyConditionUserAcceptanceRequestDto):
      NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionUserAcceptance>>

  /**
   * The whole CreatePropertyItemRequestDto is sent as the body. The created item comes back as
   * GetPropertyItemResponseDto, the same type getPropertyComponentItem returns.
   */
  @POST("propertyCondition/createPropertyItem")
  public suspend
      fun createPropertyItem(@Body request: CreatePropertyItemRequestDto):
      NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemResponseDto>>

  @GET("propertyCondition/getAllPropertyItemTypes")
  public suspend fun getAllPropertyItemTypes():
      NetworkResponse<PropertyConditionApiResponseDto<GetAllPropertyItemTypesResponseDto>>

  @GET("propertyCondition/getItemImages")
  public suspend fun getItemImages(@Query(value = "propertyItemId")
  propertyItemId: Long): NetworkResponse<PropertyConditionApiResponseDto<GetItemImagesResponseDto>>

  /**
   * This method takes includeItemImages before includeItemAttributes, while
   * getPropertyComponentItems takes them in the opposite order. Both are Boolean?, so swapped
   * positional arguments still compile and send the wrong flags; named arguments avoid this.
   */
  @GET("propertyCondition/getPropertyComponentItem")
  public suspend fun getPropertyComponentItem(
    @Query(value = "propertyItemId")
    propertyItemId: Long,
    @Query(value = "includeItemImages")
    includeItemImages: Boolean?,
    @Query(value = "includeItemAttributes")
    includeItemAttributes: Boolean?,
  ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemResponseDto>>

  @GET("propertyCondition/getPropertyComponentItems")
  public suspend fun getPropertyComponentItems(
    @Query(value = "propertyComponentId")
    propertyComponentId: Long,
    @Query(value = "includeItemAttributes")
    includeItemAttributes: Boolean?,
    @Query(value = "includeItemImages")
    includeItemImages: Boolean?,
  ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemsResponseDto>>

  /**
   * Only propertyConditionId is required. Each of the four Boolean? flags is sent only when it is
   * non-null, so a call with all nulls sends just the id.
   */
  @GET("propertyCondition/getPropertyComponentsForPropertyCondition")
  public suspend fun getPropertyComponentsForPropertyCondition(
    @Query(value = "propertyConditionId")
    propertyConditionId: Long,
    @Query(value = "includeItems")
    includeItems: Boolean?,
    @Query(value = "includeItemAttributes")
    includeItemAttributes: Boolean?,
    @Query(value = "includeItemImages")
    includeItemImages: Boolean?,
    @Query(value = "includeItemLatestActivity")
    includeItemLatestActivity: Boolean?,
  ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyComponentsResponseDto>>

  /**
   * As with the component query, the three include flags are optional and left out of the URL when
   * null. The id is always sent.
   */
  @GET("propertyCondition/getPropertyCondition")
  public suspend fun getPropertyCondition(
    @Query(value = "propertyConditionId")
    propertyConditionId: Long,
    @Query(value = "includeFieldsData")
    includeFieldsData: Boolean?,
    @Query(value = "includeSigningParticipants")
    includeSigningParticipants: Boolean?,
    @Query(value = "includeAssociations")
    includeAssociations: Boolean?,
  ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionResponseDto>>

  /**
   * The preview is requested by property condition id alone, with no optional flags.
   */
  @GET("propertyCondition/getPropertyConditionDocumentPreview")
  public suspend
      fun getPropertyConditionDocumentPreview(@Query(value = "propertyConditionId")
  propertyConditionId: Long):
      NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionDocumentPreviewResponseDto>>

  @GET("propertyCondition/getPropertyConditionUser")
  public suspend fun getPropertyConditionUser(@Query(value = "propertyConditionId")
  propertyConditionId: Long):
      NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionUserDto>>

  @GET("propertyCondition/getPropertyConditionUserAcceptances")
  public suspend
      fun getPropertyConditionUserAcceptances(@Query(value = "propertyConditionId")
  propertyConditionId: Long):
      NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionUserAcceptancesDto>>

  /**
   * This endpoint sits under the participant path segment and looks the user up by ouid instead of
   * by propertyConditionId. It returns the same GetPropertyConditionUserDto type as
   * getPropertyConditionUser.
   */
  @GET("propertyCondition/participant/getPropertyConditionUserFromOuid")
  public suspend fun getPropertyConditionUserFromOuid(@Query(value = "ouid")
  ouid: String):
      NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionUserDto>>

  /**
   * filterUserRoleBy is a non-null String, so it is always sent. The value is passed through
   * without checking here.
   */
  @GET("propertyCondition/getPropertyConditionUsers")
  public suspend fun getPropertyConditionUsers(@Query(value = "propertyConditionId")
  propertyConditionId: Long, @Query(value = "filterUserRoleBy")
  filterUserRoleBy: String):
      NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionUsersResponseDto>>

  /**
   * The token is fetched per property item id. It is typed GetItemUploadTokenResponseDto, separate
   * from storeItemImages, which takes its own request body.
   */
  @GET("propertyCondition/getUploadToken")
  public suspend fun getUploadToken(@Query(value = "propertyItemId")
  propertyItemId: Long):
      NetworkResponse<PropertyConditionApiResponseDto<GetItemUploadTokenResponseDto>>

  /**
   * markAsSigned and startSigning both take only the condition id and return an untyped Any
   * payload.
   */
  @POST("propertyCondition/markAsSigned")
  public suspend fun markAsSigned(@Query(value = "propertyConditionId")
  propertyConditionId: Long): NetworkResponse<PropertyConditionApiResponseDto<Any>>

  /**
   * itemAttributeConditionType is a raw String with no enum check on the client side. The affected
   * items come back as GetPropertyItemsResponseDto.
   */
  @POST("propertyCondition/markItemsCondition")
  public suspend fun markItemsCondition(
    @Query(value = "propertyConditionId")
    propertyConditionId: Long,
    @Query(value = "itemAttributeConditionType")
    itemAttributeConditionType: String,
  ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemsResponseDto>>

  @POST("propertyCondition/removeItemImage")
  public suspend fun removeItemImage(@Query(value = "propertyItemImageId")
  propertyItemImageId: Long): NetworkResponse<PropertyConditionApiResponseDto<Any>>

  /**
   * override is Boolean? and is left out of the query when null. propertyItemId is always sent.
   */
  @POST("propertyCondition/removePropertyItem")
  public suspend fun removePropertyItem(@Query(value = "propertyItemId")
  propertyItemId: Long, @Query(value = "override")
  override: Boolean?): NetworkResponse<PropertyConditionApiResponseDto<Any>>

  @POST("propertyCondition/startSigning")
  public suspend fun startSigning(@Query(value = "propertyConditionId")
  propertyConditionId: Long): NetworkResponse<PropertyConditionApiResponseDto<Any>>

  @POST("propertyCondition/storeItemAttributes")
  public suspend
      fun storeItemAttributes(@Body request: StoreItemAttributesRequestDto):
      NetworkResponse<PropertyConditionApiResponseDto<Any>>

  /**
   * StoreItemImagesRequestDto is imported from the response package, unlike the other request
   * bodies. The result has the same type as getItemImages.
   */
  @POST("propertyCondition/storeItemImages")
  public suspend fun storeItemImages(@Body request: StoreItemImagesRequestDto):
      NetworkResponse<PropertyConditionApiResponseDto<GetItemImagesResponseDto>>

  /**
   * One PropertyConditionUserAcceptancesDto type serves as both request body and response payload.
   * The Kotlin name is singular while the path ends in the plural.
   */
  @POST("propertyCondition/updatePropertyConditionUserAcceptances")
  public suspend
      fun updatePropertyConditionUserAcceptance(@Body request: PropertyConditionUserAcceptancesDto):
      NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionUserAcceptancesDto>>
}
