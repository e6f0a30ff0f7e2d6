/*
 * Exposes RemoteConfigManager.getInstance() through a provider method, which needs an instance of
 * this class.
 */
package com.galvedex.android.ui.base.di

import com.galvedex.android.util.RemoteConfigManager

class RemoteConfigSingletonModule {
    fun provideRemoteConfigManager(): RemoteConfigManager {
        return RemoteConfigManager.getInstance()
    }
}
