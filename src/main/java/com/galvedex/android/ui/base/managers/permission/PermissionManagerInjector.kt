package com.galvedex.android.ui.base.managers.permission

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.playservices.GooglePlayServicesCompatibility

/**
 * Defines what dependencies are requested from the app component provider for use within
 * permission manager classes.
 *
 * In order to use this injector:
 * ```
 * PermissionManagerInjector.get(context).googlePlayServicesCompatibility
 * ```
 *
 */
@ContributesTo(AppScope::class)
interface PermissionManagerInjector {
    /**
     * Resolved from the app-scoped component, so callers share whatever binding AppScope provides.
     */
    val googlePlayServicesCompatibility: GooglePlayServicesCompatibility

    companion object {
        /**
         * Static so Java callers can use PermissionManagerInjector.get(context) without going
         * through Companion.
         */
        @JvmStatic
        fun get(context: Context): PermissionManagerInjector =
                Injector.injector(context, PermissionManagerInjector::class.java)
    }
}
