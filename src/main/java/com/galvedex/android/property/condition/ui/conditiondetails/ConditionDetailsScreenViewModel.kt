/*
 * Loads the items of one property component from the repository, keeps only those whose status is
 * Repair or Cosmetic, and publishes them as screen state. The constructor reads the component id,
 * component type and space label from the SavedStateHandle. uiState starts as Loading, and nothing
 * is fetched until load() is called. load() then launches a coroutine in viewModelScope that
 * replaces the state with Content or Error.
 */
package com.galvedex.android.property.condition.ui.conditiondetails

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.response.AttributeType
import com.galvedex.android.property.condition.ui.conditiondetails.state.ComponentConditionDetails
import com.galvedex.android.property.condition.ui.conditiondetails.state.ComponentConditionDetailsItem
import com.galvedex.android.property.condition.ui.conditiondetails.state.ConditionDetailsScreenState
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.util.toComponentType
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ConditionDetailsScreenViewModel(
    val repository: ComponentRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so the view model
     * cannot be built without an id. Reading it as Number accepts an Int or a Long before it is
     * converted.
     */
    private val propertyComponentId: Long =
        checkNotNull(savedStateHandle.get<Number>("propertyComponentId")).toLong()
    /**
     * The raw string, which may be null, is passed as is to toComponentType.
     */
    private val spaceType: ComponentType = savedStateHandle.get<String>("componentType").toComponentType()
    /**
     * This value stays nullable here and is turned into an empty string only when Content is
     * built.
     */
    private val spaceLabel = savedStateHandle.get<String>("spaceType")

    /**
     * The state remains Loading until load() finishes with a Content, Error or NetworkError
     * result.
     */
    private val _uiState = MutableStateFlow<ConditionDetailsScreenState>(ConditionDetailsScreenState.Loading)
    val uiState: StateFlow<ConditionDetailsScreenState> = _uiState.asStateFlow()

    /**
     * Each call launches a separate coroutine, so overlapping calls each write uiState and the one
     * that finishes last decides the final state.
     */
    fun load() {
        viewModelScope.launch {
            val items = when (val result = repository.getPropertyComponentItems(
                propertyComponentId,
                true,
                true
            )) {
                is RepoResult.Content -> result.data.map {
                    // Missing fields become empty values rather than nulls. A null displayName
                    // gives "", and null images give an empty photo list. Notes and
                    // replacementCost take the first attribute of the matching type, or "" when
                    // there is none or the attribute list is null.
                    ComponentConditionDetailsItem(
                        label = it.displayName ?: "",
                        condition = it.itemStatus,
                        notes = it.attributes?.find { attribute ->
                            attribute.type == AttributeType.Comment
                        }?.value ?: "",
                        photoUrls = it.images?.map { image ->
                            Uri.parse(image.imageUrl)
                        } ?: listOf(),
                        replacementCost = it.attributes?.find { attribute ->
                            attribute.type == AttributeType.ReplacementCost
                        }?.value ?: ""
                    )
                }

                // Both error branches set the state and return, so the filter and Content steps
                // are skipped. Any RepoResult variant not listed here goes to else and returns
                // without touching the state.
                RepoResult.Error -> {
                    _uiState.value = ConditionDetailsScreenState.Error(
                        R.string.pcr_something_went_wrong
                    )
                    return@launch
                }

                // A network failure shows its own message resource, separate from the generic
                // error above.
                RepoResult.NetworkError -> {
                    _uiState.value = ConditionDetailsScreenState.Error(
                        R.string.pcr_network_error
                    )
                    return@launch
                }

                else -> return@launch
            }.filter {
                // Of five items where two are Repair and one is Cosmetic, three remain, in their
                // original order.
                it.condition == ItemStatus.Repair || it.condition == ItemStatus.Cosmetic
            }

            // Content is published even when the filtered list is empty.
            _uiState.value = ConditionDetailsScreenState.Content(
                ComponentConditionDetails(spaceType, spaceLabel ?: "", items)
            )
        }
    }
}
