/*
 * Turns the ZG Graph standard button fragment into the hub's button model. It maps the button type
 * and icon to enums by name, and maps navigation to a home loans dashboard action only when the
 * fragment carries one.
 */
package com.galvedex.android.illuminate.common.converters

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment
import javax.inject.Inject

/** Converts the hub's ZG Graph fragments shared by several modules. */
class CommonConverters @Inject constructor() {
    /**
     * valueOf needs each raw value to match an enum name exactly and throws
     * IllegalArgumentException otherwise. A missing icon stays null, and the icon position is
     * always leading.
     */
    fun convert(fragment: StandardModuleButtonFragment): ZgIlluminateHubModuleButton.Standard =
        ZgIlluminateHubModuleButton.Standard(
            text = fragment.text,
            style = ZgIlluminateButtonStyle.valueOf(fragment.buttonType.rawValue),
            icon = fragment.buttonIcon?.rawValue?.let { ZgIlluminateHubIconType.valueOf(it) },
            iconPosition = ButtonIconLocation.LEADING,
            action = fragment.navAction.navigationActionFragment.l1NavFragment?.let {
                // Only the L1 nav fragment becomes an action, so any other navigation leaves the
                // action null. A missing analytics tag becomes an empty string.
                ZgIlluminateHubNavAction.L1NavAction(it.analyticsTag ?: "", it.showAbad, it.loanID)
            },
        )
}
