/*
 * Supplies MortgageRefiUpsellViewModel when fragments are injected. The lookup goes through a
 * ViewModelProvider that belongs to the injected fragment, so the factory runs only when the
 * fragment's store has no instance yet. Otherwise the stored instance is returned, and the
 * analytics object passed in this time goes unused.
 */
package com.galvedex.android.zo.mortgage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.zg.android.monitoring.ZGTelemetry
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class UpsellFragmentModule {

    /** The [MortgageRefiUpsellViewModel] of [fragment], kept across its recreation. */
    @Provides
    fun provideMortgageRefiUpsellViewModel(
        fragment: Fragment,
        analyticsInterface: ZillowAnalyticsInterface,
    ): MortgageRefiUpsellViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds MortgageRefiUpsellViewModel;
                // the cast holds only because the lookup below asks for that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MortgageRefiUpsellViewModel(analyticsInterface, ZGTelemetry) as T
                }
            },
        )[MortgageRefiUpsellViewModel::class.java]
    }
}
