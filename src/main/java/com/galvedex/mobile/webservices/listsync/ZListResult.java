package com.galvedex.mobile.webservices.listsync;

import com.google.protobuf.AbstractMessageLite;

public final class ZListResult {
  private ZListResult() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum PermissionType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OWNER = 0;</code>
     */
    OWNER(0),
    /**
     * <code>EDITOR = 1;</code>
     */
    EDITOR(1),
    /**
     * <code>VIEWER = 2;</code>
     */
    VIEWER(2),
    ;

    /**
     * <code>OWNER = 0;</code>
     */
    public static final int OWNER_VALUE = 0;
    /**
     * <code>EDITOR = 1;</code>
     */
    public static final int EDITOR_VALUE = 1;
    /**
     * <code>VIEWER = 2;</code>
     */
    public static final int VIEWER_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PermissionType valueOf(int value) {
      return forNumber(value);
    }

    public static PermissionType forNumber(int value) {
      switch (value) {
        case 0: return OWNER;
        case 1: return EDITOR;
        case 2: return VIEWER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PermissionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PermissionType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PermissionType>() {
            @java.lang.Override
            public PermissionType findValueByNumber(int number) {
              return PermissionType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PermissionTypeVerifier.INSTANCE;
    }

    private static final class PermissionTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PermissionTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return PermissionType.forNumber(number) != null;
            }
          };

    private final int value;

    private PermissionType(int value) {
      this.value = value;
    }
  }

  public interface ListUserOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 zuid = 1;</code>
     */
    boolean hasZuid();
    /**
     * <code>required int32 zuid = 1;</code>
     */
    int getZuid();

