package com.galvedex.android.ui.base.di

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.LegacyCookieSyncronizer
import com.squareup.anvil.annotations.ContributesTo

/**
 * Hands out the app's [LegacyCookieSyncronizer], for the application's cookie sync after a web page
 * loads. Implemented by the app component.
 */
@ContributesTo(AppScope::class)
interface LegacyCookieSyncronizerInjector {
    fun legacyCookieSyncronizer(): LegacyCookieSyncronizer
}
