/*
 * Declares the Room database at schema version 2 for RtbpHomeEntity rows, reached through
 * rtbpHomeDao.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    version = 2,
    entities = [
        RtbpHomeEntity::class
    ],
    exportSchema = true
)
abstract class RtbpHomeDatabase : RoomDatabase() {
    abstract fun rtbpHomeDao(): RtbpHomeDao
}
