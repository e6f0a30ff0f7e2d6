/*
 * Adds to the app-scope component an accessor for ReentryUpsellViewModel.Factory, so code holding
 * that component can read the factory directly.
 */
package com.galvedex.android.miso.impl.reentry

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
internal interface ReentryUpsellEntryPoint {
    val reentryUpsellViewModelFactory: ReentryUpsellViewModel.Factory
}
