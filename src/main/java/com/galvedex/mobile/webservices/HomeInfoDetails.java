package com.galvedex.mobile.webservices;

/**
 * Detail record of one home as nested in {@link HomeInfo.Home#getHomeInfoDetails()}. The record is
 * keyed by its required zpid, which is why Home checks it for initialization when parsing.
 */
public final class HomeInfoDetails {
  private HomeInfoDetails() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface HomeInfoDetailOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 zpid = 1;</code>
     */
    boolean hasZpid();
    /**
     * <code>required int32 zpid = 1;</code>
     */
    int getZpid();
  }
  /**
   * Detail record of a home; zpid is the home it belongs to.
   *
   * Protobuf type {@code HomeInfoDetail}
   */
  public  static final class HomeInfoDetail extends
      com.google.protobuf.GeneratedMessageLite<
          HomeInfoDetail, HomeInfoDetail.Builder> implements
      HomeInfoDetailOrBuilder {
    private HomeInfoDetail() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int ZPID_FIELD_NUMBER = 1;
    private int zpid_;
    /**
     * <code>required int32 zpid = 1;</code>
     */
    public boolean hasZpid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 zpid = 1;</code>
     */
    public int getZpid() {
      return zpid_;
    }
    private void setZpid(int value) {
      bitField0_ |= 0x00000001;
      zpid_ = value;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HomeInfoDetail prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HomeInfoDetail}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HomeInfoDetail, Builder> implements
        HomeInfoDetailOrBuilder {
      // Construct using com.galvedex.mobile.webservices.HomeInfoDetails.HomeInfoDetail.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasZpid() {
        return instance.hasZpid();
      }
      public int getZpid() {
        return instance.getZpid();
      }
      public Builder setZpid(int value) {
        copyOnWrite();
        instance.setZpid(value);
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
          return new HomeInfoDetail();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "zpid_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1504\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<HomeInfoDetail> parser = PARSER;
          if (parser == null) {
            synchronized (HomeInfoDetail.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HomeInfoDetail>(DEFAULT_INSTANCE);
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


    private static final HomeInfoDetail DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HomeInfoDetail();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          HomeInfoDetail.class, DEFAULT_INSTANCE);
    }

    public static HomeInfoDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HomeInfoDetail> PARSER;

    public static com.google.protobuf.Parser<HomeInfoDetail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
