/*
 * Adapts the Dagger assisted factory to ViewModelProvider. It fetches the entry point from the
 * activity and passes the fields of the Miso upsell type as the assisted arguments.
 */
package com.galvedex.android.miso.impl.upsell

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.dagger.Injector
import com.galvedex.android.upsell.provider.pub.data.UpsellType

internal class MisoUpsellViewModelFactory(
    private val activity: Activity,
    private val upsellType: UpsellType.Miso
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: a MisoUpsellViewModel is built whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return Injector.injector(activity, MisoUpsellEntryPoint::class.java)
            .getMisoUpsellViewModelFactory()
            .create(
                upsellType.homeMapItem,
                upsellType.appSurfaceId,
                upsellType.entryActionLink,
                upsellType.productSuite,
                upsellType.productComponents,
                upsellType.buyboxType,
            ) as T
    }
}
