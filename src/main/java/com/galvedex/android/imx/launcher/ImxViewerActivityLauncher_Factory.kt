/*
 * Builds ImxViewerActivityLauncher instances for the dependency graph. get() resolves an
 * ActivityProvider from the stored Provider on each call and passes it to newInstance, so each
 * call constructs a new launcher.
 */
package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ImxViewerActivityLauncher_Factory(
    private val activityProvider: Provider<ActivityProvider>
) : Factory<ImxViewerActivityLauncher> {

    override fun get(): ImxViewerActivityLauncher {
        return newInstance(activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(activityProvider: Provider<ActivityProvider>): ImxViewerActivityLauncher_Factory {
            return ImxViewerActivityLauncher_Factory(activityProvider)
        }

        /**
         * Takes an ActivityProvider that is already resolved, so callers that hold one skip the
         * Provider lookup and call the constructor directly.
         */
        fun newInstance(activityProvider: ActivityProvider): ImxViewerActivityLauncher {
            return ImxViewerActivityLauncher(activityProvider)
        }
    }
}
