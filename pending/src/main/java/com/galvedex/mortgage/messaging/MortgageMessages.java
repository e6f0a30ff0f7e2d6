/*
 * Defines two protocol buffer message types, ResponseData and ErrorEntry, on the protobuf
 * GeneratedMessage runtime, together with the file descriptor that describes them. Each message is
 * read-only once built and is assembled through its nested Builder, which owns one mutable
 * instance in its result field and hands it over on build. Parsing runs from the static parseFrom
 * overloads into Builder.mergeFrom, which reads tagged fields from a CodedInputStream. Serializing
 * runs through getSerializedSize and then writeTo. A ResponseData holds a list of ErrorEntry
 * values, which are parsed, sized and written as nested length-prefixed messages, and the outer
 * static block builds the descriptors and accessor tables used for reflective access.
 */
package com.galvedex.mortgage.messaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only holds the two message types and the descriptor state they share; the private constructor
 * keeps it from being instantiated.
 */
public final class MortgageMessages {

  private MortgageMessages() {}

  /**
   * The body is empty: calling it from a nested class's static block forces this outer class to
   * initialize first, which runs the descriptor static block at the end of the file.
   */
  public static void internalForceInit() {}

  /**
   * No extensions are declared here, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Carries a version number, a status code, a details string and a list of ErrorEntry values.
   * Each scalar field keeps a has flag next to its value, so an unset field can be told apart from
   * one explicitly set to its default.
   */
  public static final class ResponseData extends
      GeneratedMessage {
    // Use ResponseData.newBuilder() to construct.
    private ResponseData() {
      initFields();
    }

    /**
     * Skips initFields; the static block below is its only caller, where it creates the default
     * instance.
     */
    private ResponseData(boolean noInit) {}

    /**
     * Shared empty instance returned by both getDefaultInstance methods; Builder.mergeFrom
     * compares against it by identity to skip merging it.
     */
    private static final
        ResponseData defaultInstance;
    public static ResponseData getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads a static field that the outer class's descriptor assigner fills in, so it is only set
     * once the outer class has finished initializing.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return com.galvedex.mortgage.messaging.MortgageMessages.internal_static_MortgageMessages_ResponseData_descriptor;
    }

    /**
     * Table built by the assigner and used by the GeneratedMessage base class for reflective field
     * access.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.galvedex.mortgage.messaging.MortgageMessages.internal_static_MortgageMessages_ResponseData_fieldAccessorTable;
    }

    // optional int32 version = 1;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Set only through the Builder's setVersion and cleared by clearVersion; writeTo and
     * getSerializedSize emit field 1 only when it is true, so a version explicitly set to 0 is
     * still written.
     */
    private boolean hasVersion;
    private int version_ = 0;
    public boolean hasVersion() { return hasVersion; }
    public int getVersion() { return version_; }

    // optional int32 code = 2;
    public static final int CODE_FIELD_NUMBER = 2;
    private boolean hasCode;
    private int code_ = 0;
    public boolean hasCode() { return hasCode; }
    public int getCode() { return code_; }

    // optional string details = 3;
    public static final int DETAILS_FIELD_NUMBER = 3;
    private boolean hasDetails;
    private String details_ = "";
    public boolean hasDetails() { return hasDetails; }
    public String getDetails() { return details_; }

    // repeated .MortgageMessages.ErrorEntry errors = 4;
    public static final int ERRORS_FIELD_NUMBER = 4;
    /**
     * Starts as the shared immutable empty list; the Builder swaps in an ArrayList on the first
     * add, and buildPartial wraps a replaced list as unmodifiable.
     */
    private List<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry> errors_ =
      Collections.emptyList();
    public List<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry> getErrorsList() {
      return errors_;
    }
    public int getErrorsCount() { return errors_.size(); }
    public com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry getErrors(int index) {
      return errors_.get(index);
    }

