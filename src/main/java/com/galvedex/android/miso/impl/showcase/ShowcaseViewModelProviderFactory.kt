/*
 * Builds ShowcaseViewModel instances for a ViewModelProvider. It fetches the injected factory
 * through the activity's entry point and passes it the fields of one showcase upsell type.
 */
package com.galvedex.android.miso.impl.showcase

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.upsell.provider.pub.data.UpsellType

@StabilityInferred(parameters = 0)
internal class ShowcaseViewModelProviderFactory(
    private val activity: Activity,
    private val upsellType: UpsellType.MisoShowcase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The model class argument is never consulted; a ShowcaseViewModel is returned whatever
        // class was requested, under an unchecked cast.
        val injector = Injector.injector(activity, ShowcaseEntryPoint::class.java).showcaseViewModelFactory
        val viewModel = injector.create(
            homeMapItem = upsellType.homeMapItem,
            appSurfaceId = upsellType.appSurfaceId,
            entryActionLink = upsellType.entryActionLink,
            productSuite = upsellType.productSuite,
            productComponents = upsellType.productComponents,
            buyboxType = upsellType.buyboxType
        )
        return viewModel as T
    }
}
