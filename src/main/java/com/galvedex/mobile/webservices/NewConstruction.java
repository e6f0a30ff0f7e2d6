package com.galvedex.mobile.webservices;

/**
 * New-construction messages nested in {@link HomeInfo.Home}.
 */
public final class NewConstruction {
  private NewConstruction() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface BuilderPromotionInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * A builder's promotion on a new-construction home.
   *
   * Protobuf type {@code BuilderPromotionInfo}
   */
  public  static final class BuilderPromotionInfo extends
      com.google.protobuf.GeneratedMessageLite<
          BuilderPromotionInfo, BuilderPromotionInfo.Builder> implements
      BuilderPromotionInfoOrBuilder {
    private BuilderPromotionInfo() {
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BuilderPromotionInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code BuilderPromotionInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BuilderPromotionInfo, Builder> implements
        BuilderPromotionInfoOrBuilder {
      // Construct using com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo.newBuilder()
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
          return new BuilderPromotionInfo();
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
          com.google.protobuf.Parser<BuilderPromotionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (BuilderPromotionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BuilderPromotionInfo>(DEFAULT_INSTANCE);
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


    private static final BuilderPromotionInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BuilderPromotionInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          BuilderPromotionInfo.class, DEFAULT_INSTANCE);
    }

    public static BuilderPromotionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BuilderPromotionInfo> PARSER;

    public static com.google.protobuf.Parser<BuilderPromotionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
