/*
 * Describes where the showcase flow navigates: a tooltip that carries only its CTA URL, or the
 * questionnaire, which carries the URL along with the home's zpid, address and zip code, the
 * surface it was opened from, and product details.
 */
package com.galvedex.android.miso.impl.showcase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.placement.AppSurfaceId

@StabilityInferred(parameters = 1)
sealed class ShowcaseNavigationEvent {
    /**
     * @param url: The URL in the tooltip CTA
     */
    @StabilityInferred(parameters = 1)
    data class LaunchShowcaseTooltip(
        val url: String
    ) : ShowcaseNavigationEvent()

    @StabilityInferred(parameters = 0)
    data class LaunchShowcaseQuestionnaire(
        val url: String,
        val zpid: Int,
        val address: String,
        val appSurfaceId: AppSurfaceId,
        val zipCode: Int,
        val productSuite: String,
        val productComponents: List<String>,
        val buyboxType: String
    ) : ShowcaseNavigationEvent()
}
