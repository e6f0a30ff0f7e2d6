/*
 * Exposes CrashlyticsManager.getInstance() through a provider function for dependency injection.
 */
package com.galvedex.android.ui.base.di

import com.galvedex.android.util.CrashlyticsManager

object CrashlyticsSingletonModule {

    fun provideCrashlyticsManager(): CrashlyticsManager {
        return CrashlyticsManager.getInstance()
    }
}
