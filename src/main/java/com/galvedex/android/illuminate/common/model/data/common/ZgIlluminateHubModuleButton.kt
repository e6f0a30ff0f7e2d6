/*
 * Models a hub module's button in two shapes that share one nullable action, so callers can read
 * action without checking which shape they hold.
 */
package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation

/** A hub module's button: with a label ([Standard]) or an icon alone ([IconOnly]). */
sealed class ZgIlluminateHubModuleButton {
    /**
     * CommonConverters leaves this null for navigation it does not map.
     */
    abstract val action: ZgIlluminateHubNavAction?

    data class Standard(
        val text: String,
        val style: ZgIlluminateButtonStyle,
        val icon: ZgIlluminateHubIconType?,
        val iconPosition: ButtonIconLocation,
        override val action: ZgIlluminateHubNavAction?,
    ) : ZgIlluminateHubModuleButton()

    /**
     * Here the icon is required, as it is the button's only content.
     */
    data class IconOnly(
        val icon: ZgIlluminateHubIconType,
        override val action: ZgIlluminateHubNavAction?,
    ) : ZgIlluminateHubModuleButton()
}
