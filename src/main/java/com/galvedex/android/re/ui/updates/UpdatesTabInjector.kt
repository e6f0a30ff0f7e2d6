package com.galvedex.android.re.ui.updates

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.webservices.api.homerecs.RetrofitHomeRecommendationsApiV3
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesNotificationsModel

/**
 * Hands the app-scoped saved search count, property search and home recommendations client to
 * the Updates tab view models, which the default view model factory creates.
 */
@ContributesTo(AppScope::class)
interface UpdatesTabInjector {
    val savedSearchesNotificationsModel: SavedSearchesNotificationsModel
    val propertySearchApiController: PropertySearchApiController
    val homeRecommendationsApi: RetrofitHomeRecommendationsApiV3

    companion object {
        @JvmStatic
        fun get(context: Context): UpdatesTabInjector =
            Injector.injector(context, UpdatesTabInjector::class.java)
    }
}
