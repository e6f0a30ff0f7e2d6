/*
 * Supplies LaunchIMXByImxViewTypeHdpNavigationCommand instances. create wraps a Provider of
 * ImxViewerActivityLauncher, and each get() resolves that provider at call time and hands the
 * launcher to newInstance, which calls the injectable constructor.
 */
package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class LaunchIMXByImxViewTypeHdpNavigationCommand_Factory(
    private val imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>
) : Factory<LaunchIMXByImxViewTypeHdpNavigationCommand> {

    /**
     * The launcher is fetched on every get(), not when the factory is built. Whatever scoping the
     * provider applies decides whether commands share one launcher.
     */
    override fun get(): LaunchIMXByImxViewTypeHdpNavigationCommand {
        return newInstance(imxViewerActivityLauncher.get())
    }

    companion object {
        @JvmStatic
        fun create(
            imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>
        ): LaunchIMXByImxViewTypeHdpNavigationCommand_Factory {
            return LaunchIMXByImxViewTypeHdpNavigationCommand_Factory(imxViewerActivityLauncher)
        }

        fun newInstance(
            imxViewerActivityLauncher: ImxViewerActivityLauncher
        ): LaunchIMXByImxViewTypeHdpNavigationCommand {
            return LaunchIMXByImxViewTypeHdpNavigationCommand(imxViewerActivityLauncher)
        }
    }
}
