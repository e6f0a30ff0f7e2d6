package com.galvedex.mobile.webservices;

/**
 * Listing classification messages nested in {@link HomeInfo.Home}.
 */
public final class HomeTypes {
  private HomeTypes() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ListingSubTypeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isFSBO = 1;</code>
     */
    boolean hasIsFSBO();
    /**
     * <code>optional bool isFSBO = 1;</code>
     */
    boolean getIsFSBO();

    /**
     * <code>optional bool isPending = 2;</code>
     */
    boolean hasIsPending();
    /**
     * <code>optional bool isPending = 2;</code>
     */
    boolean getIsPending();

    /**
     * <code>optional bool isForeclosure = 3;</code>
     */
    boolean hasIsForeclosure();
    /**
     * <code>optional bool isForeclosure = 3;</code>
     */
    boolean getIsForeclosure();

    /**
     * <code>optional bool isBankOwned = 4;</code>
     */
    boolean hasIsBankOwned();
    /**
     * <code>optional bool isBankOwned = 4;</code>
     */
    boolean getIsBankOwned();

    /**
     * <code>optional bool isForAuction = 5;</code>
     */
    boolean hasIsForAuction();
    /**
     * <code>optional bool isForAuction = 5;</code>
     */
    boolean getIsForAuction();

    /**
     * <code>optional bool isSOL = 6;</code>
     */
    boolean hasIsSOL();
    /**
     * <code>optional bool isSOL = 6;</code>
     */
    boolean getIsSOL();
  }
  /**
   * Flags that refine a listing's sale status (for sale by owner, bank owned, auction, ...).
   * An unset flag reads as false.
   *
   * Protobuf type {@code ListingSubType}
   */
  public  static final class ListingSubType extends
      com.google.protobuf.GeneratedMessageLite<
          ListingSubType, ListingSubType.Builder> implements
      ListingSubTypeOrBuilder {
    private ListingSubType() {
    }
    private int bitField0_;
    public static final int ISFSBO_FIELD_NUMBER = 1;
    private boolean isFSBO_;
    /**
     * <code>optional bool isFSBO = 1;</code>
     */
    public boolean hasIsFSBO() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bool isFSBO = 1;</code>
     */
    public boolean getIsFSBO() {
      return isFSBO_;
    }
    private void setIsFSBO(boolean value) {
      bitField0_ |= 0x00000001;
      isFSBO_ = value;
    }

    public static final int ISPENDING_FIELD_NUMBER = 2;
    private boolean isPending_;
    /**
     * <code>optional bool isPending = 2;</code>
     */
    public boolean hasIsPending() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool isPending = 2;</code>
     */
    public boolean getIsPending() {
      return isPending_;
    }
    private void setIsPending(boolean value) {
      bitField0_ |= 0x00000002;
      isPending_ = value;
    }

    public static final int ISFORECLOSURE_FIELD_NUMBER = 3;
    private boolean isForeclosure_;
    /**
     * <code>optional bool isForeclosure = 3;</code>
     */
    public boolean hasIsForeclosure() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool isForeclosure = 3;</code>
     */
    public boolean getIsForeclosure() {
      return isForeclosure_;
    }
    private void setIsForeclosure(boolean value) {
      bitField0_ |= 0x00000004;
      isForeclosure_ = value;
    }

    public static final int ISBANKOWNED_FIELD_NUMBER = 4;
    private boolean isBankOwned_;
    /**
     * <code>optional bool isBankOwned = 4;</code>
     */
    public boolean hasIsBankOwned() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool isBankOwned = 4;</code>
     */
    public boolean getIsBankOwned() {
      return isBankOwned_;
    }
    private void setIsBankOwned(boolean value) {
      bitField0_ |= 0x00000008;
      isBankOwned_ = value;
    }

    public static final int ISFORAUCTION_FIELD_NUMBER = 5;
    private boolean isForAuction_;
    /**
     * <code>optional bool isForAuction = 5;</code>
     */
    public boolean hasIsForAuction() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool isForAuction = 5;</code>
     */
    public boolean getIsForAuction() {
      return isForAuction_;
    }
    private void setIsForAuction(boolean value) {
      bitField0_ |= 0x00000010;
      isForAuction_ = value;
    }

    public static final int ISSOL_FIELD_NUMBER = 6;
    private boolean isSOL_;
    /**
     * <code>optional bool isSOL = 6;</code>
     */
    public boolean hasIsSOL() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool isSOL = 6;</code>
     */
    public boolean getIsSOL() {
      return isSOL_;
    }
    private void setIsSOL(boolean value) {
      bitField0_ |= 0x00000020;
      isSOL_ = value;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListingSubType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ListingSubType}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ListingSubType, Builder> implements
        ListingSubTypeOrBuilder {
      // Construct using com.galvedex.mobile.webservices.HomeTypes.ListingSubType.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasIsFSBO() {
        return instance.hasIsFSBO();
      }
      public boolean getIsFSBO() {
        return instance.getIsFSBO();
      }
      public Builder setIsFSBO(boolean value) {
        copyOnWrite();
        instance.setIsFSBO(value);
        return this;
      }

      public boolean hasIsPending() {
        return instance.hasIsPending();
      }
      public boolean getIsPending() {
        return instance.getIsPending();
      }
      public Builder setIsPending(boolean value) {
        copyOnWrite();
        instance.setIsPending(value);
        return this;
      }

      public boolean hasIsForeclosure() {
        return instance.hasIsForeclosure();
      }
      public boolean getIsForeclosure() {
        return instance.getIsForeclosure();
      }
      public Builder setIsForeclosure(boolean value) {
        copyOnWrite();
        instance.setIsForeclosure(value);
        return this;
      }

      public boolean hasIsBankOwned() {
        return instance.hasIsBankOwned();
      }
      public boolean getIsBankOwned() {
        return instance.getIsBankOwned();
      }
      public Builder setIsBankOwned(boolean value) {
        copyOnWrite();
        instance.setIsBankOwned(value);
        return this;
      }

      public boolean hasIsForAuction() {
        return instance.hasIsForAuction();
      }
      public boolean getIsForAuction() {
        return instance.getIsForAuction();
      }
      public Builder setIsForAuction(boolean value) {
        copyOnWrite();
        instance.setIsForAuction(value);
        return this;
      }

      public boolean hasIsSOL() {
        return instance.hasIsSOL();
      }
      public boolean getIsSOL() {
        return instance.getIsSOL();
      }
      public Builder setIsSOL(boolean value) {
        copyOnWrite();
        instance.setIsSOL(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListingSubType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "isFSBO_",
              "isPending_",
              "isForeclosure_",
              "isBankOwned_",
              "isForAuction_",
              "isSOL_",
          };
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ListingSubType> parser = PARSER;
          if (parser == null) {
            synchronized (ListingSubType.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ListingSubType>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ListingSubType DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListingSubType();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ListingSubType.class, DEFAULT_INSTANCE);
    }

    public static ListingSubType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListingSubType> PARSER;

    public static com.google.protobuf.Parser<ListingSubType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