    private void initFields() {
    }
    /**
     * There are no required fields, so this always returns true, and build and buildParsed never
     * throw an uninitialized-message exception for this type.
     */
    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size memo first; computing it also memoizes each ErrorEntry's size, which
      // writeMessage then reuses for that entry's length prefix.
      getSerializedSize();
      // Fields go out in field-number order, each only when its has flag is set.
      if (hasVersion()) {
        output.writeInt32(1, getVersion());
      }
      if (hasCode()) {
        output.writeInt32(2, getCode());
      }
      if (hasDetails()) {
        output.writeString(3, getDetails());
      }
      // Each entry is written as field 4 with a length prefix; an empty list writes nothing.
      for (com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry element : getErrorsList()) {
        output.writeMessage(4, element);
      }
      // Unknown fields kept from parsing are written back last, so data with unrecognized fields
      // survives a parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * The value -1 means not yet computed. The memo is never reset, which relies on the message
     * not changing after it is built.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of every present field plus unknown fields. Example: version 150, code
     * unset, details "abc", no errors: computeInt32Size(1, 150) is 1 tag byte plus 2 varint bytes
     * = 3, and computeStringSize(3, "abc") is 1 tag + 1 length + 3 bytes = 5, for 8 in all. A
     * negative int32 takes a 10-byte varint, so code -1 adds 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasVersion()) {
        size += CodedOutputStream.computeInt32Size(1, getVersion());
      }
      if (hasCode()) {
        size += CodedOutputStream.computeInt32Size(2, getCode());
      }
      if (hasDetails()) {
        size += CodedOutputStream.computeStringSize(3, getDetails());
      }
      for (com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry element : getErrorsList()) {
        size += CodedOutputStream.computeMessageSize(4, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload makes a fresh builder, merges the whole input and finishes with
     * buildParsed; malformed input surfaces as InvalidProtocolBufferException or IOException from
     * the merge.
     */
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. Returns null instead of a message
     * when mergeDelimitedFrom reports that the stream was already at its end, so callers must
     * check for null.
     */
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ResponseData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Every builder starts from Builder.create, which supplies the fresh mutable instance the
     * builder works on.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set in the prototype, appends its errors and merges its unknown
     * fields.
     */
    public static Builder newBuilder(com.galvedex.mortgage.messaging.MortgageMessages.ResponseData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Wraps one mutable ResponseData in result. After build or buildPartial, result is null and
     * the builder is spent: clear and buildPartial throw IllegalStateException, and setters or
     * getters would dereference null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      private com.galvedex.mortgage.messaging.MortgageMessages.ResponseData result;

      // Construct using com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.newBuilder()
      private Builder() {}

      /**
       * The private constructor leaves result null, so this is the only path that yields a usable
       * builder.
       */
      private static Builder create() {
        Builder builder = new Builder();
      builder.result = new com.galvedex.mortgage.messaging.MortgageMessages.ResponseData();
        return builder;
      }

      protected com.galvedex.mortgage.messaging.MortgageMessages.ResponseData internalGetResult() {
        return result;
      }

      /**
       * Discards all fields by replacing result with a fresh instance; refused once the builder
       * has been built.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.galvedex.mortgage.messaging.MortgageMessages.ResponseData();
        return this;
      }

      /**
       * Copies the current state, including unknown fields, into a new builder through mergeFrom.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.getDescriptor();
      }

      public com.galvedex.mortgage.messaging.MortgageMessages.ResponseData getDefaultInstanceForType() {
        return com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.getDefaultInstance();
      }

      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The isInitialized check is skipped when result is null, so a second build reaches
       * buildPartial and gets its IllegalStateException rather than a NullPointerException.
       */
      public com.galvedex.mortgage.messaging.MortgageMessages.ResponseData build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      /**
       * Used by the parse methods so a missing required field surfaces as
       * InvalidProtocolBufferException; with isInitialized always true here it amounts to
       * buildPartial.
       */
      private com.galvedex.mortgage.messaging.MortgageMessages.ResponseData buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      public com.galvedex.mortgage.messaging.MortgageMessages.ResponseData buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list: if no error was ever added, or clearErrors
        // ran last, the list is left as is; otherwise it is wrapped so the built message's list
        // cannot be changed through getErrorsList.
        if (result.errors_ != java.util.Collections.EMPTY_LIST) {
          result.errors_ =
            java.util.Collections.unmodifiableList(result.errors_);
        }
        // The builder gives up its reference so no later builder call can change the message it
        // returned.
        com.galvedex.mortgage.messaging.MortgageMessages.ResponseData returnMe = result;
        result = null;
        return returnMe;
      }

      /**
       * A ResponseData takes the typed path below; any other Message is merged field by field by
       * the base class using descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.galvedex.mortgage.messaging.MortgageMessages.ResponseData) {
          return mergeFrom((com.galvedex.mortgage.messaging.MortgageMessages.ResponseData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars from other overwrite only when set there, so merging {code 5} into {version 1,
       * code 3} gives {version 1, code 5}. Errors are appended after existing ones, and the
       * default instance is skipped by identity.
       */
      public Builder mergeFrom(com.galvedex.mortgage.messaging.MortgageMessages.ResponseData other) {
        if (other == com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasDetails()) {
          setDetails(other.getDetails());
        }
        if (!other.errors_.isEmpty()) {
          // Replaces the shared immutable empty list before appending; a non-empty list is already
          // an ArrayList owned by this builder.
          if (result.errors_.isEmpty()) {
            result.errors_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry>();
          }
          result.errors_.addAll(other.errors_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Reads fields until tag 0 (end of input) or until parseUnknownField reports an end-group
       * tag, then stores the collected unknown fields.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already held, so repeated merges accumulate them instead
        // of replacing them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by 3 combined with the wire type in the low 3
          // bits; readTag returns 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Any tag not listed below is kept in unknownFields; parseUnknownField returns false
            // on an end-group tag, which ends this message. Java allows default to precede the
            // other cases.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 8 is (1 << 3) | 0, field 1 as a varint; if the field repeats in the input the last
            // value wins.
            case 8: {
              setVersion(input.readInt32());
              break;
            }
            // 16 is (2 << 3) | 0, field 2 as a varint.
            case 16: {
              setCode(input.readInt32());
              break;
            }
            // 26 is (3 << 3) | 2, field 3 as a length-delimited string.
            case 26: {
              setDetails(input.readString());
              break;
            }
            // 34 is (4 << 3) | 2, field 4 as a length-delimited message; each occurrence appends
            // one entry, keeping input order.
            case 34: {
              com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.Builder subBuilder = com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.newBuilder();
              // Reads the entry's length prefix and merges exactly that many bytes into the
              // sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              addErrors(subBuilder.buildPartial());
              break;
            }
          }
        }
      }


      // optional int32 version = 1;
      public boolean hasVersion() {
        return result.hasVersion();
      }
      public int getVersion() {
        return result.getVersion();
      }
      /**
       * Sets the has flag as well, so any value including 0 is serialized afterwards.
       */
      public Builder setVersion(int value) {
        result.hasVersion = true;
        result.version_ = value;
        return this;
      }
      /**
       * Resets both flag and value, so field 1 is omitted from output.
       */
      public Builder clearVersion() {
        result.hasVersion = false;
        result.version_ = 0;
        return this;
      }

      // optional int32 code = 2;
      public boolean hasCode() {
        return result.hasCode();
      }
      public int getCode() {
        return result.getCode();
      }
      public Builder setCode(int value) {
        result.hasCode = true;
        result.code_ = value;
        return this;
      }
      public Builder clearCode() {
        result.hasCode = false;
        result.code_ = 0;
        return this;
      }

      // optional string details = 3;
      public boolean hasDetails() {
        return result.hasDetails();
      }
      public String getDetails() {
        return result.getDetails();
      }
      /**
       * A null value is rejected with NullPointerException before any state changes.
       */
      public Builder setDetails(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasDetails = true;
        result.details_ = value;
        return this;
      }
      /**
       * Resets the flag and takes the default instance's value, so field 3 is omitted from output.
       */
      public Builder clearDetails() {
        result.hasDetails = false;
        result.details_ = getDefaultInstance().getDetails();
        return this;
      }

      // repeated .MortgageMessages.ErrorEntry errors = 4;
      public List<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry> getErrorsList() {
        // Read-only view of the list object held right now. When the list is empty, the next add
        // replaces that object, so a view taken earlier does not show the new entry; adds to a
        // non-empty list do show.
        return java.util.Collections.unmodifiableList(result.errors_);
      }
      public int getErrorsCount() {
        return result.getErrorsCount();
      }
      public com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry getErrors(int index) {
        return result.getErrors(index);
      }
      /**
       * The index must name an existing entry; the list's own set does the bounds check.
       */
      public Builder setErrors(int index, com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.errors_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder right away, so later changes to builderForValue do not reach this
       * list and that builder is spent.
       */
      public Builder setErrors(int index, com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.Builder builderForValue) {
        result.errors_.set(index, builderForValue.build());
        return this;
      }
      public Builder addErrors(com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Swaps the shared immutable empty list for an ArrayList before the first add; an empty
  // ArrayList also gets replaced, which changes nothing visible.
  if (result.errors_.isEmpty()) {
          result.errors_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry>();
        }
        result.errors_.add(value);
        return this;
      }
      /**
       * Same as the value overload, but the entry comes from building the given builder, which
       * leaves that builder spent.
       */
      public Builder addErrors(com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.Builder builderForValue) {
        if (result.errors_.isEmpty()) {
          result.errors_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry>();
        }
        result.errors_.add(builderForValue.build());
        return this;
      }
      /**
       * Ensures an owned ArrayList, then lets the base-class helper append each value in iteration
       * order.
       */
      public Builder addAllErrors(
          Iterable<? extends com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry> values) {
        if (result.errors_.isEmpty()) {
          result.errors_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry>();
        }
        super.addAll(values, result.errors_);
        return this;
      }
      /**
       * Restores the shared empty list, so a following buildPartial leaves the list unwrapped.
       */
      public Builder clearErrors() {
        result.errors_ = java.util.Collections.emptyList();
        return this;
      }
    }

    static {
      // Creates the default instance without initFields, forces the outer class to initialize so
      // the descriptors exist, then runs initFields.
      defaultInstance = new ResponseData(true);
      com.galvedex.mortgage.messaging.MortgageMessages.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Holds one error entry with two optional strings, a field name and a detail, following the same
   * has-flag, builder and parsing pattern as ResponseData but with no nested messages.
   */
  public static final class ErrorEntry extends
      GeneratedMessage {
    // Use ErrorEntry.newBuilder() to construct.
    private ErrorEntry() {
      initFields();
    }

    /**
     * Skips initFields; the static block below is its only caller, where it creates the default
     * instance.
     */
    private ErrorEntry(boolean noInit) {}

    private static final
        ErrorEntry defaultInstance;
    public static ErrorEntry getDefaultInstance() {
      return defaultInstance;
    }

    public ErrorEntry getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      // Set by the outer class's descriptor assigner, so it is only available once the outer class
      // has initialized.
      return com.galvedex.mortgage.messaging.MortgageMessages.internal_static_MortgageMessages_ErrorEntry_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.galvedex.mortgage.messaging.MortgageMessages.internal_static_MortgageMessages_ErrorEntry_fieldAccessorTable;
    }

    // optional string field_name = 1;
    public static final int FIELD_NAME_FIELD_NUMBER = 1;
    /**
     * writeTo and getSerializedSize emit field 1 only when this flag is set, whatever the string's
     * value.
     */
    private boolean hasFieldName;
    private String fieldName_ = "";
    public boolean hasFieldName() { return hasFieldName; }
    public String getFieldName() { return fieldName_; }

    // optional string detail = 2;
    public static final int DETAIL_FIELD_NUMBER = 2;
    private boolean hasDetail;
    private String detail_ = "";
    public boolean hasDetail() { return hasDetail; }
    public String getDetail() { return detail_; }

    private void initFields() {
    }
    /**
     * No required fields, so this always returns true.
     */
    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size memo before writing, so a later size query, such as a parent writing this
      // entry as a nested message, reuses it.
      getSerializedSize();
      if (hasFieldName()) {
        output.writeString(1, getFieldName());
      }
      if (hasDetail()) {
        output.writeString(2, getDetail());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * The value -1 means not yet computed; the memo is never reset after the first call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: field name "rate", detail unset: computeStringSize(1, "rate") is 1 tag byte + 1
     * length byte + 4 bytes = 6, plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasFieldName()) {
        size += CodedOutputStream.computeStringSize(1, getFieldName());
      }
      if (hasDetail()) {
        size += CodedOutputStream.computeStringSize(2, getDetail());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end, so callers must check for null.
     */
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Wraps one mutable ErrorEntry in result; after build or buildPartial result is null and the
     * builder is spent.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      private com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry result;

      // Construct using com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
      builder.result = new com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry();
        return builder;
      }

      protected com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry internalGetResult() {
        return result;
      }

      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry();
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(result);
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.getDescriptor();
      }

      public com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry getDefaultInstanceForType() {
        return com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.getDefaultInstance();
      }

      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Skips the isInitialized check when result is null so a second build reaches the
       * IllegalStateException in buildPartial.
       */
      public com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      /**
       * Hands the instance over and drops the builder's reference so the returned message cannot
       * be changed through this builder.
       */
      public com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry returnMe = result;
        result = null;
        return returnMe;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry) {
          return mergeFrom((com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each string from other overwrites only when set there; the default instance is skipped by
       * identity and unknown fields are merged.
       */
      public Builder mergeFrom(com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry other) {
        if (other == com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.getDefaultInstance()) return this;
        if (other.hasFieldName()) {
          setFieldName(other.getFieldName());
        }
        if (other.hasDetail()) {
          setDetail(other.getDetail());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already held, so repeated merges accumulate them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Unlisted tags are kept as unknown fields; an end-group tag makes parseUnknownField
            // return false and ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 10 is (1 << 3) | 2, field 1 as a length-delimited string; a repeated occurrence
            // overwrites the earlier value.
            case 10: {
              setFieldName(input.readString());
              break;
            }
            // 18 is (2 << 3) | 2, field 2 as a length-delimited string.
            case 18: {
              setDetail(input.readString());
              break;
            }
          }
        }
      }


      // optional string field_name = 1;
      public boolean hasFieldName() {
        return result.hasFieldName();
      }
      public String getFieldName() {
        return result.getFieldName();
      }
      /**
       * Rejects null before touching state, then marks the field present so it is always written.
       */
      public Builder setFieldName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasFieldName = true;
        result.fieldName_ = value;
        return this;
      }
      /**
       * Resets the flag and takes the default instance's value, so field 1 is omitted from output.
       */
      public Builder clearFieldName() {
        result.hasFieldName = false;
        result.fieldName_ = getDefaultInstance().getFieldName();
        return this;
      }

      // optional string detail = 2;
      public boolean hasDetail() {
        return result.hasDetail();
      }
      public String getDetail() {
        return result.getDetail();
      }
      /**
       * Rejects null before touching state, then marks the field present so it is always written.
       */
      public Builder setDetail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasDetail = true;
        result.detail_ = value;
        return this;
      }
      /**
       * Resets the flag and takes the default instance's value, so field 2 is omitted from output.
       */
      public Builder clearDetail() {
        result.hasDetail = false;
        result.detail_ = getDefaultInstance().getDetail();
        return this;
      }
    }

    static {
      // Creates the default instance without initFields, then forces the outer class to initialize
      // so the descriptors exist before initFields runs.
      defaultInstance = new ErrorEntry(true);
      com.galvedex.mortgage.messaging.MortgageMessages.internalForceInit();
      defaultInstance.initFields();
    }
  }


  /**
   * These four fields stay null until the assigner in the static block below runs, and the
   * getDescriptor and accessor-table methods of both messages read them.
   */
  private static Descriptors.Descriptor
    internal_static_MortgageMessages_ResponseData_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable internal_static_MortgageMessages_ResponseData_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_MortgageMessages_ErrorEntry_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable internal_static_MortgageMessages_ErrorEntry_fieldAccessorTable;

  /**
   * Returns the file descriptor, which is set during this class's static initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized file descriptor, split into string literals and handed unchanged to the protobuf
    // runtime.
    String[] descriptorData = {
      "\n\023response_data.proto\022\020MortgageMessages\"l" +
      "\n\014ResponseData\022\017\n\007version\030\001 \001(\005\022\014\n\004code\030" +
      "\002 \001(\005\022\017\n\007details\030\003 \001(\t\022,\n\006errors\030\004 \003(\0132" +
      "\034.MortgageMessages.ErrorEntry\"0\n\nErrorEnt" +
      "ry\022\022\n\nfield_name\030\001 \001(\t\022\016\n\006detail\030\002 \001(\tB1" +
      "\n\035com.zillow.mortgage.messagingB\020Mortgage" +
      "Messages"
    };
    // Callback the runtime invokes once it has parsed the descriptor bytes into a FileDescriptor;
    // it fills every static descriptor field in this class.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Message types are taken by position: index 0 is used for ResponseData and index 1 for
          // ErrorEntry, so this order must match the order of messages in the descriptor.
          internal_static_MortgageMessages_ResponseData_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name is resolved by reflection to has, get, set and related methods, one per
          // field in the same order as the message's fields, so renaming a Builder method would
          // break reflective access.
          internal_static_MortgageMessages_ResponseData_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_MortgageMessages_ResponseData_descriptor,
              new String[] { "Version", "Code", "Details", "Errors", },
              com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.class,
              com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.Builder.class);
          internal_static_MortgageMessages_ErrorEntry_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_MortgageMessages_ErrorEntry_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_MortgageMessages_ErrorEntry_descriptor,
              new String[] { "FieldName", "Detail", },
              com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.class,
              com.galvedex.mortgage.messaging.MortgageMessages.ErrorEntry.Builder.class);
          // Returns null because there are no extensions to register.
          return null;
        }
      };
    // Builds the FileDescriptor with no dependency files and calls the assigner, which completes
    // the static state that both message types depend on.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
