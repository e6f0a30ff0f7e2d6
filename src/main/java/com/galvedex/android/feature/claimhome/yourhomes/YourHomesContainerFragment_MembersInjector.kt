/*
 * Fills the two injected fields of YourHomesContainerFragment. injectMembers resolves each
 * Provider and assigns the use case first and the login manager second. It does this through
 * static helpers that set the fragment's properties directly. create builds the injector from the
 * two Providers, and nothing is cached between injections.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

public class YourHomesContainerFragment_MembersInjector(
    private val useCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
    private val loginManagerInterface: Provider<LoginManagerInterface>
) : MembersInjector<YourHomesContainerFragment> {
    /**
     * Each call resolves both Providers again. Injecting the same fragment twice therefore
     * replaces both fields with whatever the bindings return at that moment.
     */
    public override fun injectMembers(instance: YourHomesContainerFragment) {
        injectUseCase(instance, useCase.get())
        injectLoginManagerInterface(instance, loginManagerInterface.get())
    }

    public companion object {
        @JvmStatic
        public fun create(useCase:
                Provider<ConfirmedOrVerifiedClaimedHomeUseCase>, loginManagerInterface:
                Provider<LoginManagerInterface>): MembersInjector<YourHomesContainerFragment> =
                YourHomesContainerFragment_MembersInjector(useCase,
                loginManagerInterface)

        /**
         * This is a plain property assignment. It can be called on its own to set the use case
         * without resolving the login manager Provider.
         */
        public fun injectUseCase(
            instance: YourHomesContainerFragment,
            useCase: ConfirmedOrVerifiedClaimedHomeUseCase
        ): Unit {
            instance.useCase = useCase
        }

        public fun injectLoginManagerInterface(
            instance: YourHomesContainerFragment,
            loginManagerInterface: LoginManagerInterface
        ): Unit {
            instance.loginManagerInterface = loginManagerInterface
        }
    }
}
