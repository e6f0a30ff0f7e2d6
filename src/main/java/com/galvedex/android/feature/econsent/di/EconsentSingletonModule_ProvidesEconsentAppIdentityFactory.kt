/*
 * Turns EconsentSingletonModule.providesEconsentAppIdentity into a Dagger Factory of the header
 * map. The factory holds the module together with providers for the installation-id source and the
 * app configuration. Each get pulls one value from each provider and passes them to the static
 * method, which calls the module and rejects a null result with an error message.
 */
package com.galvedex.android.feature.econsent.di

import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.InstallationIdProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class EconsentSingletonModule_ProvidesEconsentAppIdentityFactory(
    private val module: EconsentSingletonModule,
    private val installationIdProvider: Provider<InstallationIdProvider>,
    private val appConfiguration: Provider<AppConfiguration>,
) : Factory<Map<String, String>> {
    /**
     * Both providers are read on every call, so a provider that creates new objects yields new
     * ones for each map built.
     */
    public override fun `get`(): Map<String, String> = providesEconsentAppIdentity(module,
            installationIdProvider.`get`(), appConfiguration.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            module: EconsentSingletonModule,
            installationIdProvider: Provider<InstallationIdProvider>,
            appConfiguration: Provider<AppConfiguration>,
        ): EconsentSingletonModule_ProvidesEconsentAppIdentityFactory =
                EconsentSingletonModule_ProvidesEconsentAppIdentityFactory(module,
                installationIdProvider, appConfiguration)

        public fun providesEconsentAppIdentity(
            module: EconsentSingletonModule,
            installationIdProvider: InstallationIdProvider,
            appConfiguration: AppConfiguration,
        ): Map<String, String> =
                Preconditions.checkNotNull(module.providesEconsentAppIdentity(installationIdProvider,
                appConfiguration), "Cannot return null from a non-@Nullable @Provides method")
    }
}
