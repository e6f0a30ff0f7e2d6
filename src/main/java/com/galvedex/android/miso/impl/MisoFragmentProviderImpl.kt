/*
 * Creates the Fragment for each of the two Miso upsell types from the data carried on the upsell
 * type. A fragment is built only when both the home map item and the app surface id are present;
 * otherwise the method returns null, so the caller gets no fragment instead of one missing its
 * inputs. The class is bound in the app scope as the MisoFragmentProvider implementation.
 */
package com.galvedex.android.miso.impl

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.impl.reentry.ReentryUpsellFragment
import com.galvedex.android.miso.impl.upsell.MisoUpsellFragment
import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 1)
class MisoFragmentProviderImpl : MisoFragmentProvider {
    override fun getMisoUpsellFragment(upsellType: UpsellType.Miso): Fragment? {
        val homeMapItem = upsellType.homeMapItem
        val appSurfaceId = upsellType.appSurfaceId

        return if (homeMapItem != null && appSurfaceId != null) {
            MisoUpsellFragment.newInstance(homeMapItem, appSurfaceId)
        } else {
            null
        }
    }

    override fun getMisoReentryFragment(upsellType: UpsellType.MisoReentry): Fragment? {
        val homeMapItem = upsellType.homeMapItem
        val appSurfaceId = upsellType.appSurfaceId
        val actionLink = upsellType.entryActionLink

        // Only the home map item and the surface id decide whether a fragment is built. The entry
        // action link is passed through even when it is null.
        return if (homeMapItem != null && appSurfaceId != null) {
            ReentryUpsellFragment.newInstance(homeMapItem, appSurfaceId, actionLink)
        } else {
            null
        }
    }
}
