package com.galvedex.mobile.webservices.notification;

/**
 * The notification nested in a {@link com.galvedex.mobile.webservices.HomeInfo.Home}: a change on a
 * home the user follows.
 */
public final class HomeInfoPropertyNotification {
  private HomeInfoPropertyNotification() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface HomeInfoNotificationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * A change on a home the user follows, such as a price cut or a new open house.
   *
   * Protobuf type {@code HomeInfoNotification}
   */
  public  static final class HomeInfoNotification extends
      com.google.protobuf.GeneratedMessageLite<
          HomeInfoNotification, HomeInfoNotification.Builder> implements
      HomeInfoNotificationOrBuilder {
    private HomeInfoNotification() {
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HomeInfoNotification prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HomeInfoNotification}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HomeInfoNotification, Builder> implements
        HomeInfoNotificationOrBuilder {
      // Construct using com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification.HomeInfoNotification.newBuilder()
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
          return new HomeInfoNotification();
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
          com.google.protobuf.Parser<HomeInfoNotification> parser = PARSER;
          if (parser == null) {
            synchronized (HomeInfoNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HomeInfoNotification>(DEFAULT_INSTANCE);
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


    private static final HomeInfoNotification DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HomeInfoNotification();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          HomeInfoNotification.class, DEFAULT_INSTANCE);
    }

    public static HomeInfoNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HomeInfoNotification> PARSER;

    public static com.google.protobuf.Parser<HomeInfoNotification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
