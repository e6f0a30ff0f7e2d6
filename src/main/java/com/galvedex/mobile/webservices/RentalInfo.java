package com.galvedex.mobile.webservices;

/**
 * Rental messages nested in {@link HomeInfo.Home}.
 */
public final class RentalInfo {
  private RentalInfo() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface RentalPropertyInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Rental details of a home.
   *
   * Protobuf type {@code RentalPropertyInfo}
   */
  public  static final class RentalPropertyInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RentalPropertyInfo, RentalPropertyInfo.Builder> implements
      RentalPropertyInfoOrBuilder {
    private RentalPropertyInfo() {
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RentalPropertyInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RentalPropertyInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RentalPropertyInfo, Builder> implements
        RentalPropertyInfoOrBuilder {
      // Construct using com.galvedex.mobile.webservices.RentalInfo.RentalPropertyInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RentalPropertyInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // No fields of its own; whatever the server sends is kept as unknown fields.
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RentalPropertyInfo> parser = PARSER;
          if (parser == null) {
            synchronized (RentalPropertyInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<RentalPropertyInfo>(DEFAULT_INSTANCE);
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


    private static final RentalPropertyInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RentalPropertyInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          RentalPropertyInfo.class, DEFAULT_INSTANCE);
    }

    public static RentalPropertyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RentalPropertyInfo> PARSER;

    public static com.google.protobuf.Parser<RentalPropertyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
