/*
 * Builds each of the seven onboarding view models from its dependencies, with one factory function
 * per class. Every function takes javax.inject.Provider wrappers and calls get() only when it is
 * invoked, so dependencies are fetched as each view model is built rather than when the module is
 * created. All seven receive an OnboardingManager; whether they share one instance depends on how
 * that type is bound. The module is contributed to TangleViewModelScope through Anvil.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    /**
     * The functions live in the companion object so they can be called without an instance of the
     * interface.
     */
    public companion object {
        public fun
            provide_BedsOnboardingFragmentViewModel(manager: Provider<OnboardingManager>):
                BedsOnboardingFragmentViewModel = BedsOnboardingFragmentViewModel(manager = manager.get())

        public fun
            provide_ListingTypeOnboardingFragmentViewModel(manager: Provider<OnboardingManager>):
                ListingTypeOnboardingFragmentViewModel =
                    ListingTypeOnboardingFragmentViewModel(manager = manager.get())

        /**
         * Besides the manager, this view model also receives a Logger, and each Provider is
         * resolved once per call.
         */
        public fun
            provide_LocationOnboardingFragmentViewModel(
                manager: Provider<OnboardingManager>,
                logger: Provider<Logger>
            ):
                LocationOnboardingFragmentViewModel = LocationOnboardingFragmentViewModel(
                    manager = manager.get(),
                    logger = logger.get())

        /**
         * The argument is named onboardingManager rather than manager because the constructor call
         * uses named arguments, and the name must match this view model's parameter.
         */
        public fun
            provide_NameOnboardingFragmentViewModel(onboardingManager: Provider<OnboardingManager>):
                NameOnboardingFragmentViewModel =
                    NameOnboardingFragmentViewModel(onboardingManager = onboardingManager.get())

        /**
         * This is the only factory with four dependencies. The Providers are resolved in the order
         * written, and if any get() fails, construction stops.
         */
        public fun
            provide_OnboardingActivityViewModel(
                zmaApi: Provider<RetrofitZMAApi>,
                permissionCheck: Provider<PermissionCheck>,
                loginManager: Provider<LoginManagerInterface>,
                manager: Provider<OnboardingManager>
            ): OnboardingActivityViewModel = OnboardingActivityViewModel(
                zmaApi = zmaApi.get(),
                permissionCheck = permissionCheck.get(),
                loginManager = loginManager.get(),
                manager = manager.get())

        public fun
            provide_PriceOnboardingFragmentViewModel(manager: Provider<OnboardingManager>):
                PriceOnboardingFragmentViewModel = PriceOnboardingFragmentViewModel(manager =
                    manager.get())

        public fun
            provide_RentalAmenitiesOnboardingFragmentViewModel(manager: Provider<OnboardingManager>):
                RentalAmenitiesOnboardingFragmentViewModel =
                    RentalAmenitiesOnboardingFragmentViewModel(manager = manager.get())
    }
}
