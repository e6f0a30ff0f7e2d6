package com.galvedex.mobile.webservices;

/**
 * Response of the PropertyNote call: the notes the user wrote on homes.
 */
public final class PropertyNoteListResults {
  private PropertyNoteListResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PropertyNoteListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    boolean hasApiVersion();
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    int getApiVersion();

    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    boolean hasResponseCode();
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    int getResponseCode();

    /**
     * <code>optional string responseMessage = 3;</code>
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    String getResponseMessage();

    /**
     * <code>repeated .PropertyNote propertyNote = 4;</code>
     */
    java.util.List<PropertyNote> 
        getPropertyNoteList();
    /**
     * <code>repeated .PropertyNote propertyNote = 4;</code>
     */
    PropertyNote getPropertyNote(int index);
    /**
     * <code>repeated .PropertyNote propertyNote = 4;</code>
     */
    int getPropertyNoteCount();
  }
  /**
   * The response; responseCode 0 means success, otherwise responseMessage says why.
   *
   * Protobuf type {@code PropertyNoteList}
   */
  public  static final class PropertyNoteList extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyNoteList, PropertyNoteList.Builder> implements
      PropertyNoteListOrBuilder {
    private PropertyNoteList() {
      responseMessage_ = "";
      propertyNote_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public int getApiVersion() {
      return apiVersion_;
    }
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public String getResponseMessage() {
      return responseMessage_;
    }
    private void setResponseMessage(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }

    public static final int PROPERTYNOTE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<PropertyNote> propertyNote_;
    /**
     * <code>repeated .PropertyNote propertyNote = 4;</code>
     */
    public java.util.List<PropertyNote> getPropertyNoteList() {
      return propertyNote_;
    }
    /**
     * <code>repeated .PropertyNote propertyNote = 4;</code>
     */
    public int getPropertyNoteCount() {
      return propertyNote_.size();
    }
    /**
     * <code>repeated .PropertyNote propertyNote = 4;</code>
     */
    public PropertyNote getPropertyNote(int index) {
      return propertyNote_.get(index);
    }
    private void ensurePropertyNoteIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PropertyNote> tmp = propertyNote_;
      if (!tmp.isModifiable()) {
        propertyNote_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void addPropertyNote(PropertyNote value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertyNoteIsMutable();
      propertyNote_.add(value);
    }
    private void addAllPropertyNote(
        Iterable<? extends PropertyNote> values) {
      ensurePropertyNoteIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, propertyNote_);
    }

    public static PropertyNoteList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropertyNoteList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropertyNoteList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyNoteList, Builder> implements
        PropertyNoteListOrBuilder {
      // Construct using com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNoteList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }

      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }

      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      public Builder setResponseMessage(String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }

      public java.util.List<PropertyNote> getPropertyNoteList() {
        return java.util.Collections.unmodifiableList(
            instance.getPropertyNoteList());
      }
      public int getPropertyNoteCount() {
        return instance.getPropertyNoteCount();
      }
      public PropertyNote getPropertyNote(int index) {
        return instance.getPropertyNote(index);
      }
      public Builder addPropertyNote(PropertyNote value) {
        copyOnWrite();
        instance.addPropertyNote(value);
        return this;
      }
      public Builder addAllPropertyNote(
          Iterable<? extends PropertyNote> values) {
        copyOnWrite();
        instance.addAllPropertyNote(values);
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
          return new PropertyNoteList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "apiVersion_",
              "responseCode_",
              "responseMessage_",
              "propertyNote_",
              PropertyNote.class,
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PropertyNoteList> parser = PARSER;
          if (parser == null) {
            synchronized (PropertyNoteList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PropertyNoteList>(DEFAULT_INSTANCE);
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


    private static final PropertyNoteList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PropertyNoteList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PropertyNoteList.class, DEFAULT_INSTANCE);
    }

    public static PropertyNoteList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyNoteList> PARSER;

    public static com.google.protobuf.Parser<PropertyNoteList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PropertyNoteOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string note = 1;</code>
     */
    boolean hasNote();
    /**
     * <code>optional string note = 1;</code>
     */
    String getNote();
  }
  /**
   * The text the user wrote on a home.
   *
   * Protobuf type {@code PropertyNote}
   */
  public  static final class PropertyNote extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyNote, PropertyNote.Builder> implements
      PropertyNoteOrBuilder {
    private PropertyNote() {
      note_ = "";
    }
    private int bitField0_;
    public static final int NOTE_FIELD_NUMBER = 1;
    private String note_;
    /**
     * <code>optional string note = 1;</code>
     */
    public boolean hasNote() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string note = 1;</code>
     */
    public String getNote() {
      return note_;
    }
    private void setNote(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      note_ = value;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropertyNote prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropertyNote}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyNote, Builder> implements
        PropertyNoteOrBuilder {
      // Construct using com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNote.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasNote() {
        return instance.hasNote();
      }
      public String getNote() {
        return instance.getNote();
      }
      public Builder setNote(String value) {
        copyOnWrite();
        instance.setNote(value);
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
          return new PropertyNote();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "note_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PropertyNote> parser = PARSER;
          if (parser == null) {
            synchronized (PropertyNote.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PropertyNote>(DEFAULT_INSTANCE);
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


    private static final PropertyNote DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PropertyNote();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PropertyNote.class, DEFAULT_INSTANCE);
    }

    public static PropertyNote getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyNote> PARSER;

    public static com.google.protobuf.Parser<PropertyNote> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
