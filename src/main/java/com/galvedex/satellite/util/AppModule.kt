/*
 * Builds the Room database for SatelliteDatabase under the file name "satellitedb". The first
 * builder sets fallbackToDestructiveMigration, so a missing migration drops and recreates the
 * tables and their data is lost. If that build throws, a second builder without the fallback is
 * returned instead, and any exception it throws reaches the caller.
 */
package com.galvedex.satellite.util

import android.content.Context
import androidx.room.Room
import com.galvedex.satellite.CrashInterfaceListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.SatelliteDatabase

class AppModule: CrashInterfaceListener {
    companion object {
            fun createSatelliteDatabase(androidContext: Context): SatelliteDatabase {
            try {
                return Room.databaseBuilder(
                    androidContext,
                    SatelliteDatabase :: class.java, "satellitedb"
                ).fallbackToDestructiveMigration().build()
            } catch (e: Exception) {
                SatelliteLibrary.crashInterfaceListener
                // Uses the same class and file name as the first attempt, so both paths open one
                // database file.
                return Room.databaseBuilder(
                    androidContext,
                    SatelliteDatabase::class.java,
                    "satellitedb"
                ).build()
            }
        }
    }
}
