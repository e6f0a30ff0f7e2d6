/*
 * Builds ClaimYourHomeViewBinder by hand, mixing injected services with per-screen objects. The
 * four service Providers are held once, and each get call asks every provider again before passing
 * the results, together with the three caller-given objects, to newInstance in the constructor's
 * order.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so nothing is resolved until get is called.
 */
class ClaimYourHomeViewBinder_Factory(
    private val loginManager: Provider<LoginManagerInterface>,
    private val accountScreenNavigation: Provider<AccountScreenNavigation>,
    private val navigationManager: Provider<NavigationManager>,
    private val buildInfo: Provider<BuildInfo>,
) {
    /**
     * Each call creates a new binder. The caller-given view models and activity are placed between
     * loginManager and accountScreenNavigation to match the constructor.
     */
    fun get(communicatorViewModel: CommunicatorViewModel, claimYourHomeViewModel: ClaimYourHomeViewModel, fragmentActivity: FragmentActivity): ClaimYourHomeViewBinder = newInstance(
        loginManager.get(),
        communicatorViewModel,
        claimYourHomeViewModel,
        fragmentActivity,
        accountScreenNavigation.get(),
        navigationManager.get(),
        buildInfo.get(),
    )

    companion object {
        // Static for Java callers. It only stores the providers and resolves none of them.
        @JvmStatic
        fun create(
            loginManager: Provider<LoginManagerInterface>,
            accountScreenNavigation: Provider<AccountScreenNavigation>,
            navigationManager: Provider<NavigationManager>,
            buildInfo: Provider<BuildInfo>,
        ): ClaimYourHomeViewBinder_Factory =
            ClaimYourHomeViewBinder_Factory(loginManager, accountScreenNavigation, navigationManager, buildInfo)

        // Calls the constructor directly with already-resolved values, without going through any
        // Provider.
        fun newInstance(
            loginManager: LoginManagerInterface,
            communicatorViewModel: CommunicatorViewModel,
            claimYourHomeViewModel: ClaimYourHomeViewModel,
            fragmentActivity: FragmentActivity,
            accountScreenNavigation: AccountScreenNavigation,
            navigationManager: NavigationManager,
            buildInfo: BuildInfo,
        ): ClaimYourHomeViewBinder = ClaimYourHomeViewBinder(loginManager, communicatorViewModel, claimYourHomeViewModel,
            fragmentActivity, accountScreenNavigation, navigationManager, buildInfo)
    }
}
