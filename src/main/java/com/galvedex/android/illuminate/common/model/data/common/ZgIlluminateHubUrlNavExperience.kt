package com.galvedex.android.illuminate.common.model.data.common

/** How a home loans page opens: in a web view, the in-app browser or the system browser. */
sealed class ZgIlluminateHubUrlNavExperience {
    abstract val ctaUrl: String
    abstract val isSecondaryAction: Boolean

    data class HubUrlNavWebViewExperience(override val ctaUrl: String, override val isSecondaryAction: Boolean) : ZgIlluminateHubUrlNavExperience()

    data class HubUrlNavInAppBrowserExperience(override val ctaUrl: String, override val isSecondaryAction: Boolean) : ZgIlluminateHubUrlNavExperience()

    data class HubUrlNavSystemBrowserExperience(override val ctaUrl: String, override val isSecondaryAction: Boolean) : ZgIlluminateHubUrlNavExperience()
}
