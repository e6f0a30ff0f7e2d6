/*
 * Dagger factory that produces a RegionDatabase by fetching an Application and both converters
 * from their providers and passing them to RegionDatabaseModule.providesRegionDatabase. Callers
 * obtain an instance through create() and then call get(). The static providesRegionDatabase
 * helper is the single route to the module, so its null check applies to both uses. Because
 * providers rather than values are stored, each get() pulls fresh inputs and builds a new
 * database.
 */
package com.galvedex.android.data.di

import android.app.Application
import com.galvedex.android.data.persistence.RegionDatabase
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RegionDatabaseModule_ProvidesRegionDatabaseFactory : Factory<RegionDatabase> {
    /**
     * Providers are held instead of resolved values, so nothing is fetched until get() runs.
     */
    private val application: Provider<Application>
    private val regionTypeConverter: Provider<RegionTypeConverter>
    private val zGeoRectConverter: Provider<ZGeoRectConverter>

    constructor(
        application: Provider<Application>,
        regionTypeConverter: Provider<RegionTypeConverter>, zGeoRectConverter: Provider<ZGeoRectConverter>
    ) {
        this.application = application
        this.regionTypeConverter = regionTypeConverter
        this.zGeoRectConverter = zGeoRectConverter
    }

    override fun get(): RegionDatabase {
        return providesRegionDatabase(
            application.get(), regionTypeConverter.get(),
            zGeoRectConverter.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>,
            regionTypeConverter: Provider<RegionTypeConverter>,
            zGeoRectConverter: Provider<ZGeoRectConverter>
        ): RegionDatabaseModule_ProvidesRegionDatabaseFactory {
            return RegionDatabaseModule_ProvidesRegionDatabaseFactory(
                application, regionTypeConverter, zGeoRectConverter
            )
        }

        fun providesRegionDatabase(
            application: Application, regionTypeConverter: RegionTypeConverter,
            zGeoRectConverter: ZGeoRectConverter
        ): RegionDatabase {
            // Throws with the given message if the module returns null, instead of passing null on
            // to the graph.
            return Preconditions.checkNotNull(
                RegionDatabaseModule.providesRegionDatabase(
                    application, regionTypeConverter, zGeoRectConverter
                ), "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
