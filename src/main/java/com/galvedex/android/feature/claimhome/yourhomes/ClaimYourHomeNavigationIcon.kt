/*
 * Exposes a single drawable resource id from the shared UI base resources for use as a navigation
 * icon.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.R

@StabilityInferred(parameters = 1)
object ClaimYourHomeNavigationIcon {
    val resId = R.drawable.tint_setter_ic_action_up_blue
}
