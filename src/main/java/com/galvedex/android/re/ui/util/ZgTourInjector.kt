/*
 * Declares the app-scope accessors that the touring helpers read from the dependency graph; Anvil
 * merges this interface into the app component, and TourLibUtil uses its login and feature flag
 * managers.
 */
package com.galvedex.android.re.ui.util

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.callano.android.touring.ZgTour

@ContributesTo(AppScope::class)
interface ZgTourInjector {

    fun getZillowCookieManager(): ZillowCookieManager

    fun zgTour(): ZgTour

    fun featureFlagManager(): FeatureFlagManager

    fun getLoginManagerInterface(): LoginManagerInterface
}
