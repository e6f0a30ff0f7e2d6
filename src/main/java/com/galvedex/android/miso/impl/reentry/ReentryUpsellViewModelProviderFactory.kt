/*
 * Supplies the reentry view model to the lifecycle API without a fragment, taking the assisted
 * factory from the activity's injection entry point and passing it the three fields of the upsell
 * type.
 */
package com.galvedex.android.miso.impl.reentry

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Fragment-less factory for creating view-models for a screen.
 */
class ReentryUpsellViewModelProviderFactory(private val activity: Activity, private val upsellType: UpsellType.MisoReentry) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, a ReentryUpsellViewModel is returned, so callers must ask
     * for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val entryPoint = Injector.injector(activity, ReentryUpsellEntryPoint::class.java)
        return entryPoint.reentryUpsellViewModelFactory.create(
            upsellType.homeMapItem,
            upsellType.appSurfaceId,
            upsellType.entryActionLink,
        ) as T
    }
}
