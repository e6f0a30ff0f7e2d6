package com.galvedex.mobile.webservices;

/**
 * Open house showings of a home, nested in {@link HomeInfo.Home#getOpenHouseInfo()}.
 */
public final class OpenHouseDetails {
  private OpenHouseDetails() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface OpenHouseInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .OpenHouseShowing openHouseShowing = 1;</code>
     */
    java.util.List<OpenHouseShowing> 
        getOpenHouseShowingList();
    /**
     * <code>repeated .OpenHouseShowing openHouseShowing = 1;</code>
     */
    OpenHouseShowing getOpenHouseShowing(int index);
    /**
     * <code>repeated .OpenHouseShowing openHouseShowing = 1;</code>
     */
    int getOpenHouseShowingCount();
  }
  /**
   * The open house showings of a home, in the order the server lists them.
   *
   * Protobuf type {@code OpenHouseInfo}
   */
  public  static final class OpenHouseInfo extends
      com.google.protobuf.GeneratedMessageLite<
          OpenHouseInfo, OpenHouseInfo.Builder> implements
      OpenHouseInfoOrBuilder {
    private OpenHouseInfo() {
      openHouseShowing_ = emptyProtobufList();
    }
    public static final int OPENHOUSESHOWING_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<OpenHouseShowing> openHouseShowing_;
    /**
     * <code>repeated .OpenHouseShowing openHouseShowing = 1;</code>
     */
    public java.util.List<OpenHouseShowing> getOpenHouseShowingList() {
      return openHouseShowing_;
    }
    /**
     * <code>repeated .OpenHouseShowing openHouseShowing = 1;</code>
     */
    public int getOpenHouseShowingCount() {
      return openHouseShowing_.size();
    }
    /**
     * <code>repeated .OpenHouseShowing openHouseShowing = 1;</code>
     */
    public OpenHouseShowing getOpenHouseShowing(int index) {
      return openHouseShowing_.get(index);
    }
    private void ensureOpenHouseShowingIsMutable() {
      com.google.protobuf.Internal.ProtobufList<OpenHouseShowing> tmp = openHouseShowing_;
      if (!tmp.isModifiable()) {
        openHouseShowing_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void addOpenHouseShowing(OpenHouseShowing value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOpenHouseShowingIsMutable();
      openHouseShowing_.add(value);
    }
    private void addAllOpenHouseShowing(
        Iterable<? extends OpenHouseShowing> values) {
      ensureOpenHouseShowingIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, openHouseShowing_);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OpenHouseInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OpenHouseInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OpenHouseInfo, Builder> implements
        OpenHouseInfoOrBuilder {
      // Construct using com.galvedex.mobile.webservices.OpenHouseDetails.OpenHouseInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public java.util.List<OpenHouseShowing> getOpenHouseShowingList() {
        return java.util.Collections.unmodifiableList(
            instance.getOpenHouseShowingList());
      }
      public int getOpenHouseShowingCount() {
        return instance.getOpenHouseShowingCount();
      }
      public OpenHouseShowing getOpenHouseShowing(int index) {
        return instance.getOpenHouseShowing(index);
      }
      public Builder addOpenHouseShowing(OpenHouseShowing value) {
        copyOnWrite();
        instance.addOpenHouseShowing(value);
        return this;
      }
      public Builder addAllOpenHouseShowing(
          Iterable<? extends OpenHouseShowing> values) {
        copyOnWrite();
        instance.addAllOpenHouseShowing(values);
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
          return new OpenHouseInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "openHouseShowing_",
              OpenHouseShowing.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OpenHouseInfo> parser = PARSER;
          if (parser == null) {
            synchronized (OpenHouseInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<OpenHouseInfo>(DEFAULT_INSTANCE);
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


    private static final OpenHouseInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OpenHouseInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          OpenHouseInfo.class, DEFAULT_INSTANCE);
    }

    public static OpenHouseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpenHouseInfo> PARSER;

    public static com.google.protobuf.Parser<OpenHouseInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface OpenHouseShowingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 openHouseStart = 1;</code>
     */
    boolean hasOpenHouseStart();
    /**
     * <code>optional int64 openHouseStart = 1;</code>
     */
    long getOpenHouseStart();

    /**
     * <code>optional int64 openHouseEnd = 2;</code>
     */
    boolean hasOpenHouseEnd();
    /**
     * <code>optional int64 openHouseEnd = 2;</code>
     */
    long getOpenHouseEnd();
  }
  /**
   * One showing; start and end are epoch milliseconds.
   *
   * Protobuf type {@code OpenHouseShowing}
   */
  public  static final class OpenHouseShowing extends
      com.google.protobuf.GeneratedMessageLite<
          OpenHouseShowing, OpenHouseShowing.Builder> implements
      OpenHouseShowingOrBuilder {
    private OpenHouseShowing() {
    }
    private int bitField0_;
    public static final int OPENHOUSESTART_FIELD_NUMBER = 1;
    private long openHouseStart_;
    /**
     * <code>optional int64 openHouseStart = 1;</code>
     */
    public boolean hasOpenHouseStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 openHouseStart = 1;</code>
     */
    public long getOpenHouseStart() {
      return openHouseStart_;
    }
    private void setOpenHouseStart(long value) {
      bitField0_ |= 0x00000001;
      openHouseStart_ = value;
    }

    public static final int OPENHOUSEEND_FIELD_NUMBER = 2;
    private long openHouseEnd_;
    /**
     * <code>optional int64 openHouseEnd = 2;</code>
     */
    public boolean hasOpenHouseEnd() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 openHouseEnd = 2;</code>
     */
    public long getOpenHouseEnd() {
      return openHouseEnd_;
    }
    private void setOpenHouseEnd(long value) {
      bitField0_ |= 0x00000002;
      openHouseEnd_ = value;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OpenHouseShowing prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OpenHouseShowing}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OpenHouseShowing, Builder> implements
        OpenHouseShowingOrBuilder {
      // Construct using com.galvedex.mobile.webservices.OpenHouseDetails.OpenHouseShowing.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasOpenHouseStart() {
        return instance.hasOpenHouseStart();
      }
      public long getOpenHouseStart() {
        return instance.getOpenHouseStart();
      }
      public Builder setOpenHouseStart(long value) {
        copyOnWrite();
        instance.setOpenHouseStart(value);
        return this;
      }

      public boolean hasOpenHouseEnd() {
        return instance.hasOpenHouseEnd();
      }
      public long getOpenHouseEnd() {
        return instance.getOpenHouseEnd();
      }
      public Builder setOpenHouseEnd(long value) {
        copyOnWrite();
        instance.setOpenHouseEnd(value);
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
          return new OpenHouseShowing();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "openHouseStart_",
              "openHouseEnd_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OpenHouseShowing> parser = PARSER;
          if (parser == null) {
            synchronized (OpenHouseShowing.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<OpenHouseShowing>(DEFAULT_INSTANCE);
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


    private static final OpenHouseShowing DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OpenHouseShowing();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          OpenHouseShowing.class, DEFAULT_INSTANCE);
    }

    public static OpenHouseShowing getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpenHouseShowing> PARSER;

    public static com.google.protobuf.Parser<OpenHouseShowing> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
