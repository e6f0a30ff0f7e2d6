/*
 * Holds saved searches in memory as a single state flow, split into for-sale and for-rent lists.
 * setSavedSearches fills it, getSavedSearches and getSavedSearchById map it for observers, and
 * fetchNextPage, updateSavedSearch and reset replace the state. Each update re-emits to every
 * collector of the mapped flows.
 */
package com.galvedex.android.notificationcenter.impl.search.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.impl.search.data.NCSavedSearch
import com.galvedex.android.notificationcenter.impl.search.data.NCSavedSearchStatusType
import com.galvedex.android.notificationcenter.impl.search.data.NCSavedSearches
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class NCSearchesLocalSource @Inject constructor() {
    private val cache: MutableStateFlow<NCSavedSearches> = MutableStateFlow(NCSavedSearches())

    /**
     * While a list's page is 1, only its first three searches are emitted; after fetchNextPage
     * sets page 2, the full list is emitted. For example, five for-sale searches show as three,
     * then as five.
     */
    fun getSavedSearches(): Flow<NCSavedSearches> = cache.map {
        val forSearches = it.forSale
        val rentSearches = it.forRent
        cache.value.copy(
            forSale = if (it.forSalePage == 1) forSearches.take(3) else forSearches,
            forRent = if (it.forRentPage == 1) rentSearches.take(3) else rentSearches,
        )
    }

    fun setSavedSearches(savedSearches: List<NCSavedSearch>) {
        // Any status type other than ForSale lands in forRent.
        val (forSale, forRent) = savedSearches.partition { it.statusType == NCSavedSearchStatusType.ForSale }
        cache.update {
            // Page fields are not passed, so they return to the constructor defaults.
            NCSavedSearches(
                forSale = forSale,
                forRent = forRent,
                hasMoreForSalePages = forSale.size > 3,
                hasMoreForRentPages = forRent.size > 3,
            )
        }
    }

    /**
     * Only ForSale and ForRent change state, and the page goes straight to 2, which reveals the
     * whole list.
     */
    fun fetchNextPage(type: NCSavedSearchStatusType) {
        val current = cache.value
        when (type) {
            NCSavedSearchStatusType.ForSale -> cache.update {
                current.copy(
                    forSalePage = 2,
                )
            }

            NCSavedSearchStatusType.ForRent -> cache.update {
                current.copy(
                    forRentPage = 2,
                )
            }

            else -> {}
        }
    }

    fun updateSavedSearch(
        savedSearchId: String,
        statusType: NCSavedSearchStatusType,
        setting: NotificationSetting,
        updateFrequency: Boolean,
    ) {
        val current = cache.value
        // This mirrors the partition above: non-ForSale types are looked up in forRent.
        val list = when (statusType) {
            NCSavedSearchStatusType.ForSale -> current.forSale
            else -> current.forRent
        }.toMutableList()
        val index = list.indexOfFirst { it.encodedSubscriptionEnrollmentId == savedSearchId }
        // An unknown id or channel leaves the cache untouched.
        if (index < 0) return
        val search = list[index]
        val settingIndex = search.notificationSettings.indexOfFirst { it.channel == setting.channel }
        if (settingIndex < 0) return
        val savedSetting = search.notificationSettings[settingIndex]
        val notifications = search.notificationSettings.toMutableList()
        // With updateFrequency, the whole incoming setting replaces the stored one; otherwise only
        // its state is copied onto the stored setting, keeping the other fields.
        if (updateFrequency) {
            notifications[settingIndex] = setting
        } else {
            notifications[settingIndex] = savedSetting.copy(state = setting.state)
        }
        list[index] = search.copy(
            notificationSettings = notifications,
        )
        cache.update {
            when (statusType) {
                NCSavedSearchStatusType.ForSale -> current.copy(
                    forSale = list.toList(),
                )

                else -> current.copy(
                    forRent = list.toList(),
                )
            }
        }
    }

    /**
     * Emits null when no search in either list has this id, such as after reset.
     */
    fun getSavedSearchById(id: String): Flow<NCSavedSearch?> {
        // forRent comes first, so if an id were in both lists, the rent entry is returned.
        return cache.map {
            (cache.value.forRent + cache.value.forSale).firstOrNull { search -> search.encodedSubscriptionEnrollmentId == id }
        }
    }

    fun reset() {
        cache.update {
            NCSavedSearches()
        }
    }
}
