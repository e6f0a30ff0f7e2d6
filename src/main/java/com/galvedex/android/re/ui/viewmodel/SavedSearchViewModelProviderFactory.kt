/*
 * Lets a ViewModelProvider build SavedSearchViewModel from the eight dependencies this factory
 * receives at construction, passing them through unchanged.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.webservices.property.SchoolDetailsApi

@StabilityInferred(parameters = 0)
class SavedSearchViewModelProviderFactory(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val propertySearch: PropertySearchApiController,
    private val loginManager: LoginManagerInterface,
    private val saveSearchUtil: SaveSearchUtil,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val schoolDetailsApi: SchoolDetailsApi,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every call returns a new SavedSearchViewModel with an unchecked
     * cast to T, so this factory fits only requests for that model. Each model it creates shares
     * the same dependency instances.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SavedSearchViewModel(
            favoriteHomeManager,
            propertySearch,
            loginManager,
            saveSearchUtil,
            hiddenHomesUtil,
            hiddenHomesInterface,
            reuiAnalyticsInterface,
            schoolDetailsApi,
        ) as T
    }
}
