package com.galvedex.android.owner.dashboard.view

/**
 * Tells the dashboard how it is hosted: fully embedded, semi embedded or fullscreen.
 */
sealed interface OwnerDashboardSurface {

    /**
     * Fully embedded surface type.
     */
    data object SavedHomes : OwnerDashboardSurface

    /**
     * Semi embedded surface type.
     */
    data object YourZillow : OwnerDashboardSurface

    /**
     * Fullscreen surface type.
     */
    data object FullScreen : OwnerDashboardSurface
}
