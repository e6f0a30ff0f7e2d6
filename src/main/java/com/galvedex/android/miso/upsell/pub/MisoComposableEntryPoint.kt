/*
 * Exposes the composable provider through an Anvil-contributed interface merged into the app-scope
 * component.
 */
package com.galvedex.android.miso.upsell.pub

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface MisoComposableEntryPoint {
    val misoComposableProvider: MisoComposableProvider
}