    /**
     * <code>optional string display_name = 2;</code>
     */
    boolean hasDisplayName();
    /**
     * <code>optional string display_name = 2;</code>
     */
    String getDisplayName();
    /**
     * <code>optional string display_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getDisplayNameBytes();
  }
  public  static final class ListUser extends
      com.google.protobuf.GeneratedMessageLite<
          ListUser, ListUser.Builder> implements
      ListUserOrBuilder {
    private ListUser() {
      displayName_ = "";
    }
    private int bitField0_;
    // 2 means not yet computed, otherwise 0 or 1
    private byte memoizedIsInitialized = 2;
    public static final int ZUID_FIELD_NUMBER = 1;
    private int zuid_;
    /**
     * <code>required int32 zuid = 1;</code>
     */
    public boolean hasZuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 zuid = 1;</code>
     */
    public int getZuid() {
      return zuid_;
    }
    /**
     * <code>required int32 zuid = 1;</code>
     */
    private void setZuid(int value) {
      bitField0_ |= 0x00000001;
      zuid_ = value;
    }
    /**
     * <code>required int32 zuid = 1;</code>
     */
    private void clearZuid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      zuid_ = 0;
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private String displayName_;
    /**
     * <code>optional string display_name = 2;</code>
     */
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string display_name = 2;</code>
     */
    public String getDisplayName() {
      return displayName_;
    }
    /**
     * <code>optional string display_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     * <code>optional string display_name = 2;</code>
     */
    private void setDisplayName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      displayName_ = value;
    }
    /**
     * <code>optional string display_name = 2;</code>
     */
    private void clearDisplayName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     * <code>optional string display_name = 2;</code>
     */
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      displayName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static ListUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUser parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUser parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListUser prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ListUser, Builder> implements
        ListUserOrBuilder {
      // Construct using com.galvedex.mobile.webservices.listsync.ZListResult.ListUser.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required int32 zuid = 1;</code>
       */
      public boolean hasZuid() {
        return instance.hasZuid();
      }
      /**
       * <code>required int32 zuid = 1;</code>
       */
      public int getZuid() {
        return instance.getZuid();
      }
      /**
       * <code>required int32 zuid = 1;</code>
       */
      public Builder setZuid(int value) {
        copyOnWrite();
        instance.setZuid(value);
        return this;
      }
      /**
       * <code>required int32 zuid = 1;</code>
       */
      public Builder clearZuid() {
        copyOnWrite();
        instance.clearZuid();
        return this;
      }

      /**
       * <code>optional string display_name = 2;</code>
       */
      public boolean hasDisplayName() {
        return instance.hasDisplayName();
      }
      /**
       * <code>optional string display_name = 2;</code>
       */
      public String getDisplayName() {
        return instance.getDisplayName();
      }
      /**
       * <code>optional string display_name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return instance.getDisplayNameBytes();
      }
      /**
       * <code>optional string display_name = 2;</code>
       */
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      /**
       * <code>optional string display_name = 2;</code>
       */
      public Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      /**
       * <code>optional string display_name = 2;</code>
       */
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisplayNameBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListUser();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "zuid_",
              "displayName_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1504\u0000\u0002" +
                "\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ListUser> parser = PARSER;
          if (parser == null) {
            synchronized (ListUser.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ListUser>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final ListUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListUser();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ListUser.class, DEFAULT_INSTANCE);
    }

    public static ListUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListUser> PARSER;

    public static com.google.protobuf.Parser<ListUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string list_id = 1;</code>
     */
    boolean hasListId();
    /**
     * <code>required string list_id = 1;</code>
     */
    String getListId();
    /**
     * <code>required string list_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getListIdBytes();

    /**
     * <code>optional string list_name = 2;</code>
     */
    boolean hasListName();
    /**
     * <code>optional string list_name = 2;</code>
     */
    String getListName();
    /**
     * <code>optional string list_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getListNameBytes();
  }
  public  static final class List extends
      com.google.protobuf.GeneratedMessageLite<
          List, List.Builder> implements
      ListOrBuilder {
    private List() {
      listId_ = "";
      listName_ = "";
    }
    private int bitField0_;
    // 2 means not yet computed, otherwise 0 or 1
    private byte memoizedIsInitialized = 2;
    public static final int LIST_ID_FIELD_NUMBER = 1;
    private String listId_;
    /**
     * <code>required string list_id = 1;</code>
     */
    public boolean hasListId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string list_id = 1;</code>
     */
    public String getListId() {
      return listId_;
    }
    /**
     * <code>required string list_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getListIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(listId_);
    }
    /**
     * <code>required string list_id = 1;</code>
     */
    private void setListId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      listId_ = value;
    }
    /**
     * <code>required string list_id = 1;</code>
     */
    private void clearListId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      listId_ = getDefaultInstance().getListId();
    }
    /**
     * <code>required string list_id = 1;</code>
     */
    private void setListIdBytes(
        com.google.protobuf.ByteString value) {
      listId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int LIST_NAME_FIELD_NUMBER = 2;
    private String listName_;
    /**
     * <code>optional string list_name = 2;</code>
     */
    public boolean hasListName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string list_name = 2;</code>
     */
    public String getListName() {
      return listName_;
    }
    /**
     * <code>optional string list_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getListNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(listName_);
    }
    /**
     * <code>optional string list_name = 2;</code>
     */
    private void setListName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      listName_ = value;
    }
    /**
     * <code>optional string list_name = 2;</code>
     */
    private void clearListName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      listName_ = getDefaultInstance().getListName();
    }
    /**
     * <code>optional string list_name = 2;</code>
     */
    private void setListNameBytes(
        com.google.protobuf.ByteString value) {
      listName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static List parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static List parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static List parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static List parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static List parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static List parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static List parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static List parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static List parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static List parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static List parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static List parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(List prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          List, Builder> implements
        ListOrBuilder {
      // Construct using com.galvedex.mobile.webservices.listsync.ZListResult.List.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required string list_id = 1;</code>
       */
      public boolean hasListId() {
        return instance.hasListId();
      }
      /**
       * <code>required string list_id = 1;</code>
       */
      public String getListId() {
        return instance.getListId();
      }
      /**
       * <code>required string list_id = 1;</code>
       */
      public com.google.protobuf.ByteString
          getListIdBytes() {
        return instance.getListIdBytes();
      }
      /**
       * <code>required string list_id = 1;</code>
       */
      public Builder setListId(
          String value) {
        copyOnWrite();
        instance.setListId(value);
        return this;
      }
      /**
       * <code>required string list_id = 1;</code>
       */
      public Builder clearListId() {
        copyOnWrite();
        instance.clearListId();
        return this;
      }
      /**
       * <code>required string list_id = 1;</code>
       */
      public Builder setListIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setListIdBytes(value);
        return this;
      }

      /**
       * <code>optional string list_name = 2;</code>
       */
      public boolean hasListName() {
        return instance.hasListName();
      }
      /**
       * <code>optional string list_name = 2;</code>
       */
      public String getListName() {
        return instance.getListName();
      }
      /**
       * <code>optional string list_name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getListNameBytes() {
        return instance.getListNameBytes();
      }
      /**
       * <code>optional string list_name = 2;</code>
       */
      public Builder setListName(
          String value) {
        copyOnWrite();
        instance.setListName(value);
        return this;
      }
      /**
       * <code>optional string list_name = 2;</code>
       */
      public Builder clearListName() {
        copyOnWrite();
        instance.clearListName();
        return this;
      }
      /**
       * <code>optional string list_name = 2;</code>
       */
      public Builder setListNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setListNameBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new List();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "listId_",
              "listName_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000\u0002" +
                "\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<List> parser = PARSER;
          if (parser == null) {
            synchronized (List.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<List>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final List DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new List();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          List.class, DEFAULT_INSTANCE);
    }

    public static List getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<List> PARSER;

    public static com.google.protobuf.Parser<List> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public enum ItemType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UKNOWN = 0;</code>
     */
    UKNOWN(0),
    /**
     * <code>PROPERTY = 1;</code>
     */
    PROPERTY(1),
    /**
     * <code>PROPERTY_IMAGE = 2;</code>
     */
    PROPERTY_IMAGE(2),
    /**
     * <code>PROPERTY_NOTE = 3;</code>
     */
    PROPERTY_NOTE(3),
    ;

    /**
     * <code>UKNOWN = 0;</code>
     */
    public static final int UKNOWN_VALUE = 0;
    /**
     * <code>PROPERTY = 1;</code>
     */
    public static final int PROPERTY_VALUE = 1;
    /**
     * <code>PROPERTY_IMAGE = 2;</code>
     */
    public static final int PROPERTY_IMAGE_VALUE = 2;
    /**
     * <code>PROPERTY_NOTE = 3;</code>
     */
    public static final int PROPERTY_NOTE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ItemType valueOf(int value) {
      return forNumber(value);
    }

    public static ItemType forNumber(int value) {
      switch (value) {
        case 0: return UKNOWN;
        case 1: return PROPERTY;
        case 2: return PROPERTY_IMAGE;
        case 3: return PROPERTY_NOTE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ItemType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ItemType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ItemType>() {
            @java.lang.Override
            public ItemType findValueByNumber(int number) {
              return ItemType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ItemTypeVerifier.INSTANCE;
    }

    private static final class ItemTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ItemTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ItemType.forNumber(number) != null;
            }
          };

    private final int value;

    private ItemType(int value) {
      this.value = value;
    }
  }

  public interface ListItemOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string item_id = 1;</code>
     */
    boolean hasItemId();
    /**
     * <code>required string item_id = 1;</code>
     */
    String getItemId();
    /**
     * <code>required string item_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getItemIdBytes();

    /**
     * <code>required ItemType item_type = 2;</code>
     */
    boolean hasItemType();
    /**
     * <code>required ItemType item_type = 2;</code>
     */
    ItemType getItemType();

    /**
     * <code>required ListUser creator = 3;</code>
     */
    boolean hasCreator();
    /**
     * <code>required ListUser creator = 3;</code>
     */
    ListUser getCreator();

    /**
     * <code>optional string image_url = 4;</code>
     */
    boolean hasImageUrl();
    /**
     * <code>optional string image_url = 4;</code>
     */
    String getImageUrl();
    /**
     * <code>optional string image_url = 4;</code>
     */
    com.google.protobuf.ByteString
        getImageUrlBytes();

    /**
     * <code>optional string note = 5;</code>
     */
    boolean hasNote();
    /**
     * <code>optional string note = 5;</code>
     */
    String getNote();
    /**
     * <code>optional string note = 5;</code>
     */
    com.google.protobuf.ByteString
        getNoteBytes();
  }
  public  static final class ListItem extends
      com.google.protobuf.GeneratedMessageLite<
          ListItem, ListItem.Builder> implements
      ListItemOrBuilder {
    private ListItem() {
      itemId_ = "";
      itemType_ = 0;
      imageUrl_ = "";
      note_ = "";
    }
    private int bitField0_;
    // 2 means not yet computed, otherwise 0 or 1
    private byte memoizedIsInitialized = 2;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    private String itemId_;
    /**
     * <code>required string item_id = 1;</code>
     */
    public boolean hasItemId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string item_id = 1;</code>
     */
    public String getItemId() {
      return itemId_;
    }
    /**
     * <code>required string item_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getItemIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(itemId_);
    }
    /**
     * <code>required string item_id = 1;</code>
     */
    private void setItemId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      itemId_ = value;
    }
    /**
     * <code>required string item_id = 1;</code>
     */
    private void clearItemId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      itemId_ = getDefaultInstance().getItemId();
    }
    /**
     * <code>required string item_id = 1;</code>
     */
    private void setItemIdBytes(
        com.google.protobuf.ByteString value) {
      itemId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ITEM_TYPE_FIELD_NUMBER = 2;
    private int itemType_;
    /**
     * <code>required ItemType item_type = 2;</code>
     */
    public boolean hasItemType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required ItemType item_type = 2;</code>
     */
    public ItemType getItemType() {
      ItemType result = ItemType.forNumber(itemType_);
      return result == null ? ItemType.UKNOWN : result;
    }
    /**
     * <code>required ItemType item_type = 2;</code>
     */
    private void setItemType(ItemType value) {
      itemType_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required ItemType item_type = 2;</code>
     */
    private void clearItemType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      itemType_ = 0;
    }

    public static final int CREATOR_FIELD_NUMBER = 3;
    private ListUser creator_;
    /**
     * <code>required ListUser creator = 3;</code>
     */
    public boolean hasCreator() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required ListUser creator = 3;</code>
     */
    public ListUser getCreator() {
      return creator_ == null ? ListUser.getDefaultInstance() : creator_;
    }
    /**
     * <code>required ListUser creator = 3;</code>
     */
    private void setCreator(ListUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      creator_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required ListUser creator = 3;</code>
     */
    private void mergeCreator(ListUser value) {
      if (value == null) { throw new NullPointerException(); }
      if (creator_ != null &&
          creator_ != ListUser.getDefaultInstance()) {
        creator_ =
          ListUser.newBuilder(creator_).mergeFrom(value).buildPartial();
      } else {
        creator_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required ListUser creator = 3;</code>
     */
    private void clearCreator() {  creator_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 4;
    private String imageUrl_;
    /**
     * <code>optional string image_url = 4;</code>
     */
    public boolean hasImageUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string image_url = 4;</code>
     */
    public String getImageUrl() {
      return imageUrl_;
    }
    /**
     * <code>optional string image_url = 4;</code>
     */
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    /**
     * <code>optional string image_url = 4;</code>
     */
    private void setImageUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      imageUrl_ = value;
    }
    /**
     * <code>optional string image_url = 4;</code>
     */
    private void clearImageUrl() {
      bitField0_ = (bitField0_ & ~0x00000008);
      imageUrl_ = getDefaultInstance().getImageUrl();
    }
    /**
     * <code>optional string image_url = 4;</code>
     */
    private void setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      imageUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int NOTE_FIELD_NUMBER = 5;
    private String note_;
    /**
     * <code>optional string note = 5;</code>
     */
    public boolean hasNote() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string note = 5;</code>
     */
    public String getNote() {
      return note_;
    }
    /**
     * <code>optional string note = 5;</code>
     */
    public com.google.protobuf.ByteString
        getNoteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(note_);
    }
    /**
     * <code>optional string note = 5;</code>
     */
    private void setNote(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      note_ = value;
    }
    /**
     * <code>optional string note = 5;</code>
     */
    private void clearNote() {
      bitField0_ = (bitField0_ & ~0x00000010);
      note_ = getDefaultInstance().getNote();
    }
    /**
     * <code>optional string note = 5;</code>
     */
    private void setNoteBytes(
        com.google.protobuf.ByteString value) {
      note_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static ListItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListItem parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListItem parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListItem prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ListItem, Builder> implements
        ListItemOrBuilder {
      // Construct using com.galvedex.mobile.webservices.listsync.ZListResult.ListItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required string item_id = 1;</code>
       */
      public boolean hasItemId() {
        return instance.hasItemId();
      }
      /**
       * <code>required string item_id = 1;</code>
       */
      public String getItemId() {
        return instance.getItemId();
      }
      /**
       * <code>required string item_id = 1;</code>
       */
      public com.google.protobuf.ByteString
          getItemIdBytes() {
        return instance.getItemIdBytes();
      }
      /**
       * <code>required string item_id = 1;</code>
       */
      public Builder setItemId(
          String value) {
        copyOnWrite();
        instance.setItemId(value);
        return this;
      }
      /**
       * <code>required string item_id = 1;</code>
       */
      public Builder clearItemId() {
        copyOnWrite();
        instance.clearItemId();
        return this;
      }
      /**
       * <code>required string item_id = 1;</code>
       */
      public Builder setItemIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setItemIdBytes(value);
        return this;
      }

      /**
       * <code>required ItemType item_type = 2;</code>
       */
      public boolean hasItemType() {
        return instance.hasItemType();
      }
      /**
       * <code>required ItemType item_type = 2;</code>
       */
      public ItemType getItemType() {
        return instance.getItemType();
      }
      /**
       * <code>required ItemType item_type = 2;</code>
       */
      public Builder setItemType(ItemType value) {
        copyOnWrite();
        instance.setItemType(value);
        return this;
      }
      /**
       * <code>required ItemType item_type = 2;</code>
       */
      public Builder clearItemType() {
        copyOnWrite();
        instance.clearItemType();
        return this;
      }

      /**
       * <code>required ListUser creator = 3;</code>
       */
      public boolean hasCreator() {
        return instance.hasCreator();
      }
      /**
       * <code>required ListUser creator = 3;</code>
       */
      public ListUser getCreator() {
        return instance.getCreator();
      }
      /**
       * <code>required ListUser creator = 3;</code>
       */
      public Builder setCreator(ListUser value) {
        copyOnWrite();
        instance.setCreator(value);
        return this;
        }
      /**
       * <code>required ListUser creator = 3;</code>
       */
      public Builder setCreator(
          ListUser.Builder builderForValue) {
        copyOnWrite();
        instance.setCreator(builderForValue.build());
        return this;
      }
      /**
       * <code>required ListUser creator = 3;</code>
       */
      public Builder mergeCreator(ListUser value) {
        copyOnWrite();
        instance.mergeCreator(value);
        return this;
      }
      /**
       * <code>required ListUser creator = 3;</code>
       */
      public Builder clearCreator() {  copyOnWrite();
        instance.clearCreator();
        return this;
      }

      /**
       * <code>optional string image_url = 4;</code>
       */
      public boolean hasImageUrl() {
        return instance.hasImageUrl();
      }
      /**
       * <code>optional string image_url = 4;</code>
       */
      public String getImageUrl() {
        return instance.getImageUrl();
      }
      /**
       * <code>optional string image_url = 4;</code>
       */
      public com.google.protobuf.ByteString
          getImageUrlBytes() {
        return instance.getImageUrlBytes();
      }
      /**
       * <code>optional string image_url = 4;</code>
       */
      public Builder setImageUrl(
          String value) {
        copyOnWrite();
        instance.setImageUrl(value);
        return this;
      }
      /**
       * <code>optional string image_url = 4;</code>
       */
      public Builder clearImageUrl() {
        copyOnWrite();
        instance.clearImageUrl();
        return this;
      }
      /**
       * <code>optional string image_url = 4;</code>
       */
      public Builder setImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string note = 5;</code>
       */
      public boolean hasNote() {
        return instance.hasNote();
      }
      /**
       * <code>optional string note = 5;</code>
       */
      public String getNote() {
        return instance.getNote();
      }
      /**
       * <code>optional string note = 5;</code>
       */
      public com.google.protobuf.ByteString
          getNoteBytes() {
        return instance.getNoteBytes();
      }
      /**
       * <code>optional string note = 5;</code>
       */
      public Builder setNote(
          String value) {
        copyOnWrite();
        instance.setNote(value);
        return this;
      }
      /**
       * <code>optional string note = 5;</code>
       */
      public Builder clearNote() {
        copyOnWrite();
        instance.clearNote();
        return this;
      }
      /**
       * <code>optional string note = 5;</code>
       */
      public Builder setNoteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNoteBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "itemId_",
              "itemType_",
              ItemType.internalGetVerifier(),
              "creator_",
              "imageUrl_",
              "note_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0003\u0001\u1508\u0000\u0002" +
                "\u150c\u0001\u0003\u1509\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ListItem> parser = PARSER;
          if (parser == null) {
            synchronized (ListItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ListItem>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final ListItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListItem();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ListItem.class, DEFAULT_INSTANCE);
    }

    public static ListItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListItem> PARSER;

    public static com.google.protobuf.Parser<ListItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ListHomeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 zpid = 1;</code>
     */
    boolean hasZpid();
    /**
     * <code>required int32 zpid = 1;</code>
     */
    int getZpid();

    /**
     * <code>optional string street_address = 2;</code>
     */
    boolean hasStreetAddress();
    /**
     * <code>optional string street_address = 2;</code>
     */
    String getStreetAddress();
    /**
     * <code>optional string street_address = 2;</code>
     */
    com.google.protobuf.ByteString
        getStreetAddressBytes();

    /**
     * <code>optional string zipcode = 3;</code>
     */
    boolean hasZipcode();
    /**
     * <code>optional string zipcode = 3;</code>
     */
    String getZipcode();
    /**
     * <code>optional string zipcode = 3;</code>
     */
    com.google.protobuf.ByteString
        getZipcodeBytes();

    /**
     * <code>optional string city = 4;</code>
     */
    boolean hasCity();
    /**
     * <code>optional string city = 4;</code>
     */
    String getCity();
    /**
     * <code>optional string city = 4;</code>
     */
    com.google.protobuf.ByteString
        getCityBytes();

    /**
     * <code>optional string state = 5;</code>
     */
    boolean hasState();
    /**
     * <code>optional string state = 5;</code>
     */
    String getState();
    /**
     * <code>optional string state = 5;</code>
     */
    com.google.protobuf.ByteString
        getStateBytes();

    /**
     * <code>optional double latitude = 6;</code>
     */
    boolean hasLatitude();
    /**
     * <code>optional double latitude = 6;</code>
     */
    double getLatitude();

    /**
     * <code>optional double longitude = 7;</code>
     */
    boolean hasLongitude();
    /**
     * <code>optional double longitude = 7;</code>
     */
    double getLongitude();

    /**
     * <code>repeated ListItem items = 8;</code>
     */
    java.util.List<ListItem> 
        getItemsList();
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    ListItem getItems(int index);
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    int getItemsCount();
  }
  public  static final class ListHome extends
      com.google.protobuf.GeneratedMessageLite<
          ListHome, ListHome.Builder> implements
      ListHomeOrBuilder {
    private ListHome() {
      streetAddress_ = "";
      zipcode_ = "";
      city_ = "";
      state_ = "";
      items_ = emptyProtobufList();
    }
    private int bitField0_;
    // 2 means not yet computed, otherwise 0 or 1
    private byte memoizedIsInitialized = 2;
    public static final int ZPID_FIELD_NUMBER = 1;
    private int zpid_;
    /**
     * <code>required int32 zpid = 1;</code>
     */
    public boolean hasZpid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 zpid = 1;</code>
     */
    public int getZpid() {
      return zpid_;
    }
    /**
     * <code>required int32 zpid = 1;</code>
     */
    private void setZpid(int value) {
      bitField0_ |= 0x00000001;
      zpid_ = value;
    }
    /**
     * <code>required int32 zpid = 1;</code>
     */
    private void clearZpid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      zpid_ = 0;
    }

    public static final int STREET_ADDRESS_FIELD_NUMBER = 2;
    private String streetAddress_;
    /**
     * <code>optional string street_address = 2;</code>
     */
    public boolean hasStreetAddress() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string street_address = 2;</code>
     */
    public String getStreetAddress() {
      return streetAddress_;
    }
    /**
     * <code>optional string street_address = 2;</code>
     */
    public com.google.protobuf.ByteString
        getStreetAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(streetAddress_);
    }
    /**
     * <code>optional string street_address = 2;</code>
     */
    private void setStreetAddress(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      streetAddress_ = value;
    }
    /**
     * <code>optional string street_address = 2;</code>
     */
    private void clearStreetAddress() {
      bitField0_ = (bitField0_ & ~0x00000002);
      streetAddress_ = getDefaultInstance().getStreetAddress();
    }
    /**
     * <code>optional string street_address = 2;</code>
     */
    private void setStreetAddressBytes(
        com.google.protobuf.ByteString value) {
      streetAddress_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ZIPCODE_FIELD_NUMBER = 3;
    private String zipcode_;
    /**
     * <code>optional string zipcode = 3;</code>
     */
    public boolean hasZipcode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string zipcode = 3;</code>
     */
    public String getZipcode() {
      return zipcode_;
    }
    /**
     * <code>optional string zipcode = 3;</code>
     */
    public com.google.protobuf.ByteString
        getZipcodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(zipcode_);
    }
    /**
     * <code>optional string zipcode = 3;</code>
     */
    private void setZipcode(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      zipcode_ = value;
    }
    /**
     * <code>optional string zipcode = 3;</code>
     */
    private void clearZipcode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      zipcode_ = getDefaultInstance().getZipcode();
    }
    /**
     * <code>optional string zipcode = 3;</code>
     */
    private void setZipcodeBytes(
        com.google.protobuf.ByteString value) {
      zipcode_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int CITY_FIELD_NUMBER = 4;
    private String city_;
    /**
     * <code>optional string city = 4;</code>
     */
    public boolean hasCity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string city = 4;</code>
     */
    public String getCity() {
      return city_;
    }
    /**
     * <code>optional string city = 4;</code>
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>optional string city = 4;</code>
     */
    private void setCity(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      city_ = value;
    }
    /**
     * <code>optional string city = 4;</code>
     */
    private void clearCity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>optional string city = 4;</code>
     */
    private void setCityBytes(
        com.google.protobuf.ByteString value) {
      city_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int STATE_FIELD_NUMBER = 5;
    private String state_;
    /**
     * <code>optional string state = 5;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string state = 5;</code>
     */
    public String getState() {
      return state_;
    }
    /**
     * <code>optional string state = 5;</code>
     */
    public com.google.protobuf.ByteString
        getStateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(state_);
    }
    /**
     * <code>optional string state = 5;</code>
     */
    private void setState(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      state_ = value;
    }
    /**
     * <code>optional string state = 5;</code>
     */
    private void clearState() {
      bitField0_ = (bitField0_ & ~0x00000010);
      state_ = getDefaultInstance().getState();
    }
    /**
     * <code>optional string state = 5;</code>
     */
    private void setStateBytes(
        com.google.protobuf.ByteString value) {
      state_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int LATITUDE_FIELD_NUMBER = 6;
    private double latitude_;
    /**
     * <code>optional double latitude = 6;</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional double latitude = 6;</code>
     */
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>optional double latitude = 6;</code>
     */
    private void setLatitude(double value) {
      bitField0_ |= 0x00000020;
      latitude_ = value;
    }
    /**
     * <code>optional double latitude = 6;</code>
     */
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000020);
      latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 7;
    private double longitude_;
    /**
     * <code>optional double longitude = 7;</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional double longitude = 7;</code>
     */
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <code>optional double longitude = 7;</code>
     */
    private void setLongitude(double value) {
      bitField0_ |= 0x00000040;
      longitude_ = value;
    }
    /**
     * <code>optional double longitude = 7;</code>
     */
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000040);
      longitude_ = 0D;
    }

    public static final int ITEMS_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<ListItem> items_;
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    public java.util.List<ListItem> getItemsList() {
      return items_;
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    public java.util.List<? extends ListItemOrBuilder> 
        getItemsOrBuilderList() {
      return items_;
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    public int getItemsCount() {
      return items_.size();
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    public ListItem getItems(int index) {
      return items_.get(index);
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    public ListItemOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) {
        items_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);
       }
    }

    /**
     * <code>repeated ListItem items = 8;</code>
     */
    private void setItems(
        int index, ListItem value) {
      if (value == null) { throw new NullPointerException(); }
      ensureItemsIsMutable();
      items_.set(index, value);
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    private void addItems(ListItem value) {
      if (value == null) { throw new NullPointerException(); }
      ensureItemsIsMutable();
      items_.add(value);
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    private void addItems(
        int index, ListItem value) {
      if (value == null) { throw new NullPointerException(); }
      ensureItemsIsMutable();
      items_.add(index, value);
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    private void addAllItems(
        Iterable<? extends ListItem> values) {
      ensureItemsIsMutable();
      AbstractMessageLite.addAll(
          values, items_);
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    private void clearItems() {
      items_ = emptyProtobufList();
    }
    /**
     * <code>repeated ListItem items = 8;</code>
     */
    private void removeItems(int index) {
      ensureItemsIsMutable();
      items_.remove(index);
    }

    public static ListHome parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListHome parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListHome parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListHome parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListHome parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListHome parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListHome parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListHome parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListHome parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListHome parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListHome parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListHome parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListHome prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ListHome, Builder> implements
        ListHomeOrBuilder {
      // Construct using com.galvedex.mobile.webservices.listsync.ZListResult.ListHome.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required int32 zpid = 1;</code>
       */
      public boolean hasZpid() {
        return instance.hasZpid();
      }
      /**
       * <code>required int32 zpid = 1;</code>
       */
      public int getZpid() {
        return instance.getZpid();
      }
      /**
       * <code>required int32 zpid = 1;</code>
       */
      public Builder setZpid(int value) {
        copyOnWrite();
        instance.setZpid(value);
        return this;
      }
      /**
       * <code>required int32 zpid = 1;</code>
       */
      public Builder clearZpid() {
        copyOnWrite();
        instance.clearZpid();
        return this;
      }

      /**
       * <code>optional string street_address = 2;</code>
       */
      public boolean hasStreetAddress() {
        return instance.hasStreetAddress();
      }
      /**
       * <code>optional string street_address = 2;</code>
       */
      public String getStreetAddress() {
        return instance.getStreetAddress();
      }
      /**
       * <code>optional string street_address = 2;</code>
       */
      public com.google.protobuf.ByteString
          getStreetAddressBytes() {
        return instance.getStreetAddressBytes();
      }
      /**
       * <code>optional string street_address = 2;</code>
       */
      public Builder setStreetAddress(
          String value) {
        copyOnWrite();
        instance.setStreetAddress(value);
        return this;
      }
      /**
       * <code>optional string street_address = 2;</code>
       */
      public Builder clearStreetAddress() {
        copyOnWrite();
        instance.clearStreetAddress();
        return this;
      }
      /**
       * <code>optional string street_address = 2;</code>
       */
      public Builder setStreetAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreetAddressBytes(value);
        return this;
      }

      /**
       * <code>optional string zipcode = 3;</code>
       */
      public boolean hasZipcode() {
        return instance.hasZipcode();
      }
      /**
       * <code>optional string zipcode = 3;</code>
       */
      public String getZipcode() {
        return instance.getZipcode();
      }
      /**
       * <code>optional string zipcode = 3;</code>
       */
      public com.google.protobuf.ByteString
          getZipcodeBytes() {
        return instance.getZipcodeBytes();
      }
      /**
       * <code>optional string zipcode = 3;</code>
       */
      public Builder setZipcode(
          String value) {
        copyOnWrite();
        instance.setZipcode(value);
        return this;
      }
      /**
       * <code>optional string zipcode = 3;</code>
       */
      public Builder clearZipcode() {
        copyOnWrite();
        instance.clearZipcode();
        return this;
      }
      /**
       * <code>optional string zipcode = 3;</code>
       */
      public Builder setZipcodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setZipcodeBytes(value);
        return this;
      }

      /**
       * <code>optional string city = 4;</code>
       */
      public boolean hasCity() {
        return instance.hasCity();
      }
      /**
       * <code>optional string city = 4;</code>
       */
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <code>optional string city = 4;</code>
       */
      public com.google.protobuf.ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>optional string city = 4;</code>
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <code>optional string city = 4;</code>
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <code>optional string city = 4;</code>
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <code>optional string state = 5;</code>
       */
      public boolean hasState() {
        return instance.hasState();
      }
      /**
       * <code>optional string state = 5;</code>
       */
      public String getState() {
        return instance.getState();
      }
      /**
       * <code>optional string state = 5;</code>
       */
      public com.google.protobuf.ByteString
          getStateBytes() {
        return instance.getStateBytes();
      }
      /**
       * <code>optional string state = 5;</code>
       */
      public Builder setState(
          String value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <code>optional string state = 5;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }
      /**
       * <code>optional string state = 5;</code>
       */
      public Builder setStateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStateBytes(value);
        return this;
      }

      /**
       * <code>optional double latitude = 6;</code>
       */
      public boolean hasLatitude() {
        return instance.hasLatitude();
      }
      /**
       * <code>optional double latitude = 6;</code>
       */
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>optional double latitude = 6;</code>
       */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>optional double latitude = 6;</code>
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>optional double longitude = 7;</code>
       */
      public boolean hasLongitude() {
        return instance.hasLongitude();
      }
      /**
       * <code>optional double longitude = 7;</code>
       */
      public double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>optional double longitude = 7;</code>
       */
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>optional double longitude = 7;</code>
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public java.util.List<ListItem> getItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemsList());
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public int getItemsCount() {
        return instance.getItemsCount();
      }/**
       * <code>repeated ListItem items = 8;</code>
       */
      public ListItem getItems(int index) {
        return instance.getItems(index);
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder setItems(
          int index, ListItem value) {
        copyOnWrite();
        instance.setItems(index, value);
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder setItems(
          int index, ListItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItems(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder addItems(ListItem value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder addItems(
          int index, ListItem value) {
        copyOnWrite();
        instance.addItems(index, value);
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder addItems(
          ListItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder addItems(
          int index, ListItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder addAllItems(
          Iterable<? extends ListItem> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
      }
      /**
       * <code>repeated ListItem items = 8;</code>
       */
      public Builder removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListHome();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "zpid_",
              "streetAddress_",
              "zipcode_",
              "city_",
              "state_",
              "latitude_",
              "longitude_",
              "items_",
              ListItem.class,
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0001\u0002\u0001\u1504\u0000\u0002\u1008\u0001" +
                "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1000\u0005\u0007\u1000" +
                "\u0006\b\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ListHome> parser = PARSER;
          if (parser == null) {
            synchronized (ListHome.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ListHome>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final ListHome DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListHome();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ListHome.class, DEFAULT_INSTANCE);
    }

    public static ListHome getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListHome> PARSER;

    public static com.google.protobuf.Parser<ListHome> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
