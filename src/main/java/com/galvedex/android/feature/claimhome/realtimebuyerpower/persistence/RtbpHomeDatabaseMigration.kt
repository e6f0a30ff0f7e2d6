package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object RtbpHomeDatabaseMigration {

    // Migration schema from version 1 to version 2
    val RTBP_HOME_DATABASE_MIGRATION_1_2: Migration = object : Migration(1, 2) {

        /**
         * We need to update the schema of the RtbpHomeDatabase. This migration:
         * - creates a new backup table
         * - inserts all the results from the old schema into the new one in an ordered by timestamp fashion
         * - removes the old schema and renames the new accordingly
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE RtbpHomeEntity_Backup (claimedHomeZpid TEXT NOT NULL, claimedHomeMarketValue INTEGER NOT NULL, claimedHomeSellingCosts INTEGER NOT NULL, claimedHomeRemainingMortgage INTEGER NOT NULL, zuid TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY (claimedHomeZpid))"
            )
            // Rows arrive newest first, so when several old rows share a zpid, INSERT OR IGNORE
            // keeps the most recent one and drops the rest.
            database.execSQL(
                "INSERT OR IGNORE INTO RtbpHomeEntity_Backup SELECT claimedHomeZpid, claimedHomeMarketValue, claimedHomeSellingCosts, claimedHomeRemainingMortgage, zuid, timestamp FROM RtbpHomeEntity ORDER BY timestamp DESC"
            )
            // The old table is dropped only after the copy, so the rename leaves the expected
            // table name with a primary key on claimedHomeZpid.
            database.execSQL("DROP TABLE RtbpHomeEntity")
            database.execSQL("ALTER TABLE RtbpHomeEntity_Backup RENAME TO RtbpHomeEntity")
        }
    }
}
