package com.galvedex.mobile.webservices;

public final class FilterInfo {

  private FilterInfo() { }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum SeniorCommunityType
      implements com.google.protobuf.Internal.EnumLite {
    INCLUDE(0),
    EXCLUDE(1),
    SHOW_ONLY(2),
    ;

    public static final int INCLUDE_VALUE = 0;
    public static final int EXCLUDE_VALUE = 1;
    public static final int SHOW_ONLY_VALUE = 2;


    @Override
    public final int getNumber() { return value; }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SeniorCommunityType valueOf(int value) {
      return forNumber(value);
    }

    public static SeniorCommunityType forNumber(int value) {
      switch (value) {
        case 0: return INCLUDE;
        case 1: return EXCLUDE;
        case 2: return SHOW_ONLY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SeniorCommunityType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SeniorCommunityType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SeniorCommunityType>() {
            @Override
            public SeniorCommunityType findValueByNumber(int number) {
              return SeniorCommunityType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SeniorCommunityTypeVerifier.INSTANCE;
    }

    private static final class SeniorCommunityTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SeniorCommunityTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return SeniorCommunityType.forNumber(number) != null;
            }
          }

    private final int value;

    private SeniorCommunityType(int value) {
      this.value = value;
    }
  }

  public interface LatLongOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLatitude();
    double getLatitude();

    boolean hasLongitude();
    double getLongitude();
  }

