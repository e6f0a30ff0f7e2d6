package com.galvedex.mobile.webservices;

/**
 * Protobuf-lite messages of the save-homes service (`/api/v1/home-tracker/homes/user-and-coshopper`):
 * the zpids the signed-in user saved. Only the fields the app reads are kept.
 */
public final class SavedHomesIncludingCoShopperResult {
  private SavedHomesIncludingCoShopperResult() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SavedHomesIncludingCoShopperOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasUserSavedHomes();
    SavedHomes getUserSavedHomes();
  }
  /**
   * The saved homes of the signed-in user.
   */
  public static final class SavedHomesIncludingCoShopper extends
      com.google.protobuf.GeneratedMessageLite<
          SavedHomesIncludingCoShopper, SavedHomesIncludingCoShopper.Builder> implements
      SavedHomesIncludingCoShopperOrBuilder {
    private SavedHomesIncludingCoShopper() {
    }
    private int bitField0_;
    public static final int USERSAVEDHOMES_FIELD_NUMBER = 1;
    private SavedHomes userSavedHomes_;
    @Override
    public boolean hasUserSavedHomes() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public SavedHomes getUserSavedHomes() {
      return userSavedHomes_ == null ? SavedHomes.getDefaultInstance() : userSavedHomes_;
    }
    private void setUserSavedHomes(SavedHomes value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      userSavedHomes_ = value;
    }

    public static SavedHomesIncludingCoShopper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedHomesIncludingCoShopper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code SavedHomesIncludingCoShopper}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SavedHomesIncludingCoShopper, Builder> implements
        SavedHomesIncludingCoShopperOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasUserSavedHomes() {
        return instance.hasUserSavedHomes();
      }
      @Override
      public SavedHomes getUserSavedHomes() {
        return instance.getUserSavedHomes();
      }
      public Builder setUserSavedHomes(SavedHomes value) {
        copyOnWrite();
        instance.setUserSavedHomes(value);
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
          return new SavedHomesIncludingCoShopper();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "userSavedHomes_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SavedHomesIncludingCoShopper> parser = PARSER;
          if (parser == null) {
            synchronized (SavedHomesIncludingCoShopper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SavedHomesIncludingCoShopper>(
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

    private static final SavedHomesIncludingCoShopper DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SavedHomesIncludingCoShopper();
      registerDefaultInstance(SavedHomesIncludingCoShopper.class, DEFAULT_INSTANCE);
    }

    public static SavedHomesIncludingCoShopper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SavedHomesIncludingCoShopper> PARSER;

    public static com.google.protobuf.Parser<SavedHomesIncludingCoShopper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SavedHomesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<String> getZpidsList();
    int getZpidsCount();
    String getZpids(int index);
  }
  /**
   * The zpids of one person's saved homes.
   */
  public static final class SavedHomes extends
      com.google.protobuf.GeneratedMessageLite<
          SavedHomes, SavedHomes.Builder> implements
      SavedHomesOrBuilder {
    private SavedHomes() {
      zpids_ = emptyProtobufList();
    }
    public static final int ZPIDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> zpids_;
    @Override
    public java.util.List<String> getZpidsList() {
      return zpids_;
    }
    @Override
    public int getZpidsCount() {
      return zpids_.size();
    }
    @Override
    public String getZpids(int index) {
      return zpids_.get(index);
    }
    private void ensureZpidsIsMutable() {
      if (!zpids_.isModifiable()) {
        zpids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(zpids_);
      }
    }
    private void addZpids(String value) {
      value.getClass();
      ensureZpidsIsMutable();
      zpids_.add(value);
    }

    public static SavedHomes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code SavedHomes}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SavedHomes, Builder> implements
        SavedHomesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<String> getZpidsList() {
        return java.util.Collections.unmodifiableList(
            instance.getZpidsList());
      }
      @Override
      public int getZpidsCount() {
        return instance.getZpidsCount();
      }
      @Override
      public String getZpids(int index) {
        return instance.getZpids(index);
      }
      public Builder addZpids(String value) {
        copyOnWrite();
        instance.addZpids(value);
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
          return new SavedHomes();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "zpids_",
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SavedHomes> parser = PARSER;
          if (parser == null) {
            synchronized (SavedHomes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SavedHomes>(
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

    private static final SavedHomes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SavedHomes();
      registerDefaultInstance(SavedHomes.class, DEFAULT_INSTANCE);
    }

    public static SavedHomes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SavedHomes> PARSER;

    public static com.google.protobuf.Parser<SavedHomes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
