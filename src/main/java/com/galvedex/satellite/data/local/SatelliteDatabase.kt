package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Database to persist received, sent and autoreplied messages along with the corresponding attachments on the device
 */

@StabilityInferred(1)
@Database(entities =[Message::class, MessageCounts::class, Attachment::class], exportSchema = false, version = 28)
abstract class SatelliteDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these DAO accessors.
     */
    abstract fun messageDao(): MessageDao
    /**
     * Returns the DAO that the soft delete and replace inserts go through.
     */
    abstract fun attachmentDao(): AttachmentDao
}
