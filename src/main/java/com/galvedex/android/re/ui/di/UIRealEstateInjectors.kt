/*
 * Each val and each no-argument function is a provision method that returns the component's
 * binding for that type, and each inject overload fills the injected members of the activity or
 * fragment passed in. The companion gives one entry point from any Context.
 */
package com.galvedex.android.re.ui.di

import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity
import android.content.Context
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.PhotoUploadActivity
import com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.webservices.bdp.BuildingDetailsApi
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi
import com.squareup.anvil.annotations.ContributesTo

/**
 * The app-wide objects that re.ui screens, presenters and helpers reach without constructor
 * injection, merged into the AppScope component and looked up through [Injector.injector].
 */
@ContributesTo(AppScope::class)
interface UIRealEstateInjectors {
    /**
     * Read through the generated getter on every access; whether a new instance comes back depends
     * on how the type is bound.
     */
    val reuiAnalyticsInterface: REUIAnalyticsInterface
    val imageResolution: ImageResolution
    val propertyImageApi: PropertyImageApi
    val favoriteHomeManagerInterface: FavoriteHomeManagerInterface
    val webHost: WebHost
    val buildInfo: BuildInfo
    /**
     * The accessor name differs from its type; callers use buildingDetailsApiController.
     */
    val buildingDetailsApiController: BuildingDetailsApi

    fun zillowImageLoader(): ZillowImageLoader

    /**
     * Members injection must run before the activity reads any injected field.
     */
    fun inject(activity: PersonalNoteActivity)

    fun inject(activity: PhotoUploadActivity)

    fun inject(fragment: BareBonesWebViewFragment)

    /**
     * There is one overload per screen type; Dagger picks the overload by static type, so a
     * subclass passed here gets only the members declared up to this class.
     */
    fun inject(activity: SavedSearchListActivity)
    fun inject(activity: FullScreenPhotoViewerActivity)

    fun inject(activity: HomeDetailsActivity)

    fun inject(fragment: TemplatedPropertyDetailsFragment)

    fun inject(fragment: TemplatedHomeDetailsFragment)

    fun inject(fragment: NativeHomeDetailsFragment)

    fun inject(fragment: MediaStreamHomeDetailsFragment)

    fun surveyLauncher(): SurveyLauncher

    companion object {
        /**
         * operator lets Kotlin call this as UIRealEstateInjectors[context], and JvmStatic exposes
         * it to Java as a static get.
         */
        @JvmStatic
        operator fun get(context: Context): UIRealEstateInjectors =
            Injector.injector(context, UIRealEstateInjectors::class.java)
    }
}
