package com.galvedex.android.re.ui.di

import android.content.Context
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.squareup.anvil.annotations.ContributesTo

/**
 * The app-wide objects and member injections that re.ui screens and presenters reach without
 * constructor injection, merged into the AppScope component and looked up through
 * [Injector.injector].
 */
@ContributesTo(AppScope::class)
interface UIRealEstateInjectors {
    fun inject(activity: PersonalNoteActivity)

    fun getFavoriteHomeManagerInterface(): FavoriteHomeManagerInterface

    fun surveyLauncher(): SurveyLauncher

    companion object {
        @JvmStatic
        operator fun get(context: Context): UIRealEstateInjectors =
            Injector.injector(context, UIRealEstateInjectors::class.java)
    }
}
