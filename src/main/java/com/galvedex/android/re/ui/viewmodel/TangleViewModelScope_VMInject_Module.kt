/*
 * Builds the two view models in the Tangle view model scope from injected Providers. Each function
 * calls get() on every provider it receives and passes the results straight to the view model's
 * constructor. Because get() runs only inside these functions, each dependency is resolved when a
 * view model is created, not when the module is set up.
 */
package com.galvedex.android.re.ui.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.property.SchoolDetailsApi

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {

        /**
         * Resolves the tag manager once per call and hands it to a newly constructed view model.
         */
        fun provide_PropertyTagViewModel(
            propertyTagManager: Provider<PropertyTagManagerInterface>
        ): PropertyTagViewModel {
            return PropertyTagViewModel(
                propertyTagManager.get()
            )
        }

        /**
         * The eight dependencies are passed by position, so the order of the get() calls below
         * must follow the SavedSearchViewModel constructor's parameter order. Each provider is
         * read exactly once per call.
         */
        fun provide_SavedSearchViewModel(
            favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
            propertySearch: Provider<PropertySearchApiController>,
            loginManager: Provider<LoginManagerInterface>,
            saveSearchUtil: Provider<SaveSearchUtil>,
            hiddenHomesUtil: Provider<HiddenHomesUtil>,
            hiddenHomesManager: Provider<HiddenHomesInterface>,
            reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
            schoolDetailsApi: Provider<SchoolDetailsApi>
        ): SavedSearchViewModel {
            return SavedSearchViewModel(
                favoriteHomeManager.get(),
                propertySearch.get(),
                loginManager.get(),
                saveSearchUtil.get(),
                hiddenHomesUtil.get(),
                hiddenHomesManager.get(),
                reuiAnalyticsInterface.get(),
                schoolDetailsApi.get()
            )
        }
    }
}
