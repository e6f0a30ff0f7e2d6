/*
 * Supplies the app-scoped graph with a Room RegionDatabase named "region-database", built on the
 * application context. The two type converters come in as parameters rather than being created
 * here, so Room is handed whatever instances the graph provides.
 */
package com.galvedex.android.data.di

import android.app.Application
import androidx.room.Room
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.persistence.RegionDatabase
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object RegionDatabaseModule {
    /**
     * Has no scope annotation, so Dagger calls this for every request and each call builds a
     * separate database instance.
     */
    @Provides
    fun providesRegionDatabase(
        application: Application,
        regionTypeConverter: RegionTypeConverter,
        zGeoRectConverter: ZGeoRectConverter
    ): RegionDatabase {
        // The application context is used rather than an activity one, and both injected converter
        // instances are registered with the builder before build().
        return Room.databaseBuilder(
            application.applicationContext,
            RegionDatabase::class.java, "region-database"
        ).addTypeConverter(regionTypeConverter).addTypeConverter(zGeoRectConverter)
            .build()
    }
}
