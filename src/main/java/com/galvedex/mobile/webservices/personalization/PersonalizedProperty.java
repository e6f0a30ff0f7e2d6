package com.galvedex.mobile.webservices.personalization;

/**
 * The signed-in user's state of a home, nested in a
 * {@link com.galvedex.mobile.webservices.HomeInfo.Home}.
 */
public final class PersonalizedProperty {
  private PersonalizedProperty() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PropertyStateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * The signed-in user's state of one home.
   *
   * Protobuf type {@code PropertyState}
   */
  public  static final class PropertyState extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyState, PropertyState.Builder> implements
      PropertyStateOrBuilder {
    private PropertyState() {
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropertyState prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropertyState}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyState, Builder> implements
        PropertyStateOrBuilder {
      // Construct using com.galvedex.mobile.webservices.personalization.PersonalizedProperty.PropertyState.newBuilder()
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
          return new PropertyState();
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
          com.google.protobuf.Parser<PropertyState> parser = PARSER;
          if (parser == null) {
            synchronized (PropertyState.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PropertyState>(DEFAULT_INSTANCE);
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


    private static final PropertyState DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PropertyState();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PropertyState.class, DEFAULT_INSTANCE);
    }

    public static PropertyState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyState> PARSER;

    public static com.google.protobuf.Parser<PropertyState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
