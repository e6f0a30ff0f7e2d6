/*
 * Supplies LaunchIMXHdpNavigationCommand instances through a two-step path. create stores a
 * Provider of ImxViewerActivityLauncher, get() resolves it on each call, and newInstance builds
 * the command around the result.
 */
package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class LaunchIMXHdpNavigationCommand_Factory(
    private val imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>
) : Factory<LaunchIMXHdpNavigationCommand> {

    override fun get(): LaunchIMXHdpNavigationCommand {
        return newInstance(imxViewerActivityLauncher.get())
    }

    companion object {
        @JvmStatic
        fun create(
            imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>
        ): LaunchIMXHdpNavigationCommand_Factory {
            return LaunchIMXHdpNavigationCommand_Factory(imxViewerActivityLauncher)
        }

        /**
         * Takes a launcher that is already resolved, so callers that hold one skip the Provider
         * lookup. Each call returns a new command.
         */
        fun newInstance(
            imxViewerActivityLauncher: ImxViewerActivityLauncher
        ): LaunchIMXHdpNavigationCommand {
            return LaunchIMXHdpNavigationCommand(imxViewerActivityLauncher)
        }
    }
}
