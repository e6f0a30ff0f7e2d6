package com.galvedex.mobile.webservices;

public final class ProfessionalUserActivity {
  private ProfessionalUserActivity() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ProUserActivityOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code ProUserActivity}
   *
   * <p>No fields are read by the app; fields the server sends are kept as unknown fields.
   */
  public  static final class ProUserActivity extends
      com.google.protobuf.GeneratedMessageLite<
          ProUserActivity, ProUserActivity.Builder> implements
      ProUserActivityOrBuilder {
    private ProUserActivity() {
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProUserActivity prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ProUserActivity}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProUserActivity, Builder> implements
        ProUserActivityOrBuilder {
      // Construct using com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity.newBuilder()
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
          return new ProUserActivity();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ProUserActivity> parser = PARSER;
          if (parser == null) {
            synchronized (ProUserActivity.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ProUserActivity>(DEFAULT_INSTANCE);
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


    private static final ProUserActivity DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProUserActivity();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ProUserActivity.class, DEFAULT_INSTANCE);
    }

    public static ProUserActivity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProUserActivity> PARSER;

    public static com.google.protobuf.Parser<ProUserActivity> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