  public interface PolygonListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Polygon>
        getPolygonList();
    Polygon getPolygon(int index);
    int getPolygonCount();
  }

  public  static final class PolygonList extends
      com.google.protobuf.GeneratedMessageLite<
          PolygonList, PolygonList.Builder> implements
      PolygonListOrBuilder {
    private PolygonList() {
      polygon_ = emptyProtobufList();
    }
    public static final int POLYGON_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Polygon> polygon_;
    @Override
    public java.util.List<Polygon> getPolygonList() {
      return polygon_;
    }
    public java.util.List<? extends PolygonOrBuilder>
        getPolygonOrBuilderList() {
      return polygon_;
    }
    @Override
    public int getPolygonCount() {
      return polygon_.size();
    }
    @Override
    public Polygon getPolygon(int index) {
      return polygon_.get(index);
    }
    public PolygonOrBuilder getPolygonOrBuilder(
        int index) {
      return polygon_.get(index);
    }
    private void ensurePolygonIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Polygon> tmp = polygon_;
      if (!tmp.isModifiable()) {
        polygon_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPolygon(
        int index, Polygon value) {
      value.getClass();
      ensurePolygonIsMutable();
      polygon_.set(index, value);
    }
    private void addPolygon(Polygon value) {
      value.getClass();
      ensurePolygonIsMutable();
      polygon_.add(value);
    }
    private void addPolygon(
        int index, Polygon value) {
      value.getClass();
      ensurePolygonIsMutable();
      polygon_.add(index, value);
    }
    private void addAllPolygon(
        Iterable<? extends Polygon> values) {
      ensurePolygonIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, polygon_);
    }
    private void clearPolygon() {
      polygon_ = emptyProtobufList();
    }
    private void removePolygon(
        int index) {
      ensurePolygonIsMutable();
      polygon_.remove(index);
    }

    public static PolygonList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PolygonList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PolygonList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PolygonList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PolygonList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PolygonList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PolygonList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PolygonList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PolygonList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PolygonList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PolygonList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PolygonList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PolygonList prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PolygonList, Builder> implements
        PolygonListOrBuilder {
      // Construct using com.galvedex.mobile.webservices.FilterInfo.PolygonList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<Polygon> getPolygonList() {
        return java.util.Collections.unmodifiableList(
            instance.getPolygonList());
      }
      @Override
      public int getPolygonCount() {
        return instance.getPolygonCount();
      }
      @Override
      public Polygon getPolygon(int index) {
        return instance.getPolygon(index);
      }
      public Builder setPolygon(
          int index, Polygon value) {
        copyOnWrite();
        instance.setPolygon(index, value);
        return this;
      }
      public Builder setPolygon(
          int index, Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.setPolygon(index, builderForValue.build());
        return this;
      }
      public Builder addPolygon(Polygon value) {
        copyOnWrite();
        instance.addPolygon(value);
        return this;
      }
      public Builder addPolygon(
          int index, Polygon value) {
        copyOnWrite();
        instance.addPolygon(index, value);
        return this;
      }
      public Builder addPolygon(
          Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.addPolygon(builderForValue.build());
        return this;
      }
      public Builder addPolygon(
          int index, Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.addPolygon(index, builderForValue.build());
        return this;
      }
      public Builder addAllPolygon(
          Iterable<? extends Polygon> values) {
        copyOnWrite();
        instance.addAllPolygon(values);
        return this;
      }
      public Builder clearPolygon() {
        copyOnWrite();
        instance.clearPolygon();
        return this;
      }
      public Builder removePolygon(
          int index) {
        copyOnWrite();
        instance.removePolygon(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PolygonList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime
            Object[] objects = new Object[] {
              "polygon_",
              Polygon.class,
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PolygonList> parser = PARSER;
          if (parser == null) {
            synchronized (PolygonList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PolygonList>(DEFAULT_INSTANCE);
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


    private static final PolygonList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PolygonList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PolygonList.class, DEFAULT_INSTANCE);
    }

    public static PolygonList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PolygonList> PARSER;
    public static com.google.protobuf.Parser<PolygonList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PolygonOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<LatLong>
        getLatLongList();
    LatLong getLatLong(int index);
    int getLatLongCount();
  }

  public  static final class Polygon extends
      com.google.protobuf.GeneratedMessageLite<
          Polygon, Polygon.Builder> implements
      PolygonOrBuilder {
    private Polygon() {
      latLong_ = emptyProtobufList();
    }
    public static final int LAT_LONG_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<LatLong> latLong_;
    @Override
    public java.util.List<LatLong> getLatLongList() {
      return latLong_;
    }
    public java.util.List<? extends LatLongOrBuilder>
        getLatLongOrBuilderList() {
      return latLong_;
    }
    @Override
    public int getLatLongCount() {
      return latLong_.size();
    }
    @Override
    public LatLong getLatLong(int index) {
      return latLong_.get(index);
    }
    public LatLongOrBuilder getLatLongOrBuilder(
        int index) {
      return latLong_.get(index);
    }
    private void ensureLatLongIsMutable() {
      com.google.protobuf.Internal.ProtobufList<LatLong> tmp = latLong_;
      if (!tmp.isModifiable()) {
        latLong_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setLatLong(
        int index, LatLong value) {
      value.getClass();
      ensureLatLongIsMutable();
      latLong_.set(index, value);
    }
    private void addLatLong(LatLong value) {
      value.getClass();
      ensureLatLongIsMutable();
      latLong_.add(value);
    }
    private void addLatLong(
        int index, LatLong value) {
      value.getClass();
      ensureLatLongIsMutable();
      latLong_.add(index, value);
    }
    private void addAllLatLong(
        Iterable<? extends LatLong> values) {
      ensureLatLongIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, latLong_);
    }
    private void clearLatLong() {
      latLong_ = emptyProtobufList();
    }
    private void removeLatLong(
        int index) {
      ensureLatLongIsMutable();
      latLong_.remove(index);
    }

    public static Polygon parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Polygon parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Polygon parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Polygon parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Polygon parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Polygon parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Polygon parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Polygon parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Polygon parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Polygon parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Polygon parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Polygon parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Polygon prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Polygon, Builder> implements
        PolygonOrBuilder {
      // Construct using com.galvedex.mobile.webservices.FilterInfo.Polygon.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<LatLong> getLatLongList() {
        return java.util.Collections.unmodifiableList(
            instance.getLatLongList());
      }
      @Override
      public int getLatLongCount() {
        return instance.getLatLongCount();
      }
      @Override
      public LatLong getLatLong(int index) {
        return instance.getLatLong(index);
      }
      public Builder setLatLong(
          int index, LatLong value) {
        copyOnWrite();
        instance.setLatLong(index, value);
        return this;
      }
      public Builder setLatLong(
          int index, LatLong.Builder builderForValue) {
        copyOnWrite();
        instance.setLatLong(index, builderForValue.build());
        return this;
      }
      public Builder addLatLong(LatLong value) {
        copyOnWrite();
        instance.addLatLong(value);
        return this;
      }
      public Builder addLatLong(
          int index, LatLong value) {
        copyOnWrite();
        instance.addLatLong(index, value);
        return this;
      }
      public Builder addLatLong(
          LatLong.Builder builderForValue) {
        copyOnWrite();
        instance.addLatLong(builderForValue.build());
        return this;
      }
      public Builder addLatLong(
          int index, LatLong.Builder builderForValue) {
        copyOnWrite();
        instance.addLatLong(index, builderForValue.build());
        return this;
      }
      public Builder addAllLatLong(
          Iterable<? extends LatLong> values) {
        copyOnWrite();
        instance.addAllLatLong(values);
        return this;
      }
      public Builder clearLatLong() {
        copyOnWrite();
        instance.clearLatLong();
        return this;
      }
      public Builder removeLatLong(
          int index) {
        copyOnWrite();
        instance.removeLatLong(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Polygon();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime
            Object[] objects = new Object[] {
              "latLong_",
              LatLong.class,
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Polygon> parser = PARSER;
          if (parser == null) {
            synchronized (Polygon.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Polygon>(DEFAULT_INSTANCE);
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


    private static final Polygon DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Polygon();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Polygon.class, DEFAULT_INSTANCE);
    }

    public static Polygon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Polygon> PARSER;
    public static com.google.protobuf.Parser<Polygon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MonthlyCostFilterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMonthlyCostMin();
    int getMonthlyCostMin();

    boolean hasMonthlyCostMax();
    int getMonthlyCostMax();

    boolean hasDownPaymentAmount();
    int getDownPaymentAmount();

    boolean hasLoanTerm();
    int getLoanTerm();

    boolean hasInterestRate();
    double getInterestRate();

    boolean hasCreditScore();
    MonthlyCostCreditScore getCreditScore();
  }
}
