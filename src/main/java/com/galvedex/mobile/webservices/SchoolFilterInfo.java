package com.galvedex.mobile.webservices;

/**
 * Protobuf-lite message of a saved search's school filter: which school levels and types to show, the
 * minimum rating, and an optional school or district the search is limited to.
 */
public final class SchoolFilterInfo {
  private SchoolFilterInfo() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SchoolFilterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>optional bool enableSchools = 1;</code>
     */
    boolean hasEnableSchools();
    /**
     * <code>optional bool enableSchools = 1;</code>
     */
    boolean getEnableSchools();

    /**
     * <code>optional bool includeElementary = 2;</code>
     */
    boolean hasIncludeElementary();
    /**
     * <code>optional bool includeElementary = 2;</code>
     */
    boolean getIncludeElementary();

    /**
     * <code>optional bool includeMiddle = 3;</code>
     */
    boolean hasIncludeMiddle();
    /**
     * <code>optional bool includeMiddle = 3;</code>
     */
    boolean getIncludeMiddle();

    /**
     * <code>optional bool includeHigh = 4;</code>
     */
    boolean hasIncludeHigh();
    /**
     * <code>optional bool includeHigh = 4;</code>
     */
    boolean getIncludeHigh();

    /**
     * <code>optional bool includePublic = 5;</code>
     */
    boolean hasIncludePublic();
    /**
     * <code>optional bool includePublic = 5;</code>
     */
    boolean getIncludePublic();

    /**
     * <code>optional bool includePrivate = 6;</code>
     */
    boolean hasIncludePrivate();
    /**
     * <code>optional bool includePrivate = 6;</code>
     */
    boolean getIncludePrivate();

    /**
     * <code>optional bool includeCharter = 7;</code>
     */
    boolean hasIncludeCharter();
    /**
     * <code>optional bool includeCharter = 7;</code>
     */
    boolean getIncludeCharter();

    /**
     * <code>optional int32 minRating = 8;</code>
     */
    boolean hasMinRating();
    /**
     * <code>optional int32 minRating = 8;</code>
     */
    int getMinRating();

    /**
     * <code>optional bool includeUnrated = 9;</code>
     */
    boolean hasIncludeUnrated();
    /**
     * <code>optional bool includeUnrated = 9;</code>
     */
    boolean getIncludeUnrated();

    /**
     * <code>optional int32 schoolId = 10;</code>
     */
    boolean hasSchoolId();
    /**
     * <code>optional int32 schoolId = 10;</code>
     */
    int getSchoolId();

