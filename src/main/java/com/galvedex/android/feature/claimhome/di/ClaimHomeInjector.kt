/*
 * Adds a member-injection entry point for `YourHomesListFragmentV2` to the app-scoped component.
 */
package com.galvedex.android.feature.claimhome.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2

@ContributesTo(AppScope::class)
interface ClaimHomeInjector {
    fun inject(target: YourHomesListFragmentV2)
}
