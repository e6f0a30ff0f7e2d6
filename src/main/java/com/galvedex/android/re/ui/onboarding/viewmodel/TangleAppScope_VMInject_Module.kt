/*
 * Supplies the Class objects of seven onboarding view models, one per function, with no other
 * logic. @ContributesTo merges this object into the component built for TangleAppScope. The same
 * seven classes are constructed by the factory functions in TangleViewModelScope_VMInject_Module,
 * and the two lists match one to one.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module {
    /**
     * Each function returns a class literal typed as Class<out ViewModel>, so callers see only the
     * ViewModel bound and not the concrete type.
     */
    public fun
        provide_BedsOnboardingFragmentViewModelKey(): Class<out ViewModel> =
            BedsOnboardingFragmentViewModel::class.java

    public fun
        provide_ListingTypeOnboardingFragmentViewModelKey(): Class<out ViewModel> =
            ListingTypeOnboardingFragmentViewModel::class.java

    public fun
        provide_LocationOnboardingFragmentViewModelKey(): Class<out ViewModel> =
            LocationOnboardingFragmentViewModel::class.java

    public fun
        provide_NameOnboardingFragmentViewModelKey(): Class<out ViewModel> =
            NameOnboardingFragmentViewModel::class.java

    public fun
        provide_OnboardingActivityViewModelKey(): Class<out ViewModel> =
            OnboardingActivityViewModel::class.java

    public fun
        provide_PriceOnboardingFragmentViewModelKey(): Class<out ViewModel> =
            PriceOnboardingFragmentViewModel::class.java

    public fun
        provide_RentalAmenitiesOnboardingFragmentViewModelKey(): Class<out ViewModel> =
            RentalAmenitiesOnboardingFragmentViewModel::class.java
}
