/*
 * Renders the tour checklist module composable from the given data inside a themed surface, and
 * exposes it through the navigation interface.
 */
package com.galvedex.android.tourchecklist.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourchecklist.impl.ui.TourChecklistModuleComponent
import com.galvedex.android.tourchecklist.pub.model.TourChecklistData

/**
 * Anvil binds this class as the TourChecklistComponentNavigation implementation in AppScope, so
 * injected callers receive it.
 */
@ContributesBinding(
    scope = AppScope::class,
)
internal class TourChecklistComponentNavigationImpl : TourChecklistComponentNavigation {
    @Composable
    override fun TourChecklistComponent(data: TourChecklistData) {
        ConstellationThemedSurface {
            TourChecklistModuleComponent(content = data)
        }
    }
}
