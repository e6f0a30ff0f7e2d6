/*
 * Merged into the app-scope component so code can get the upsell view-model factory from it.
 */
package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
internal interface MisoUpsellEntryPoint {
    fun getMisoUpsellViewModelFactory(): MisoUpsellViewModel.Factory
}
