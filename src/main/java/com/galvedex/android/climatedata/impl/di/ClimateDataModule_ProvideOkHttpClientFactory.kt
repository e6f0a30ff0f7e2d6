/*
 * Supplies an OkHttpClient to the dependency graph. Each get resolves the installer from the
 * injected provider and passes it to the module's provide method. A null result fails with the
 * quoted message rather than reaching callers.
 */
package com.galvedex.android.climatedata.impl.di

import com.galvedex.android.debug.flipper.FlipperInstaller
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class ClimateDataModule_ProvideOkHttpClientFactory(
    private val flipperInstaller: Provider<FlipperInstaller>,
) : Factory<OkHttpClient> {
    /**
     * Each call asks the provider again and builds through the module, so nothing is cached here.
     */
    override fun get(): OkHttpClient = provideOkHttpClient(flipperInstaller.get())

    public companion object {
        @JvmStatic
        public fun create(flipperInstaller: Provider<FlipperInstaller>):
            ClimateDataModule_ProvideOkHttpClientFactory =
            ClimateDataModule_ProvideOkHttpClientFactory(flipperInstaller)

        public fun provideOkHttpClient(flipperInstaller: FlipperInstaller): OkHttpClient =
            Preconditions.checkNotNull(
                ClimateDataModule.provideOkHttpClient(flipperInstaller),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
