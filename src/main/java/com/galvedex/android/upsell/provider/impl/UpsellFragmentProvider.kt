/*
 * Chooses the fragment for an upsell type: Miso and MisoReentry go to the injected Miso provider,
 * which receives the smart-cast subtype.
 */
package com.galvedex.android.upsell.provider.impl

import androidx.fragment.app.Fragment
import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

class UpsellFragmentProvider @Inject constructor(
    private val misoFragmentProvider: MisoFragmentProvider
) {
    fun getFragment(upsellType: UpsellType): Fragment? {
        // Every other type, showcase included, yields null, so callers must handle having no
        // fragment.
        return when (upsellType) {
            is UpsellType.Miso -> misoFragmentProvider.getMisoUpsellFragment(upsellType)
            is UpsellType.MisoReentry -> misoFragmentProvider.getMisoReentryFragment(upsellType)
            else -> null
        }
    }
}
