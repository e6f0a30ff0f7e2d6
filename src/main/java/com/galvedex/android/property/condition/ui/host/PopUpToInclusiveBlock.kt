package com.galvedex.android.property.condition.ui.host

import androidx.navigation.PopUpToBuilder

/**
 * Pop-up-to options with inclusive set to true
 */
internal object PopUpToInclusiveBlock : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // Including the destination itself means the popUpTo target is removed from the back stack
        // too, not left on top.
        popUpToBuilder.inclusive = true
    }
}
