package com.galvedex.android.upsell.provider.pub.data

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.placement.AppSurfaceId

/**
 * The upsell a surface shows for a home. Each kind carries the home, the surface and the product
 * suite it was picked for; a kind built without them only names the kind.
 */
abstract class UpsellType {

    data class Miso(
        val homeMapItem: HomeMapItem? = null,
        val appSurfaceId: AppSurfaceId? = null,
        val entryActionLink: String? = null,
        val productSuite: String? = null,
        val productComponents: List<String> = emptyList(),
        val buyboxType: String? = null,
    ) : UpsellType()

    data class MisoShowcase(
        val homeMapItem: HomeMapItem? = null,
        val appSurfaceId: AppSurfaceId? = null,
        val entryActionLink: String? = null,
        val productSuite: String? = null,
        val productComponents: List<String> = emptyList(),
        val buyboxType: String? = null,
    ) : UpsellType()

    data class MisoReentry(
        val homeMapItem: HomeMapItem? = null,
        val appSurfaceId: AppSurfaceId? = null,
        val entryActionLink: String? = null,
    ) : UpsellType()

    /**
     * The home is eligible for no upsell.
     */
    data object None : UpsellType()
}
