/*
 * Stores and updates attachment rows through Room. The constructor prepares two reusable pieces
 * tied to the given database: an insertion adapter that maps each Attachment onto seventeen
 * columns, and a shared UPDATE statement. insert and markDeleted each hand a Callable to
 * CoroutinesRoom.execute, which runs it for the calling coroutine. Inside, each opens its own
 * transaction and marks it successful only after the write returns. Each ends the transaction in
 * finally, so a thrown error rolls the write back.
 */
package com.galvedex.satellite.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that violates a uniqueness constraint is deleted and the new row
        // inserted, instead of the insert failing. The placeholder order must match the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `attachment` (`conversationId`,`messageId`,`docId`,`attachmentAddedMs`,`attachmentExpirationMs`,`attachmentMetadataStatus`,`downloadUrl`,`downloadUrlExpirationMs`,`fileName`,`fileSizeBytes`,`fileType`,`isAttachmentExpired`,`previewUrl`,`previewUrlExpirationMs`,`sortOrder`,`zDocId`,`isAttachmentDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Attachment value) {
        // The first three ids are bound without a null check, so their getters must return
        // non-null values.
        stmt.bindString(1, value.getConversationId());
        stmt.bindString(2, value.getMessageId());
        stmt.bindString(3, value.getDocId());
        // Nullable Long timestamps become SQL NULL rather than zero, so absent and zero stay
        // distinguishable.
        if (value.getAttachmentAddedMs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAttachmentAddedMs());
        }
        if (value.getAttachmentExpirationMs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAttachmentExpirationMs());
        }
        stmt.bindString(6, value.getAttachmentMetadataStatus());
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadUrl());
        }
        // The download URL expiry, file size and sort order are bound directly as primitives and
        // never stored as NULL.
        stmt.bindLong(8, value.getDownloadUrlExpirationMs());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        stmt.bindLong(10, value.getFileSizeBytes());
        if (value.getFileType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileType());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isAttachmentExpired() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreviewUrl());
        }
        if (value.getPreviewUrlExpirationMs() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPreviewUrlExpirationMs());
        }
        stmt.bindLong(15, value.getSortOrder());
        if (value.getZDocId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZDocId());
        }
        final int _tmp_1;
        _tmp_1 = value.isAttachmentDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    // One compiled UPDATE is reused across calls; acquire and release must be paired so it can be
    // handed out again.
    this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a soft delete: rows stay in the table with the flag set to 1. Every row sharing
        // the zDocId is flagged, and none if nothing matches. Rows with a NULL zDocId never match.
        final String _query = "UPDATE attachment SET isAttachmentDeleted=1 WHERE zDocId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Attachment> attachments,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in a transaction context, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If any element fails,
          // setTransactionSuccessful is skipped and endTransaction discards the rows already
          // inserted.
          __insertionAdapterOfAttachment.insert(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object markDeleted(final String zDocId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound before the transaction opens; the statement is single-slot, so
        // index 1 is the zDocId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, zDocId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the shared statement returns to the pool even if
          // the update or transaction throws.
          __preparedStmtOfMarkDeleted.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters, because every column maps to a string, long or integer
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
