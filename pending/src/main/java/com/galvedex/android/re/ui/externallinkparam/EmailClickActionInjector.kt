/*
 * Entry point through which non-injected code pulls the deeplink provider, app shell launcher and
 * telemetry from the AppScope component. The interface is resolved from any Context via Injector.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.dagger.Injector
import com.galvedex.android.zglinks.DeeplinkProvider

@ContributesTo(AppScope::class)
interface EmailClickActionInjector {

    fun getDeeplinkProvider(): DeeplinkProvider

    fun getAppShellLauncher(): AppShellLauncher

    fun getTelemetry(): Telemetry

    companion object {
        /**
         * Callers still compile, but they get a warning that points them to the launcher-Intent
         * path.
         */
        @Deprecated("Use app-reentry deeplinks passed at the launcher Intent instead", level = DeprecationLevel.WARNING)
        @JvmStatic
        fun get(context: Context): EmailClickActionInjector {
            return Injector.injector(context, EmailClickActionInjector::class.java)
        }
    }
}
