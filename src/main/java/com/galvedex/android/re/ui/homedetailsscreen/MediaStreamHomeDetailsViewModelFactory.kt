/*
 * Builds MediaStreamHomeDetailsViewModel instances for a ViewModelProvider, passing the listing id
 * and collaborators held since construction together with the application and the LoginManager
 * singleton, both fetched each time a model is created.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.App

class MediaStreamHomeDetailsViewModelFactory(
    private val mappableItemId: MappableItemID,
    private val errorReporter: ErrorReporter,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val hiddenHomesUtil: HiddenHomesUtil,
) : ViewModelProvider.Factory {

    /**
     * The check passes when MediaStreamHomeDetailsViewModel is assignable to modelClass, so asking
     * for that class or one of its supertypes succeeds; any other class throws
     * IllegalArgumentException naming it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MediaStreamHomeDetailsViewModel::class.java)) {
            // Arguments are positional, so their order must match the view model's constructor;
            // App.getApplication() and LoginManager.getInstance() are read on every call rather
            // than stored in the factory.
            MediaStreamHomeDetailsViewModel(
                App.getApplication(),
                favoriteHomeManagerInterface,
                mappableItemId,
                zillowAnalyticsInterface,
                hiddenHomesManager,
                hiddenHomesUtil,
                LoginManager.getInstance(),
                affordabilityEstimateBasedMortgageChipUseCase,
                errorReporter
            ) as T
        } else {
            throw IllegalArgumentException("Illegal class : $modelClass")
        }
    }
}
