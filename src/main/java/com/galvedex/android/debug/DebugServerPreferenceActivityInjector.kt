/*
 * Contributes a members-injection method for DebugServerPreferenceActivity to the app-scoped
 * component. The static inject passes the target and this interface's class to Injector.injector,
 * then calls injectDependencies on the result.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

@ContributesTo(AppScope::class)
interface DebugServerPreferenceActivityInjector {
    companion object {
        @JvmStatic
        fun inject(target: DebugServerPreferenceActivity) {
            Injector.injector(target, DebugServerPreferenceActivityInjector::class.java).injectDependencies(target)
        }
    }
    fun injectDependencies(target: DebugServerPreferenceActivity)
}
