/*
 * Room access to the message table. It pages one conversation's messages with their attachments,
 * inserts or updates rows and replaces them on conflict, and moves a whole conversation between
 * inbox, archive and spam. It can also delete every message with a given status and stream the
 * newest message of each conversation.
 */
package com.galvedex.satellite.data.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    @Transaction
    @Query("SELECT * from message where message.conversationId = :conversationId ORDER BY messageDate DESC")
    fun getLocalMessages(conversationId: String): PagingSource<Int, MessageWithAttachments>

    /**
     * Returns the SQLite row id of the inserted row; REPLACE removes a conflicting row first, so
     * the id can refer to a fresh row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: Message): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(messageLocal: Message)

    @Delete
    fun delete(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messageList: List<Message>)

    /**
     * These three updates set the flag pair (isArchived, isSpam) to (1,0) for archive, (0,0) for
     * inbox and (0,1) for reported, on every row of the conversation, so exactly one state holds
     * afterwards.
     */
    @Query("UPDATE message set isArchived = 1, isSpam = 0 WHERE conversationId=:conversationId")
    fun markArchive(conversationId: String)

    @Query("UPDATE message set isArchived = 0, isSpam = 0 WHERE conversationId=:conversationId")
    fun markInbox(conversationId: String)

    @Query("UPDATE message set isArchived = 0, isSpam = 1 WHERE conversationId=:conversationId")
    fun markReported(conversationId: String)

    @Query("DELETE FROM message WHERE status = :status")
    suspend fun deleteMessagesWithStatus(status: String)

    /**
     * With MAX in a grouped SQLite query, the bare columns come from the row holding the newest
     * messageDate, giving one latest message per conversation; the Flow emits again when the table
     * changes.
     */
    @Query("SELECT *, MAX(messageDate) FROM message GROUP BY conversationId ORDER BY messageDate DESC ")
    fun getLatestConversations(): Flow<List<Message>>

}
