/*
 * Uploads, removes and reloads the images of the current item, and reports outcomes through two
 * state flows that the caller hands in via the assisted factory. A successful upload or removal
 * ends in refreshItemImages. That method replaces the photos only when the screen state is
 * Content. Failures set a snackbar event instead of throwing, and an upload-limit conflict both
 * reports the limit and refreshes the images.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.upload

import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.data.response.PropertyConditionErrorType
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.android.property.condition.util.toPhotoUi
import com.callano.networking.models.RepoResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The item id is read from itemIdProvider at each call rather than at construction, so every
 * request uses the id current at that moment.
 */
class ImageStateHelper @AssistedInject constructor(
    private val repository: ImagesRepository,
    private val itemIdProvider: ItemIdProvider,
    @Assisted private val uiState: MutableStateFlow<MarkConditionScreenState>,
    @Assisted private val snackbarEvent: MutableStateFlow<PropertyConditionSnackbarEvent>
) {

    /**
     * Callers supply both flows, and this helper writes to them. The parameter named snackbarState
     * here feeds the snackbarEvent property.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            uiState: MutableStateFlow<MarkConditionScreenState>,
            snackbarState: MutableStateFlow<PropertyConditionSnackbarEvent>
        ): ImageStateHelper
    }

    /**
     * Passes the tokens unchanged with the current item id. The when covers each ItemResult case:
     * Error, NetworkError and SigningError each map to their own snackbar event with no refresh.
     */
    suspend fun storeItemImages(messageTokens: List<String>) {
        when (val result = repository.uploadItemImages(itemIdProvider.itemId, messageTokens)) {
            is ItemResult.Success -> refreshItemImages()
            ItemResult.Error -> {
                snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            }
            ItemResult.NetworkError -> {
                snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
            }
            is ItemResult.SigningError -> {
                snackbarEvent.value = PropertyConditionSnackbarEvent.SigningError
            }
            is ItemResult.ConflictError -> {
                // Only the IMAGE_UPLOAD_LIMIT conflict type gets its own snackbar plus a refresh,
                // and any other conflict type falls back to the generic error.
                val code = (result.error as PropertyConditionApiErrorDto).data.propertyConditionErrorType
                if(code == PropertyConditionErrorType.IMAGE_UPLOAD_LIMIT){
                    snackbarEvent.value = PropertyConditionSnackbarEvent.ImageUploadLimit
                    refreshItemImages()
                } else {
                    snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                }
            }
        }
    }

    /**
     * On success the image list is refetched rather than edited locally, so photos mirror what the
     * repository returns.
     */
    suspend fun removeItemImage(itemImageId: Long) {
        when(repository.removeItemImage(itemImageId)) {
            is RepoResult.Content -> refreshItemImages()
            RepoResult.Error -> snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            RepoResult.NetworkError -> snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
        }
    }

    /**
     * Fetches the images for the current item id and maps them with toPhotoUi. On Error or
     * NetworkError the existing photos stay as they are and only the snackbar changes.
     */
    suspend fun refreshItemImages() {
        when (val result = repository.getItemImages(itemIdProvider.itemId)) {
            // Only a Content screen state carries photos; other states are left untouched.
            is RepoResult.Content -> (uiState.value as? MarkConditionScreenState.Content)?.copy(
                photos = result.data.toPhotoUi()
            )?.let { uiState.value = it }
            RepoResult.Error -> {
                snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            }
            RepoResult.NetworkError -> {
                snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
            }
        }
    }
}
