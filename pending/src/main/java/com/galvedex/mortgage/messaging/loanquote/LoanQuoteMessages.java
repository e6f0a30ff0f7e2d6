/*
 * Defines immutable value classes for a loan-quote fetch result and reads and writes them in the
 * protocol buffers wire format. A QuotesFetchResult holds an optional response block and a list of
 * QuoteSummary entries, and each summary holds rates, fees, payment figures, enum classifications
 * and an optional nested LenderSummary. Each message is filled through its nested Builder, which
 * mutates one private result instance and hands that same instance out on buildPartial, after
 * which the builder is spent. Writing goes from writeTo through per-field CodedOutputStream calls,
 * using sizes cached by getSerializedSize. Parsing goes from parseFrom into a fresh builder's
 * tag-switch mergeFrom and then buildParsed. The outer static initializer builds the file
 * descriptor and accessor tables that the enums, the default instances and reflection all depend
 * on.
 */
package com.galvedex.mortgage.messaging.loanquote;

/**
 * Holder type for the three message classes, the three enums and the static descriptor state they
 * share. It has no instance state, and its static initializer must run before any descriptor or
 * accessor table is read.
 */
public final class LoanQuoteMessages {
  /**
   * Private, so the holder is never instantiated and every member is reached statically.
   */
  private LoanQuoteMessages() {}
  /**
   * Adds nothing to the registry because the body is empty, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Top-level result message with an optional response_data sub-message (field 1) and a repeated
   * list of quote summaries (field 2). Instances are produced only by its Builder or by the static
   * parse methods.
   */
  public static final class QuotesFetchResult extends
      com.google.protobuf.GeneratedMessage {
    // Use QuotesFetchResult.newBuilder() to construct.
    private QuotesFetchResult() {
      // Every instance made through this constructor starts with responseData_ set to the
      // ResponseData default instance, so getResponseData never returns null even when
      // hasResponseData is false.
      initFields();
    }
    /**
     * Used only by the static block to create the default instance without running initFields, so
     * its defaults are filled in only after the outer class has been initialized.
     */
    private QuotesFetchResult(boolean noInit) {}
    
    /**
     * Shared instance with no field set. Builders compare against it by identity and skip merging
     * it entirely.
     */
    private static final QuotesFetchResult defaultInstance;
    public static QuotesFetchResult getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Lets code that holds any instance reach the shared default through the Message interface
     * without naming the class.
     */
    public QuotesFetchResult getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the static field filled by the outer class's descriptor assigner. It is only
      // non-null once the outer static initializer has finished, which the static block below
      // forces.
      return internal_static_LoanQuoteMessages_QuotesFetchResult_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // This table lets the library's reflection-based getField and setField calls find this
      // class's accessor methods from the names listed in the assigner.
      return internal_static_LoanQuoteMessages_QuotesFetchResult_fieldAccessorTable;
    }
    
    // optional .MortgageMessages.ResponseData response_data = 1;
    public static final int RESPONSE_DATA_FIELD_NUMBER = 1;
    /**
     * Presence is tracked by this flag alone, because the value field is never null. A set field
     * whose value equals the default still counts as present.
     */
    private boolean hasResponseData;
    /**
     * Holds the ResponseData default instance until a setter or merge replaces it, so a caller
     * must consult hasResponseData to tell an absent field from an empty one.
     */
    private com.galvedex.mortgage.messaging.MortgageMessages.ResponseData responseData_;
    public boolean hasResponseData() { return hasResponseData; }
    public com.galvedex.mortgage.messaging.MortgageMessages.ResponseData getResponseData() { return responseData_; }
    
    // repeated .LoanQuoteMessages.QuoteSummary quote_summaries = 2;
    public static final int QUOTE_SUMMARIES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the first
     * add, and buildPartial wraps that ArrayList as unmodifiable before the message is handed out.
     */
    private java.util.List<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary> quoteSummaries_ =
      java.util.Collections.emptyList();
    public java.util.List<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary> getQuoteSummariesList() {
      // Returns the field itself with no copy. After build it is either the shared empty list or
      // an unmodifiable wrapper, so callers cannot change the message through it.
      return quoteSummaries_;
    }
    public int getQuoteSummariesCount() { return quoteSummaries_.size(); }
    public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary getQuoteSummaries(int index) {
      // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
      return quoteSummaries_.get(index);
    }
    
    private void initFields() {
      responseData_ = com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.getDefaultInstance();
    }
    /**
     * Returns true unconditionally, so build and buildParsed never raise the uninitialized-message
     * error for this type.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills the size cache here and in every nested message, so the
      // length prefixes that writeMessage needs for nested messages are read from the cache
      // instead of being recomputed while writing.
      getSerializedSize();
      // Only fields whose presence flag is set are written, so an unset response block adds no
      // bytes.
      if (hasResponseData()) {
        output.writeMessage(1, getResponseData());
      }
      // Each summary is written as its own field-2 entry in list order, and an empty list writes
      // nothing.
      for (com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary element : getQuoteSummariesList()) {
        output.writeMessage(2, element);
      }
      // Fields that were unrecognized during parsing are written after the known ones, so they
      // survive a parse and re-write unchanged.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * The value -1 means not yet computed, since any real size is zero or more. The cache is never
     * reset, so it relies on the message not changing after buildPartial hands it out.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // On a second call the cached total is returned without walking the fields again.
      if (size != -1) return size;
    
      size = 0;
      if (hasResponseData()) {
        // The message size is the tag byte, plus a varint length, plus the nested size. For
        // example, a 20-byte ResponseData costs 1 + 1 + 20 = 22 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getResponseData());
      }
      for (com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary element : getQuoteSummariesList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, element);
      }
      // Unknown fields count toward the total so that the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A fresh builder decodes the bytes through the CodedInputStream overload of mergeFrom, and
      // buildParsed then turns the builder's result into the returned message.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom first reads a varint length and then exactly that many bytes. It
      // returns false when the stream is already at its end, which this method reports as null,
      // while a truncated message throws instead.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // The other parse overloads reduce to this path. Without a registry, extension fields in the
      // input are kept as unknown fields.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult prototype) {
      // Copies the prototype by merging its present fields, list contents and unknown fields into
      // an empty builder. A default-instance prototype leaves the builder empty.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a separate builder, so edits to it never affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder that owns one mutable result message. Setters write that message's fields directly,
     * and buildPartial passes ownership to the caller and nulls the reference, so each builder is
     * built once and then discarded.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Becomes null once buildPartial has handed the message out. clear and buildPartial check
       * for this and throw IllegalStateException.
       */
      private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult result;
      
