package com.galvedex.mobile.webservices;

public final class ClaimedHomesListResults {
  private ClaimedHomesListResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum ClaimedHomesType implements com.google.protobuf.Internal.EnumLite {
    IMPLICIT(0),
    CONFIRMED(1),
    VERIFIED(2),
    LISTING_AGENT(3),
    ;

    public static final int IMPLICIT_VALUE = 0;
    public static final int CONFIRMED_VALUE = 1;
    public static final int VERIFIED_VALUE = 2;
    public static final int LISTING_AGENT_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ClaimedHomesType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ClaimedHomesType forNumber(int value) {
      switch (value) {
        case 0: return IMPLICIT;
        case 1: return CONFIRMED;
        case 2: return VERIFIED;
        case 3: return LISTING_AGENT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ClaimedHomesType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ClaimedHomesType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ClaimedHomesType>() {
              public ClaimedHomesType findValueByNumber(int number) {
                return ClaimedHomesType.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ClaimedHomesTypeVerifier.INSTANCE;
    }

    private static final class ClaimedHomesTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ClaimedHomesTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ClaimedHomesType.forNumber(number) != null;
            }
          };

    private final int value;

    private ClaimedHomesType(int value) {
      this.value = value;
    }
  }

  public interface ClaimedHomesTypeListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * @return The type.
     */
    com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType getType();

    java.util.List<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> 
        getClaimedZpidsList();
    com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList getClaimedZpids(int index);
    int getClaimedZpidsCount();
  }
  public  static final class ClaimedHomesTypeList extends
      com.google.protobuf.GeneratedMessageLite<
          ClaimedHomesTypeList, ClaimedHomesTypeList.Builder> implements
      ClaimedHomesTypeListOrBuilder {
    private ClaimedHomesTypeList() {
      claimedZpids_ = emptyProtobufList();
    }
    public interface ClaimedHomesListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>optional string zpid = 1;</code>
       * @return Whether the zpid field is set.
       */
      boolean hasZpid();
      /**
       * <code>optional string zpid = 1;</code>
       * @return The zpid.
       */
      java.lang.String getZpid();
      /**
       * <code>optional string zpid = 1;</code>
       * @return The bytes for zpid.
       */
      com.google.protobuf.ByteString
          getZpidBytes();

      /**
       * @return Whether the claimedHomesSubType field is set.
       */
      boolean hasClaimedHomesSubType();
      /**
       * @return The claimedHomesSubType.
       */
      int getClaimedHomesSubType();
    }
    public  static final class ClaimedHomesList extends
        com.google.protobuf.GeneratedMessageLite<
            ClaimedHomesList, ClaimedHomesList.Builder> implements
        ClaimedHomesListOrBuilder {
      private ClaimedHomesList() {
        zpid_ = "";
      }
      private int bitField0_;
      private byte memoizedIsInitialized = 2;
      public static final int ZPID_FIELD_NUMBER = 1;
      private java.lang.String zpid_;
      /**
       * <code>optional string zpid = 1;</code>
       * @return Whether the zpid field is set.
       */
      public boolean hasZpid() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string zpid = 1;</code>
       * @return The zpid.
       */
      public java.lang.String getZpid() {
        return zpid_;
      }
      /**
       * <code>optional string zpid = 1;</code>
       * @return The bytes for zpid.
       */
      public com.google.protobuf.ByteString
          getZpidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(zpid_);
      }
      /**
       * <code>optional string zpid = 1;</code>
       * @param value The zpid to set.
       */
      private void setZpid(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        zpid_ = value;
      }
      /**
       * <code>optional string zpid = 1;</code>
       */
      private void clearZpid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        zpid_ = getDefaultInstance().getZpid();
      }
      /**
       * <code>optional string zpid = 1;</code>
       * @param value The bytes for zpid to set.
       */
      private void setZpidBytes(
          com.google.protobuf.ByteString value) {
        zpid_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int CLAIMEDHOMESSUBTYPE_FIELD_NUMBER = 2;
      private int claimedHomesSubType_;
      /**
       * @return Whether the claimedHomesSubType field is set.
       */
      @java.lang.Override
      public boolean hasClaimedHomesSubType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * @return The claimedHomesSubType.
       */
      @java.lang.Override
      public int getClaimedHomesSubType() {
        return claimedHomesSubType_;
      }
      /**
       * @param value The claimedHomesSubType to set.
       */
      private void setClaimedHomesSubType(int value) {
        bitField0_ |= 0x00000002;
        claimedHomesSubType_ = value;
      }
      private void clearClaimedHomesSubType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        claimedHomesSubType_ = 0;
      }

      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList, Builder> implements
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesListOrBuilder {
        // Construct using com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string zpid = 1;</code>
         * @return Whether the zpid field is set.
         */
        @java.lang.Override
        public boolean hasZpid() {
          return instance.hasZpid();
        }
        /**
         * <code>optional string zpid = 1;</code>
         * @return The zpid.
         */
        @java.lang.Override
        public java.lang.String getZpid() {
          return instance.getZpid();
        }
        /**
         * <code>optional string zpid = 1;</code>
         * @return The bytes for zpid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getZpidBytes() {
          return instance.getZpidBytes();
        }
        /**
         * <code>optional string zpid = 1;</code>
         * @param value The zpid to set.
         * @return This builder for chaining.
         */
        public Builder setZpid(
            java.lang.String value) {
          copyOnWrite();
          instance.setZpid(value);
          return this;
        }
        /**
         * <code>optional string zpid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearZpid() {
          copyOnWrite();
          instance.clearZpid();
          return this;
        }
        /**
         * <code>optional string zpid = 1;</code>
         * @param value The bytes for zpid to set.
         * @return This builder for chaining.
         */
        public Builder setZpidBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setZpidBytes(value);
          return this;
        }

        /**
         * @return Whether the claimedHomesSubType field is set.
         */
        @java.lang.Override
        public boolean hasClaimedHomesSubType() {
          return instance.hasClaimedHomesSubType();
        }
        /**
         * @return The claimedHomesSubType.
         */
        @java.lang.Override
        public int getClaimedHomesSubType() {
          return instance.getClaimedHomesSubType();
        }
        /**
         * @param value The claimedHomesSubType to set.
         * @return This builder for chaining.
         */
        public Builder setClaimedHomesSubType(int value) {
          copyOnWrite();
          instance.setClaimedHomesSubType(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearClaimedHomesSubType() {
          copyOnWrite();
          instance.clearClaimedHomesSubType();
          return this;
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "zpid_",
                "claimedHomesSubType_",
              };
              java.lang.String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000" +
                  "\u0002\u1004\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> parser = PARSER;
            if (parser == null) {
              synchronized (com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList>(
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


      private static final com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList DEFAULT_INSTANCE;
      static {
        ClaimedHomesList defaultInstance = new ClaimedHomesList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ClaimedHomesList.class, defaultInstance);
      }

      public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ClaimedHomesList> PARSER;

      public static com.google.protobuf.Parser<ClaimedHomesList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * @return Whether the type field is set.
     */
    @java.lang.Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The type.
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType getType() {
      com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType result = com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType.forNumber(type_);
      return result == null ? com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType.IMPLICIT : result;
    }
    /**
     * @param value The type to set.
     */
    private void setType(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }

    public static final int CLAIMEDZPIDS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> claimedZpids_;
    @java.lang.Override
    public java.util.List<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> getClaimedZpidsList() {
      return claimedZpids_;
    }
    public java.util.List<? extends com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesListOrBuilder> 
        getClaimedZpidsOrBuilderList() {
      return claimedZpids_;
    }
    @java.lang.Override
    public int getClaimedZpidsCount() {
      return claimedZpids_.size();
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList getClaimedZpids(int index) {
      return claimedZpids_.get(index);
    }
    public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesListOrBuilder getClaimedZpidsOrBuilder(
        int index) {
      return claimedZpids_.get(index);
    }
    private void ensureClaimedZpidsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> tmp = claimedZpids_;
      if (!tmp.isModifiable()) {
        claimedZpids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setClaimedZpids(
        int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList value) {
      value.getClass();
  ensureClaimedZpidsIsMutable();
      claimedZpids_.set(index, value);
    }
    private void addClaimedZpids(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList value) {
      value.getClass();
  ensureClaimedZpidsIsMutable();
      claimedZpids_.add(value);
    }
    private void addClaimedZpids(
        int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList value) {
      value.getClass();
  ensureClaimedZpidsIsMutable();
      claimedZpids_.add(index, value);
    }
    private void addAllClaimedZpids(
        java.lang.Iterable<? extends com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> values) {
      ensureClaimedZpidsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, claimedZpids_);
    }
    private void clearClaimedZpids() {
      claimedZpids_ = emptyProtobufList();
    }
    private void removeClaimedZpids(int index) {
      ensureClaimedZpidsIsMutable();
      claimedZpids_.remove(index);
    }

    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList, Builder> implements
        com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeListOrBuilder {
      // Construct using com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the type field is set.
       */
      @java.lang.Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * @return The type.
       */
      @java.lang.Override
      public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType getType() {
        return instance.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @java.lang.Override
      public java.util.List<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> getClaimedZpidsList() {
        return java.util.Collections.unmodifiableList(
            instance.getClaimedZpidsList());
      }
      @java.lang.Override
      public int getClaimedZpidsCount() {
        return instance.getClaimedZpidsCount();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList getClaimedZpids(int index) {
        return instance.getClaimedZpids(index);
      }
      public Builder setClaimedZpids(
          int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList value) {
        copyOnWrite();
        instance.setClaimedZpids(index, value);
        return this;
      }
      public Builder setClaimedZpids(
          int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList.Builder builderForValue) {
        copyOnWrite();
        instance.setClaimedZpids(index,
            builderForValue.build());
        return this;
      }
      public Builder addClaimedZpids(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList value) {
        copyOnWrite();
        instance.addClaimedZpids(value);
        return this;
      }
      public Builder addClaimedZpids(
          int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList value) {
        copyOnWrite();
        instance.addClaimedZpids(index, value);
        return this;
      }
      public Builder addClaimedZpids(
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList.Builder builderForValue) {
        copyOnWrite();
        instance.addClaimedZpids(builderForValue.build());
        return this;
      }
      public Builder addClaimedZpids(
          int index,
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList.Builder builderForValue) {
        copyOnWrite();
        instance.addClaimedZpids(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllClaimedZpids(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList> values) {
        copyOnWrite();
        instance.addAllClaimedZpids(values);
        return this;
      }
      public Builder clearClaimedZpids() {
        copyOnWrite();
        instance.clearClaimedZpids();
        return this;
      }
      public Builder removeClaimedZpids(int index) {
        copyOnWrite();
        instance.removeClaimedZpids(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesType.internalGetVerifier(),
              "claimedZpids_",
              com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.ClaimedHomesList.class,
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u100c\u0000" +
                "\u0002\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList>(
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


    private static final com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList DEFAULT_INSTANCE;
    static {
      ClaimedHomesTypeList defaultInstance = new ClaimedHomesTypeList();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ClaimedHomesTypeList.class, defaultInstance);
    }

    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClaimedHomesTypeList> PARSER;

    public static com.google.protobuf.Parser<ClaimedHomesTypeList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ClaimedHomesResultsListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 apiVersion = 1;</code>
     * @return Whether the apiVersion field is set.
     */
    boolean hasApiVersion();
    /**
     * <code>optional int32 apiVersion = 1;</code>
     * @return The apiVersion.
     */
    int getApiVersion();

    /**
     * <code>optional int32 responseCode = 2;</code>
     * @return Whether the responseCode field is set.
     */
    boolean hasResponseCode();
    /**
     * <code>optional int32 responseCode = 2;</code>
     * @return The responseCode.
     */
    int getResponseCode();

    /**
     * <code>optional string responseMessage = 3;</code>
     * @return Whether the responseMessage field is set.
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     * @return The responseMessage.
     */
    java.lang.String getResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     * @return The bytes for responseMessage.
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    java.util.List<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> 
        getClaimedHomesList();
    com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList getClaimedHomes(int index);
    int getClaimedHomesCount();
  }
  public  static final class ClaimedHomesResultsList extends
      com.google.protobuf.GeneratedMessageLite<
          ClaimedHomesResultsList, ClaimedHomesResultsList.Builder> implements
      ClaimedHomesResultsListOrBuilder {
    private ClaimedHomesResultsList() {
      responseMessage_ = "";
      claimedHomes_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     * @return Whether the apiVersion field is set.
     */
    @java.lang.Override
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 apiVersion = 1;</code>
     * @return The apiVersion.
     */
    @java.lang.Override
    public int getApiVersion() {
      return apiVersion_;
    }
    /**
     * <code>optional int32 apiVersion = 1;</code>
     * @param value The apiVersion to set.
     */
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    private void clearApiVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>optional int32 responseCode = 2;</code>
     * @return Whether the responseCode field is set.
     */
    @java.lang.Override
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 responseCode = 2;</code>
     * @return The responseCode.
     */
    @java.lang.Override
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>optional int32 responseCode = 2;</code>
     * @param value The responseCode to set.
     */
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private java.lang.String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     * @return Whether the responseMessage field is set.
     */
    @java.lang.Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     * @return The responseMessage.
     */
    @java.lang.Override
    public java.lang.String getResponseMessage() {
      return responseMessage_;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     * @return The bytes for responseMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     * @param value The responseMessage to set.
     */
    private void setResponseMessage(
        java.lang.String value) {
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
     * @param value The bytes for responseMessage to set.
     */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      responseMessage_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int CLAIMEDHOMES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> claimedHomes_;
    @java.lang.Override
    public java.util.List<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> getClaimedHomesList() {
      return claimedHomes_;
    }
    public java.util.List<? extends com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeListOrBuilder> 
        getClaimedHomesOrBuilderList() {
      return claimedHomes_;
    }
    @java.lang.Override
    public int getClaimedHomesCount() {
      return claimedHomes_.size();
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList getClaimedHomes(int index) {
      return claimedHomes_.get(index);
    }
    public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeListOrBuilder getClaimedHomesOrBuilder(
        int index) {
      return claimedHomes_.get(index);
    }
    private void ensureClaimedHomesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> tmp = claimedHomes_;
      if (!tmp.isModifiable()) {
        claimedHomes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setClaimedHomes(
        int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList value) {
      value.getClass();
  ensureClaimedHomesIsMutable();
      claimedHomes_.set(index, value);
    }
    private void addClaimedHomes(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList value) {
      value.getClass();
  ensureClaimedHomesIsMutable();
      claimedHomes_.add(value);
    }
    private void addClaimedHomes(
        int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList value) {
      value.getClass();
  ensureClaimedHomesIsMutable();
      claimedHomes_.add(index, value);
    }
    private void addAllClaimedHomes(
        java.lang.Iterable<? extends com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> values) {
      ensureClaimedHomesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, claimedHomes_);
    }
    private void clearClaimedHomes() {
      claimedHomes_ = emptyProtobufList();
    }
    private void removeClaimedHomes(int index) {
      ensureClaimedHomesIsMutable();
      claimedHomes_.remove(index);
    }

    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList, Builder> implements
        com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsListOrBuilder {
      // Construct using com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 apiVersion = 1;</code>
       * @return Whether the apiVersion field is set.
       */
      @java.lang.Override
      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      /**
       * <code>optional int32 apiVersion = 1;</code>
       * @return The apiVersion.
       */
      @java.lang.Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /**
       * <code>optional int32 apiVersion = 1;</code>
       * @param value The apiVersion to set.
       * @return This builder for chaining.
       */
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      /**
       * <code>optional int32 apiVersion = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      /**
       * <code>optional int32 responseCode = 2;</code>
       * @return Whether the responseCode field is set.
       */
      @java.lang.Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /**
       * <code>optional int32 responseCode = 2;</code>
       * @return The responseCode.
       */
      @java.lang.Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      /**
       * <code>optional int32 responseCode = 2;</code>
       * @param value The responseCode to set.
       * @return This builder for chaining.
       */
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }
      /**
       * <code>optional int32 responseCode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      /**
       * <code>optional string responseMessage = 3;</code>
       * @return Whether the responseMessage field is set.
       */
      @java.lang.Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       * @return The responseMessage.
       */
      @java.lang.Override
      public java.lang.String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       * @return The bytes for responseMessage.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       * @param value The responseMessage to set.
       * @return This builder for chaining.
       */
      public Builder setResponseMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       * @param value The bytes for responseMessage to set.
       * @return This builder for chaining.
       */
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseMessageBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> getClaimedHomesList() {
        return java.util.Collections.unmodifiableList(
            instance.getClaimedHomesList());
      }
      @java.lang.Override
      public int getClaimedHomesCount() {
        return instance.getClaimedHomesCount();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList getClaimedHomes(int index) {
        return instance.getClaimedHomes(index);
      }
      public Builder setClaimedHomes(
          int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList value) {
        copyOnWrite();
        instance.setClaimedHomes(index, value);
        return this;
      }
      public Builder setClaimedHomes(
          int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.Builder builderForValue) {
        copyOnWrite();
        instance.setClaimedHomes(index,
            builderForValue.build());
        return this;
      }
      public Builder addClaimedHomes(com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList value) {
        copyOnWrite();
        instance.addClaimedHomes(value);
        return this;
      }
      public Builder addClaimedHomes(
          int index, com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList value) {
        copyOnWrite();
        instance.addClaimedHomes(index, value);
        return this;
      }
      public Builder addClaimedHomes(
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.Builder builderForValue) {
        copyOnWrite();
        instance.addClaimedHomes(builderForValue.build());
        return this;
      }
      public Builder addClaimedHomes(
          int index,
          com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.Builder builderForValue) {
        copyOnWrite();
        instance.addClaimedHomes(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllClaimedHomes(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList> values) {
        copyOnWrite();
        instance.addAllClaimedHomes(values);
        return this;
      }
      public Builder clearClaimedHomes() {
        copyOnWrite();
        instance.clearClaimedHomes();
        return this;
      }
      public Builder removeClaimedHomes(int index) {
        copyOnWrite();
        instance.removeClaimedHomes(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList();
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
              "claimedHomes_",
              com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesTypeList.class,
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0003\u0001\u1504\u0000" +
                "\u0002\u1504\u0001\u0003\u1008\u0002\u0004\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList>(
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


    private static final com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList DEFAULT_INSTANCE;
    static {
      ClaimedHomesResultsList defaultInstance = new ClaimedHomesResultsList();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ClaimedHomesResultsList.class, defaultInstance);
    }

    public static com.galvedex.mobile.webservices.ClaimedHomesListResults.ClaimedHomesResultsList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClaimedHomesResultsList> PARSER;

    public static com.google.protobuf.Parser<ClaimedHomesResultsList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
