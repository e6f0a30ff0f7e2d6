/*
 * Hilt module in the fragment component that supplies upsell creators and the Zest offers upsell
 * view model. Each creator gets the host fragment only if that fragment implements
 * UpsellInfoRetriever. The view model is fetched through a ViewModelProvider scoped to the
 * fragment, so the factory runs only when the fragment's store has no instance yet.
 */
package com.galvedex.android.zo.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleViewModel
import com.galvedex.android.ui.base.upsell.UpsellCreator
import com.galvedex.android.ui.base.upsell.UpsellInfoRetriever
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellCreator
import com.galvedex.android.zo.mortgage.MortgageRefiUpsellCreator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class ZoFragmentModule {
    /**
     * The safe cast yields null when the host fragment does not implement UpsellInfoRetriever, and
     * the creator is built with that null.
     */
    @Provides
    fun provideMortgageRefiUpsellCreator(
        fragment: Fragment,
    ): UpsellCreator = MortgageRefiUpsellCreator(fragment as? UpsellInfoRetriever)

    /**
     * With a null retriever, EstimatedSalePriceUpsellCreator returns no fragment and reports
     * itself ineligible.
     */
    @Provides
    fun provideEstimatedSalePriceUpsellCreator(
        fragment: Fragment,
    ): UpsellCreator = EstimatedSalePriceUpsellCreator(fragment as? UpsellInfoRetriever)

    /** The fragment's [ZestOffersUpsellModuleViewModel] for its offer treatment, kept across recreation. */
    @Provides
    @JvmName("providesZestOffersUpsellModuleViewModel\$android_libs_zo_release")
    internal fun providesZestOffersUpsellModuleViewModel(
        fragment: Fragment,
        offerUpsellTreatment: OfferUpsellTreatment?,
        analytics: ZillowAnalyticsInterface,
    ): ZestOffersUpsellModuleViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds ZestOffersUpsellModuleViewModel.
            // The unchecked cast holds only because the lookup below asks for that exact class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ZestOffersUpsellModuleViewModel(offerUpsellTreatment, analytics) as T
        },
    )[ZestOffersUpsellModuleViewModel::class.java]
}
