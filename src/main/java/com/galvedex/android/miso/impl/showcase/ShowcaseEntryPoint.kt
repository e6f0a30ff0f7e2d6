/*
 * Contributes this interface to the AppScope component so that the component exposes the
 * ShowcaseViewModel factory.
 */
package com.galvedex.android.miso.impl.showcase

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
internal interface ShowcaseEntryPoint {
    val showcaseViewModelFactory: ShowcaseViewModel.Factory
}
