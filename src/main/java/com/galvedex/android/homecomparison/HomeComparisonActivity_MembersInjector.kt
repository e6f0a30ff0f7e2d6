/*
 * Sets HomeComparisonActivity's homeDetailsLauncher field from a Dagger Provider. injectMembers
 * calls get() on the provider each time it runs and passes the value to the static helper, which
 * assigns the field directly. The helper can also be called on its own with a ready launcher.
 */
package com.galvedex.android.homecomparison

import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.MembersInjector
import javax.inject.Provider

class HomeComparisonActivity_MembersInjector(
    private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
) : MembersInjector<HomeComparisonActivity> {
    override fun injectMembers(instance: HomeComparisonActivity) {
        injectHomeDetailsLauncher(instance, homeDetailsLauncher.get())
    }

    public companion object {
        @JvmStatic
        public fun create(homeDetailsLauncher: Provider<HomeDetailsLauncher>):
            MembersInjector<HomeComparisonActivity> = HomeComparisonActivity_MembersInjector(homeDetailsLauncher)

        public fun injectHomeDetailsLauncher(instance: HomeComparisonActivity,
            homeDetailsLauncher: HomeDetailsLauncher) {
            instance.homeDetailsLauncher = homeDetailsLauncher
        }
    }
}
