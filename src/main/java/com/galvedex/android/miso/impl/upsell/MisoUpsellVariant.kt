/*
 * Lists upsell display variants; the only one, DefaultSpeed, defaults to non-card display with the
 * speed header and body strings.
 */
package com.galvedex.android.miso.impl.upsell

import androidx.annotation.StringRes
import com.galvedex.android.miso.upsell.impl.R

sealed interface MisoUpsellVariant {
    data class DefaultSpeed(
        val showAsCard: Boolean = false,
        @StringRes val headerRes: Int = R.string.miso_upsell_module_header_speed,
        @StringRes val bodyRes: Int = R.string.miso_upsell_module_body_speed
    ) : MisoUpsellVariant
}
