/*
 * Keeps the current listing's favorite state, and in one variant its user tags, in step with the
 * PropertyDomain held by HdpRepository, and carries out favorite and unfavorite actions.
 * setFavoriteState reads the current mappable item, builds a use case from a factory bound to the
 * given activity, and hands it the property domain and tags. Each subscribe method initializes the
 * repositories with ids from the mappable item, then launches a collector in the caller's scope.
 * The collector publishes changed favorite values to one shared StateFlow and writes back a domain
 * rebuilt by the caller's lambda. onCleared releases both repositories.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.favorites.FavoriteTriggerLocation
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class FavoriteStateManagerImpl(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteHomeRepository: FavoriteHomeRepository,
    private val userTagsRepository: UserTagsRepository,
    private val onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
    private val onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
    private val propertyTagsUseCase: PropertyTagsUseCase
) : FavoriteStateManager {

    /**
     * Starts as null, meaning no change has been seen yet. Only the subscription collectors write
     * it, and only when an emitted favorite value differs from the domain's value or no domain
     * exists.
     */
    private val _updatedFavoriteStatus = MutableStateFlow<Boolean?>(null)

    /**
     * Returns false and does nothing when the mappable item is null or not a HomeMapItem.
     * Otherwise it returns whatever the chosen use case returns.
     */
    override suspend fun setFavoriteState(
        isFavorite: Boolean,
        fragmentActivity: FragmentActivity?,
        favoriteTriggerLocation: FavoriteTriggerLocation?
    ): Boolean {
        // Assume that we would be able to proceed only if the mappableItem is a HomeMapItem
        val homeMapItem = mappableItemRepository.getMappableItem() as? HomeMapItem
            ?: return false

        // isFavorite is the requested new state, so false deletes and true favorites. Both
        // branches gather the same domain and tags, and only the favorite call gets the trigger
        // location.
        return if (!isFavorite) {
            // The activity is passed as the boundary and may be null.
            val onDeleteFavoriteHomeUseCase = onDeleteFavoriteHomeUseCaseFactory.create(boundary = fragmentActivity)
            val propertyDomain = hdpRepository.getPropertyDomain()
            val propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem)
            onDeleteFavoriteHomeUseCase.deleteFavorite(
                homeMapItem = homeMapItem,
                propertyDomain = propertyDomain,
                propertyTags = propertyTags
            )
        } else {
            val onFavoriteHomeUseCase = onFavoriteHomeUseCaseFactory.create(boundary = fragmentActivity)
            val propertyDomain = hdpRepository.getPropertyDomain()
            val propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem)
            onFavoriteHomeUseCase.favoriteHome(
                homeMapItem = homeMapItem,
                propertyDomain = propertyDomain,
                propertyTags = propertyTags,
                favoriteTriggerLocation = favoriteTriggerLocation
            )
        }
    }

    /**
     * Returns the same StateFlow, so a new collector gets the latest value at once, or null if no
     * collector has set one.
     */
    override fun subscribeToFavoriteUpdates(): Flow<Boolean?> {
        return _updatedFavoriteStatus
    }

    override fun subscribeToFavoriteUpdates(
        scope: CoroutineScope,
        refreshPropertyDomain: suspend (currentPropertyDomain: PropertyDomain?, isFavorite: Boolean) -> PropertyDomain?
    ) {
        // With no listing id, nothing is initialized and no collector is launched.
        val listingId = mappableItemRepository.getMappableItem()?.id
            ?: return
        // Runs before launch, so the repository is initialized before the coroutine asks it for
        // the status flow.
        favoriteHomeRepository.initialize(listingId)

        scope.launch {
            // A null flow ends the coroutine quietly.
            val favoriteManagerFlow = favoriteHomeRepository.observeFavoriteHomeStatus()
                ?: return@launch

            favoriteManagerFlow.collect { isFavorite: Boolean ->
                val propertyDomain = hdpRepository.getPropertyDomain()
                // For example, if the domain already says favorite=true and true is emitted,
                // nothing happens. If false is emitted, the status becomes false and the domain is
                // refreshed.
                if (propertyDomain == null || isFavorite != propertyDomain.isFavorite) {
                    _updatedFavoriteStatus.value = isFavorite

                    // The domain is read again here and may be null. Whatever the lambda returns,
                    // null included, becomes the stored domain.
                    hdpRepository.updatePropertyDomain(
                        refreshPropertyDomain(hdpRepository.getPropertyDomain(), isFavorite)
                    )
                }
            }
        }
    }

    override suspend fun subscribeToFavoriteAndTagUpdates(
        scope: CoroutineScope,
        refreshPropertyDomain: suspend (currentPropertyDomain: PropertyDomain?, isFavorite: Boolean, userTags: List<String>?) -> PropertyDomain?
    ) {
        val homeMapItem = mappableItemRepository.getHomeMapItem()
            ?: return
        // zpid keys the tags repository, while the listing id keys the favorites repository.
        val zpid = homeMapItem.zpid
        val listingId = mappableItemRepository.getHomeMapItem()?.id
            ?: return
        
        // Initialize modular repositories
        favoriteHomeRepository.initialize(listingId)
        userTagsRepository.initialize(zpid)

        scope.launch {
            val favoriteManagerFlow = favoriteHomeRepository.observeFavoriteHomeStatus() ?: return@launch
            // If either flow is null, nothing is collected.
            val userTagsManagerFlow = userTagsRepository.observeUserTagsStatus() ?: return@launch

            // combine emits only after both flows have emitted once. After that it emits on any
            // change from either, pairing the latest values.
            favoriteManagerFlow.combine(userTagsManagerFlow) { isFavorite, userTags -> Pair(isFavorite, userTags) }
                .collect {
                    val isFavorite = it.first
                    val userTags = it.second

                    val propertyDomain = hdpRepository.getPropertyDomain()
                    // Publishing the status depends only on this difference. Whether to refresh
                    // the domain is decided separately below.
                    if (propertyDomain == null || isFavorite != propertyDomain.isFavorite) {
                        _updatedFavoriteStatus.value = isFavorite
                    }

                    // If it was favorite, and now its not, refresh without user tags.
                    val currentPropertyDomain = hdpRepository.getPropertyDomain()
                    // If the domain is favorite and false arrives, it is refreshed with false and
                    // null tags. If false arrives while the domain is not favorite, nothing is
                    // done. If true arrives, the domain is always refreshed with the tag strings,
                    // even when it is already favorite, so tag-only changes still reach it.
                    if (!isFavorite && currentPropertyDomain != null && currentPropertyDomain.isFavorite) {
                        hdpRepository.updatePropertyDomain(
                            refreshPropertyDomain(
                                hdpRepository.getPropertyDomain(),
                                false,
                                null
                            )
                        )
                    } else if (isFavorite) {
                        hdpRepository.updatePropertyDomain(
                            refreshPropertyDomain(
                                hdpRepository.getPropertyDomain(),
                                true,
                                userTags?.map { it.tag }
                            )
                        )
                    }
                }
        }
    }

    /**
     * Clears both repositories no matter which subscribe method, if any, ran.
     */
    override fun onCleared() {
        // Clear all modular repositories
        favoriteHomeRepository.onCleared()
        userTagsRepository.onCleared()
    }
}
