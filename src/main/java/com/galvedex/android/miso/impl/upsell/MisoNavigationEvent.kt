package com.galvedex.android.miso.impl.upsell

import com.galvedex.android.util.placement.AppSurfaceId

/**
 * Represents an event that is used for navigating in Miso
 */
internal sealed class MisoNavigationEvent {
    /**
     * Used to launch a native questionnaire flow
     */
    data class LaunchNativeQuestionnaire(
        val zipCode: Int,
        val zpid: Int,
        val fallbackUrl: String,
        val address: String,
        val appSurfaceId: AppSurfaceId,
        val productSuite: String?,
        val productComponents: List<String>,
        val buyboxType: String?,
        ) : MisoNavigationEvent()

    /**
     * Used to launch a web based questionnaire flow
     */
    data class LaunchWebQuestionnaire(val url: String) : MisoNavigationEvent()
}
