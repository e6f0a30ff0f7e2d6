/*
 * Immutable snapshot of the showcase screen; every field defaults to null until the variant is
 * loaded.
 */
package com.galvedex.android.miso.impl.showcase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.placement.AppSurfaceId

@StabilityInferred(parameters = 0)
class ShowcaseViewState(
    val variant: ShowcaseVariant? = null,
    val zestimate: Int? = null,
    private val surfaceId: AppSurfaceId? = null
)