      // Construct using com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        // The instance is created through the initializing constructor, so its response block
        // starts as the default instance and not null.
        builder.result = new com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult();
        return builder;
      }
      
      protected com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult internalGetResult() {
        // Gives the library base class access to the message under construction for its generic
        // merge and reflection code.
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // Discards every set field, every list entry and every unknown field by replacing the
        // instance instead of resetting it field by field.
        result = new com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult();
        return this;
      }
      
      public Builder clone() {
        // The copy is made by merging into a new builder. Lists land in fresh ArrayLists, so the
        // two builders never share list storage.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult.getDescriptor();
      }
      
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult getDefaultInstanceForType() {
        return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult build() {
        // The null check lets a second build call skip isInitialized, which would read the null
        // result, and reach the clearer IllegalStateException in buildPartial.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Called only by the static parse methods on a fresh builder. Any uninitialized state
        // would be reported as InvalidProtocolBufferException, the type parse callers already
        // handle.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Collections.emptyList returns this shared constant, so an untouched list is left as it
        // is and only an ArrayList the builder created gets wrapped.
        if (result.quoteSummaries_ != java.util.Collections.EMPTY_LIST) {
          result.quoteSummaries_ =
            java.util.Collections.unmodifiableList(result.quoteSummaries_);
        }
        com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult returnMe = result;
        // Clearing the field transfers ownership. No copy is made, so the returned object is the
        // exact instance the builder was filling.
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult) {
          // A message of the same class goes to the typed overload. Any other message is merged by
          // the base class through its descriptor.
          return mergeFrom((com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult other) {
        // Identity comparison with the shared empty instance. Merging it would change nothing, so
        // the method returns at once.
        if (other == com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult.getDefaultInstance()) return this;
        if (other.hasResponseData()) {
          // The response block is merged field by field, not replaced, when this builder already
          // has a non-default one.
          mergeResponseData(other.getResponseData());
        }
        // Lists are concatenated. For example, a builder holding [a] merged with one holding [b,
        // c] ends with [a, b, c], and duplicates are kept.
        if (!other.quoteSummaries_.isEmpty()) {
          if (result.quoteSummaries_.isEmpty()) {
            // The shared empty list rejects additions, so it is swapped for an ArrayList before
            // addAll.
            result.quoteSummaries_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary>();
          }
          result.quoteSummaries_.addAll(other.quoteSummaries_);
        }
        // Unknown fields from the other message are merged into this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's existing unknown fields, so unknown data kept from earlier
        // merges is preserved and new unknown data is added to it.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by 3, combined with the wire type. readTag
          // returns 0 at the end of the input, or at the end of the length limit set for a nested
          // message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField stores any unrecognized field and returns true. It returns false
              // on an end-group tag, which ends this message without an error.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
            case 10: {
              com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.Builder subBuilder = com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.newBuilder();
              if (hasResponseData()) {
                // Seeding the sub-builder with the current value means that repeated occurrences
                // of field 1 in the input are merged rather than the last one replacing the
                // earlier ones.
                subBuilder.mergeFrom(getResponseData());
              }
              // readMessage reads the length prefix, limits reading to that many bytes, and runs
              // the sub-builder's own mergeFrom inside the limit.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial freezes the nested message without an initialization check, as is
              // usual for parsed sub-messages.
              setResponseData(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2 with wire type 2. Each occurrence appends one summary, so the list
            // keeps input order.
            case 18: {
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.Builder subBuilder = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addQuoteSummaries(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      // optional .MortgageMessages.ResponseData response_data = 1;
      public boolean hasResponseData() {
        return result.hasResponseData();
      }
      public com.galvedex.mortgage.messaging.MortgageMessages.ResponseData getResponseData() {
        return result.getResponseData();
      }
      public Builder setResponseData(com.galvedex.mortgage.messaging.MortgageMessages.ResponseData value) {
        // Null is rejected up front so that the field never holds null and the getters can return
        // it without checks.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasResponseData = true;
        result.responseData_ = value;
        return this;
      }
      public Builder setResponseData(com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.Builder builderForValue) {
        result.hasResponseData = true;
        // Calling build consumes the passed builder, so that builder cannot be built again
        // afterwards.
        result.responseData_ = builderForValue.build();
        return this;
      }
      public Builder mergeResponseData(com.galvedex.mortgage.messaging.MortgageMessages.ResponseData value) {
        // Merges only when a non-default value is already present. Otherwise the incoming value is
        // taken as is. For example, an existing block with one field set, merged with a value that
        // sets another field, keeps both fields, and where both set the same scalar the incoming
        // value wins.
        if (result.hasResponseData() &&
            result.responseData_ != com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.getDefaultInstance()) {
          result.responseData_ =
            com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.newBuilder(result.responseData_).mergeFrom(value).buildPartial();
        } else {
          result.responseData_ = value;
        }
        // Marked present even when the merged value is the default instance, so the field is still
        // written, as an empty message costing two bytes (tag and zero length).
        result.hasResponseData = true;
        return this;
      }
      public Builder clearResponseData() {
        result.hasResponseData = false;
        // Restores the same non-null default that initFields uses, so the getter behaves as it
        // does on a fresh builder.
        result.responseData_ = com.galvedex.mortgage.messaging.MortgageMessages.ResponseData.getDefaultInstance();
        return this;
      }
      
      // repeated .LoanQuoteMessages.QuoteSummary quote_summaries = 2;
      public java.util.List<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary> getQuoteSummariesList() {
        // The wrapper is a live view of the list the builder holds now. A view taken while the
        // list is still the shared empty list does not see later additions, because the first add
        // swaps in a new ArrayList.
        return java.util.Collections.unmodifiableList(result.quoteSummaries_);
      }
      public int getQuoteSummariesCount() {
        return result.getQuoteSummariesCount();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary getQuoteSummaries(int index) {
        return result.getQuoteSummaries(index);
      }
      public Builder setQuoteSummaries(int index, com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The index must name an existing element, so entries have to be added before they can be
        // replaced.
        result.quoteSummaries_.set(index, value);
        return this;
      }
      public Builder setQuoteSummaries(int index, com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.Builder builderForValue) {
        result.quoteSummaries_.set(index, builderForValue.build());
        return this;
      }
      public Builder addQuoteSummaries(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The first addition swaps the shared immutable empty list for an ArrayList. After that,
        // additions go into that ArrayList.
        if (result.quoteSummaries_.isEmpty()) {
          result.quoteSummaries_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary>();
        }
        result.quoteSummaries_.add(value);
        return this;
      }
      public Builder addQuoteSummaries(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.Builder builderForValue) {
        if (result.quoteSummaries_.isEmpty()) {
          result.quoteSummaries_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary>();
        }
        // Calling build consumes the passed sub-builder before the result is appended.
        result.quoteSummaries_.add(builderForValue.build());
        return this;
      }
      public Builder addAllQuoteSummaries(
          java.lang.Iterable<? extends com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary> values) {
        if (result.quoteSummaries_.isEmpty()) {
          result.quoteSummaries_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary>();
        }
        // The base-class helper appends each element of the Iterable into the list prepared just
        // above.
        super.addAll(values, result.quoteSummaries_);
        return this;
      }
      public Builder clearQuoteSummaries() {
        // Resets to the shared empty list instead of clearing in place, so a list view obtained
        // earlier still shows the old entries.
        result.quoteSummaries_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // The default instance is created without initFields, and its defaults are filled only after
      // the outer class initialization has been triggered.
      defaultInstance = new QuotesFetchResult(true);
      // Calling any static method of the outer class makes the JVM run its static initializer if
      // it has not run, so the descriptor fields exist before this type is used.
      com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.internalForceInit();
      // Fills responseData_ with the ResponseData default, so the shared default instance also
      // returns a non-null response block.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Immutable quote entry with twelve numbered fields: scalars, strings, three enum-typed fields
   * (one of them repeated), a repeated int32 list and a nested LenderSummary. Each optional field
   * has a presence flag next to its value.
   */
  public static final class QuoteSummary extends
      com.google.protobuf.GeneratedMessage {
    // Use QuoteSummary.newBuilder() to construct.
    private QuoteSummary() {
      // Runs initFields so that the enum fields and the lender field start non-null.
      initFields();
    }
    private QuoteSummary(boolean noInit) {}
    
    private static final QuoteSummary defaultInstance;
    public static QuoteSummary getDefaultInstance() {
      return defaultInstance;
    }
    public QuoteSummary getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_LoanQuoteMessages_QuoteSummary_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_LoanQuoteMessages_QuoteSummary_fieldAccessorTable;
    }
    
    // optional int64 creation_timestamp = 1;
    public static final int CREATION_TIMESTAMP_FIELD_NUMBER = 1;
    private boolean hasCreationTimestamp;
    /**
     * A 64-bit value that is written as a varint. It stays 0 and reports absent until set.
     */
    private long creationTimestamp_ = 0L;
    public boolean hasCreationTimestamp() { return hasCreationTimestamp; }
    public long getCreationTimestamp() { return creationTimestamp_; }
    
    // optional string quote_id = 2;
    public static final int QUOTE_ID_FIELD_NUMBER = 2;
    private boolean hasQuoteId;
    private java.lang.String quoteId_ = "";
    public boolean hasQuoteId() { return hasQuoteId; }
    public java.lang.String getQuoteId() { return quoteId_; }
    
    // optional string name = 3;
    public static final int NAME_FIELD_NUMBER = 3;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    
    // optional .LoanQuoteMessages.LoanProgramGroup loan_program_group = 4;
    public static final int LOAN_PROGRAM_GROUP_FIELD_NUMBER = 4;
    private boolean hasLoanProgramGroup;
    /**
     * Null until initFields sets it to FIXED_THIRTY. A getter call on an unset field therefore
     * returns FIXED_THIRTY while hasLoanProgramGroup is false.
     */
    private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup loanProgramGroup_;
    public boolean hasLoanProgramGroup() { return hasLoanProgramGroup; }
    public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup getLoanProgramGroup() { return loanProgramGroup_; }
    
    // repeated .LoanQuoteMessages.LoanProgramModifier loan_program_modifiers = 5;
    public static final int LOAN_PROGRAM_MODIFIERS_FIELD_NUMBER = 5;
    /**
     * Repeated enum values, starting as the shared empty list and handled by the builder like the
     * other repeated fields.
     */
    private java.util.List<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier> loanProgramModifiers_ =
      java.util.Collections.emptyList();
    public java.util.List<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier> getLoanProgramModifiersList() {
      return loanProgramModifiers_;
    }
    public int getLoanProgramModifiersCount() { return loanProgramModifiers_.size(); }
    public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier getLoanProgramModifiers(int index) {
      return loanProgramModifiers_.get(index);
    }
    
    // optional double annual_percentage_rate = 6;
    public static final int ANNUAL_PERCENTAGE_RATE_FIELD_NUMBER = 6;
    private boolean hasAnnualPercentageRate;
    /**
     * Written as a fixed 8-byte double. It stays 0 and reports absent until set.
     */
    private double annualPercentageRate_ = 0D;
    public boolean hasAnnualPercentageRate() { return hasAnnualPercentageRate; }
    public double getAnnualPercentageRate() { return annualPercentageRate_; }
    
    // optional double interest_rate = 7;
    public static final int INTEREST_RATE_FIELD_NUMBER = 7;
    private boolean hasInterestRate;
    private double interestRate_ = 0D;
    public boolean hasInterestRate() { return hasInterestRate; }
    public double getInterestRate() { return interestRate_; }
    
    // optional int32 fees = 8;
    public static final int FEES_FIELD_NUMBER = 8;
    private boolean hasFees;
    /**
     * A signed 32-bit value that is written as a varint.
     */
    private int fees_ = 0;
    public boolean hasFees() { return hasFees; }
    public int getFees() { return fees_; }
    
    // optional int32 monthly_principal_and_interest = 9;
    public static final int MONTHLY_PRINCIPAL_AND_INTEREST_FIELD_NUMBER = 9;
    private boolean hasMonthlyPrincipalAndInterest;
    private int monthlyPrincipalAndInterest_ = 0;
    public boolean hasMonthlyPrincipalAndInterest() { return hasMonthlyPrincipalAndInterest; }
    public int getMonthlyPrincipalAndInterest() { return monthlyPrincipalAndInterest_; }
    
    // repeated int32 total_cost_of_financing_for_all_years = 10;
    public static final int TOTAL_COST_OF_FINANCING_FOR_ALL_YEARS_FIELD_NUMBER = 10;
    /**
     * Boxed Integers, because Java lists cannot hold primitives. The builder adds only from int
     * values, so no element is ever null.
     */
    private java.util.List<java.lang.Integer> totalCostOfFinancingForAllYears_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer>
        getTotalCostOfFinancingForAllYearsList() {
      return totalCostOfFinancingForAllYears_;
    }
    public int getTotalCostOfFinancingForAllYearsCount() { return totalCostOfFinancingForAllYears_.size(); }
    public int getTotalCostOfFinancingForAllYears(int index) {
      // Unboxes the stored Integer into an int.
      return totalCostOfFinancingForAllYears_.get(index);
    }
    
    // optional .LoanQuoteMessages.LenderSummary lender_summary = 11;
    public static final int LENDER_SUMMARY_FIELD_NUMBER = 11;
    private boolean hasLenderSummary;
    /**
     * Null until initFields sets it to the LenderSummary default instance.
     */
    private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary lenderSummary_;
    public boolean hasLenderSummary() { return hasLenderSummary; }
    public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary getLenderSummary() { return lenderSummary_; }
    
    // optional .LoanQuoteMessages.PointBand point_band = 12;
    public static final int POINT_BAND_FIELD_NUMBER = 12;
    private boolean hasPointBand;
    /**
     * Null until initFields sets it to NO_FEES, which the getter returns while the field is unset.
     */
    private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand pointBand_;
    public boolean hasPointBand() { return hasPointBand; }
    public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand getPointBand() { return pointBand_; }
    
    /**
     * Gives each enum field and the message field a non-null default, so a caller must check the
     * has flags to tell an unset field from one explicitly set to these values.
     */
    private void initFields() {
      loanProgramGroup_ = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup.FIXED_THIRTY;
      lenderSummary_ = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.getDefaultInstance();
      pointBand_ = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand.NO_FEES;
    }
    public final boolean isInitialized() {
      // Always true, so build never fails on content for this type.
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache first, as in the other messages, so the nested lender summary's
      // length prefix is read from its cache.
      getSerializedSize();
      if (hasCreationTimestamp()) {
        output.writeInt64(1, getCreationTimestamp());
      }
      if (hasQuoteId()) {
        output.writeString(2, getQuoteId());
      }
      if (hasName()) {
        output.writeString(3, getName());
      }
      if (hasLoanProgramGroup()) {
        // Enums are written by their wire number, not their Java ordinal. For example,
        // ADJUSTABLE_FIVE_ONE writes 2.
        output.writeEnum(4, getLoanProgramGroup().getNumber());
      }
      for (com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier element : getLoanProgramModifiersList()) {
        // Each modifier is written as a separate tag-40 entry, not in packed form. The parser
        // below accepts both forms.
        output.writeEnum(5, element.getNumber());
      }
      if (hasAnnualPercentageRate()) {
        // A double is a fixed 8 bytes after the tag.
        output.writeDouble(6, getAnnualPercentageRate());
      }
      if (hasInterestRate()) {
        output.writeDouble(7, getInterestRate());
      }
      if (hasFees()) {
        output.writeInt32(8, getFees());
      }
      if (hasMonthlyPrincipalAndInterest()) {
        output.writeInt32(9, getMonthlyPrincipalAndInterest());
      }
      for (int element : getTotalCostOfFinancingForAllYearsList()) {
        // Each Integer is unboxed and written as its own tag-80 entry.
        output.writeInt32(10, element);
      }
      if (hasLenderSummary()) {
        output.writeMessage(11, getLenderSummary());
      }
      if (hasPointBand()) {
        output.writeEnum(12, getPointBand().getNumber());
      }
      // Unknown fields kept from parsing are written last.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * The value -1 marks the size as not yet computed. The cached size is reused by writeTo and by
     * any parent message that embeds this one.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasCreationTimestamp()) {
        // Tag byte plus varint. A timestamp of 1,000,000 lies between 2^14 and 2^21, so it takes 3
        // varint bytes, 4 bytes in all.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, getCreationTimestamp());
      }
      if (hasQuoteId()) {
        // Tag, length varint and UTF-8 bytes. For example, a 5-character ASCII id costs 1 + 1 + 5
        // = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getQuoteId());
      }
      if (hasName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getName());
      }
      if (hasLoanProgramGroup()) {
        // The enum size is computed from its wire number. OTHER (8) costs 1 tag byte plus 1 value
        // byte.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, getLoanProgramGroup().getNumber());
      }
      {
        int dataSize = 0;
        for (com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier element : getLoanProgramModifiersList()) {
          // Only the value bytes are summed here, and tags are added once below.
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(element.getNumber());
        }
        size += dataSize;
        // One tag byte per element, because tag 40 is below 128 and fits one varint byte. VA, FHA
        // and JUMBO give 3 value bytes plus 3 tag bytes, 6 in all.
        size += 1 * getLoanProgramModifiersList().size();
      }
      if (hasAnnualPercentageRate()) {
        // Always 9 bytes: 1 tag byte plus 8 data bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, getAnnualPercentageRate());
      }
      if (hasInterestRate()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, getInterestRate());
      }
      if (hasFees()) {
        // A negative int32 is sign-extended to a 10-byte varint, so fees of -1 costs 11 bytes
        // while fees of 0 costs 2.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, getFees());
      }
      if (hasMonthlyPrincipalAndInterest()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, getMonthlyPrincipalAndInterest());
      }
      {
        int dataSize = 0;
        for (int element : getTotalCostOfFinancingForAllYearsList()) {
          // For example, [100, 300] gives 1 + 2 = 3 value bytes here, and the following line adds
          // 2 tag bytes for a total of 5.
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getTotalCostOfFinancingForAllYearsList().size();
      }
      if (hasLenderSummary()) {
        // Nested size plus tag byte and length varint, using the lender summary's own cached size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getLenderSummary());
      }
      if (hasPointBand()) {
        // Tag 96 fits in one byte, so each point band costs 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(12, getPointBand().getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Same parse path as the other messages: a fresh builder, the tag-switch merge, then
      // buildParsed.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // Returns null only when the stream is at its end before the length prefix. A partial
      // message throws instead.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary prototype) {
      // Starts empty and copies the prototype's present fields, both lists and its unknown fields.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for QuoteSummary that follows the same ownership rules as the result
     * builder above. It has two repeated fields to freeze in buildPartial.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary result;
      
      // Construct using com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary();
        return builder;
      }
      
      protected com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary();
        return this;
      }
      
      public Builder clone() {
        // Fresh ArrayLists receive the copied entries, so the clone and the original never share
        // list storage.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.getDescriptor();
      }
      
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary getDefaultInstanceForType() {
        return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary build() {
        // The null check steers a repeated build to the IllegalStateException in buildPartial.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Reached only from the static parse methods, where the builder is fresh and its result is
        // non-null.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Each repeated field is wrapped only if the builder replaced the shared empty list, which
        // is detected by identity.
        if (result.loanProgramModifiers_ != java.util.Collections.EMPTY_LIST) {
          result.loanProgramModifiers_ =
            java.util.Collections.unmodifiableList(result.loanProgramModifiers_);
        }
        if (result.totalCostOfFinancingForAllYears_ != java.util.Collections.EMPTY_LIST) {
          result.totalCostOfFinancingForAllYears_ =
            java.util.Collections.unmodifiableList(result.totalCostOfFinancingForAllYears_);
        }
        com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary returnMe = result;
        // No copy is made. After this the builder no longer holds the message.
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary) {
          // A QuoteSummary goes to the typed merge. Any other message goes to the base class's
          // descriptor-driven merge.
          return mergeFrom((com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Present scalars, strings and enums from other replace this builder's values (last one
       * wins), lists are appended, and the lender summary is merged recursively. For example, fees
       * 100 merged with other fees 250 leaves 250.
       */
      public Builder mergeFrom(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary other) {
        if (other == com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.getDefaultInstance()) return this;
        if (other.hasCreationTimestamp()) {
          setCreationTimestamp(other.getCreationTimestamp());
        }
        if (other.hasQuoteId()) {
          setQuoteId(other.getQuoteId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasLoanProgramGroup()) {
          setLoanProgramGroup(other.getLoanProgramGroup());
        }
        // An empty list in other is skipped, so the builder's list is neither touched nor swapped.
        if (!other.loanProgramModifiers_.isEmpty()) {
          if (result.loanProgramModifiers_.isEmpty()) {
            result.loanProgramModifiers_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier>();
          }
          result.loanProgramModifiers_.addAll(other.loanProgramModifiers_);
        }
        if (other.hasAnnualPercentageRate()) {
          setAnnualPercentageRate(other.getAnnualPercentageRate());
        }
        if (other.hasInterestRate()) {
          setInterestRate(other.getInterestRate());
        }
        if (other.hasFees()) {
          setFees(other.getFees());
        }
        if (other.hasMonthlyPrincipalAndInterest()) {
          setMonthlyPrincipalAndInterest(other.getMonthlyPrincipalAndInterest());
        }
        if (!other.totalCostOfFinancingForAllYears_.isEmpty()) {
          if (result.totalCostOfFinancingForAllYears_.isEmpty()) {
            result.totalCostOfFinancingForAllYears_ = new java.util.ArrayList<java.lang.Integer>();
          }
          result.totalCostOfFinancingForAllYears_.addAll(other.totalCostOfFinancingForAllYears_);
        }
        if (other.hasLenderSummary()) {
          // Merges rather than replaces, so lender fields already set here survive unless other
          // sets the same ones.
          mergeLenderSummary(other.getLenderSummary());
        }
        if (other.hasPointBand()) {
          setPointBand(other.getPointBand());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the current unknown fields so earlier unknown data is kept.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag of 0 means end of input or end of the enclosing length limit. Any unlisted tag
          // goes to the default branch.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Unrecognized fields are stored instead of dropped. False only on an end-group tag.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint).
            case 8: {
              setCreationTimestamp(input.readInt64());
              break;
            }
            // Tag 18 is field 2, length-delimited. A repeated occurrence replaces the earlier id.
            case 18: {
              setQuoteId(input.readString());
              break;
            }
            // Tag 26 is field 3, length-delimited.
            case 26: {
              setName(input.readString());
              break;
            }
            // Tag 32 is field 4 as a varint.
            case 32: {
              int rawValue = input.readEnum();
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup value = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup.valueOf(rawValue);
              // A number with no constant, such as 9, is kept as an unknown varint of field 4. The
              // presence flag stays false, and the value is written back out with the unknown
              // fields.
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                setLoanProgramGroup(value);
              }
              break;
            }
            // Tag 40 is a single unpacked modifier (field 5, varint). Each one is appended.
            case 40: {
              int rawValue = input.readEnum();
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier value = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier.valueOf(rawValue);
              if (value == null) {
                // Unknown modifier numbers are kept in the unknown fields and not added to the
                // list.
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                addLoanProgramModifiers(value);
              }
              break;
            }
            // Tag 42 is the packed form of field 5: a byte length, then back-to-back varints. For
            // example, length 2 followed by bytes 1 and 2 yields VA then FHA.
            case 42: {
              int length = input.readRawVarint32();
              // pushLimit confines the following reads to the packed block, so the loop stops
              // exactly at its end.
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier value = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  addLoanProgramModifiers(value);
                }
              }
              // Restores the outer limit so that parsing continues with the next tag after the
              // block.
              input.popLimit(oldLimit);
              break;
            }
            // Tag 49 is field 6 with wire type 1 (fixed 64-bit): 6 << 3 | 1 = 49.
            case 49: {
              setAnnualPercentageRate(input.readDouble());
              break;
            }
            // Tag 57 is field 7, fixed 64-bit.
            case 57: {
              setInterestRate(input.readDouble());
              break;
            }
            // Tag 64 is field 8 as a varint. A negative value arrives as a 10-byte varint and is
            // read back as an int.
            case 64: {
              setFees(input.readInt32());
              break;
            }
            // Tag 72 is field 9 as a varint.
            case 72: {
              setMonthlyPrincipalAndInterest(input.readInt32());
              break;
            }
            // Tag 80 is one unpacked element of field 10.
            case 80: {
              addTotalCostOfFinancingForAllYears(input.readInt32());
              break;
            }
            // Tag 82 is the packed form of field 10. Elements are read until the limit is used up
            // and then appended in order.
            case 82: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addTotalCostOfFinancingForAllYears(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 90 is field 11, length-delimited. An existing lender summary is merged with the
            // new one, as the response block is above.
            case 90: {
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.Builder subBuilder = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.newBuilder();
              if (hasLenderSummary()) {
                subBuilder.mergeFrom(getLenderSummary());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLenderSummary(subBuilder.buildPartial());
              break;
            }
            // Tag 96 is field 12 as a varint. Unknown numbers are kept as unknown fields.
            case 96: {
              int rawValue = input.readEnum();
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand value = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                setPointBand(value);
              }
              break;
            }
          }
        }
      }
      
      // optional int64 creation_timestamp = 1;
      public boolean hasCreationTimestamp() {
        return result.hasCreationTimestamp();
      }
      public long getCreationTimestamp() {
        return result.getCreationTimestamp();
      }
      public Builder setCreationTimestamp(long value) {
        // Setting the flag together with the value means that even 0 is written as a present
        // field.
        result.hasCreationTimestamp = true;
        result.creationTimestamp_ = value;
        return this;
      }
      public Builder clearCreationTimestamp() {
        result.hasCreationTimestamp = false;
        // Resets both flag and value, so the getter returns 0 again.
        result.creationTimestamp_ = 0L;
        return this;
      }
      
      // optional string quote_id = 2;
      public boolean hasQuoteId() {
        return result.hasQuoteId();
      }
      public java.lang.String getQuoteId() {
        return result.getQuoteId();
      }
      public Builder setQuoteId(java.lang.String value) {
        // Null is rejected so that string fields never hold null.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasQuoteId = true;
        result.quoteId_ = value;
        return this;
      }
      public Builder clearQuoteId() {
        result.hasQuoteId = false;
        // Copies the default instance's value, so a cleared id reads the same as one never set.
        result.quoteId_ = getDefaultInstance().getQuoteId();
        return this;
      }
      
      // optional string name = 3;
      public boolean hasName() {
        return result.hasName();
      }
      public java.lang.String getName() {
        return result.getName();
      }
      public Builder setName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasName = true;
        result.name_ = value;
        return this;
      }
      public Builder clearName() {
        result.hasName = false;
        // Same reset as the id: the flag is cleared and the default instance's value is copied.
        result.name_ = getDefaultInstance().getName();
        return this;
      }
      
      // optional .LoanQuoteMessages.LoanProgramGroup loan_program_group = 4;
      public boolean hasLoanProgramGroup() {
        return result.hasLoanProgramGroup();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup getLoanProgramGroup() {
        return result.getLoanProgramGroup();
      }
      public Builder setLoanProgramGroup(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup value) {
        // Null is rejected. Unknown numbers never reach this setter during parsing because valueOf
        // returns null for them first.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLoanProgramGroup = true;
        result.loanProgramGroup_ = value;
        return this;
      }
      public Builder clearLoanProgramGroup() {
        result.hasLoanProgramGroup = false;
        // Resets to the same constant initFields uses, so the getter after a clear matches a fresh
        // builder.
        result.loanProgramGroup_ = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramGroup.FIXED_THIRTY;
        return this;
      }
      
      // repeated .LoanQuoteMessages.LoanProgramModifier loan_program_modifiers = 5;
      public java.util.List<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier> getLoanProgramModifiersList() {
        // A live read-only view. If it is taken while the list is still the shared empty list,
        // later additions are not shown in it.
        return java.util.Collections.unmodifiableList(result.loanProgramModifiers_);
      }
      public int getLoanProgramModifiersCount() {
        return result.getLoanProgramModifiersCount();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier getLoanProgramModifiers(int index) {
        return result.getLoanProgramModifiers(index);
      }
      public Builder setLoanProgramModifiers(int index, com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The index must name an existing element, and the value must be non-null.
        result.loanProgramModifiers_.set(index, value);
        return this;
      }
      public Builder addLoanProgramModifiers(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The first addition replaces the shared immutable empty list with an ArrayList.
        if (result.loanProgramModifiers_.isEmpty()) {
          result.loanProgramModifiers_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier>();
        }
        result.loanProgramModifiers_.add(value);
        return this;
      }
      public Builder addAllLoanProgramModifiers(
          java.lang.Iterable<? extends com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier> values) {
        if (result.loanProgramModifiers_.isEmpty()) {
          result.loanProgramModifiers_ = new java.util.ArrayList<com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LoanProgramModifier>();
        }
        // The base-class helper appends each element into the list prepared above.
        super.addAll(values, result.loanProgramModifiers_);
        return this;
      }
      public Builder clearLoanProgramModifiers() {
        // Swaps in the shared empty list, so earlier views keep showing the old entries.
        result.loanProgramModifiers_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional double annual_percentage_rate = 6;
      public boolean hasAnnualPercentageRate() {
        return result.hasAnnualPercentageRate();
      }
      public double getAnnualPercentageRate() {
        return result.getAnnualPercentageRate();
      }
      public Builder setAnnualPercentageRate(double value) {
        // Any double, including NaN, is stored and marked present.
        result.hasAnnualPercentageRate = true;
        result.annualPercentageRate_ = value;
        return this;
      }
      public Builder clearAnnualPercentageRate() {
        result.hasAnnualPercentageRate = false;
        result.annualPercentageRate_ = 0D;
        return this;
      }
      
      // optional double interest_rate = 7;
      public boolean hasInterestRate() {
        return result.hasInterestRate();
      }
      public double getInterestRate() {
        return result.getInterestRate();
      }
      public Builder setInterestRate(double value) {
        // Stored and marked present. A later merge from another message overwrites it if that
        // message has the field.
        result.hasInterestRate = true;
        result.interestRate_ = value;
        return this;
      }
      public Builder clearInterestRate() {
        result.hasInterestRate = false;
        result.interestRate_ = 0D;
        return this;
      }
      
      // optional int32 fees = 8;
      public boolean hasFees() {
        return result.hasFees();
      }
      public int getFees() {
        return result.getFees();
      }
      public Builder setFees(int value) {
        // Stored as given. writeTo later uses the 10-byte varint form if the value is negative.
        result.hasFees = true;
        result.fees_ = value;
        return this;
      }
      public Builder clearFees() {
        result.hasFees = false;
        result.fees_ = 0;
        return this;
      }
      
      // optional int32 monthly_principal_and_interest = 9;
      public boolean hasMonthlyPrincipalAndInterest() {
        return result.hasMonthlyPrincipalAndInterest();
      }
      public int getMonthlyPrincipalAndInterest() {
        return result.getMonthlyPrincipalAndInterest();
      }
      public Builder setMonthlyPrincipalAndInterest(int value) {
        // Marked present even for 0, so the value is written out.
        result.hasMonthlyPrincipalAndInterest = true;
        result.monthlyPrincipalAndInterest_ = value;
        return this;
      }
      public Builder clearMonthlyPrincipalAndInterest() {
        result.hasMonthlyPrincipalAndInterest = false;
        result.monthlyPrincipalAndInterest_ = 0;
        return this;
      }
      
      // repeated int32 total_cost_of_financing_for_all_years = 10;
      public java.util.List<java.lang.Integer>
          getTotalCostOfFinancingForAllYearsList() {
        // A view over the boxed list. It has the same limit as the modifier view when taken before
        // the first addition.
        return java.util.Collections.unmodifiableList(result.totalCostOfFinancingForAllYears_);
      }
      public int getTotalCostOfFinancingForAllYearsCount() {
        return result.getTotalCostOfFinancingForAllYearsCount();
      }
      public int getTotalCostOfFinancingForAllYears(int index) {
        return result.getTotalCostOfFinancingForAllYears(index);
      }
      public Builder setTotalCostOfFinancingForAllYears(int index, int value) {
        // The value is autoboxed into the list, and the index must already exist.
        result.totalCostOfFinancingForAllYears_.set(index, value);
        return this;
      }
      public Builder addTotalCostOfFinancingForAllYears(int value) {
        // The first addition replaces the shared immutable empty list with an ArrayList.
        if (result.totalCostOfFinancingForAllYears_.isEmpty()) {
          result.totalCostOfFinancingForAllYears_ = new java.util.ArrayList<java.lang.Integer>();
        }
        result.totalCostOfFinancingForAllYears_.add(value);
        return this;
      }
      public Builder addAllTotalCostOfFinancingForAllYears(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        if (result.totalCostOfFinancingForAllYears_.isEmpty()) {
          result.totalCostOfFinancingForAllYears_ = new java.util.ArrayList<java.lang.Integer>();
        }
        // Unboxing happens later, when the getter or writeTo reads each element.
        super.addAll(values, result.totalCostOfFinancingForAllYears_);
        return this;
      }
      public Builder clearTotalCostOfFinancingForAllYears() {
        // Resets to the shared empty list rather than clearing the ArrayList in place.
        result.totalCostOfFinancingForAllYears_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional .LoanQuoteMessages.LenderSummary lender_summary = 11;
      public boolean hasLenderSummary() {
        return result.hasLenderSummary();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary getLenderSummary() {
        return result.getLenderSummary();
      }
      public Builder setLenderSummary(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary value) {
        // Null is rejected so that getLenderSummary never returns null.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLenderSummary = true;
        result.lenderSummary_ = value;
        return this;
      }
      public Builder setLenderSummary(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.Builder builderForValue) {
        result.hasLenderSummary = true;
        // Calling build consumes the passed lender builder.
        result.lenderSummary_ = builderForValue.build();
        return this;
      }
      public Builder mergeLenderSummary(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary value) {
        // Combines field by field when a non-default summary is already present. Otherwise the
        // value is taken as is. For example, an existing lender_name combined with an incoming
        // rating yields both.
        if (result.hasLenderSummary() &&
            result.lenderSummary_ != com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.getDefaultInstance()) {
          result.lenderSummary_ =
            com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.newBuilder(result.lenderSummary_).mergeFrom(value).buildPartial();
        } else {
          result.lenderSummary_ = value;
        }
        result.hasLenderSummary = true;
        return this;
      }
      public Builder clearLenderSummary() {
        result.hasLenderSummary = false;
        // Restores the shared default so the getter stays non-null after a clear.
        result.lenderSummary_ = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.getDefaultInstance();
        return this;
      }
      
      // optional .LoanQuoteMessages.PointBand point_band = 12;
      public boolean hasPointBand() {
        return result.hasPointBand();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand getPointBand() {
        return result.getPointBand();
      }
      public Builder setPointBand(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand value) {
        // Null is rejected, so the field holds either NO_FEES from initFields or a caller-chosen
        // constant.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasPointBand = true;
        result.pointBand_ = value;
        return this;
      }
      public Builder clearPointBand() {
        result.hasPointBand = false;
        // Matches the default from initFields, so a clear and a fresh builder read the same.
        result.pointBand_ = com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.PointBand.NO_FEES;
        return this;
      }
    }
    
    static {
      // The default instance is built without initFields. Its defaults are set only after the
      // outer class initialization has been triggered.
      defaultInstance = new QuoteSummary(true);
      com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.internalForceInit();
      // Gives the default instance its non-null enum and lender defaults.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Flat lender record of three strings, a double, an int32 and a boolean, each with a presence
   * flag. It has no repeated or nested fields, so its builder has no list handling.
   */
  public static final class LenderSummary extends
      com.google.protobuf.GeneratedMessage {
    // Use LenderSummary.newBuilder() to construct.
    private LenderSummary() {
      initFields();
    }
    private LenderSummary(boolean noInit) {}
    
    private static final LenderSummary defaultInstance;
    public static LenderSummary getDefaultInstance() {
      return defaultInstance;
    }
    public LenderSummary getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_LoanQuoteMessages_LenderSummary_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_LoanQuoteMessages_LenderSummary_fieldAccessorTable;
    }
    
    // optional string lender_name = 1;
    public static final int LENDER_NAME_FIELD_NUMBER = 1;
    private boolean hasLenderName;
    /**
     * Holds a non-null string at all times, so reads never need a null check.
     */
    private java.lang.String lenderName_ = "";
    public boolean hasLenderName() { return hasLenderName; }
    public java.lang.String getLenderName() { return lenderName_; }
    
    // optional string business_name = 2;
    public static final int BUSINESS_NAME_FIELD_NUMBER = 2;
    private boolean hasBusinessName;
    private java.lang.String businessName_ = "";
    public boolean hasBusinessName() { return hasBusinessName; }
    public java.lang.String getBusinessName() { return businessName_; }
    
    // optional double rating = 3;
    public static final int RATING_FIELD_NUMBER = 3;
    private boolean hasRating;
    /**
     * Fixed 8-byte double on the wire.
     */
    private double rating_ = 0D;
    public boolean hasRating() { return hasRating; }
    public double getRating() { return rating_; }
    
    // optional int32 rating_count = 4;
    public static final int RATING_COUNT_FIELD_NUMBER = 4;
    private boolean hasRatingCount;
    /**
     * A varint on the wire, and 10 bytes when negative.
     */
    private int ratingCount_ = 0;
    public boolean hasRatingCount() { return hasRatingCount; }
    public int getRatingCount() { return ratingCount_; }
    
    // optional string image_url = 5;
    public static final int IMAGE_URL_FIELD_NUMBER = 5;
    private boolean hasImageUrl;
    private java.lang.String imageUrl_ = "";
    public boolean hasImageUrl() { return hasImageUrl; }
    public java.lang.String getImageUrl() { return imageUrl_; }
    
    // optional bool show_web_link = 6;
    public static final int SHOW_WEB_LINK_FIELD_NUMBER = 6;
    private boolean hasShowWebLink;
    /**
     * Presence is tracked separately, so an explicit false is written while an unset flag writes
     * nothing.
     */
    private boolean showWebLink_ = false;
    public boolean hasShowWebLink() { return hasShowWebLink; }
    public boolean getShowWebLink() { return showWebLink_; }
    
    /**
     * Empty because every field already has a field initializer and none needs a default object.
     */
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      if (hasLenderName()) {
        output.writeString(1, getLenderName());
      }
      if (hasBusinessName()) {
        output.writeString(2, getBusinessName());
      }
      if (hasRating()) {
        output.writeDouble(3, getRating());
      }
      if (hasRatingCount()) {
        output.writeInt32(4, getRatingCount());
      }
      if (hasImageUrl()) {
        output.writeString(5, getImageUrl());
      }
      if (hasShowWebLink()) {
        output.writeBool(6, getShowWebLink());
      }
      // Unknown fields from parsing are written last.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * The value -1 marks the size as not computed. A QuoteSummary that embeds this message reads
     * the cached value for its length prefix.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasLenderName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getLenderName());
      }
      if (hasBusinessName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getBusinessName());
      }
      if (hasRating()) {
        // 1 tag byte plus 8 bytes, 9 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, getRating());
      }
      if (hasRatingCount()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, getRatingCount());
      }
      if (hasImageUrl()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getImageUrl());
      }
      if (hasShowWebLink()) {
        // A boolean is 1 tag byte plus a 1-byte varint, 2 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, getShowWebLink());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Decodes through the tag-switch merge and then buildParsed.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        // Null marks a clean end of stream, and a truncated message throws.
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary prototype) {
      // Copies the prototype's present fields and unknown fields into an empty builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for LenderSummary. With no lists, buildPartial only hands off the
     * instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary result;
      
      // Construct using com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary();
        return builder;
      }
      
      protected com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary();
        return this;
      }
      
      public Builder clone() {
        // Copies by merge. All fields are immutable values, so nothing is shared that could be
        // changed later.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.getDescriptor();
      }
      
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary getDefaultInstanceForType() {
        return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary build() {
        // The null check steers a repeated build to the IllegalStateException in buildPartial.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary returnMe = result;
        // Clearing the reference marks the builder as spent, and the instance goes to the caller
        // with no copy.
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary) {
          // A LenderSummary goes to the typed merge, and other messages go to the base class.
          return mergeFrom((com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each present field in other replaces this builder's value. For example, a rating of 4.2
       * merged over 3.9 leaves 4.2.
       */
      public Builder mergeFrom(com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary other) {
        if (other == com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.getDefaultInstance()) return this;
        if (other.hasLenderName()) {
          setLenderName(other.getLenderName());
        }
        if (other.hasBusinessName()) {
          setBusinessName(other.getBusinessName());
        }
        if (other.hasRating()) {
          setRating(other.getRating());
        }
        if (other.hasRatingCount()) {
          setRatingCount(other.getRatingCount());
        }
        if (other.hasImageUrl()) {
          setImageUrl(other.getImageUrl());
        }
        if (other.hasShowWebLink()) {
          setShowWebLink(other.getShowWebLink());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with existing unknown fields so they are kept across merges.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited.
            case 10: {
              setLenderName(input.readString());
              break;
            }
            // Tag 18 is field 2, length-delimited.
            case 18: {
              setBusinessName(input.readString());
              break;
            }
            // Tag 25 is field 3 with wire type 1: 3 << 3 | 1 = 25.
            case 25: {
              setRating(input.readDouble());
              break;
            }
            // Tag 32 is field 4 as a varint. Here it carries an int32, even though QuoteSummary
            // uses the same tag for an enum.
            case 32: {
              setRatingCount(input.readInt32());
              break;
            }
            // Tag 42 is field 5, length-delimited.
            case 42: {
              setImageUrl(input.readString());
              break;
            }
            // Tag 48 is field 6 as a varint, read as a boolean.
            case 48: {
              setShowWebLink(input.readBool());
              break;
            }
          }
        }
      }
      
      // optional string lender_name = 1;
      public boolean hasLenderName() {
        return result.hasLenderName();
      }
      public java.lang.String getLenderName() {
        return result.getLenderName();
      }
      public Builder setLenderName(java.lang.String value) {
        // Null is rejected to keep the string field non-null.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLenderName = true;
        result.lenderName_ = value;
        return this;
      }
      public Builder clearLenderName() {
        result.hasLenderName = false;
        // Copies the default instance's value, so a cleared name reads as one never set.
        result.lenderName_ = getDefaultInstance().getLenderName();
        return this;
      }
      
      // optional string business_name = 2;
      public boolean hasBusinessName() {
        return result.hasBusinessName();
      }
      public java.lang.String getBusinessName() {
        return result.getBusinessName();
      }
      public Builder setBusinessName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBusinessName = true;
        result.businessName_ = value;
        return this;
      }
      public Builder clearBusinessName() {
        result.hasBusinessName = false;
        result.businessName_ = getDefaultInstance().getBusinessName();
        return this;
      }
      
      // optional double rating = 3;
      public boolean hasRating() {
        return result.hasRating();
      }
      public double getRating() {
        return result.getRating();
      }
      public Builder setRating(double value) {
        // Stored and marked present, whatever the double's value.
        result.hasRating = true;
        result.rating_ = value;
        return this;
      }
      public Builder clearRating() {
        result.hasRating = false;
        result.rating_ = 0D;
        return this;
      }
      
      // optional int32 rating_count = 4;
      public boolean hasRatingCount() {
        return result.hasRatingCount();
      }
      public int getRatingCount() {
        return result.getRatingCount();
      }
      public Builder setRatingCount(int value) {
        // Stored and marked present. Negative counts are accepted.
        result.hasRatingCount = true;
        result.ratingCount_ = value;
        return this;
      }
      public Builder clearRatingCount() {
        result.hasRatingCount = false;
        result.ratingCount_ = 0;
        return this;
      }
      
      // optional string image_url = 5;
      public boolean hasImageUrl() {
        return result.hasImageUrl();
      }
      public java.lang.String getImageUrl() {
        return result.getImageUrl();
      }
      public Builder setImageUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasImageUrl = true;
        result.imageUrl_ = value;
        return this;
      }
      public Builder clearImageUrl() {
        result.hasImageUrl = false;
        // Resets to the default instance's value and clears the presence flag.
        result.imageUrl_ = getDefaultInstance().getImageUrl();
        return this;
      }
      
      // optional bool show_web_link = 6;
      public boolean hasShowWebLink() {
        return result.hasShowWebLink();
      }
      public boolean getShowWebLink() {
        return result.getShowWebLink();
      }
      public Builder setShowWebLink(boolean value) {
        // Marks the field present, so even false is written.
        result.hasShowWebLink = true;
        result.showWebLink_ = value;
        return this;
      }
      public Builder clearShowWebLink() {
        result.hasShowWebLink = false;
        result.showWebLink_ = false;
        return this;
      }
    }
    
    static {
      // The default instance is made without initFields and filled once outer initialization has
      // been triggered.
      defaultInstance = new LenderSummary(true);
      com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Each constant carries its position in the descriptor's value list and its wire number. The
   * wire numbers run from 1 to 5.
   */
  public enum PointBand
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * The first constant. QuoteSummary returns it for an unset point band.
     */
    NO_FEES(0, 1),
    NO_POINTS(1, 2),
    ONE_POINT(2, 3),
    TWO_POINT(3, 4),
    HIGH_POINT(4, 5),
    ;
    
    
    /**
     * The wire number, not the ordinal, is what writeTo puts on the wire.
     */
    public final int getNumber() { return value; }
    
    /**
     * Maps a wire number back to a constant. Any number outside 1 to 5 gives null, which the
     * parser uses to keep the value as an unknown field.
     */
    public static PointBand valueOf(int value) {
      switch (value) {
        case 1: return NO_FEES;
        case 2: return NO_POINTS;
        case 3: return ONE_POINT;
        case 4: return TWO_POINT;
        case 5: return HIGH_POINT;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<PointBand>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Library lookup object that delegates to valueOf, so both paths give the same result.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<PointBand>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PointBand>() {
            public PointBand findValueByNumber(int number) {
              return PointBand.valueOf(number)
    ; }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // The stored index selects this constant's entry in the descriptor, so the constants'
      // indexes must match the descriptor's value order.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 2 in the file descriptor's enum list. LoanProgramModifier is at 1 and
      // LoanProgramGroup at 0, so reordering those enum types would break these lookups.
      return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.getDescriptor().getEnumTypes().get(2);
    }
    
    /**
     * Indexed by descriptor position, which here equals each constant's index.
     */
    private static final PointBand[] VALUES = {
      NO_FEES, NO_POINTS, ONE_POINT, TWO_POINT, HIGH_POINT, 
    };
    public static PointBand valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Reference comparison with this enum's descriptor. A value descriptor from any other enum
      // is rejected.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // For example, a descriptor value at index 3 yields TWO_POINT.
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private PointBand(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    static {
      // Calling the outer getDescriptor forces the outer static initializer to run, so descriptor
      // lookups from this enum find it built.
      com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.getDescriptor();
    }
  }
  
  /**
   * Five constants with wire numbers 1 to 5. QuoteSummary stores them as a repeated field.
   */
  public enum LoanProgramModifier
      implements com.google.protobuf.ProtocolMessageEnum {
    VA(0, 1),
    FHA(1, 2),
    JUMBO(2, 3),
    INTEREST_ONLY(3, 4),
    BALLOON(4, 5),
    ;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Wire numbers 1 to 5 map to constants, and anything else gives null, which the parser turns
     * into an unknown field of number 5.
     */
    public static LoanProgramModifier valueOf(int value) {
      switch (value) {
        case 1: return VA;
        case 2: return FHA;
        case 3: return JUMBO;
        case 4: return INTEREST_ONLY;
        case 5: return BALLOON;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<LoanProgramModifier>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf, so an unknown number gives null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<LoanProgramModifier>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LoanProgramModifier>() {
            public LoanProgramModifier findValueByNumber(int number) {
              return LoanProgramModifier.valueOf(number)
    ; }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses the stored index to pick this constant's value descriptor.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 1 in the file descriptor's enum list.
      return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.getDescriptor().getEnumTypes().get(1);
    }
    
    private static final LoanProgramModifier[] VALUES = {
      VA, FHA, JUMBO, INTEREST_ONLY, BALLOON, 
    };
    public static LoanProgramModifier valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // For example, a descriptor value at index 4 yields BALLOON.
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private LoanProgramModifier(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    static {
      // Forces the outer class's initialization so that the descriptor this enum reads exists.
      com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.getDescriptor();
    }
  }
  
  /**
   * Eight constants with wire numbers 1 to 8, used as QuoteSummary's single loan program field.
   */
  public enum LoanProgramGroup
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * The first constant. QuoteSummary returns it for an unset loan program group and restores it
     * on clear.
     */
    FIXED_THIRTY(0, 1),
    ADJUSTABLE_FIVE_ONE(1, 2),
    FIXED_TWENTY(2, 3),
    FIXED_FIFTEEN(3, 4),
    FIXED_TEN(4, 5),
    ADJUSTABLE_SEVEN_ONE(5, 6),
    ADJUSTABLE_THREE_ONE(6, 7),
    OTHER(7, 8),
    ;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Maps wire numbers 1 to 8 to constants. For example, 6 gives ADJUSTABLE_SEVEN_ONE, and 0 or 9
     * give null.
     */
    public static LoanProgramGroup valueOf(int value) {
      switch (value) {
        case 1: return FIXED_THIRTY;
        case 2: return ADJUSTABLE_FIVE_ONE;
        case 3: return FIXED_TWENTY;
        case 4: return FIXED_FIFTEEN;
        case 5: return FIXED_TEN;
        case 6: return ADJUSTABLE_SEVEN_ONE;
        case 7: return ADJUSTABLE_THREE_ONE;
        case 8: return OTHER;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<LoanProgramGroup>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<LoanProgramGroup>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LoanProgramGroup>() {
            public LoanProgramGroup findValueByNumber(int number) {
              return LoanProgramGroup.valueOf(number)
    ; }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // The stored index must match the constant's position in the descriptor's value list.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 0 in the file descriptor's enum list.
      return com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.getDescriptor().getEnumTypes().get(0);
    }
    
    private static final LoanProgramGroup[] VALUES = {
      FIXED_THIRTY, ADJUSTABLE_FIVE_ONE, FIXED_TWENTY, FIXED_FIFTEEN, FIXED_TEN, ADJUSTABLE_SEVEN_ONE, ADJUSTABLE_THREE_ONE, OTHER, 
    };
    public static LoanProgramGroup valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // For example, a descriptor value at index 7 yields OTHER.
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private LoanProgramGroup(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    static {
      // Forces outer initialization before any descriptor lookup from this enum.
      com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.getDescriptor();
    }
  }
  
  /**
   * Filled only by the assigner during outer static initialization. Before that, each message's
   * getDescriptor returns null.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_LoanQuoteMessages_QuotesFetchResult_descriptor;
  /**
   * Accessor tables that drive reflection access for each message. Each pairs a descriptor with
   * its message and builder classes.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_LoanQuoteMessages_QuotesFetchResult_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_LoanQuoteMessages_QuoteSummary_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_LoanQuoteMessages_QuoteSummary_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_LoanQuoteMessages_LenderSummary_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_LoanQuoteMessages_LenderSummary_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor set by the assigner. Reads made while the static initializer is
    // still running may see null.
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback and not by a direct initializer, because the library
   * builds the descriptor before calling back.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor of quotes.proto
    java.lang.String[] descriptorData = {
      "\n\014quotes.proto\022\021LoanQuoteMessages\032\023respon" +
      "se_data.proto\"\204\001\n\021QuotesFetchResult\0225\n\rr" +
      "esponse_data\030\001 \001(\0132\036.MortgageMessages.Res" +
      "ponseData\0228\n\017quote_summaries\030\002 \003(\0132\037.Loan" +
      "QuoteMessages.QuoteSummary\"\333\003\n\014QuoteSumma" +
      "ry\022\032\n\022creation_timestamp\030\001 \001(\003\022\020\n\010quote_i" +
      "d\030\002 \001(\t\022\014\n\004name\030\003 \001(\t\022?\n\022loan_program_gro" +
      "up\030\004 \001(\0162#.LoanQuoteMessages.LoanProgram" +
      "Group\022F\n\026loan_program_modifiers\030\005 \003(\0162&.L" +
      "oanQuoteMessages.LoanProgramModifier\022\036\n\026a",
      "nnual_percentage_rate\030\006 \001(\001\022\025\n\rinterest_r" +
      "ate\030\007 \001(\001\022\014\n\004fees\030\010 \001(\005\022&\n\036monthly_princi" +
      "pal_and_interest\030\t \001(\005\022-\n%total_cost_of_" +
      "financing_for_all_years\030\n \003(\005\0228\n\016lender_" +
      "summary\030\013 \001(\0132 .LoanQuoteMessages.LenderS" +
      "ummary\0220\n\npoint_band\030\014 \001(\0162\034.LoanQuoteMes" +
      "sages.PointBand\"\213\001\n\rLenderSummary\022\023\n\013len" +
      "der_name\030\001 \001(\t\022\025\n\rbusiness_name\030\002 \001(\t\022\016\n\006" +
      "rating\030\003 \001(\001\022\024\n\014rating_count\030\004 \001(\005\022\021\n\tima" +
      "ge_url\030\005 \001(\t\022\025\n\rshow_web_link\030\006 \001(\b*\260\001\n\020" +
      "LoanProgramGroup\022\020\n\014FIXED_THIRTY\020\001\022\027\n\023AD" +
      "JUSTABLE_FIVE_ONE\020\002\022\020\n\014FIXED_TWENTY\020\003\022\021\n" +
      "\rFIXED_FIFTEEN\020\004\022\r\n\tFIXED_TEN\020\005\022\030\n\024ADJUS" +
      "TABLE_SEVEN_ONE\020\006\022\030\n\024ADJUSTABLE_THREE_ON" +
      "E\020\007\022\t\n\005OTHER\020\010*Q\n\023LoanProgramModifier\022\006\n\002" +
      "VA\020\001\022\007\n\003FHA\020\002\022\t\n\005JUMBO\020\003\022\021\n\rINTEREST_ONLY" +
      "\020\004\022\013\n\007BALLOON\020\005*U\n\tPointBand\022\013\n\007NO_FEES\020\001" +
      "\022\r\n\tNO_POINTS\020\002\022\r\n\tONE_POINT\020\003\022\r\n\tTWO_POI" +
      "NT\020\004\022\016\n\nHIGH_POINT\020\005B<\n\'com.galvedex.mortg" +
      "age.messaging.loanquoteB\021LoanQuoteMessag" +
      "es"
    };
    // Callback that internalBuildGeneratedFileFrom runs after parsing the serialized descriptor.
    // It stores the root and fills the per-message descriptor and accessor-table fields.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Must come first, because the following lines reach the root through getDescriptor.
          descriptor = root;
          internal_static_LoanQuoteMessages_QuotesFetchResult_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The library derives method names such as getX, hasX and setX from these camel-case
          // names and looks them up by reflection, so a renamed accessor breaks reflective access.
          internal_static_LoanQuoteMessages_QuotesFetchResult_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_LoanQuoteMessages_QuotesFetchResult_descriptor,
              new java.lang.String[] { "ResponseData", "QuoteSummaries", },
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult.class,
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuotesFetchResult.Builder.class);
          internal_static_LoanQuoteMessages_QuoteSummary_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_LoanQuoteMessages_QuoteSummary_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_LoanQuoteMessages_QuoteSummary_descriptor,
              new java.lang.String[] { "CreationTimestamp", "QuoteId", "Name", "LoanProgramGroup", "LoanProgramModifiers", "AnnualPercentageRate", "InterestRate", "Fees", "MonthlyPrincipalAndInterest", "TotalCostOfFinancingForAllYears", "LenderSummary", "PointBand", },
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.class,
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.QuoteSummary.Builder.class);
          internal_static_LoanQuoteMessages_LenderSummary_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_LoanQuoteMessages_LenderSummary_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_LoanQuoteMessages_LenderSummary_descriptor,
              new java.lang.String[] { "LenderName", "BusinessName", "Rating", "RatingCount", "ImageUrl", "ShowWebLink", },
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.class,
              com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages.LenderSummary.Builder.class);
          // Returns no extension registry, since this descriptor is assigned without registering
          // any extensions.
          return null;
        }
      };
    // Builds the file descriptor from the concatenated string pieces with MortgageMessages' file
    // descriptor as its one dependency, so the response_data field's type resolves, and then
    // invokes the assigner. Fetching the dependency also initializes that class first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.galvedex.mortgage.messaging.MortgageMessages.getDescriptor(), 
        }, assigner);
  }
  
  /**
   * The body is empty on purpose: calling any static method makes the JVM run this class's static
   * initializer first, which builds the descriptors.
   */
  public static void internalForceInit() {}
}
