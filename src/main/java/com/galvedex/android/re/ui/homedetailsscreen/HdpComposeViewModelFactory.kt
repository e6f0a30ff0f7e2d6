/*
 * Builds the HdpComposeViewModel for an HdpComposeActivity. Dagger assisted injection supplies the
 * activity at runtime through Factory.create, while the graph provides every other HDP dependency
 * held in the constructor. The activity becomes the saved state owner passed to
 * AbstractSavedStateViewModelFactory, and its intent extras become the default arguments. As a
 * result, the SavedStateHandle handed to create starts from those extras and is restored from
 * saved state after the activity is recreated.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.HdpScreenContentStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpErrorReporterUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpSupportedVariantsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The ViewModelFactory that creates the HdpComposeViewModel with all HDP shared dependencies and
 * a SavedStateHandle that gets the extras from [activity]'s intent.
 */
class HdpComposeViewModelFactory @AssistedInject constructor(
    @Assisted private val activity: HdpComposeActivity,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlowsImpl,
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpScreenProviders: Map<Class<out HdpLayoutType>, @JvmSuppressWildcards HdpScreenProvider>,
    private val hdpScreenContentStateBuilder: HdpScreenContentStateBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpErrorReporterUseCase: HdpErrorReporterUseCase,
    private val hdpSupportedVariantsUseCase: HdpSupportedVariantsUseCase,
    private val detailFetchers: @JvmSuppressWildcards Set<HdpDetailsFetcher>,
    private val viewTrackers: @JvmSuppressWildcards Set<RentalDetailPageViewTracker>,
    private val loginStateRepository: LoginStateRepository
) : AbstractSavedStateViewModelFactory(activity, activity.intent.extras) {
    /**
     * Dagger generates the implementation of this interface and fills every non-assisted
     * constructor parameter from the graph, so callers pass only the activity.
     */
    @AssistedFactory
    interface Factory {
        /**
         * The activity's intent extras are read once, when this factory is built; if the extras
         * are null, the handle starts with no default entries.
         */
        fun create(activity: HdpComposeActivity): HdpComposeViewModelFactory
    }

    /**
     * The key and modelClass arguments are never consulted, so every request builds a new
     * HdpComposeViewModel from the same injected dependencies plus the given handle. Callers must
     * therefore ask for HdpComposeViewModel or one of its supertypes for the unchecked cast to T
     * to hold.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = HdpComposeViewModel(
        savedStateHandle = handle,
        hdpRepository = hdpRepository,
        mappableItemRepository = mappableItemRepository,
        favoriteStateManager = favoriteStateManager,
        hideHomeManager = hideHomeManager,
        hdpEventSharedDataFlows = hdpEventSharedDataFlows,
        hdpScreenProviders = hdpScreenProviders,
        hdpVariantConverter = hdpVariantConverter,
        hdpScreenContentStateBuilder = hdpScreenContentStateBuilder,
        hdpAnalyticsUseCase = hdpAnalyticsUseCase,
        hdpTelemetryUseCase = hdpTelemetryUseCase,
        hdpErrorReporterUseCase = hdpErrorReporterUseCase,
        hdpSupportedVariantsUseCase = hdpSupportedVariantsUseCase,
        detailFetchers = detailFetchers,
        viewTrackers = viewTrackers,
        loginStateRepository = loginStateRepository
    ) as T
}
