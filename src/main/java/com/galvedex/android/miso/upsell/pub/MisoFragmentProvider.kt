/*
 * Supplies fragments for the standard and re-entry upsells; both methods may return null, so
 * callers must handle having no fragment.
 */
package com.galvedex.android.miso.upsell.pub

import androidx.fragment.app.Fragment
import com.galvedex.android.upsell.provider.pub.data.UpsellType

interface MisoFragmentProvider {

    fun getMisoUpsellFragment(upsellType: UpsellType.Miso): Fragment?

    fun getMisoReentryFragment(upsellType: UpsellType.MisoReentry): Fragment?
}