    /**
     * <code>optional int32 schoolDistrictId = 11;</code>
     */
    boolean hasSchoolDistrictId();
    /**
     * <code>optional int32 schoolDistrictId = 11;</code>
     */
    int getSchoolDistrictId();

  }
  /**
   * Protobuf type {@code SchoolFilter}
   */
  public static final class SchoolFilter extends
      com.google.protobuf.GeneratedMessageLite<
          SchoolFilter, SchoolFilter.Builder> implements
      SchoolFilterOrBuilder {
    private SchoolFilter() {
    }
    private int bitField0_;
    public static final int ENABLESCHOOLS_FIELD_NUMBER = 1;
    private boolean enableSchools_;
    @Override
    public boolean hasEnableSchools() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getEnableSchools() {
      return enableSchools_;
    }
    private void setEnableSchools(boolean value) {
      bitField0_ |= 0x00000001;
      enableSchools_ = value;
    }
    private void clearEnableSchools() {
      bitField0_ = (bitField0_ & ~0x00000001);
      enableSchools_ = false;
    }

    public static final int INCLUDEELEMENTARY_FIELD_NUMBER = 2;
    private boolean includeElementary_;
    @Override
    public boolean hasIncludeElementary() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public boolean getIncludeElementary() {
      return includeElementary_;
    }
    private void setIncludeElementary(boolean value) {
      bitField0_ |= 0x00000002;
      includeElementary_ = value;
    }
    private void clearIncludeElementary() {
      bitField0_ = (bitField0_ & ~0x00000002);
      includeElementary_ = false;
    }

    public static final int INCLUDEMIDDLE_FIELD_NUMBER = 3;
    private boolean includeMiddle_;
    @Override
    public boolean hasIncludeMiddle() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public boolean getIncludeMiddle() {
      return includeMiddle_;
    }
    private void setIncludeMiddle(boolean value) {
      bitField0_ |= 0x00000004;
      includeMiddle_ = value;
    }
    private void clearIncludeMiddle() {
      bitField0_ = (bitField0_ & ~0x00000004);
      includeMiddle_ = false;
    }

    public static final int INCLUDEHIGH_FIELD_NUMBER = 4;
    private boolean includeHigh_;
    @Override
    public boolean hasIncludeHigh() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public boolean getIncludeHigh() {
      return includeHigh_;
    }
    private void setIncludeHigh(boolean value) {
      bitField0_ |= 0x00000008;
      includeHigh_ = value;
    }
    private void clearIncludeHigh() {
      bitField0_ = (bitField0_ & ~0x00000008);
      includeHigh_ = false;
    }

    public static final int INCLUDEPUBLIC_FIELD_NUMBER = 5;
    private boolean includePublic_;
    @Override
    public boolean hasIncludePublic() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public boolean getIncludePublic() {
      return includePublic_;
    }
    private void setIncludePublic(boolean value) {
      bitField0_ |= 0x00000010;
      includePublic_ = value;
    }
    private void clearIncludePublic() {
      bitField0_ = (bitField0_ & ~0x00000010);
      includePublic_ = false;
    }

    public static final int INCLUDEPRIVATE_FIELD_NUMBER = 6;
    private boolean includePrivate_;
    @Override
    public boolean hasIncludePrivate() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public boolean getIncludePrivate() {
      return includePrivate_;
    }
    private void setIncludePrivate(boolean value) {
      bitField0_ |= 0x00000020;
      includePrivate_ = value;
    }
    private void clearIncludePrivate() {
      bitField0_ = (bitField0_ & ~0x00000020);
      includePrivate_ = false;
    }

    public static final int INCLUDECHARTER_FIELD_NUMBER = 7;
    private boolean includeCharter_;
    @Override
    public boolean hasIncludeCharter() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public boolean getIncludeCharter() {
      return includeCharter_;
    }
    private void setIncludeCharter(boolean value) {
      bitField0_ |= 0x00000040;
      includeCharter_ = value;
    }
    private void clearIncludeCharter() {
      bitField0_ = (bitField0_ & ~0x00000040);
      includeCharter_ = false;
    }

    public static final int MINRATING_FIELD_NUMBER = 8;
    private int minRating_;
    @Override
    public boolean hasMinRating() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getMinRating() {
      return minRating_;
    }
    private void setMinRating(int value) {
      bitField0_ |= 0x00000080;
      minRating_ = value;
    }
    private void clearMinRating() {
      bitField0_ = (bitField0_ & ~0x00000080);
      minRating_ = 0;
    }

    public static final int INCLUDEUNRATED_FIELD_NUMBER = 9;
    private boolean includeUnrated_;
    @Override
    public boolean hasIncludeUnrated() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public boolean getIncludeUnrated() {
      return includeUnrated_;
    }
    private void setIncludeUnrated(boolean value) {
      bitField0_ |= 0x00000100;
      includeUnrated_ = value;
    }
    private void clearIncludeUnrated() {
      bitField0_ = (bitField0_ & ~0x00000100);
      includeUnrated_ = false;
    }

    public static final int SCHOOLID_FIELD_NUMBER = 10;
    private int schoolId_;
    @Override
    public boolean hasSchoolId() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public int getSchoolId() {
      return schoolId_;
    }
    private void setSchoolId(int value) {
      bitField0_ |= 0x00000200;
      schoolId_ = value;
    }
    private void clearSchoolId() {
      bitField0_ = (bitField0_ & ~0x00000200);
      schoolId_ = 0;
    }

    public static final int SCHOOLDISTRICTID_FIELD_NUMBER = 11;
    private int schoolDistrictId_;
    @Override
    public boolean hasSchoolDistrictId() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public int getSchoolDistrictId() {
      return schoolDistrictId_;
    }
    private void setSchoolDistrictId(int value) {
      bitField0_ |= 0x00000400;
      schoolDistrictId_ = value;
    }
    private void clearSchoolDistrictId() {
      bitField0_ = (bitField0_ & ~0x00000400);
      schoolDistrictId_ = 0;
    }

    public static SchoolFilter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SchoolFilter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SchoolFilter prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SchoolFilter}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SchoolFilter, Builder> implements
        SchoolFilterOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasEnableSchools() {
        return instance.hasEnableSchools();
      }
      @Override
      public boolean getEnableSchools() {
        return instance.getEnableSchools();
      }
      public Builder setEnableSchools(boolean value) {
        copyOnWrite();
        instance.setEnableSchools(value);
        return this;
      }
      public Builder clearEnableSchools() {
        copyOnWrite();
        instance.clearEnableSchools();
        return this;
      }

      @Override
      public boolean hasIncludeElementary() {
        return instance.hasIncludeElementary();
      }
      @Override
      public boolean getIncludeElementary() {
        return instance.getIncludeElementary();
      }
      public Builder setIncludeElementary(boolean value) {
        copyOnWrite();
        instance.setIncludeElementary(value);
        return this;
      }
      public Builder clearIncludeElementary() {
        copyOnWrite();
        instance.clearIncludeElementary();
        return this;
      }

      @Override
      public boolean hasIncludeMiddle() {
        return instance.hasIncludeMiddle();
      }
      @Override
      public boolean getIncludeMiddle() {
        return instance.getIncludeMiddle();
      }
      public Builder setIncludeMiddle(boolean value) {
        copyOnWrite();
        instance.setIncludeMiddle(value);
        return this;
      }
      public Builder clearIncludeMiddle() {
        copyOnWrite();
        instance.clearIncludeMiddle();
        return this;
      }

      @Override
      public boolean hasIncludeHigh() {
        return instance.hasIncludeHigh();
      }
      @Override
      public boolean getIncludeHigh() {
        return instance.getIncludeHigh();
      }
      public Builder setIncludeHigh(boolean value) {
        copyOnWrite();
        instance.setIncludeHigh(value);
        return this;
      }
      public Builder clearIncludeHigh() {
        copyOnWrite();
        instance.clearIncludeHigh();
        return this;
      }

      @Override
      public boolean hasIncludePublic() {
        return instance.hasIncludePublic();
      }
      @Override
      public boolean getIncludePublic() {
        return instance.getIncludePublic();
      }
      public Builder setIncludePublic(boolean value) {
        copyOnWrite();
        instance.setIncludePublic(value);
        return this;
      }
      public Builder clearIncludePublic() {
        copyOnWrite();
        instance.clearIncludePublic();
        return this;
      }

      @Override
      public boolean hasIncludePrivate() {
        return instance.hasIncludePrivate();
      }
      @Override
      public boolean getIncludePrivate() {
        return instance.getIncludePrivate();
      }
      public Builder setIncludePrivate(boolean value) {
        copyOnWrite();
        instance.setIncludePrivate(value);
        return this;
      }
      public Builder clearIncludePrivate() {
        copyOnWrite();
        instance.clearIncludePrivate();
        return this;
      }

      @Override
      public boolean hasIncludeCharter() {
        return instance.hasIncludeCharter();
      }
      @Override
      public boolean getIncludeCharter() {
        return instance.getIncludeCharter();
      }
      public Builder setIncludeCharter(boolean value) {
        copyOnWrite();
        instance.setIncludeCharter(value);
        return this;
      }
      public Builder clearIncludeCharter() {
        copyOnWrite();
        instance.clearIncludeCharter();
        return this;
      }

      @Override
      public boolean hasMinRating() {
        return instance.hasMinRating();
      }
      @Override
      public int getMinRating() {
        return instance.getMinRating();
      }
      public Builder setMinRating(int value) {
        copyOnWrite();
        instance.setMinRating(value);
        return this;
      }
      public Builder clearMinRating() {
        copyOnWrite();
        instance.clearMinRating();
        return this;
      }

      @Override
      public boolean hasIncludeUnrated() {
        return instance.hasIncludeUnrated();
      }
      @Override
      public boolean getIncludeUnrated() {
        return instance.getIncludeUnrated();
      }
      public Builder setIncludeUnrated(boolean value) {
        copyOnWrite();
        instance.setIncludeUnrated(value);
        return this;
      }
      public Builder clearIncludeUnrated() {
        copyOnWrite();
        instance.clearIncludeUnrated();
        return this;
      }

      @Override
      public boolean hasSchoolId() {
        return instance.hasSchoolId();
      }
      @Override
      public int getSchoolId() {
        return instance.getSchoolId();
      }
      public Builder setSchoolId(int value) {
        copyOnWrite();
        instance.setSchoolId(value);
        return this;
      }
      public Builder clearSchoolId() {
        copyOnWrite();
        instance.clearSchoolId();
        return this;
      }

      @Override
      public boolean hasSchoolDistrictId() {
        return instance.hasSchoolDistrictId();
      }
      @Override
      public int getSchoolDistrictId() {
        return instance.getSchoolDistrictId();
      }
      public Builder setSchoolDistrictId(int value) {
        copyOnWrite();
        instance.setSchoolDistrictId(value);
        return this;
      }
      public Builder clearSchoolDistrictId() {
        copyOnWrite();
        instance.clearSchoolDistrictId();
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
          return new SchoolFilter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "enableSchools_",
              "includeElementary_",
              "includeMiddle_",
              "includeHigh_",
              "includePublic_",
              "includePrivate_",
              "includeCharter_",
              "minRating_",
              "includeUnrated_",
              "schoolId_",
              "schoolDistrictId_",
            };
            String info =
                "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1007"
                + "\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007"
                + "\u0004\u0006\u1007\u0005\u0007\u1007\u0006\u0008\u1004\u0007\u0009\u1007"
                + "\u0008\n\u1004\u0009\u000b\u1004\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SchoolFilter> parser = PARSER;
          if (parser == null) {
            synchronized (SchoolFilter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SchoolFilter>(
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

    private static final SchoolFilter DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SchoolFilter();
      registerDefaultInstance(SchoolFilter.class, DEFAULT_INSTANCE);
    }

    public static SchoolFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SchoolFilter> PARSER;

    public static com.google.protobuf.Parser<SchoolFilter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
