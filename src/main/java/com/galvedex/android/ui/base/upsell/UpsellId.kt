/*
 * Identifies an upsell by the app surface and the placement it appears in.
 */
package com.galvedex.android.ui.base.upsell

import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId

interface UpsellId {
    val surface: AppSurfaceId
    val placement: AppPlacementId
}
