/*
 * Stores Message rows in a local SQLite table through Room and reads them back: single and batch
 * writes, key-based delete and update, a delete by status, per-conversation folder flags, a paged
 * list of one conversation's messages with their attachments, and a live list of each
 * conversation's newest message. Every blocking write rejects calls made inside a suspending
 * transaction, opens a transaction, runs a prebuilt statement, marks success and ends it, so an
 * exception rolls the change back. The paged read runs two queries per page, messages first and
 * then their attachments by messageId, joined in memory through an ArrayMap. LinkID values are
 * stored as their exact constant names by two private switch helpers.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvedex.satellite.model.moshi.listingConversation.LinkID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MessageDao by holding every SQL text and binding for the message table. Column order
 * in the SQL strings, the bind indexes and the Message constructor argument order must all change
 * together. A mismatch shifts values into the wrong columns without any compile error.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that every adapter and shared statement below is tied to. It also provides the
  // transactions used by each write and the table invalidation that drives the paging source and
  // the flow.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll, so the INSERT text is
  // not rebuilt on each call.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Deletes by the three key columns only; every other field of the passed Message is ignored when
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  // Rewrites all 44 columns of the row matched by the entity's own conversationId, listingAlias
  // and messageId.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // Shared statement holder: each use must pair acquire with release, because the compiled
  // statement is handed back for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesWithStatus;

  // This and the next two statements each set both isArchived and isSpam together. After any of
  // them runs for a conversation, its rows sit in one of three states: inbox (0,0), archived (1,0)
  // or reported (0,1).
  private final SharedSQLiteStatement __preparedStmtOfMarkReported;

  private final SharedSQLiteStatement __preparedStmtOfMarkArchive;

  private final SharedSQLiteStatement __preparedStmtOfMarkInbox;

  // Creates all write statement holders once per DAO instance. Each holder only supplies SQL text
  // and bindings; the statements run later, inside the DAO methods.
  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row whose key already exists is deleted and replaced by the new one.
        // Re-inserting a message therefore overwrites every stored column, including local state
        // such as isArchived, isSpam and lastReadTimestampMs, with the incoming values. The 44
        // placeholders map in order to bind indexes 1 to 44 below.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`senderName`,`senderEmail`,`referenceEmail`,`referenceName`,`isMessageOwner`,`message`,`messageDate`,`messageType`,`conversationId`,`inquiryId`,`listingAlias`,`address`,`lastReadTimestampMs`,`status`,`hasUnreadMessage`,`isArchived`,`isSpam`,`isActive`,`messageLinkId`,`messageLinkUrl`,`messageLinkText`,`messageLinkLinkData`,`title`,`uiTreatmentType`,`photoUrl`,`rentalPrice`,`beds`,`numBathroomsLow`,`numBathroomsHigh`,`squareFeetLow`,`squareFeetHigh`,`landlordName`,`isMultifamily`,`encodedAlias`,`landlordPhoneNumber`,`applicationId`,`isApplicationsAllowed`,`isApplicationEnabledByLandlord`,`applicationAlreadySentToRenter`,`containsApplication`,`hasRequestedToApply`,`mostRecentMessageTimestampMs`,`aiAutoResponseType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Message entity) {
        // Indexes follow the column list exactly. messageId gets no null branch, unlike the
        // nullable strings that bind SQL NULL.
        statement.bindString(1, entity.getMessageId());
        if (entity.getSenderName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSenderName());
        }
        if (entity.getSenderEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSenderEmail());
        }
        // referenceEmail and referenceName are bound directly with no null branch, the same as
        // messageId.
        statement.bindString(4, entity.getReferenceEmail());
        statement.bindString(5, entity.getReferenceName());
        final int _tmp;
        // A primitive boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = entity.isMessageOwner() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessage());
        }
        if (entity.getMessageDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMessageDate());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessageType());
        }
        // conversationId and listingAlias are bound unconditionally. Together with messageId they
        // form the key that the delete and update adapters match on.
        statement.bindString(10, entity.getConversationId());
        if (entity.getInquiryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInquiryId());
        }
        statement.bindString(12, entity.getListingAlias());
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddress());
        }
        if (entity.getLastReadTimestampMs() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastReadTimestampMs());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        final int _tmp_1;
        _tmp_1 = entity.getHasUnreadMessage() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isArchived() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isSpam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        // A nullable Boolean is kept three-valued: null binds SQL NULL, true binds 1 and false
        // binds 0. On read, "unknown" therefore stays distinct from false.
        final Integer _tmp_4;
        if (entity.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        if (entity.getMessageLinkId() == null) {
          statement.bindNull(20);
        } else {
          // Stored as the constant's name text. The null check above matters because the helper
          // takes a @NonNull LinkID.
          final String _tmp_5 = __LinkID_enumToString(entity.getMessageLinkId());
          statement.bindString(20, _tmp_5);
        }
        if (entity.getMessageLinkUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getMessageLinkUrl());
        }
        if (entity.getMessageLinkText() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getMessageLinkText());
        }
        if (entity.getMessageLinkLinkData() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMessageLinkLinkData());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTitle());
        }
        if (entity.getUiTreatmentType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUiTreatmentType());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPhotoUrl());
        }
        if (entity.getRentalPrice() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getRentalPrice());
        }
        if (entity.getBeds() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBeds());
        }
        if (entity.getNumBathroomsLow() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNumBathroomsLow());
        }
        if (entity.getNumBathroomsHigh() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getNumBathroomsHigh());
        }
        if (entity.getSquareFeetLow() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSquareFeetLow());
        }
        if (entity.getSquareFeetHigh() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSquareFeetHigh());
        }
        if (entity.getLandlordName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getLandlordName());
        }
        final Integer _tmp_6;
        if (entity.isMultifamily() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isMultifamily() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_6);
        }
        // encodedAlias is the last column bound with no null branch.
        statement.bindString(35, entity.getEncodedAlias());
        if (entity.getLandlordPhoneNumber() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getLandlordPhoneNumber());
        }
        if (entity.getApplicationId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getApplicationId());
        }
        final Integer _tmp_7;
        if (entity.isApplicationsAllowed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isApplicationsAllowed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_7);
        }
        final Integer _tmp_8;
        if (entity.isApplicationEnabledByLandlord() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isApplicationEnabledByLandlord() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_8);
        }
        final Integer _tmp_9;
        if (entity.getApplicationAlreadySentToRenter() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getApplicationAlreadySentToRenter() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getContainsApplication() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getContainsApplication() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getHasRequestedToApply() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getHasRequestedToApply() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getMostRecentMessageTimestampMs() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getMostRecentMessageTimestampMs());
        }
        if (entity.getAiAutoResponseType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getAiAutoResponseType());
        }
      }
    };
    // A Message with no matching row deletes nothing and raises no error. The adapter's
    // affected-row count is dropped by delete().
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `message` WHERE `conversationId` = ? AND `listingAlias` = ? AND `messageId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Message entity) {
        // Bind order matches the WHERE clause: conversationId, then listingAlias, then messageId.
        statement.bindString(1, entity.getConversationId());
        statement.bindString(2, entity.getListingAlias());
        statement.bindString(3, entity.getMessageId());
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause takes its key values from the same entity as the SET values, so the key
        // columns are rewritten to what they already hold. This method cannot move a message to a
        // new key; that takes a delete and an insert. OR REPLACE turns a uniqueness conflict into
        // removal of the conflicting row instead of an error.
        return "UPDATE OR REPLACE `message` SET `messageId` = ?,`senderName` = ?,`senderEmail` = ?,`referenceEmail` = ?,`referenceName` = ?,`isMessageOwner` = ?,`message` = ?,`messageDate` = ?,`messageType` = ?,`conversationId` = ?,`inquiryId` = ?,`listingAlias` = ?,`address` = ?,`lastReadTimestampMs` = ?,`status` = ?,`hasUnreadMessage` = ?,`isArchived` = ?,`isSpam` = ?,`isActive` = ?,`messageLinkId` = ?,`messageLinkUrl` = ?,`messageLinkText` = ?,`messageLinkLinkData` = ?,`title` = ?,`uiTreatmentType` = ?,`photoUrl` = ?,`rentalPrice` = ?,`beds` = ?,`numBathroomsLow` = ?,`numBathroomsHigh` = ?,`squareFeetLow` = ?,`squareFeetHigh` = ?,`landlordName` = ?,`isMultifamily` = ?,`encodedAlias` = ?,`landlordPhoneNumber` = ?,`applicationId` = ?,`isApplicationsAllowed` = ?,`isApplicationEnabledByLandlord` = ?,`applicationAlreadySentToRenter` = ?,`containsApplication` = ?,`hasRequestedToApply` = ?,`mostRecentMessageTimestampMs` = ?,`aiAutoResponseType` = ? WHERE `conversationId` = ? AND `listingAlias` = ? AND `messageId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Message entity) {
        // Indexes 1 to 44 repeat the insert binding exactly; only indexes 45 to 47 are added at
        // the end.
        statement.bindString(1, entity.getMessageId());
        if (entity.getSenderName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSenderName());
        }
        if (entity.getSenderEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSenderEmail());
        }
        statement.bindString(4, entity.getReferenceEmail());
        statement.bindString(5, entity.getReferenceName());
        final int _tmp;
        _tmp = entity.isMessageOwner() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessage());
        }
        if (entity.getMessageDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMessageDate());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessageType());
        }
        statement.bindString(10, entity.getConversationId());
        if (entity.getInquiryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInquiryId());
        }
        statement.bindString(12, entity.getListingAlias());
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddress());
        }
        if (entity.getLastReadTimestampMs() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastReadTimestampMs());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        final int _tmp_1;
        _tmp_1 = entity.getHasUnreadMessage() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isArchived() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isSpam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final Integer _tmp_4;
        if (entity.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        if (entity.getMessageLinkId() == null) {
          statement.bindNull(20);
        } else {
          final String _tmp_5 = __LinkID_enumToString(entity.getMessageLinkId());
          statement.bindString(20, _tmp_5);
        }
        if (entity.getMessageLinkUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getMessageLinkUrl());
        }
        if (entity.getMessageLinkText() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getMessageLinkText());
        }
        if (entity.getMessageLinkLinkData() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMessageLinkLinkData());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTitle());
        }
        if (entity.getUiTreatmentType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUiTreatmentType());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPhotoUrl());
        }
        if (entity.getRentalPrice() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getRentalPrice());
        }
        if (entity.getBeds() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBeds());
        }
        if (entity.getNumBathroomsLow() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNumBathroomsLow());
        }
        if (entity.getNumBathroomsHigh() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getNumBathroomsHigh());
        }
        if (entity.getSquareFeetLow() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSquareFeetLow());
        }
        if (entity.getSquareFeetHigh() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSquareFeetHigh());
        }
        if (entity.getLandlordName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getLandlordName());
        }
        final Integer _tmp_6;
        if (entity.isMultifamily() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isMultifamily() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_6);
        }
        statement.bindString(35, entity.getEncodedAlias());
        if (entity.getLandlordPhoneNumber() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getLandlordPhoneNumber());
        }
        if (entity.getApplicationId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getApplicationId());
        }
        final Integer _tmp_7;
        if (entity.isApplicationsAllowed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isApplicationsAllowed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_7);
        }
        final Integer _tmp_8;
        if (entity.isApplicationEnabledByLandlord() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isApplicationEnabledByLandlord() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_8);
        }
        final Integer _tmp_9;
        if (entity.getApplicationAlreadySentToRenter() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getApplicationAlreadySentToRenter() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getContainsApplication() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getContainsApplication() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getHasRequestedToApply() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getHasRequestedToApply() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getMostRecentMessageTimestampMs() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getMostRecentMessageTimestampMs());
        }
        if (entity.getAiAutoResponseType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getAiAutoResponseType());
        }
        // Example: an entity keyed (c1, l1, m1) binds c1, l1 and m1 here and changes only that
        // row. If no such row exists, nothing is written.
        statement.bindString(45, entity.getConversationId());
        statement.bindString(46, entity.getListingAlias());
        statement.bindString(47, entity.getMessageId());
      }
    };
    this.__preparedStmtOfDeleteMessagesWithStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain equality never matches a NULL status, so rows whose status is NULL are never
        // removed by this statement.
        final String _query = "DELETE FROM message WHERE status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkReported = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Reporting also clears isArchived, so a reported conversation leaves the archive.
        final String _query = "UPDATE message set isArchived = 0, isSpam = 1 WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkArchive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Archiving also clears isSpam, so an archived conversation is no longer reported.
        final String _query = "UPDATE message set isArchived = 1, isSpam = 0 WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkInbox = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clearing both flags returns the conversation to the inbox state, whatever state it was
        // in before.
        final String _query = "UPDATE message set isArchived = 0, isSpam = 0 WHERE conversationId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(@NonNull final Message message) {
    // A blocking write must not run inside a coroutine-based Room transaction on this thread; the
    // assertion fails fast instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written. Under OR REPLACE, an existing key yields
      // the rowid of the replacement row.
      final long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      // Success is marked before returning. If the insert throws, the flag is never set and
      // endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(@NonNull final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so either the whole list is committed or none of it
      // is. An empty list commits an empty transaction.
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows removed; it is discarded here, so callers cannot
      // tell a miss from a hit.
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final Message messageLocal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete; a row count of zero means no row had the entity's key.
      __updateAdapterOfMessage.handle(messageLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteMessagesWithStatus(final String status,
      final Continuation<? super Unit> continuation) {
    // Suspending variant: the callable runs on Room's executor, and true selects the transaction
    // path. The result reaches the caller through the continuation as Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a separate one if another caller is
        // using it. The outer finally returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesWithStatus.acquire();
        int _argIndex = 1;
        // The only placeholder is index 1. The binding happens before the transaction opens and is
        // unaffected by it.
        _stmt.bindString(_argIndex, status);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows deleted. Zero, when no message has that status, is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement goes back even when the
          // delete or the commit throws.
          __preparedStmtOfDeleteMessagesWithStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void markReported(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try blocks; if acquire itself throws, there is nothing to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReported.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, conversationId);
    try {
      __db.beginTransaction();
      try {
        // Updates every message row of the conversation, not just its newest one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next markReported call reuse it.
      __preparedStmtOfMarkReported.release(_stmt);
    }
  }

  @Override
  public void markArchive(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkArchive.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, conversationId);
    try {
      __db.beginTransaction();
      try {
        // Example: a conversation with three rows at (0,1) ends with all three at (1,0) after this
        // commit.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkArchive.release(_stmt);
    }
  }

  @Override
  public void markInbox(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkInbox.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, conversationId);
    try {
      __db.beginTransaction();
      try {
        // Rows already at (0,0) are rewritten with the same values and still count as updated.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkInbox.release(_stmt);
    }
  }

  // Returns a paging source over one conversation, newest first by messageDate. SQLite sorts NULL
  // below every value, so under DESC, rows with a NULL messageDate come last. Each page is read
  // with LIMIT and OFFSET around this query, and the source is invalidated whenever the message or
  // attachment table changes, prompting a fresh source.
  @Override
  public PagingSource<Integer, MessageWithAttachments> getLocalMessages(final String conversationId) {
    final String _sql = "SELECT * from message where message.conversationId = ? ORDER BY messageDate DESC";
    // Acquired with one argument slot and bound once; every page load reuses this bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationId);
    // Both table names are listed because pages include attachments. A change to attachments alone
    // must also invalidate the loaded pages.
    return new LimitOffsetPagingSource<MessageWithAttachments>(_statement, __db, "attachment", "message") {
      @Override
      @NonNull
      protected List<MessageWithAttachments> convertRows(@NonNull final Cursor cursor) {
        // Column positions are resolved by name once per page. A column missing from SELECT *
        // throws here rather than reading wrong data.
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
        final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
        final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderEmail");
        final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(cursor, "referenceEmail");
        final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(cursor, "referenceName");
        final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(cursor, "isMessageOwner");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(cursor, "messageDate");
        final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
        final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(cursor, "inquiryId");
        final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(cursor, "listingAlias");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastReadTimestampMs");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(cursor, "hasUnreadMessage");
        final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
        final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(cursor, "isSpam");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfMessageLinkId = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkId");
        final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkUrl");
        final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkText");
        final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkLinkData");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(cursor, "uiTreatmentType");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
        final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "rentalPrice");
        final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(cursor, "beds");
        final int _cursorIndexOfNumBathroomsLow = CursorUtil.getColumnIndexOrThrow(cursor, "numBathroomsLow");
        final int _cursorIndexOfNumBathroomsHigh = CursorUtil.getColumnIndexOrThrow(cursor, "numBathroomsHigh");
        final int _cursorIndexOfSquareFeetLow = CursorUtil.getColumnIndexOrThrow(cursor, "squareFeetLow");
        final int _cursorIndexOfSquareFeetHigh = CursorUtil.getColumnIndexOrThrow(cursor, "squareFeetHigh");
        final int _cursorIndexOfLandlordName = CursorUtil.getColumnIndexOrThrow(cursor, "landlordName");
        final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(cursor, "isMultifamily");
        final int _cursorIndexOfEncodedAlias = CursorUtil.getColumnIndexOrThrow(cursor, "encodedAlias");
        final int _cursorIndexOfLandlordPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "landlordPhoneNumber");
        final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
        final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationsAllowed");
        final int _cursorIndexOfIsApplicationEnabledByLandlord = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationEnabledByLandlord");
        final int _cursorIndexOfApplicationAlreadySentToRenter = CursorUtil.getColumnIndexOrThrow(cursor, "applicationAlreadySentToRenter");
        final int _cursorIndexOfContainsApplication = CursorUtil.getColumnIndexOrThrow(cursor, "containsApplication");
        final int _cursorIndexOfHasRequestedToApply = CursorUtil.getColumnIndexOrThrow(cursor, "hasRequestedToApply");
        final int _cursorIndexOfMostRecentMessageTimestampMs = CursorUtil.getColumnIndexOrThrow(cursor, "mostRecentMessageTimestampMs");
        final int _cursorIndexOfAiAutoResponseType = CursorUtil.getColumnIndexOrThrow(cursor, "aiAutoResponseType");
        // Maps each messageId on this page to its list of attachments, so one query can fetch
        // attachments for the whole page.
        final ArrayMap<String, ArrayList<Attachment>> _collectionAttachment = new ArrayMap<String, ArrayList<Attachment>>();
        // First pass over the page only collects keys.
        while (cursor.moveToNext()) {
          final String _tmpKey = cursor.getString(_cursorIndexOfMessageId);
          // The containsKey check keeps one list per id. If two rows on the page share a
          // messageId, both results later receive the same list instance.
          if (!_collectionAttachment.containsKey(_tmpKey)) {
            _collectionAttachment.put(_tmpKey, new ArrayList<Attachment>());
          }
        }
        // Moves back before the first row, so the second loop's first moveToNext lands on row 0.
        // Without it, the second loop would see no rows.
        cursor.moveToPosition(-1);
        // Fills the lists in place. A message with no attachments keeps its empty list, not null.
        __fetchRelationshipattachmentAscomZillowSatelliteDataLocalAttachment(_collectionAttachment);
        // Pre-sized to the page's row count, since each row yields one result.
        final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Message _tmpMessage;
          final String _tmpMessageId;
          _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
          final String _tmpSenderName;
          if (cursor.isNull(_cursorIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
          }
          final String _tmpSenderEmail;
          if (cursor.isNull(_cursorIndexOfSenderEmail)) {
            _tmpSenderEmail = null;
          } else {
            _tmpSenderEmail = cursor.getString(_cursorIndexOfSenderEmail);
          }
          final String _tmpReferenceEmail;
          _tmpReferenceEmail = cursor.getString(_cursorIndexOfReferenceEmail);
          final String _tmpReferenceName;
          _tmpReferenceName = cursor.getString(_cursorIndexOfReferenceName);
          final boolean _tmpIsMessageOwner;
          final int _tmp;
          // Any non-zero integer reads as true; for example, a stored 2 gives true and 0 gives
          // false.
          _tmp = cursor.getInt(_cursorIndexOfIsMessageOwner);
          _tmpIsMessageOwner = _tmp != 0;
          final String _tmpMessage_1;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage_1 = null;
          } else {
            _tmpMessage_1 = cursor.getString(_cursorIndexOfMessage);
          }
          final Long _tmpMessageDate;
          if (cursor.isNull(_cursorIndexOfMessageDate)) {
            _tmpMessageDate = null;
          } else {
            _tmpMessageDate = cursor.getLong(_cursorIndexOfMessageDate);
          }
          final String _tmpMessageType;
          if (cursor.isNull(_cursorIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
          }
          final String _tmpConversationId;
          _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
          final String _tmpInquiryId;
          if (cursor.isNull(_cursorIndexOfInquiryId)) {
            _tmpInquiryId = null;
          } else {
            _tmpInquiryId = cursor.getString(_cursorIndexOfInquiryId);
          }
          final String _tmpListingAlias;
          _tmpListingAlias = cursor.getString(_cursorIndexOfListingAlias);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final Long _tmpLastReadTimestampMs;
          if (cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
            _tmpLastReadTimestampMs = null;
          } else {
            _tmpLastReadTimestampMs = cursor.getLong(_cursorIndexOfLastReadTimestampMs);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final boolean _tmpHasUnreadMessage;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfHasUnreadMessage);
          _tmpHasUnreadMessage = _tmp_1 != 0;
          final boolean _tmpIsArchived;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsArchived);
          _tmpIsArchived = _tmp_2 != 0;
          final boolean _tmpIsSpam;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSpam);
          _tmpIsSpam = _tmp_3 != 0;
          final Boolean _tmpIsActive;
          final Integer _tmp_4;
          // Reverses the three-valued write: NULL yields null, and 0 or 1 yield false or true.
          if (cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfIsActive);
          }
          if (_tmp_4 == null) {
            _tmpIsActive = null;
          } else {
            _tmpIsActive = _tmp_4 != 0;
          }
          final LinkID _tmpMessageLinkId;
          if (cursor.isNull(_cursorIndexOfMessageLinkId)) {
            _tmpMessageLinkId = null;
          } else {
            final String _tmp_5;
            _tmp_5 = cursor.getString(_cursorIndexOfMessageLinkId);
            // The text must match a LinkID name exactly. Any other text makes the helper throw,
            // which fails the whole page load.
            _tmpMessageLinkId = __LinkID_stringToEnum(_tmp_5);
          }
          final String _tmpMessageLinkUrl;
          if (cursor.isNull(_cursorIndexOfMessageLinkUrl)) {
            _tmpMessageLinkUrl = null;
          } else {
            _tmpMessageLinkUrl = cursor.getString(_cursorIndexOfMessageLinkUrl);
          }
          final String _tmpMessageLinkText;
          if (cursor.isNull(_cursorIndexOfMessageLinkText)) {
            _tmpMessageLinkText = null;
          } else {
            _tmpMessageLinkText = cursor.getString(_cursorIndexOfMessageLinkText);
          }
          final String _tmpMessageLinkLinkData;
          if (cursor.isNull(_cursorIndexOfMessageLinkLinkData)) {
            _tmpMessageLinkLinkData = null;
          } else {
            _tmpMessageLinkLinkData = cursor.getString(_cursorIndexOfMessageLinkLinkData);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUiTreatmentType;
          if (cursor.isNull(_cursorIndexOfUiTreatmentType)) {
            _tmpUiTreatmentType = null;
          } else {
            _tmpUiTreatmentType = cursor.getString(_cursorIndexOfUiTreatmentType);
          }
          final String _tmpPhotoUrl;
          if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final String _tmpRentalPrice;
          if (cursor.isNull(_cursorIndexOfRentalPrice)) {
            _tmpRentalPrice = null;
          } else {
            _tmpRentalPrice = cursor.getString(_cursorIndexOfRentalPrice);
          }
          final String _tmpBeds;
          if (cursor.isNull(_cursorIndexOfBeds)) {
            _tmpBeds = null;
          } else {
            _tmpBeds = cursor.getString(_cursorIndexOfBeds);
          }
          final String _tmpNumBathroomsLow;
          if (cursor.isNull(_cursorIndexOfNumBathroomsLow)) {
            _tmpNumBathroomsLow = null;
          } else {
            _tmpNumBathroomsLow = cursor.getString(_cursorIndexOfNumBathroomsLow);
          }
          final String _tmpNumBathroomsHigh;
          if (cursor.isNull(_cursorIndexOfNumBathroomsHigh)) {
            _tmpNumBathroomsHigh = null;
          } else {
            _tmpNumBathroomsHigh = cursor.getString(_cursorIndexOfNumBathroomsHigh);
          }
          final String _tmpSquareFeetLow;
          if (cursor.isNull(_cursorIndexOfSquareFeetLow)) {
            _tmpSquareFeetLow = null;
          } else {
            _tmpSquareFeetLow = cursor.getString(_cursorIndexOfSquareFeetLow);
          }
          final String _tmpSquareFeetHigh;
          if (cursor.isNull(_cursorIndexOfSquareFeetHigh)) {
            _tmpSquareFeetHigh = null;
          } else {
            _tmpSquareFeetHigh = cursor.getString(_cursorIndexOfSquareFeetHigh);
          }
          final String _tmpLandlordName;
          if (cursor.isNull(_cursorIndexOfLandlordName)) {
            _tmpLandlordName = null;
          } else {
            _tmpLandlordName = cursor.getString(_cursorIndexOfLandlordName);
          }
          final Boolean _tmpIsMultifamily;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfIsMultifamily)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfIsMultifamily);
          }
          if (_tmp_6 == null) {
            _tmpIsMultifamily = null;
          } else {
            _tmpIsMultifamily = _tmp_6 != 0;
          }
          final String _tmpEncodedAlias;
          _tmpEncodedAlias = cursor.getString(_cursorIndexOfEncodedAlias);
          final String _tmpLandlordPhoneNumber;
          if (cursor.isNull(_cursorIndexOfLandlordPhoneNumber)) {
            _tmpLandlordPhoneNumber = null;
          } else {
            _tmpLandlordPhoneNumber = cursor.getString(_cursorIndexOfLandlordPhoneNumber);
          }
          final String _tmpApplicationId;
          if (cursor.isNull(_cursorIndexOfApplicationId)) {
            _tmpApplicationId = null;
          } else {
            _tmpApplicationId = cursor.getString(_cursorIndexOfApplicationId);
          }
          final Boolean _tmpIsApplicationsAllowed;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfIsApplicationsAllowed)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
          }
          if (_tmp_7 == null) {
            _tmpIsApplicationsAllowed = null;
          } else {
            _tmpIsApplicationsAllowed = _tmp_7 != 0;
          }
          final Boolean _tmpIsApplicationEnabledByLandlord;
          final Integer _tmp_8;
          if (cursor.isNull(_cursorIndexOfIsApplicationEnabledByLandlord)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(_cursorIndexOfIsApplicationEnabledByLandlord);
          }
          if (_tmp_8 == null) {
            _tmpIsApplicationEnabledByLandlord = null;
          } else {
            _tmpIsApplicationEnabledByLandlord = _tmp_8 != 0;
          }
          final Boolean _tmpApplicationAlreadySentToRenter;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfApplicationAlreadySentToRenter)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfApplicationAlreadySentToRenter);
          }
          if (_tmp_9 == null) {
            _tmpApplicationAlreadySentToRenter = null;
          } else {
            _tmpApplicationAlreadySentToRenter = _tmp_9 != 0;
          }
          final Boolean _tmpContainsApplication;
          final Integer _tmp_10;
          if (cursor.isNull(_cursorIndexOfContainsApplication)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(_cursorIndexOfContainsApplication);
          }
          if (_tmp_10 == null) {
            _tmpContainsApplication = null;
          } else {
            _tmpContainsApplication = _tmp_10 != 0;
          }
          final Boolean _tmpHasRequestedToApply;
          final Integer _tmp_11;
          if (cursor.isNull(_cursorIndexOfHasRequestedToApply)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getInt(_cursorIndexOfHasRequestedToApply);
          }
          if (_tmp_11 == null) {
            _tmpHasRequestedToApply = null;
          } else {
            _tmpHasRequestedToApply = _tmp_11 != 0;
          }
          final Long _tmpMostRecentMessageTimestampMs;
          if (cursor.isNull(_cursorIndexOfMostRecentMessageTimestampMs)) {
            _tmpMostRecentMessageTimestampMs = null;
          } else {
            _tmpMostRecentMessageTimestampMs = cursor.getLong(_cursorIndexOfMostRecentMessageTimestampMs);
          }
          final String _tmpAiAutoResponseType;
          if (cursor.isNull(_cursorIndexOfAiAutoResponseType)) {
            _tmpAiAutoResponseType = null;
          } else {
            _tmpAiAutoResponseType = cursor.getString(_cursorIndexOfAiAutoResponseType);
          }
          // Argument order must match the Message constructor; neighbouring parameters of the same
          // type would swap values silently if reordered.
          _tmpMessage = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage_1,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingAlias,_tmpAddress,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsActive,_tmpMessageLinkId,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpPhotoUrl,_tmpRentalPrice,_tmpBeds,_tmpNumBathroomsLow,_tmpNumBathroomsHigh,_tmpSquareFeetLow,_tmpSquareFeetHigh,_tmpLandlordName,_tmpIsMultifamily,_tmpEncodedAlias,_tmpLandlordPhoneNumber,_tmpApplicationId,_tmpIsApplicationsAllowed,_tmpIsApplicationEnabledByLandlord,_tmpApplicationAlreadySentToRenter,_tmpContainsApplication,_tmpHasRequestedToApply,_tmpMostRecentMessageTimestampMs,_tmpAiAutoResponseType);
          ArrayList<Attachment> _tmpAttachmentCollection_1 = null;
          // The key is read again from the current row to find the list filled by the attachment
          // helper. Example: rows with ids A, B and A, plus attachments a1 (A), a2 (B) and a3 (A),
          // give results with [a1, a3], [a2] and the same [a1, a3] list.
          final String _tmpKey_1 = cursor.getString(_cursorIndexOfMessageId);
          _tmpAttachmentCollection_1 = _collectionAttachment.get(_tmpKey_1);
          _result.add(new MessageWithAttachments(_tmpMessage,_tmpAttachmentCollection_1));
        }
        return _result;
      }
    };
  }

  // Emits one Message per conversation, ordered by that conversation's newest messageDate. A new
  // list is emitted after each change to the message table.
  @Override
  public Flow<List<Message>> getLatestConversations() {
    // With a single MAX aggregate, SQLite takes the bare columns of each group from the row
    // holding the maximum. Example: a conversation with messages at 100 and 300 yields the row at
    // 300. The extra MAX column is not read by the mapping below.
    final String _sql = "SELECT *, MAX(messageDate) FROM message GROUP BY conversationId ORDER BY messageDate DESC ";
    // Zero arguments; the same statement serves every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without a transaction. Only the message table is observed, so
    // attachment changes do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message"}, new Callable<List<Message>>() {
      @Override
      @Nullable
      public List<Message> call() throws Exception {
        // Each emission opens a new cursor on the shared statement; the finally below closes it
        // before the list is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkId");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPrice");
          final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
          final int _cursorIndexOfNumBathroomsLow = CursorUtil.getColumnIndexOrThrow(_cursor, "numBathroomsLow");
          final int _cursorIndexOfNumBathroomsHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "numBathroomsHigh");
          final int _cursorIndexOfSquareFeetLow = CursorUtil.getColumnIndexOrThrow(_cursor, "squareFeetLow");
          final int _cursorIndexOfSquareFeetHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "squareFeetHigh");
          final int _cursorIndexOfLandlordName = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordName");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          final int _cursorIndexOfEncodedAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedAlias");
          final int _cursorIndexOfLandlordPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordPhoneNumber");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfIsApplicationEnabledByLandlord = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationEnabledByLandlord");
          final int _cursorIndexOfApplicationAlreadySentToRenter = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySentToRenter");
          final int _cursorIndexOfContainsApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "containsApplication");
          final int _cursorIndexOfHasRequestedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRequestedToApply");
          final int _cursorIndexOfMostRecentMessageTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRecentMessageTimestampMs");
          final int _cursorIndexOfAiAutoResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "aiAutoResponseType");
          // Pre-sized to the number of grouped rows, one per conversation.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderEmail;
            if (_cursor.isNull(_cursorIndexOfSenderEmail)) {
              _tmpSenderEmail = null;
            } else {
              _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            }
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage_1;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage_1 = null;
            } else {
              _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
            }
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            if (_cursor.isNull(_cursorIndexOfInquiryId)) {
              _tmpInquiryId = null;
            } else {
              _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            }
            final String _tmpListingAlias;
            _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpHasUnreadMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_1 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_2 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_3 != 0;
            final Boolean _tmpIsActive;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_4 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_4 != 0;
            }
            final LinkID _tmpMessageLinkId;
            if (_cursor.isNull(_cursorIndexOfMessageLinkId)) {
              _tmpMessageLinkId = null;
            } else {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMessageLinkId);
              _tmpMessageLinkId = __LinkID_stringToEnum(_tmp_5);
            }
            final String _tmpMessageLinkUrl;
            if (_cursor.isNull(_cursorIndexOfMessageLinkUrl)) {
              _tmpMessageLinkUrl = null;
            } else {
              _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            }
            final String _tmpMessageLinkText;
            if (_cursor.isNull(_cursorIndexOfMessageLinkText)) {
              _tmpMessageLinkText = null;
            } else {
              _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            }
            final String _tmpMessageLinkLinkData;
            if (_cursor.isNull(_cursorIndexOfMessageLinkLinkData)) {
              _tmpMessageLinkLinkData = null;
            } else {
              _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUiTreatmentType;
            if (_cursor.isNull(_cursorIndexOfUiTreatmentType)) {
              _tmpUiTreatmentType = null;
            } else {
              _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpRentalPrice;
            if (_cursor.isNull(_cursorIndexOfRentalPrice)) {
              _tmpRentalPrice = null;
            } else {
              _tmpRentalPrice = _cursor.getString(_cursorIndexOfRentalPrice);
            }
            final String _tmpBeds;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmpBeds = null;
            } else {
              _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
            }
            final String _tmpNumBathroomsLow;
            if (_cursor.isNull(_cursorIndexOfNumBathroomsLow)) {
              _tmpNumBathroomsLow = null;
            } else {
              _tmpNumBathroomsLow = _cursor.getString(_cursorIndexOfNumBathroomsLow);
            }
            final String _tmpNumBathroomsHigh;
            if (_cursor.isNull(_cursorIndexOfNumBathroomsHigh)) {
              _tmpNumBathroomsHigh = null;
            } else {
              _tmpNumBathroomsHigh = _cursor.getString(_cursorIndexOfNumBathroomsHigh);
            }
            final String _tmpSquareFeetLow;
            if (_cursor.isNull(_cursorIndexOfSquareFeetLow)) {
              _tmpSquareFeetLow = null;
            } else {
              _tmpSquareFeetLow = _cursor.getString(_cursorIndexOfSquareFeetLow);
            }
            final String _tmpSquareFeetHigh;
            if (_cursor.isNull(_cursorIndexOfSquareFeetHigh)) {
              _tmpSquareFeetHigh = null;
            } else {
              _tmpSquareFeetHigh = _cursor.getString(_cursorIndexOfSquareFeetHigh);
            }
            final String _tmpLandlordName;
            if (_cursor.isNull(_cursorIndexOfLandlordName)) {
              _tmpLandlordName = null;
            } else {
              _tmpLandlordName = _cursor.getString(_cursorIndexOfLandlordName);
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_6 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_6 != 0;
            }
            final String _tmpEncodedAlias;
            _tmpEncodedAlias = _cursor.getString(_cursorIndexOfEncodedAlias);
            final String _tmpLandlordPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfLandlordPhoneNumber)) {
              _tmpLandlordPhoneNumber = null;
            } else {
              _tmpLandlordPhoneNumber = _cursor.getString(_cursorIndexOfLandlordPhoneNumber);
            }
            final String _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            }
            final Boolean _tmpIsApplicationsAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsApplicationsAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            }
            if (_tmp_7 == null) {
              _tmpIsApplicationsAllowed = null;
            } else {
              _tmpIsApplicationsAllowed = _tmp_7 != 0;
            }
            final Boolean _tmpIsApplicationEnabledByLandlord;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsApplicationEnabledByLandlord)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsApplicationEnabledByLandlord);
            }
            if (_tmp_8 == null) {
              _tmpIsApplicationEnabledByLandlord = null;
            } else {
              _tmpIsApplicationEnabledByLandlord = _tmp_8 != 0;
            }
            final Boolean _tmpApplicationAlreadySentToRenter;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySentToRenter)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfApplicationAlreadySentToRenter);
            }
            if (_tmp_9 == null) {
              _tmpApplicationAlreadySentToRenter = null;
            } else {
              _tmpApplicationAlreadySentToRenter = _tmp_9 != 0;
            }
            final Boolean _tmpContainsApplication;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfContainsApplication)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfContainsApplication);
            }
            if (_tmp_10 == null) {
              _tmpContainsApplication = null;
            } else {
              _tmpContainsApplication = _tmp_10 != 0;
            }
            final Boolean _tmpHasRequestedToApply;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfHasRequestedToApply)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasRequestedToApply);
            }
            if (_tmp_11 == null) {
              _tmpHasRequestedToApply = null;
            } else {
              _tmpHasRequestedToApply = _tmp_11 != 0;
            }
            final Long _tmpMostRecentMessageTimestampMs;
            if (_cursor.isNull(_cursorIndexOfMostRecentMessageTimestampMs)) {
              _tmpMostRecentMessageTimestampMs = null;
            } else {
              _tmpMostRecentMessageTimestampMs = _cursor.getLong(_cursorIndexOfMostRecentMessageTimestampMs);
            }
            final String _tmpAiAutoResponseType;
            if (_cursor.isNull(_cursorIndexOfAiAutoResponseType)) {
              _tmpAiAutoResponseType = null;
            } else {
              _tmpAiAutoResponseType = _cursor.getString(_cursorIndexOfAiAutoResponseType);
            }
            // Same constructor order as in the paged read; the two mappings must change together.
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage_1,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingAlias,_tmpAddress,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsActive,_tmpMessageLinkId,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpPhotoUrl,_tmpRentalPrice,_tmpBeds,_tmpNumBathroomsLow,_tmpNumBathroomsHigh,_tmpSquareFeetLow,_tmpSquareFeetHigh,_tmpLandlordName,_tmpIsMultifamily,_tmpEncodedAlias,_tmpLandlordPhoneNumber,_tmpApplicationId,_tmpIsApplicationsAllowed,_tmpIsApplicationEnabledByLandlord,_tmpApplicationAlreadySentToRenter,_tmpContainsApplication,_tmpHasRequestedToApply,_tmpMostRecentMessageTimestampMs,_tmpAiAutoResponseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including a LinkID conversion failure midway through the rows.
          _cursor.close();
        }
      }

      // The statement is shared by every emission of the flow, so it is released only when this
      // callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because no TypeConverter classes are used; LinkID conversion goes through the two
  // private helpers in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each listed LinkID constant to its own name, for example RENTER_APPLY_NOW to
  // "RENTER_APPLY_NOW". Stored text is therefore the constant name, and renaming a constant
  // changes what is written for it.
  private String __LinkID_enumToString(@NonNull final LinkID _value) {
    switch (_value) {
      case RENTER_VIEW_RENTER_DASHBOARD: return "RENTER_VIEW_RENTER_DASHBOARD";
      case RENTER_VIEW_CONTACTED_PROPERTIES: return "RENTER_VIEW_CONTACTED_PROPERTIES";
      case RENTER_APPLY_NOW: return "RENTER_APPLY_NOW";
      case RENTER_REQUEST_APPLICATION: return "RENTER_REQUEST_APPLICATION";
      case RENTER_VIEW_APPLICATION: return "RENTER_VIEW_APPLICATION";
      case RENTER_VIEW_APPLICATIONS: return "RENTER_VIEW_APPLICATIONS";
      case GOOD_NEIGHBOR_POLICY: return "GOOD_NEIGHBOR_POLICY";
      case RENTER_VIEW_LEASE: return "RENTER_VIEW_LEASE";
      case REQUEST_PAYMENT_SETUP: return "REQUEST_PAYMENT_SETUP";
      case RENTER_PROFILE_REQUEST: return "RENTER_PROFILE_REQUEST";
      case RENTER_CONDITIONAL_APPROVAL: return "RENTER_CONDITIONAL_APPROVAL";
      case TOUR_MANAGE_TOUR: return "TOUR_MANAGE_TOUR";
      case TOUR_CANCEL_TOUR_REQUEST: return "TOUR_CANCEL_TOUR_REQUEST";
      case TOUR_BOOK_NEW_TOUR: return "TOUR_BOOK_NEW_TOUR";
      case TOUR_REQUEST_NEW_TOUR: return "TOUR_REQUEST_NEW_TOUR";
      case UNKNOWN: return "UNKNOWN";
      // A constant with no case here makes any insert or update that carries it throw. That aborts
      // the write's transaction.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Appends to each list in the map the Attachment rows whose messageId equals that list's key.
  // Keys with no matching rows keep their existing, possibly empty, lists. Attachments are matched
  // on messageId alone, without conversationId or listingAlias.
  private void __fetchRelationshipattachmentAscomZillowSatelliteDataLocalAttachment(
      @NonNull final ArrayMap<String, ArrayList<Attachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty page has no keys, so no attachment query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are handed to RelationUtil, which calls this method back on smaller sub-maps
    // so that no single IN list exceeds 999 bound keys. Example: 2500 keys are processed as
    // several smaller queries.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipattachmentAscomZillowSatelliteDataLocalAttachment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly so the fixed cursor positions below are valid. Adding or
    // reordering a column here requires updating those positions.
    _stringBuilder.append("SELECT `conversationId`,`messageId`,`docId`,`attachmentAddedMs`,`attachmentExpirationMs`,`attachmentMetadataStatus`,`downloadUrl`,`downloadUrlExpirationMs`,`fileName`,`fileSizeBytes`,`fileType`,`isAttachmentExpired`,`previewUrl`,`previewUrlExpirationMs`,`sortOrder`,`zDocId`,`isAttachmentDeleted` FROM `attachment` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key; with 3 keys the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the IN list is the only source of arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, from index 1 to n, matching the placeholders.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a messageId column there is no way to route rows to lists, so the method returns.
      // Every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 16 mirror the SELECT list order above.
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfMessageId = 1;
      final int _cursorIndexOfDocId = 2;
      final int _cursorIndexOfAttachmentAddedMs = 3;
      final int _cursorIndexOfAttachmentExpirationMs = 4;
      final int _cursorIndexOfAttachmentMetadataStatus = 5;
      final int _cursorIndexOfDownloadUrl = 6;
      final int _cursorIndexOfDownloadUrlExpirationMs = 7;
      final int _cursorIndexOfFileName = 8;
      final int _cursorIndexOfFileSizeBytes = 9;
      final int _cursorIndexOfFileType = 10;
      final int _cursorIndexOfIsAttachmentExpired = 11;
      final int _cursorIndexOfPreviewUrl = 12;
      final int _cursorIndexOfPreviewUrlExpirationMs = 13;
      final int _cursorIndexOfSortOrder = 14;
      final int _cursorIndexOfZDocId = 15;
      final int _cursorIndexOfIsAttachmentDeleted = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose key is not in the map is skipped, so only lists passed in are filled.
        final ArrayList<Attachment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Attachment _item_1;
          final String _tmpConversationId;
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpDocId;
          _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
          final Long _tmpAttachmentAddedMs;
          if (_cursor.isNull(_cursorIndexOfAttachmentAddedMs)) {
            _tmpAttachmentAddedMs = null;
          } else {
            _tmpAttachmentAddedMs = _cursor.getLong(_cursorIndexOfAttachmentAddedMs);
          }
          final Long _tmpAttachmentExpirationMs;
          if (_cursor.isNull(_cursorIndexOfAttachmentExpirationMs)) {
            _tmpAttachmentExpirationMs = null;
          } else {
            _tmpAttachmentExpirationMs = _cursor.getLong(_cursorIndexOfAttachmentExpirationMs);
          }
          final String _tmpAttachmentMetadataStatus;
          _tmpAttachmentMetadataStatus = _cursor.getString(_cursorIndexOfAttachmentMetadataStatus);
          final String _tmpDownloadUrl;
          if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
            _tmpDownloadUrl = null;
          } else {
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
          }
          final long _tmpDownloadUrlExpirationMs;
          // Read as a primitive long with no null branch, unlike the nullable Long timestamps
          // around it.
          _tmpDownloadUrlExpirationMs = _cursor.getLong(_cursorIndexOfDownloadUrlExpirationMs);
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          final long _tmpFileSizeBytes;
          _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
          final String _tmpFileType;
          if (_cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
          }
          final boolean _tmpIsAttachmentExpired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsAttachmentExpired);
          _tmpIsAttachmentExpired = _tmp != 0;
          final String _tmpPreviewUrl;
          if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          }
          final Long _tmpPreviewUrlExpirationMs;
          if (_cursor.isNull(_cursorIndexOfPreviewUrlExpirationMs)) {
            _tmpPreviewUrlExpirationMs = null;
          } else {
            _tmpPreviewUrlExpirationMs = _cursor.getLong(_cursorIndexOfPreviewUrlExpirationMs);
          }
          final int _tmpSortOrder;
          // Attachments are appended in cursor order. The query has no ORDER BY, so sortOrder is
          // only carried on each Attachment and is not applied to the list here.
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final String _tmpZDocId;
          if (_cursor.isNull(_cursorIndexOfZDocId)) {
            _tmpZDocId = null;
          } else {
            _tmpZDocId = _cursor.getString(_cursorIndexOfZDocId);
          }
          final boolean _tmpIsAttachmentDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAttachmentDeleted);
          _tmpIsAttachmentDeleted = _tmp_1 != 0;
          // Argument order must match the Attachment constructor and the 17 columns read above.
          _item_1 = new Attachment(_tmpConversationId,_tmpMessageId,_tmpDocId,_tmpAttachmentAddedMs,_tmpAttachmentExpirationMs,_tmpAttachmentMetadataStatus,_tmpDownloadUrl,_tmpDownloadUrlExpirationMs,_tmpFileName,_tmpFileSizeBytes,_tmpFileType,_tmpIsAttachmentExpired,_tmpPreviewUrl,_tmpPreviewUrlExpirationMs,_tmpSortOrder,_tmpZDocId,_tmpIsAttachmentDeleted);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so an exception while reading rows does not leak the cursor.
      _cursor.close();
    }
  }

  // Reverses the mapping exactly and case-sensitively; "RENTER_APPLY_NOW" yields RENTER_APPLY_NOW.
  // Text that matches no case, including lowercase, throws rather than falling back to UNKNOWN.
  @NonNull
  private LinkID __LinkID_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "RENTER_VIEW_RENTER_DASHBOARD": return LinkID.RENTER_VIEW_RENTER_DASHBOARD;
      case "RENTER_VIEW_CONTACTED_PROPERTIES": return LinkID.RENTER_VIEW_CONTACTED_PROPERTIES;
      case "RENTER_APPLY_NOW": return LinkID.RENTER_APPLY_NOW;
      case "RENTER_REQUEST_APPLICATION": return LinkID.RENTER_REQUEST_APPLICATION;
      case "RENTER_VIEW_APPLICATION": return LinkID.RENTER_VIEW_APPLICATION;
      case "RENTER_VIEW_APPLICATIONS": return LinkID.RENTER_VIEW_APPLICATIONS;
      case "GOOD_NEIGHBOR_POLICY": return LinkID.GOOD_NEIGHBOR_POLICY;
      case "RENTER_VIEW_LEASE": return LinkID.RENTER_VIEW_LEASE;
      case "REQUEST_PAYMENT_SETUP": return LinkID.REQUEST_PAYMENT_SETUP;
      case "RENTER_PROFILE_REQUEST": return LinkID.RENTER_PROFILE_REQUEST;
      case "RENTER_CONDITIONAL_APPROVAL": return LinkID.RENTER_CONDITIONAL_APPROVAL;
      case "TOUR_MANAGE_TOUR": return LinkID.TOUR_MANAGE_TOUR;
      case "TOUR_CANCEL_TOUR_REQUEST": return LinkID.TOUR_CANCEL_TOUR_REQUEST;
      case "TOUR_BOOK_NEW_TOUR": return LinkID.TOUR_BOOK_NEW_TOUR;
      case "TOUR_REQUEST_NEW_TOUR": return LinkID.TOUR_REQUEST_NEW_TOUR;
      case "UNKNOWN": return LinkID.UNKNOWN;
      // The exception propagates out of the read that hit the row, so one unrecognised stored
      // value fails the whole page or flow emission.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
