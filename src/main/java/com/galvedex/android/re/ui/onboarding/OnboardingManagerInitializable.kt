/*
 * Starts the legacy OnboardingManager when the app object graph eagerly creates its initializers,
 * passing the application and search and autocomplete dependencies.
 */
package com.galvedex.android.re.ui.onboarding

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api

/**
 * Anvil adds this class to the AppScope set of EagerlyInitialized objects; creating that set is
 * what runs the init block.
 */
@ContributesMultibinding(AppScope::class)
@Deprecated("Initializes the legacy OnboardingManager at app start.")
class OnboardingManagerInitializable(
    application: Application,
    savedSearchManager: SavedSearchManager,
    autocompleteV3Api: AutocompleteV3Api,
) : EagerlyInitialized {
    /**
     * HomeUpdateManager comes from its static getInstance rather than from the constructor.
     */
    init {
        OnboardingManager.init(
            application,
            HomeUpdateManager.getInstance(),
            savedSearchManager,
            autocompleteV3Api
        )
    }
}
