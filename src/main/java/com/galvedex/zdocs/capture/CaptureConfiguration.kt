package com.galvedex.zdocs.capture

import androidx.annotation.StyleRes

/**
 * Capture Configuration class for configuring look and feel aspects of ZDocs (e.g Theming).
 *
 * @property viewType - Defines how the image preview is displayed
 * [ViewType.CAROUSEL] - sets a single “view” for the crop screen with a “carousel” of additional images at the bottom
 * [ViewType.LIST] - allows for individual viewing and resizing of images on crop screen
 * @property allowMultipleDocument - setup for multiple document selections from the gallery.
 * @property themeId - Theme identifier for custom theming.
 */
class CaptureConfiguration(
    val viewType: ViewType = ViewType.CAROUSEL,
    val allowMultipleDocument: Boolean = false,
    @StyleRes internal val themeId: Int? = null
) {
    /**
     * CAROUSEL is the default when viewType is not given.
     */
    enum class ViewType {
        CAROUSEL,
        LIST
    }

}
