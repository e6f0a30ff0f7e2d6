package com.galvedex.mobile.webservices;

public final class SaveSearchNotification {
  private SaveSearchNotification() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code SavedSearchType}
   */
  public enum SavedSearchType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Web = 1;</code>
     */
    Web(1),
    /**
     * <code>Mobile = 2;</code>
     */
    Mobile(2),
    /**
     * <code>FavoriteHomes = 3;</code>
     */
    FavoriteHomes(3),
    /**
     * <code>Inferred = 4;</code>
     */
    Inferred(4),
    /**
     * <code>Accountless = 6;</code>
     */
    Accountless(6),
    ;

    /**
     * <code>Web = 1;</code>
     */
    public static final int Web_VALUE = 1;
    /**
     * <code>Mobile = 2;</code>
     */
    public static final int Mobile_VALUE = 2;
    /**
     * <code>FavoriteHomes = 3;</code>
     */
    public static final int FavoriteHomes_VALUE = 3;
    /**
     * <code>Inferred = 4;</code>
     */
    public static final int Inferred_VALUE = 4;
    /**
     * <code>Accountless = 6;</code>
     */
    public static final int Accountless_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SavedSearchType valueOf(int value) {
      return forNumber(value);
    }

    public static SavedSearchType forNumber(int value) {
      switch (value) {
        case 1: return Web;
        case 2: return Mobile;
        case 3: return FavoriteHomes;
        case 4: return Inferred;
        case 6: return Accountless;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SavedSearchType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SavedSearchType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SavedSearchType>() {
            @Override
            public SavedSearchType findValueByNumber(int number) {
              return SavedSearchType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SavedSearchTypeVerifier.INSTANCE;
    }

    private static final class SavedSearchTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE =
              new SavedSearchTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return SavedSearchType.forNumber(number) != null;
            }
          };

    private final int value;

    private SavedSearchType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:SavedSearchType)
  }

  public interface SaveSearchNotificationResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SaveSearchNotificationResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    boolean hasApiVersion();
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    int getApiVersion();

    /**
     * <code>required int32 responseCode = 2;</code>
     */
    boolean hasResponseCode();
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    int getResponseCode();

    /**
     * <code>optional string responseMessage = 3;</code>
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    String getResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @Deprecated boolean hasSearchId();
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @Deprecated String getSearchId();
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @Deprecated com.google.protobuf.ByteString
        getSearchIdBytes();

    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    java.util.List<SavedSearch> 
        getSearchListList();
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    SavedSearch getSearchList(int index);
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    int getSearchListCount();

    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    boolean hasMoreSearchesAvailable();
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    boolean getMoreSearchesAvailable();
  }
  /**
   * Protobuf type {@code SaveSearchNotificationResult}
   */
  public  static final class SaveSearchNotificationResult extends
      com.google.protobuf.GeneratedMessageLite<
          SaveSearchNotificationResult, SaveSearchNotificationResult.Builder> implements
      // @@protoc_insertion_point(message_implements:SaveSearchNotificationResult)
      SaveSearchNotificationResultOrBuilder {
    private SaveSearchNotificationResult() {
      responseMessage_ = "";
      searchId_ = "";
      searchList_ = emptyProtobufList();
    }
    private int bitField0_;
    // 2 means the initialization check has not been memoized yet
    private byte memoizedIsInitialized = 2;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    @Override
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    @Override
    public int getApiVersion() {
      return apiVersion_;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void clearApiVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    @Override
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    @Override
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public String getResponseMessage() {
      return responseMessage_;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessage(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      responseMessage_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int SEARCHID_FIELD_NUMBER = 4;
    @Deprecated private String searchId_;
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @Deprecated @Override
    public boolean hasSearchId() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @Deprecated @Override
    public String getSearchId() {
      return searchId_;
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    @Deprecated @Override
    public com.google.protobuf.ByteString
        getSearchIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(searchId_);
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    private void setSearchId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      searchId_ = value;
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    private void clearSearchId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      searchId_ = getDefaultInstance().getSearchId();
    }
    /**
     * <code>optional string searchId = 4 [deprecated = true];</code>
     */
    private void setSearchIdBytes(
        com.google.protobuf.ByteString value) {
      searchId_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int SEARCHLIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<SavedSearch> searchList_;
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    @Override
    public java.util.List<SavedSearch> getSearchListList() {
      return searchList_;
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public java.util.List<? extends SavedSearchOrBuilder> 
        getSearchListOrBuilderList() {
      return searchList_;
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    @Override
    public int getSearchListCount() {
      return searchList_.size();
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    @Override
    public SavedSearch getSearchList(int index) {
      return searchList_.get(index);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    public SavedSearchOrBuilder getSearchListOrBuilder(
        int index) {
      return searchList_.get(index);
    }
    private void ensureSearchListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SavedSearch> tmp = searchList_;
      if (!tmp.isModifiable()) {
        searchList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void setSearchList(
        int index, SavedSearch value) {
      value.getClass();
  ensureSearchListIsMutable();
      searchList_.set(index, value);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addSearchList(SavedSearch value) {
      value.getClass();
  ensureSearchListIsMutable();
      searchList_.add(value);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addSearchList(
        int index, SavedSearch value) {
      value.getClass();
  ensureSearchListIsMutable();
      searchList_.add(index, value);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void addAllSearchList(
        Iterable<? extends SavedSearch> values) {
      ensureSearchListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, searchList_);
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void clearSearchList() {
      searchList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SavedSearch searchList = 5;</code>
     */
    private void removeSearchList(int index) {
      ensureSearchListIsMutable();
      searchList_.remove(index);
    }

    public static final int MORESEARCHESAVAILABLE_FIELD_NUMBER = 6;
    private boolean moreSearchesAvailable_;
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    @Override
    public boolean hasMoreSearchesAvailable() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    @Override
    public boolean getMoreSearchesAvailable() {
      return moreSearchesAvailable_;
    }
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    private void setMoreSearchesAvailable(boolean value) {
      bitField0_ |= 0x00000010;
      moreSearchesAvailable_ = value;
    }
    /**
     * <code>optional bool moreSearchesAvailable = 6;</code>
     */
    private void clearMoreSearchesAvailable() {
      bitField0_ = (bitField0_ & ~0x00000010);
      moreSearchesAvailable_ = false;
    }

    public static SaveSearchNotificationResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SaveSearchNotificationResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveSearchNotificationResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SaveSearchNotificationResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveSearchNotificationResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SaveSearchNotificationResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveSearchNotificationResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveSearchNotificationResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SaveSearchNotificationResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SaveSearchNotificationResult prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SaveSearchNotificationResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SaveSearchNotificationResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:SaveSearchNotificationResult)
        SaveSearchNotificationResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.SaveSearchNotification.SaveSearchNotificationResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      @Override
      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      @Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      /**
       * <code>required int32 responseCode = 2;</code>
       */
      @Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      @Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessage(
          String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseMessageBytes(value);
        return this;
      }

      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @Deprecated @Override
      public boolean hasSearchId() {
        return instance.hasSearchId();
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @Deprecated @Override
      public String getSearchId() {
        return instance.getSearchId();
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @Deprecated @Override
      public com.google.protobuf.ByteString
          getSearchIdBytes() {
        return instance.getSearchIdBytes();
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @Deprecated public Builder setSearchId(
          String value) {
        copyOnWrite();
        instance.setSearchId(value);
        return this;
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @Deprecated public Builder clearSearchId() {
        copyOnWrite();
        instance.clearSearchId();
        return this;
      }
      /**
       * <code>optional string searchId = 4 [deprecated = true];</code>
       */
      @Deprecated public Builder setSearchIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchIdBytes(value);
        return this;
      }

      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      @Override
      public java.util.List<SavedSearch> getSearchListList() {
        return java.util.Collections.unmodifiableList(
            instance.getSearchListList());
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      @Override
      public int getSearchListCount() {
        return instance.getSearchListCount();
      }/**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      @Override
      public SavedSearch getSearchList(int index) {
        return instance.getSearchList(index);
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder setSearchList(
          int index, SavedSearch value) {
        copyOnWrite();
        instance.setSearchList(index, value);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder setSearchList(
          int index, SavedSearch.Builder builderForValue) {
        copyOnWrite();
        instance.setSearchList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(SavedSearch value) {
        copyOnWrite();
        instance.addSearchList(value);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(
          int index, SavedSearch value) {
        copyOnWrite();
        instance.addSearchList(index, value);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(
          SavedSearch.Builder builderForValue) {
        copyOnWrite();
        instance.addSearchList(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addSearchList(
          int index, SavedSearch.Builder builderForValue) {
        copyOnWrite();
        instance.addSearchList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder addAllSearchList(
          Iterable<? extends SavedSearch> values) {
        copyOnWrite();
        instance.addAllSearchList(values);
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder clearSearchList() {
        copyOnWrite();
        instance.clearSearchList();
        return this;
      }
      /**
       * <code>repeated .SavedSearch searchList = 5;</code>
       */
      public Builder removeSearchList(int index) {
        copyOnWrite();
        instance.removeSearchList(index);
        return this;
      }

      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      @Override
      public boolean hasMoreSearchesAvailable() {
        return instance.hasMoreSearchesAvailable();
      }
      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      @Override
      public boolean getMoreSearchesAvailable() {
        return instance.getMoreSearchesAvailable();
      }
      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      public Builder setMoreSearchesAvailable(boolean value) {
        copyOnWrite();
        instance.setMoreSearchesAvailable(value);
        return this;
      }
      /**
       * <code>optional bool moreSearchesAvailable = 6;</code>
       */
      public Builder clearMoreSearchesAvailable() {
        copyOnWrite();
        instance.clearMoreSearchesAvailable();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SaveSearchNotificationResult)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SaveSearchNotificationResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "apiVersion_",
              "responseCode_",
              "responseMessage_",
              "searchId_",
              "searchList_",
              SavedSearch.class,
              "moreSearchesAvailable_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0003\u0001"
                + "\u1504\u0000\u0002\u1504\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u041b"
                + "\u0006\u1007\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SaveSearchNotificationResult> parser = PARSER;
          if (parser == null) {
            synchronized (SaveSearchNotificationResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SaveSearchNotificationResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SaveSearchNotificationResult)
    private static final SaveSearchNotificationResult DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SaveSearchNotificationResult();
      registerDefaultInstance(SaveSearchNotificationResult.class, DEFAULT_INSTANCE);
    }

    public static SaveSearchNotificationResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SaveSearchNotificationResult> PARSER;

    public static com.google.protobuf.Parser<SaveSearchNotificationResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SavedSearchOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SavedSearch)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @Deprecated boolean hasSearchId();
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @Deprecated String getSearchId();
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @Deprecated com.google.protobuf.ByteString
        getSearchIdBytes();

    /**
     * <code>optional string description = 2;</code>
     */
    boolean hasDescription();
    /**
     * <code>optional string description = 2;</code>
     */
    String getDescription();
    /**
     * <code>optional string description = 2;</code>
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();

    /**
     * <code>optional int32 count = 3;</code>
     */
    boolean hasCount();
    /**
     * <code>optional int32 count = 3;</code>
     */
    int getCount();

    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @Deprecated boolean hasMobileSearchId();
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @Deprecated String getMobileSearchId();
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @Deprecated com.google.protobuf.ByteString
        getMobileSearchIdBytes();

    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    boolean hasSearchFilter();
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    FilterInfo.Filter getSearchFilter();

    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    boolean hasEmailIncluded();
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    boolean getEmailIncluded();

    /**
     * <code>optional .SavedSearchType type = 9;</code>
     */
    boolean hasType();
    /**
     * <code>optional .SavedSearchType type = 9;</code>
     */
    SavedSearchType getType();

    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    boolean hasSchoolFilter();
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    SchoolFilterInfo.SchoolFilter getSchoolFilter();

    /**
     * <code>optional string filterParamString = 11;</code>
     */
    boolean hasFilterParamString();
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    String getFilterParamString();
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    com.google.protobuf.ByteString
        getFilterParamStringBytes();

    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    boolean hasClipPolygonParamString();
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    String getClipPolygonParamString();
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    com.google.protobuf.ByteString
        getClipPolygonParamStringBytes();

    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    boolean hasSatelliteImageLink();
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    String getSatelliteImageLink();
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    com.google.protobuf.ByteString
        getSatelliteImageLinkBytes();

    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    boolean hasEncodedSeid();
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    String getEncodedSeid();
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    com.google.protobuf.ByteString
        getEncodedSeidBytes();
  }
  /**
   * Protobuf type {@code SavedSearch}
   */
  public  static final class SavedSearch extends
      com.google.protobuf.GeneratedMessageLite<
          SavedSearch, SavedSearch.Builder> implements
      // @@protoc_insertion_point(message_implements:SavedSearch)
      SavedSearchOrBuilder {
    private SavedSearch() {
      searchId_ = "";
      description_ = "";
      mobileSearchId_ = "";
      type_ = 1;
      filterParamString_ = "";
      clipPolygonParamString_ = "";
      satelliteImageLink_ = "";
      encodedSeid_ = "";
    }
    private int bitField0_;
    // 2 means the initialization check has not been memoized yet
    private byte memoizedIsInitialized = 2;
    public static final int SEARCHID_FIELD_NUMBER = 1;
    @Deprecated private String searchId_;
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @Deprecated @Override
    public boolean hasSearchId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @Deprecated @Override
    public String getSearchId() {
      return searchId_;
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    @Deprecated @Override
    public com.google.protobuf.ByteString
        getSearchIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(searchId_);
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    private void setSearchId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      searchId_ = value;
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    private void clearSearchId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      searchId_ = getDefaultInstance().getSearchId();
    }
    /**
     * <code>optional string searchId = 1 [deprecated = true];</code>
     */
    private void setSearchIdBytes(
        com.google.protobuf.ByteString value) {
      searchId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;
    /**
     * <code>optional string description = 2;</code>
     */
    @Override
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string description = 2;</code>
     */
    @Override
    public String getDescription() {
      return description_;
    }
    /**
     * <code>optional string description = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>optional string description = 2;</code>
     */
    private void setDescription(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      description_ = value;
    }
    /**
     * <code>optional string description = 2;</code>
     */
    private void clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000002);
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>optional string description = 2;</code>
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      description_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * <code>optional int32 count = 3;</code>
     */
    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    private void setCount(int value) {
      bitField0_ |= 0x00000004;
      count_ = value;
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    private void clearCount() {
      bitField0_ = (bitField0_ & ~0x00000004);
      count_ = 0;
    }

    public static final int MOBILE_SEARCH_ID_FIELD_NUMBER = 4;
    @Deprecated private String mobileSearchId_;
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @Deprecated @Override
    public boolean hasMobileSearchId() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @Deprecated @Override
    public String getMobileSearchId() {
      return mobileSearchId_;
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    @Deprecated @Override
    public com.google.protobuf.ByteString
        getMobileSearchIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mobileSearchId_);
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    private void setMobileSearchId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      mobileSearchId_ = value;
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    private void clearMobileSearchId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mobileSearchId_ = getDefaultInstance().getMobileSearchId();
    }
    /**
     * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
     */
    private void setMobileSearchIdBytes(
        com.google.protobuf.ByteString value) {
      mobileSearchId_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int SEARCH_FILTER_FIELD_NUMBER = 7;
    private FilterInfo.Filter searchFilter_;
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    @Override
    public boolean hasSearchFilter() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    @Override
    public FilterInfo.Filter getSearchFilter() {
      return searchFilter_ == null ? FilterInfo.Filter.getDefaultInstance() : searchFilter_;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void setSearchFilter(FilterInfo.Filter value) {
      value.getClass();
    searchFilter_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void mergeSearchFilter(FilterInfo.Filter value) {
      value.getClass();
    if (searchFilter_ != null &&
        searchFilter_ != FilterInfo.Filter.getDefaultInstance()) {
      searchFilter_ =
          FilterInfo.Filter.newBuilder(searchFilter_).mergeFrom(value).buildPartial();
    } else {
      searchFilter_ = value;
    }
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .Filter search_filter = 7;</code>
     */
    private void clearSearchFilter() {  searchFilter_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int EMAILINCLUDED_FIELD_NUMBER = 8;
    private boolean emailIncluded_;
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    @Override
    public boolean hasEmailIncluded() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    @Override
    public boolean getEmailIncluded() {
      return emailIncluded_;
    }
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    private void setEmailIncluded(boolean value) {
      bitField0_ |= 0x00000020;
      emailIncluded_ = value;
    }
    /**
     * <code>optional bool emailIncluded = 8;</code>
     */
    private void clearEmailIncluded() {
      bitField0_ = (bitField0_ & ~0x00000020);
      emailIncluded_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private int type_;
    /**
     * <code>optional .SavedSearchType type = 9;</code>
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional .SavedSearchType type = 9;</code>
     */
    @Override
    public SavedSearchType getType() {
      SavedSearchType result = SavedSearchType.forNumber(type_);
      return result == null ? SavedSearchType.Web : result;
    }
    /**
     * <code>optional .SavedSearchType type = 9;</code>
     */
    private void setType(SavedSearchType value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .SavedSearchType type = 9;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000040);
      type_ = 1;
    }

    public static final int SCHOOL_FILTER_FIELD_NUMBER = 10;
    private SchoolFilterInfo.SchoolFilter schoolFilter_;
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    @Override
    public boolean hasSchoolFilter() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    @Override
    public SchoolFilterInfo.SchoolFilter getSchoolFilter() {
      return schoolFilter_ == null ? SchoolFilterInfo.SchoolFilter.getDefaultInstance() : schoolFilter_;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void setSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
      value.getClass();
    schoolFilter_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void mergeSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
      value.getClass();
    if (schoolFilter_ != null &&
        schoolFilter_ != SchoolFilterInfo.SchoolFilter.getDefaultInstance()) {
      schoolFilter_ =
          SchoolFilterInfo.SchoolFilter.newBuilder(schoolFilter_).mergeFrom(value).buildPartial();
    } else {
      schoolFilter_ = value;
    }
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .SchoolFilter school_filter = 10;</code>
     */
    private void clearSchoolFilter() {  schoolFilter_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int FILTERPARAMSTRING_FIELD_NUMBER = 11;
    private String filterParamString_;
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    @Override
    public boolean hasFilterParamString() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    @Override
    public String getFilterParamString() {
      return filterParamString_;
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getFilterParamStringBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(filterParamString_);
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    private void setFilterParamString(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      filterParamString_ = value;
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    private void clearFilterParamString() {
      bitField0_ = (bitField0_ & ~0x00000100);
      filterParamString_ = getDefaultInstance().getFilterParamString();
    }
    /**
     * <code>optional string filterParamString = 11;</code>
     */
    private void setFilterParamStringBytes(
        com.google.protobuf.ByteString value) {
      filterParamString_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }

    public static final int CLIPPOLYGONPARAMSTRING_FIELD_NUMBER = 12;
    private String clipPolygonParamString_;
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    @Override
    public boolean hasClipPolygonParamString() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    @Override
    public String getClipPolygonParamString() {
      return clipPolygonParamString_;
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getClipPolygonParamStringBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clipPolygonParamString_);
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    private void setClipPolygonParamString(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      clipPolygonParamString_ = value;
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    private void clearClipPolygonParamString() {
      bitField0_ = (bitField0_ & ~0x00000200);
      clipPolygonParamString_ = getDefaultInstance().getClipPolygonParamString();
    }
    /**
     * <code>optional string clipPolygonParamString = 12;</code>
     */
    private void setClipPolygonParamStringBytes(
        com.google.protobuf.ByteString value) {
      clipPolygonParamString_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }

    public static final int SATELLITEIMAGELINK_FIELD_NUMBER = 13;
    private String satelliteImageLink_;
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    @Override
    public boolean hasSatelliteImageLink() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    @Override
    public String getSatelliteImageLink() {
      return satelliteImageLink_;
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSatelliteImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(satelliteImageLink_);
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    private void setSatelliteImageLink(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      satelliteImageLink_ = value;
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    private void clearSatelliteImageLink() {
      bitField0_ = (bitField0_ & ~0x00000400);
      satelliteImageLink_ = getDefaultInstance().getSatelliteImageLink();
    }
    /**
     * <code>optional string satelliteImageLink = 13;</code>
     */
    private void setSatelliteImageLinkBytes(
        com.google.protobuf.ByteString value) {
      satelliteImageLink_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static final int ENCODED_SEID_FIELD_NUMBER = 14;
    private String encodedSeid_;
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    @Override
    public boolean hasEncodedSeid() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    @Override
    public String getEncodedSeid() {
      return encodedSeid_;
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getEncodedSeidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encodedSeid_);
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    private void setEncodedSeid(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000800;
      encodedSeid_ = value;
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    private void clearEncodedSeid() {
      bitField0_ = (bitField0_ & ~0x00000800);
      encodedSeid_ = getDefaultInstance().getEncodedSeid();
    }
    /**
     * <code>optional string encoded_seid = 14;</code>
     */
    private void setEncodedSeidBytes(
        com.google.protobuf.ByteString value) {
      encodedSeid_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    public static SavedSearch parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedSearch parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearch parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedSearch parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SavedSearch parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedSearch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedSearch parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SavedSearch parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SavedSearch prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SavedSearch}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SavedSearch, Builder> implements
        // @@protoc_insertion_point(builder_implements:SavedSearch)
        SavedSearchOrBuilder {
      // Construct using com.galvedex.mobile.webservices.SaveSearchNotification.SavedSearch.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @Deprecated @Override
      public boolean hasSearchId() {
        return instance.hasSearchId();
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @Deprecated @Override
      public String getSearchId() {
        return instance.getSearchId();
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @Deprecated @Override
      public com.google.protobuf.ByteString
          getSearchIdBytes() {
        return instance.getSearchIdBytes();
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @Deprecated public Builder setSearchId(
          String value) {
        copyOnWrite();
        instance.setSearchId(value);
        return this;
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @Deprecated public Builder clearSearchId() {
        copyOnWrite();
        instance.clearSearchId();
        return this;
      }
      /**
       * <code>optional string searchId = 1 [deprecated = true];</code>
       */
      @Deprecated public Builder setSearchIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchIdBytes(value);
        return this;
      }

      /**
       * <code>optional string description = 2;</code>
       */
      @Override
      public boolean hasDescription() {
        return instance.hasDescription();
      }
      /**
       * <code>optional string description = 2;</code>
       */
      @Override
      public String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>optional string description = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public Builder setDescription(
          String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      /**
       * <code>optional int32 count = 3;</code>
       */
      @Override
      public boolean hasCount() {
        return instance.hasCount();
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      @Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @Deprecated @Override
      public boolean hasMobileSearchId() {
        return instance.hasMobileSearchId();
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @Deprecated @Override
      public String getMobileSearchId() {
        return instance.getMobileSearchId();
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @Deprecated @Override
      public com.google.protobuf.ByteString
          getMobileSearchIdBytes() {
        return instance.getMobileSearchIdBytes();
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @Deprecated public Builder setMobileSearchId(
          String value) {
        copyOnWrite();
        instance.setMobileSearchId(value);
        return this;
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @Deprecated public Builder clearMobileSearchId() {
        copyOnWrite();
        instance.clearMobileSearchId();
        return this;
      }
      /**
       * <code>optional string mobile_search_id = 4 [deprecated = true];</code>
       */
      @Deprecated public Builder setMobileSearchIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMobileSearchIdBytes(value);
        return this;
      }

      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      @Override
      public boolean hasSearchFilter() {
        return instance.hasSearchFilter();
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      @Override
      public FilterInfo.Filter getSearchFilter() {
        return instance.getSearchFilter();
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder setSearchFilter(FilterInfo.Filter value) {
        copyOnWrite();
        instance.setSearchFilter(value);
        return this;
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder setSearchFilter(
          FilterInfo.Filter.Builder builderForValue) {
        copyOnWrite();
        instance.setSearchFilter(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder mergeSearchFilter(FilterInfo.Filter value) {
        copyOnWrite();
        instance.mergeSearchFilter(value);
        return this;
      }
      /**
       * <code>optional .Filter search_filter = 7;</code>
       */
      public Builder clearSearchFilter() {  copyOnWrite();
        instance.clearSearchFilter();
        return this;
      }

      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      @Override
      public boolean hasEmailIncluded() {
        return instance.hasEmailIncluded();
      }
      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      @Override
      public boolean getEmailIncluded() {
        return instance.getEmailIncluded();
      }
      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      public Builder setEmailIncluded(boolean value) {
        copyOnWrite();
        instance.setEmailIncluded(value);
        return this;
      }
      /**
       * <code>optional bool emailIncluded = 8;</code>
       */
      public Builder clearEmailIncluded() {
        copyOnWrite();
        instance.clearEmailIncluded();
        return this;
      }

      /**
       * <code>optional .SavedSearchType type = 9;</code>
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .SavedSearchType type = 9;</code>
       */
      @Override
      public SavedSearchType getType() {
        return instance.getType();
      }
      /**
       * <code>optional .SavedSearchType type = 9;</code>
       */
      public Builder setType(SavedSearchType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .SavedSearchType type = 9;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      @Override
      public boolean hasSchoolFilter() {
        return instance.hasSchoolFilter();
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      @Override
      public SchoolFilterInfo.SchoolFilter getSchoolFilter() {
        return instance.getSchoolFilter();
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder setSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
        copyOnWrite();
        instance.setSchoolFilter(value);
        return this;
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder setSchoolFilter(
          SchoolFilterInfo.SchoolFilter.Builder builderForValue) {
        copyOnWrite();
        instance.setSchoolFilter(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder mergeSchoolFilter(SchoolFilterInfo.SchoolFilter value) {
        copyOnWrite();
        instance.mergeSchoolFilter(value);
        return this;
      }
      /**
       * <code>optional .SchoolFilter school_filter = 10;</code>
       */
      public Builder clearSchoolFilter() {  copyOnWrite();
        instance.clearSchoolFilter();
        return this;
      }

      /**
       * <code>optional string filterParamString = 11;</code>
       */
      @Override
      public boolean hasFilterParamString() {
        return instance.hasFilterParamString();
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      @Override
      public String getFilterParamString() {
        return instance.getFilterParamString();
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getFilterParamStringBytes() {
        return instance.getFilterParamStringBytes();
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public Builder setFilterParamString(
          String value) {
        copyOnWrite();
        instance.setFilterParamString(value);
        return this;
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public Builder clearFilterParamString() {
        copyOnWrite();
        instance.clearFilterParamString();
        return this;
      }
      /**
       * <code>optional string filterParamString = 11;</code>
       */
      public Builder setFilterParamStringBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFilterParamStringBytes(value);
        return this;
      }

      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      @Override
      public boolean hasClipPolygonParamString() {
        return instance.hasClipPolygonParamString();
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      @Override
      public String getClipPolygonParamString() {
        return instance.getClipPolygonParamString();
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getClipPolygonParamStringBytes() {
        return instance.getClipPolygonParamStringBytes();
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public Builder setClipPolygonParamString(
          String value) {
        copyOnWrite();
        instance.setClipPolygonParamString(value);
        return this;
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public Builder clearClipPolygonParamString() {
        copyOnWrite();
        instance.clearClipPolygonParamString();
        return this;
      }
      /**
       * <code>optional string clipPolygonParamString = 12;</code>
       */
      public Builder setClipPolygonParamStringBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClipPolygonParamStringBytes(value);
        return this;
      }

      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      @Override
      public boolean hasSatelliteImageLink() {
        return instance.hasSatelliteImageLink();
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      @Override
      public String getSatelliteImageLink() {
        return instance.getSatelliteImageLink();
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getSatelliteImageLinkBytes() {
        return instance.getSatelliteImageLinkBytes();
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public Builder setSatelliteImageLink(
          String value) {
        copyOnWrite();
        instance.setSatelliteImageLink(value);
        return this;
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public Builder clearSatelliteImageLink() {
        copyOnWrite();
        instance.clearSatelliteImageLink();
        return this;
      }
      /**
       * <code>optional string satelliteImageLink = 13;</code>
       */
      public Builder setSatelliteImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSatelliteImageLinkBytes(value);
        return this;
      }

      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      @Override
      public boolean hasEncodedSeid() {
        return instance.hasEncodedSeid();
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      @Override
      public String getEncodedSeid() {
        return instance.getEncodedSeid();
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getEncodedSeidBytes() {
        return instance.getEncodedSeidBytes();
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public Builder setEncodedSeid(
          String value) {
        copyOnWrite();
        instance.setEncodedSeid(value);
        return this;
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public Builder clearEncodedSeid() {
        copyOnWrite();
        instance.clearEncodedSeid();
        return this;
      }
      /**
       * <code>optional string encoded_seid = 14;</code>
       */
      public Builder setEncodedSeidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEncodedSeidBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SavedSearch)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SavedSearch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "searchId_",
              "description_",
              "count_",
              "mobileSearchId_",
              "searchFilter_",
              "emailIncluded_",
              "type_",
              SavedSearchType.internalGetVerifier(),
              "schoolFilter_",
              "filterParamString_",
              "clipPolygonParamString_",
              "satelliteImageLink_",
              "encodedSeid_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\u000e\f\u0000\u0000\u0001\u0001\u1008"
                + "\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0007\u1409\u0004"
                + "\b\u1007\u0005\t\u100c\u0006\n\u1009\u0007\u000b\u1008\b\f\u1008\t\r\u1008"
                + "\n\u000e\u1008\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SavedSearch> parser = PARSER;
          if (parser == null) {
            synchronized (SavedSearch.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SavedSearch>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SavedSearch)
    private static final SavedSearch DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SavedSearch();
      registerDefaultInstance(SavedSearch.class, DEFAULT_INSTANCE);
    }

    public static SavedSearch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SavedSearch> PARSER;

    public static com.google.protobuf.Parser<SavedSearch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
