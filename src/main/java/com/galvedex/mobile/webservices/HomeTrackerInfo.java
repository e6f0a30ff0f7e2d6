package com.galvedex.mobile.webservices;

/**
 * Protobuf-lite messages of the home tracker (`/api/v1/home-tracker/homes`): the saved homes with
 * the user's saved date and tags, and the co-shopper's. Only the fields the app reads are kept.
 */
public final class HomeTrackerInfo {
  private HomeTrackerInfo() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface TrackedHomesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<TrackedHome> getHomesList();
    TrackedHome getHomes(int index);
    int getHomesCount();
    boolean hasCoShopperUserInfo();
    CoShopperUserInfo getCoShopperUserInfo();
  }
  /**
   * The saved homes of the signed-in user, and the co-shopper they are shared with.
   */
  public static final class TrackedHomes extends
      com.google.protobuf.GeneratedMessageLite<
          TrackedHomes, TrackedHomes.Builder> implements
      TrackedHomesOrBuilder {
    private TrackedHomes() {
      homes_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int HOMES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<TrackedHome> homes_;
    @Override
    public java.util.List<TrackedHome> getHomesList() {
      return homes_;
    }
    @Override
    public int getHomesCount() {
      return homes_.size();
    }
    @Override
    public TrackedHome getHomes(int index) {
      return homes_.get(index);
    }
    private void ensureHomesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<TrackedHome> tmp = homes_;
      if (!tmp.isModifiable()) {
        homes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void addHomes(TrackedHome value) {
      value.getClass();
      ensureHomesIsMutable();
      homes_.add(value);
    }

    public static final int COSHOPPERUSERINFO_FIELD_NUMBER = 2;
    private CoShopperUserInfo coShopperUserInfo_;
    @Override
    public boolean hasCoShopperUserInfo() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public CoShopperUserInfo getCoShopperUserInfo() {
      return coShopperUserInfo_ == null ? CoShopperUserInfo.getDefaultInstance() : coShopperUserInfo_;
    }
    private void setCoShopperUserInfo(CoShopperUserInfo value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      coShopperUserInfo_ = value;
    }

    public static TrackedHomes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TrackedHomes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code TrackedHomes}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackedHomes, Builder> implements
        TrackedHomesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<TrackedHome> getHomesList() {
        return java.util.Collections.unmodifiableList(
            instance.getHomesList());
      }
      @Override
      public int getHomesCount() {
        return instance.getHomesCount();
      }
      @Override
      public TrackedHome getHomes(int index) {
        return instance.getHomes(index);
      }
      public Builder addHomes(TrackedHome value) {
        copyOnWrite();
        instance.addHomes(value);
        return this;
      }

      @Override
      public boolean hasCoShopperUserInfo() {
        return instance.hasCoShopperUserInfo();
      }
      @Override
      public CoShopperUserInfo getCoShopperUserInfo() {
        return instance.getCoShopperUserInfo();
      }
      public Builder setCoShopperUserInfo(CoShopperUserInfo value) {
        copyOnWrite();
        instance.setCoShopperUserInfo(value);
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
          return new TrackedHomes();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "homes_",
              TrackedHome.class,
              "coShopperUserInfo_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009"
                + "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackedHomes> parser = PARSER;
          if (parser == null) {
            synchronized (TrackedHomes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackedHomes>(
                        DEFAULT_INSTANCE);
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

    private static final TrackedHomes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackedHomes();
      registerDefaultInstance(TrackedHomes.class, DEFAULT_INSTANCE);
    }

    public static TrackedHomes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackedHomes> PARSER;

    public static com.google.protobuf.Parser<TrackedHomes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SingleTrackedHomeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasTrackedHome();
    TrackedHome getTrackedHome();
    boolean hasCoShopperUserInfo();
    CoShopperUserInfo getCoShopperUserInfo();
  }
  /**
   * One saved home, and the co-shopper it is shared with.
   */
  public static final class SingleTrackedHome extends
      com.google.protobuf.GeneratedMessageLite<
          SingleTrackedHome, SingleTrackedHome.Builder> implements
      SingleTrackedHomeOrBuilder {
    private SingleTrackedHome() {
    }
    private int bitField0_;
    public static final int TRACKEDHOME_FIELD_NUMBER = 1;
    private TrackedHome trackedHome_;
    @Override
    public boolean hasTrackedHome() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public TrackedHome getTrackedHome() {
      return trackedHome_ == null ? TrackedHome.getDefaultInstance() : trackedHome_;
    }
    private void setTrackedHome(TrackedHome value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      trackedHome_ = value;
    }

    public static final int COSHOPPERUSERINFO_FIELD_NUMBER = 2;
    private CoShopperUserInfo coShopperUserInfo_;
    @Override
    public boolean hasCoShopperUserInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public CoShopperUserInfo getCoShopperUserInfo() {
      return coShopperUserInfo_ == null ? CoShopperUserInfo.getDefaultInstance() : coShopperUserInfo_;
    }
    private void setCoShopperUserInfo(CoShopperUserInfo value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      coShopperUserInfo_ = value;
    }

    public static SingleTrackedHome parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SingleTrackedHome parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code SingleTrackedHome}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SingleTrackedHome, Builder> implements
        SingleTrackedHomeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasTrackedHome() {
        return instance.hasTrackedHome();
      }
      @Override
      public TrackedHome getTrackedHome() {
        return instance.getTrackedHome();
      }
      public Builder setTrackedHome(TrackedHome value) {
        copyOnWrite();
        instance.setTrackedHome(value);
        return this;
      }

      @Override
      public boolean hasCoShopperUserInfo() {
        return instance.hasCoShopperUserInfo();
      }
      @Override
      public CoShopperUserInfo getCoShopperUserInfo() {
        return instance.getCoShopperUserInfo();
      }
      public Builder setCoShopperUserInfo(CoShopperUserInfo value) {
        copyOnWrite();
        instance.setCoShopperUserInfo(value);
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
          return new SingleTrackedHome();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "trackedHome_",
              "coShopperUserInfo_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
                + "\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SingleTrackedHome> parser = PARSER;
          if (parser == null) {
            synchronized (SingleTrackedHome.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SingleTrackedHome>(
                        DEFAULT_INSTANCE);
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

    private static final SingleTrackedHome DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SingleTrackedHome();
      registerDefaultInstance(SingleTrackedHome.class, DEFAULT_INSTANCE);
    }

    public static SingleTrackedHome getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SingleTrackedHome> PARSER;

    public static com.google.protobuf.Parser<SingleTrackedHome> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackedHomeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasHome();
    com.galvedex.mobile.webservices.HomeInfo.Home getHome();
    boolean hasTrackedHomeUserData();
    TrackedHomeUserData getTrackedHomeUserData();
    boolean hasCoShoppingInfo();
    CoShoppingInfo getCoShoppingInfo();
  }
  /**
   * A home and what the user and the co-shopper keep about it.
   */
  public static final class TrackedHome extends
      com.google.protobuf.GeneratedMessageLite<
          TrackedHome, TrackedHome.Builder> implements
      TrackedHomeOrBuilder {
    private TrackedHome() {
    }
    private int bitField0_;
    public static final int HOME_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.HomeInfo.Home home_;
    @Override
    public boolean hasHome() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.galvedex.mobile.webservices.HomeInfo.Home getHome() {
      return home_ == null ? com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance() : home_;
    }
    private void setHome(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      home_ = value;
    }

    public static final int TRACKEDHOMEUSERDATA_FIELD_NUMBER = 2;
    private TrackedHomeUserData trackedHomeUserData_;
    @Override
    public boolean hasTrackedHomeUserData() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public TrackedHomeUserData getTrackedHomeUserData() {
      return trackedHomeUserData_ == null ? TrackedHomeUserData.getDefaultInstance() : trackedHomeUserData_;
    }
    private void setTrackedHomeUserData(TrackedHomeUserData value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      trackedHomeUserData_ = value;
    }

    public static final int COSHOPPINGINFO_FIELD_NUMBER = 3;
    private CoShoppingInfo coShoppingInfo_;
    @Override
    public boolean hasCoShoppingInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public CoShoppingInfo getCoShoppingInfo() {
      return coShoppingInfo_ == null ? CoShoppingInfo.getDefaultInstance() : coShoppingInfo_;
    }
    private void setCoShoppingInfo(CoShoppingInfo value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      coShoppingInfo_ = value;
    }

    public static TrackedHome parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TrackedHome parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code TrackedHome}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackedHome, Builder> implements
        TrackedHomeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasHome() {
        return instance.hasHome();
      }
      @Override
      public com.galvedex.mobile.webservices.HomeInfo.Home getHome() {
        return instance.getHome();
      }
      public Builder setHome(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.setHome(value);
        return this;
      }

      @Override
      public boolean hasTrackedHomeUserData() {
        return instance.hasTrackedHomeUserData();
      }
      @Override
      public TrackedHomeUserData getTrackedHomeUserData() {
        return instance.getTrackedHomeUserData();
      }
      public Builder setTrackedHomeUserData(TrackedHomeUserData value) {
        copyOnWrite();
        instance.setTrackedHomeUserData(value);
        return this;
      }

      @Override
      public boolean hasCoShoppingInfo() {
        return instance.hasCoShoppingInfo();
      }
      @Override
      public CoShoppingInfo getCoShoppingInfo() {
        return instance.getCoShoppingInfo();
      }
      public Builder setCoShoppingInfo(CoShoppingInfo value) {
        copyOnWrite();
        instance.setCoShoppingInfo(value);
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
          return new TrackedHome();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "home_",
              "trackedHomeUserData_",
              "coShoppingInfo_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
                + "\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackedHome> parser = PARSER;
          if (parser == null) {
            synchronized (TrackedHome.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackedHome>(
                        DEFAULT_INSTANCE);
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

    private static final TrackedHome DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackedHome();
      registerDefaultInstance(TrackedHome.class, DEFAULT_INSTANCE);
    }

    public static TrackedHome getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackedHome> PARSER;

    public static com.google.protobuf.Parser<TrackedHome> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CoShoppingInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasTrackedHomeUserData();
    TrackedHomeUserData getTrackedHomeUserData();
  }
  /**
   * What the co-shopper keeps about a home.
   */
  public static final class CoShoppingInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CoShoppingInfo, CoShoppingInfo.Builder> implements
      CoShoppingInfoOrBuilder {
    private CoShoppingInfo() {
    }
    private int bitField0_;
    public static final int TRACKEDHOMEUSERDATA_FIELD_NUMBER = 1;
    private TrackedHomeUserData trackedHomeUserData_;
    @Override
    public boolean hasTrackedHomeUserData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public TrackedHomeUserData getTrackedHomeUserData() {
      return trackedHomeUserData_ == null ? TrackedHomeUserData.getDefaultInstance() : trackedHomeUserData_;
    }
    private void setTrackedHomeUserData(TrackedHomeUserData value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      trackedHomeUserData_ = value;
    }

    public static CoShoppingInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoShoppingInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code CoShoppingInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CoShoppingInfo, Builder> implements
        CoShoppingInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasTrackedHomeUserData() {
        return instance.hasTrackedHomeUserData();
      }
      @Override
      public TrackedHomeUserData getTrackedHomeUserData() {
        return instance.getTrackedHomeUserData();
      }
      public Builder setTrackedHomeUserData(TrackedHomeUserData value) {
        copyOnWrite();
        instance.setTrackedHomeUserData(value);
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
          return new CoShoppingInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "trackedHomeUserData_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CoShoppingInfo> parser = PARSER;
          if (parser == null) {
            synchronized (CoShoppingInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CoShoppingInfo>(
                        DEFAULT_INSTANCE);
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

    private static final CoShoppingInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CoShoppingInfo();
      registerDefaultInstance(CoShoppingInfo.class, DEFAULT_INSTANCE);
    }

    public static CoShoppingInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoShoppingInfo> PARSER;

    public static com.google.protobuf.Parser<CoShoppingInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackedHomeUserDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasSavedDate();
    long getSavedDate();
    boolean hasTagsInfo();
    TagsInfo getTagsInfo();
  }
  /**
   * When a home was saved (epoch millis) and its tags.
   */
  public static final class TrackedHomeUserData extends
      com.google.protobuf.GeneratedMessageLite<
          TrackedHomeUserData, TrackedHomeUserData.Builder> implements
      TrackedHomeUserDataOrBuilder {
    private TrackedHomeUserData() {
    }
    private int bitField0_;
    public static final int SAVEDDATE_FIELD_NUMBER = 1;
    private long savedDate_;
    @Override
    public boolean hasSavedDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getSavedDate() {
      return savedDate_;
    }
    private void setSavedDate(long value) {
      bitField0_ |= 0x00000001;
      savedDate_ = value;
    }

    public static final int TAGSINFO_FIELD_NUMBER = 2;
    private TagsInfo tagsInfo_;
    @Override
    public boolean hasTagsInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public TagsInfo getTagsInfo() {
      return tagsInfo_ == null ? TagsInfo.getDefaultInstance() : tagsInfo_;
    }
    private void setTagsInfo(TagsInfo value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      tagsInfo_ = value;
    }

    public static TrackedHomeUserData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TrackedHomeUserData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code TrackedHomeUserData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackedHomeUserData, Builder> implements
        TrackedHomeUserDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasSavedDate() {
        return instance.hasSavedDate();
      }
      @Override
      public long getSavedDate() {
        return instance.getSavedDate();
      }
      public Builder setSavedDate(long value) {
        copyOnWrite();
        instance.setSavedDate(value);
        return this;
      }

      @Override
      public boolean hasTagsInfo() {
        return instance.hasTagsInfo();
      }
      @Override
      public TagsInfo getTagsInfo() {
        return instance.getTagsInfo();
      }
      public Builder setTagsInfo(TagsInfo value) {
        copyOnWrite();
        instance.setTagsInfo(value);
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
          return new TrackedHomeUserData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "savedDate_",
              "tagsInfo_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002"
                + "\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackedHomeUserData> parser = PARSER;
          if (parser == null) {
            synchronized (TrackedHomeUserData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackedHomeUserData>(
                        DEFAULT_INSTANCE);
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

    private static final TrackedHomeUserData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackedHomeUserData();
      registerDefaultInstance(TrackedHomeUserData.class, DEFAULT_INSTANCE);
    }

    public static TrackedHomeUserData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackedHomeUserData> PARSER;

    public static com.google.protobuf.Parser<TrackedHomeUserData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TagsInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasLastModifiedDate();
    long getLastModifiedDate();
    java.util.List<Tag> getTagsList();
    Tag getTags(int index);
    int getTagsCount();
  }
  /**
   * A home's tags and when they were last changed (epoch millis).
   */
  public static final class TagsInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TagsInfo, TagsInfo.Builder> implements
      TagsInfoOrBuilder {
    private TagsInfo() {
      tags_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int LASTMODIFIEDDATE_FIELD_NUMBER = 1;
    private long lastModifiedDate_;
    @Override
    public boolean hasLastModifiedDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getLastModifiedDate() {
      return lastModifiedDate_;
    }
    private void setLastModifiedDate(long value) {
      bitField0_ |= 0x00000001;
      lastModifiedDate_ = value;
    }

    public static final int TAGS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Tag> tags_;
    @Override
    public java.util.List<Tag> getTagsList() {
      return tags_;
    }
    @Override
    public int getTagsCount() {
      return tags_.size();
    }
    @Override
    public Tag getTags(int index) {
      return tags_.get(index);
    }
    private void ensureTagsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Tag> tmp = tags_;
      if (!tmp.isModifiable()) {
        tags_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void addTags(Tag value) {
      value.getClass();
      ensureTagsIsMutable();
      tags_.add(value);
    }

    public static TagsInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TagsInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code TagsInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TagsInfo, Builder> implements
        TagsInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasLastModifiedDate() {
        return instance.hasLastModifiedDate();
      }
      @Override
      public long getLastModifiedDate() {
        return instance.getLastModifiedDate();
      }
      public Builder setLastModifiedDate(long value) {
        copyOnWrite();
        instance.setLastModifiedDate(value);
        return this;
      }

      @Override
      public java.util.List<Tag> getTagsList() {
        return java.util.Collections.unmodifiableList(
            instance.getTagsList());
      }
      @Override
      public int getTagsCount() {
        return instance.getTagsCount();
      }
      @Override
      public Tag getTags(int index) {
        return instance.getTags(index);
      }
      public Builder addTags(Tag value) {
        copyOnWrite();
        instance.addTags(value);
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
          return new TagsInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "lastModifiedDate_",
              "tags_",
              Tag.class,
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1002\u0000\u0002"
                + "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TagsInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TagsInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TagsInfo>(
                        DEFAULT_INSTANCE);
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

    private static final TagsInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TagsInfo();
      registerDefaultInstance(TagsInfo.class, DEFAULT_INSTANCE);
    }

    public static TagsInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TagsInfo> PARSER;

    public static com.google.protobuf.Parser<TagsInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TagOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasDisplayText();
    String getDisplayText();
    boolean hasOwnerZuid();
    String getOwnerZuid();
    boolean hasPropertyTagID();
    String getPropertyTagID();
  }
  /**
   * One tag put on a home.
   */
  public static final class Tag extends
      com.google.protobuf.GeneratedMessageLite<
          Tag, Tag.Builder> implements
      TagOrBuilder {
    private Tag() {
      displayText_ = "";
      ownerZuid_ = "";
      propertyTagID_ = "";
    }
    private int bitField0_;
    public static final int DISPLAYTEXT_FIELD_NUMBER = 1;
    private String displayText_;
    @Override
    public boolean hasDisplayText() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getDisplayText() {
      return displayText_;
    }
    public com.google.protobuf.ByteString
        getDisplayTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayText_);
    }
    private void setDisplayText(String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      displayText_ = value;
    }

    public static final int OWNERZUID_FIELD_NUMBER = 2;
    private String ownerZuid_;
    @Override
    public boolean hasOwnerZuid() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getOwnerZuid() {
      return ownerZuid_;
    }
    public com.google.protobuf.ByteString
        getOwnerZuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ownerZuid_);
    }
    private void setOwnerZuid(String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      ownerZuid_ = value;
    }

    public static final int PROPERTYTAGID_FIELD_NUMBER = 3;
    private String propertyTagID_;
    @Override
    public boolean hasPropertyTagID() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getPropertyTagID() {
      return propertyTagID_;
    }
    public com.google.protobuf.ByteString
        getPropertyTagIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(propertyTagID_);
    }
    private void setPropertyTagID(String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      propertyTagID_ = value;
    }

    public static Tag parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tag parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code Tag}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Tag, Builder> implements
        TagOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasDisplayText() {
        return instance.hasDisplayText();
      }
      @Override
      public String getDisplayText() {
        return instance.getDisplayText();
      }
      public Builder setDisplayText(String value) {
        copyOnWrite();
        instance.setDisplayText(value);
        return this;
      }

      @Override
      public boolean hasOwnerZuid() {
        return instance.hasOwnerZuid();
      }
      @Override
      public String getOwnerZuid() {
        return instance.getOwnerZuid();
      }
      public Builder setOwnerZuid(String value) {
        copyOnWrite();
        instance.setOwnerZuid(value);
        return this;
      }

      @Override
      public boolean hasPropertyTagID() {
        return instance.hasPropertyTagID();
      }
      @Override
      public String getPropertyTagID() {
        return instance.getPropertyTagID();
      }
      public Builder setPropertyTagID(String value) {
        copyOnWrite();
        instance.setPropertyTagID(value);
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
          return new Tag();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "displayText_",
              "ownerZuid_",
              "propertyTagID_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002"
                + "\u1008\u0001\u0003\u1008\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Tag> parser = PARSER;
          if (parser == null) {
            synchronized (Tag.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Tag>(
                        DEFAULT_INSTANCE);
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

    private static final Tag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Tag();
      registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    public static Tag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Tag> PARSER;

    public static com.google.protobuf.Parser<Tag> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CoShopperUserInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasEncodedZuid();
    String getEncodedZuid();
    boolean hasEmailAddress();
    String getEmailAddress();
  }
  /**
   * The co-shopper the saved homes are shared with.
   */
  public static final class CoShopperUserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CoShopperUserInfo, CoShopperUserInfo.Builder> implements
      CoShopperUserInfoOrBuilder {
    private CoShopperUserInfo() {
      encodedZuid_ = "";
      emailAddress_ = "";
    }
    private int bitField0_;
    public static final int ENCODEDZUID_FIELD_NUMBER = 1;
    private String encodedZuid_;
    @Override
    public boolean hasEncodedZuid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getEncodedZuid() {
      return encodedZuid_;
    }
    public com.google.protobuf.ByteString
        getEncodedZuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encodedZuid_);
    }
    private void setEncodedZuid(String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      encodedZuid_ = value;
    }

    public static final int EMAILADDRESS_FIELD_NUMBER = 2;
    private String emailAddress_;
    @Override
    public boolean hasEmailAddress() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getEmailAddress() {
      return emailAddress_;
    }
    public com.google.protobuf.ByteString
        getEmailAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emailAddress_);
    }
    private void setEmailAddress(String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      emailAddress_ = value;
    }

    public static CoShopperUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoShopperUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code CoShopperUserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CoShopperUserInfo, Builder> implements
        CoShopperUserInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasEncodedZuid() {
        return instance.hasEncodedZuid();
      }
      @Override
      public String getEncodedZuid() {
        return instance.getEncodedZuid();
      }
      public Builder setEncodedZuid(String value) {
        copyOnWrite();
        instance.setEncodedZuid(value);
        return this;
      }

      @Override
      public boolean hasEmailAddress() {
        return instance.hasEmailAddress();
      }
      @Override
      public String getEmailAddress() {
        return instance.getEmailAddress();
      }
      public Builder setEmailAddress(String value) {
        copyOnWrite();
        instance.setEmailAddress(value);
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
          return new CoShopperUserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "encodedZuid_",
              "emailAddress_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002"
                + "\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CoShopperUserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (CoShopperUserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CoShopperUserInfo>(
                        DEFAULT_INSTANCE);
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

    private static final CoShopperUserInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CoShopperUserInfo();
      registerDefaultInstance(CoShopperUserInfo.class, DEFAULT_INSTANCE);
    }

    public static CoShopperUserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoShopperUserInfo> PARSER;

    public static com.google.protobuf.Parser<CoShopperUserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
