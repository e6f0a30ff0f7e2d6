/*
 * Declares suspend operations on item images: listing an item's images, fetching an upload token
 * string, removing one image, and attaching uploaded images by their message tokens. Only
 * uploadItemImages returns ItemResult with a PropertyConditionApiErrorDto error type; the others
 * return RepoResult.
 */
package com.galvedex.android.property.condition.data.repositories.pub

import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.response.ItemImageDto
import com.galvedex.android.property.condition.data.response.PropertyConditionApiErrorDto
import com.callano.networking.models.RepoResult

interface ImagesRepository {
    suspend fun getItemImages(itemId: Long): RepoResult<List<ItemImageDto>>
    suspend fun getUploadToken(itemId: Long): RepoResult<String>
    suspend fun removeItemImage(itemImageId: Long): RepoResult<Unit>
    suspend fun uploadItemImages(
        propertyItemId: Long,
        messageTokens: List<String>
    ): ItemResult<List<ItemImageDto>, PropertyConditionApiErrorDto>
}
