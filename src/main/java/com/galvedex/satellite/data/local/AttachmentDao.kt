/*
 * Room access to the attachment table: soft-deletes rows by zDocId, or inserts a list and replaces
 * rows that conflict.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AttachmentDao {

    @Query("UPDATE attachment SET isAttachmentDeleted=1 WHERE zDocId = :zDocId")
    suspend fun markDeleted(zDocId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(attachments: List<Attachment>)

}
