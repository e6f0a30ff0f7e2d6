package com.galvedex.mobile.webservices;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import java.util.List;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;

/**
 * Outer holder type for the filter message. It only nests the generated message class and adds no
 * state of its own.
 */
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
      // @@protoc_insertion_point(interface_extends:FilterInfo.LatLong)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the latitude field is set.
     */
    boolean hasLatitude();
    /**
     * @return The latitude.
     */
    double getLatitude();

    /**
     * @return Whether the longitude field is set.
     */
    boolean hasLongitude();
    /**
     * @return The longitude.
     */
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
      // @@protoc_insertion_point(interface_extends:FilterInfo.MonthlyCostFilter)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 monthly_cost_min = 4;</code>
     * @return Whether the monthlyCostMin field is set.
     */
    boolean hasMonthlyCostMin();
    /**
     * <code>optional int32 monthly_cost_min = 4;</code>
     * @return The monthlyCostMin.
     */
    int getMonthlyCostMin();

    /**
     * <code>optional int32 monthly_cost_max = 5;</code>
     * @return Whether the monthlyCostMax field is set.
     */
    boolean hasMonthlyCostMax();
    /**
     * <code>optional int32 monthly_cost_max = 5;</code>
     * @return The monthlyCostMax.
     */
    int getMonthlyCostMax();

    /**
     * <code>optional int32 down_payment_amount = 1;</code>
     * @return Whether the downPaymentAmount field is set.
     */
    boolean hasDownPaymentAmount();
    /**
     * <code>optional int32 down_payment_amount = 1;</code>
     * @return The downPaymentAmount.
     */
    int getDownPaymentAmount();

    /**
     * <code>optional int32 loan_term = 2;</code>
     * @return Whether the loanTerm field is set.
     */
    boolean hasLoanTerm();
    /**
     * <code>optional int32 loan_term = 2;</code>
     * @return The loanTerm.
     */
    int getLoanTerm();

    /**
     * <code>optional double interest_rate = 3;</code>
     * @return Whether the interestRate field is set.
     */
    boolean hasInterestRate();
    /**
     * <code>optional double interest_rate = 3;</code>
     * @return The interestRate.
     */
    double getInterestRate();

    /**
     * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
     * @return Whether the creditScore field is set.
     */
    boolean hasCreditScore();
    /**
     * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
     * @return The creditScore.
     */
    FilterInfo.MonthlyCostCreditScore getCreditScore();
  }
  /**
   * Protobuf type {@code FilterInfo.MonthlyCostFilter}
   */
  public static final class MonthlyCostFilter extends
      com.google.protobuf.GeneratedMessageLite<
          MonthlyCostFilter, MonthlyCostFilter.Builder> implements
      // @@protoc_insertion_point(message_implements:FilterInfo.MonthlyCostFilter)
      MonthlyCostFilterOrBuilder {
    private MonthlyCostFilter() {
    }
    private int bitField0_;
    public static final int DOWN_PAYMENT_AMOUNT_FIELD_NUMBER = 1;
    private int downPaymentAmount_;
    /**
     * <code>optional int32 down_payment_amount = 1;</code>
     * @return Whether the downPaymentAmount field is set.
     */
    @java.lang.Override
    public boolean hasDownPaymentAmount() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 down_payment_amount = 1;</code>
     * @return The downPaymentAmount.
     */
    @java.lang.Override
    public int getDownPaymentAmount() {
      return downPaymentAmount_;
    }
    /**
     * <code>optional int32 down_payment_amount = 1;</code>
     * @param value The downPaymentAmount to set.
     */
    private void setDownPaymentAmount(int value) {
      bitField0_ |= 0x00000001;
      downPaymentAmount_ = value;
    }
    /**
     * <code>optional int32 down_payment_amount = 1;</code>
     */
    private void clearDownPaymentAmount() {
      bitField0_ = (bitField0_ & ~0x00000001);
      downPaymentAmount_ = 0;
    }

    public static final int LOAN_TERM_FIELD_NUMBER = 2;
    private int loanTerm_;
    /**
     * <code>optional int32 loan_term = 2;</code>
     * @return Whether the loanTerm field is set.
     */
    @java.lang.Override
    public boolean hasLoanTerm() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 loan_term = 2;</code>
     * @return The loanTerm.
     */
    @java.lang.Override
    public int getLoanTerm() {
      return loanTerm_;
    }
    /**
     * <code>optional int32 loan_term = 2;</code>
     * @param value The loanTerm to set.
     */
    private void setLoanTerm(int value) {
      bitField0_ |= 0x00000002;
      loanTerm_ = value;
    }
    /**
     * <code>optional int32 loan_term = 2;</code>
     */
    private void clearLoanTerm() {
      bitField0_ = (bitField0_ & ~0x00000002);
      loanTerm_ = 0;
    }

    public static final int INTEREST_RATE_FIELD_NUMBER = 3;
    private double interestRate_;
    /**
     * <code>optional double interest_rate = 3;</code>
     * @return Whether the interestRate field is set.
     */
    @java.lang.Override
    public boolean hasInterestRate() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional double interest_rate = 3;</code>
     * @return The interestRate.
     */
    @java.lang.Override
    public double getInterestRate() {
      return interestRate_;
    }
    /**
     * <code>optional double interest_rate = 3;</code>
     * @param value The interestRate to set.
     */
    private void setInterestRate(double value) {
      bitField0_ |= 0x00000004;
      interestRate_ = value;
    }
    /**
     * <code>optional double interest_rate = 3;</code>
     */
    private void clearInterestRate() {
      bitField0_ = (bitField0_ & ~0x00000004);
      interestRate_ = 0D;
    }

    public static final int MONTHLY_COST_MIN_FIELD_NUMBER = 4;
    private int monthlyCostMin_;
    /**
     * <code>optional int32 monthly_cost_min = 4;</code>
     * @return Whether the monthlyCostMin field is set.
     */
    @java.lang.Override
    public boolean hasMonthlyCostMin() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 monthly_cost_min = 4;</code>
     * @return The monthlyCostMin.
     */
    @java.lang.Override
    public int getMonthlyCostMin() {
      return monthlyCostMin_;
    }
    /**
     * <code>optional int32 monthly_cost_min = 4;</code>
     * @param value The monthlyCostMin to set.
     */
    private void setMonthlyCostMin(int value) {
      bitField0_ |= 0x00000008;
      monthlyCostMin_ = value;
    }
    /**
     * <code>optional int32 monthly_cost_min = 4;</code>
     */
    private void clearMonthlyCostMin() {
      bitField0_ = (bitField0_ & ~0x00000008);
      monthlyCostMin_ = 0;
    }

    public static final int MONTHLY_COST_MAX_FIELD_NUMBER = 5;
    private int monthlyCostMax_;
    /**
     * <code>optional int32 monthly_cost_max = 5;</code>
     * @return Whether the monthlyCostMax field is set.
     */
    @java.lang.Override
    public boolean hasMonthlyCostMax() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 monthly_cost_max = 5;</code>
     * @return The monthlyCostMax.
     */
    @java.lang.Override
    public int getMonthlyCostMax() {
      return monthlyCostMax_;
    }
    /**
     * <code>optional int32 monthly_cost_max = 5;</code>
     * @param value The monthlyCostMax to set.
     */
    private void setMonthlyCostMax(int value) {
      bitField0_ |= 0x00000010;
      monthlyCostMax_ = value;
    }
    /**
     * <code>optional int32 monthly_cost_max = 5;</code>
     */
    private void clearMonthlyCostMax() {
      bitField0_ = (bitField0_ & ~0x00000010);
      monthlyCostMax_ = 0;
    }

    public static final int CREDIT_SCORE_FIELD_NUMBER = 6;
    private int creditScore_;
    /**
     * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
     * @return Whether the creditScore field is set.
     */
    @java.lang.Override
    public boolean hasCreditScore() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
     * @return The creditScore.
     */
    @java.lang.Override
    public FilterInfo.MonthlyCostCreditScore getCreditScore() {
    @SuppressWarnings("deprecation")
      FilterInfo.MonthlyCostCreditScore result = FilterInfo.MonthlyCostCreditScore.forNumber(creditScore_);
      return result == null ? FilterInfo.MonthlyCostCreditScore.CS_720_AND_ABOVE : result;
    }
    /**
     * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
     * @param value The creditScore to set.
     */
    private void setCreditScore(FilterInfo.MonthlyCostCreditScore value) {
      creditScore_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
     */
    private void clearCreditScore() {
      bitField0_ = (bitField0_ & ~0x00000020);
      creditScore_ = 0;
    }

    public static FilterInfo.MonthlyCostFilter parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FilterInfo.MonthlyCostFilter parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FilterInfo.MonthlyCostFilter parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);

    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FilterInfo.MonthlyCostFilter parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FilterInfo.MonthlyCostFilter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code FilterInfo.MonthlyCostFilter}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FilterInfo.MonthlyCostFilter, Builder> implements
        // @@protoc_insertion_point(builder_implements:FilterInfo.MonthlyCostFilter)
        FilterInfo.MonthlyCostFilterOrBuilder {
      // Construct using FilterInfo.MonthlyCostFilter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 down_payment_amount = 1;</code>
       * @return Whether the downPaymentAmount field is set.
       */
      @java.lang.Override
      public boolean hasDownPaymentAmount() {
        return instance.hasDownPaymentAmount();
      }
      /**
       * <code>optional int32 down_payment_amount = 1;</code>
       * @return The downPaymentAmount.
       */
      @java.lang.Override
      public int getDownPaymentAmount() {
        return instance.getDownPaymentAmount();
      }
      /**
       * <code>optional int32 down_payment_amount = 1;</code>
       * @param value The downPaymentAmount to set.
       * @return This builder for chaining.
       */
      public Builder setDownPaymentAmount(int value) {
        copyOnWrite();
        instance.setDownPaymentAmount(value);
        return this;
      }
      /**
       * <code>optional int32 down_payment_amount = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDownPaymentAmount() {
        copyOnWrite();
        instance.clearDownPaymentAmount();
        return this;
      }

      /**
       * <code>optional int32 loan_term = 2;</code>
       * @return Whether the loanTerm field is set.
       */
      @java.lang.Override
      public boolean hasLoanTerm() {
        return instance.hasLoanTerm();
      }
      /**
       * <code>optional int32 loan_term = 2;</code>
       * @return The loanTerm.
       */
      @java.lang.Override
      public int getLoanTerm() {
        return instance.getLoanTerm();
      }
      /**
       * <code>optional int32 loan_term = 2;</code>
       * @param value The loanTerm to set.
       * @return This builder for chaining.
       */
      public Builder setLoanTerm(int value) {
        copyOnWrite();
        instance.setLoanTerm(value);
        return this;
      }
      /**
       * <code>optional int32 loan_term = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLoanTerm() {
        copyOnWrite();
        instance.clearLoanTerm();
        return this;
      }

      /**
       * <code>optional double interest_rate = 3;</code>
       * @return Whether the interestRate field is set.
       */
      @java.lang.Override
      public boolean hasInterestRate() {
        return instance.hasInterestRate();
      }
      /**
       * <code>optional double interest_rate = 3;</code>
       * @return The interestRate.
       */
      @java.lang.Override
      public double getInterestRate() {
        return instance.getInterestRate();
      }
      /**
       * <code>optional double interest_rate = 3;</code>
       * @param value The interestRate to set.
       * @return This builder for chaining.
       */
      public Builder setInterestRate(double value) {
        copyOnWrite();
        instance.setInterestRate(value);
        return this;
      }
      /**
       * <code>optional double interest_rate = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearInterestRate() {
        copyOnWrite();
        instance.clearInterestRate();
        return this;
      }

      /**
       * <code>optional int32 monthly_cost_min = 4;</code>
       * @return Whether the monthlyCostMin field is set.
       */
      @java.lang.Override
      public boolean hasMonthlyCostMin() {
        return instance.hasMonthlyCostMin();
      }
      /**
       * <code>optional int32 monthly_cost_min = 4;</code>
       * @return The monthlyCostMin.
       */
      @java.lang.Override
      public int getMonthlyCostMin() {
        return instance.getMonthlyCostMin();
      }
      /**
       * <code>optional int32 monthly_cost_min = 4;</code>
       * @param value The monthlyCostMin to set.
       * @return This builder for chaining.
       */
      public Builder setMonthlyCostMin(int value) {
        copyOnWrite();
        instance.setMonthlyCostMin(value);
        return this;
      }
      /**
       * <code>optional int32 monthly_cost_min = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonthlyCostMin() {
        copyOnWrite();
        instance.clearMonthlyCostMin();
        return this;
      }

      /**
       * <code>optional int32 monthly_cost_max = 5;</code>
       * @return Whether the monthlyCostMax field is set.
       */
      @java.lang.Override
      public boolean hasMonthlyCostMax() {
        return instance.hasMonthlyCostMax();
      }
      /**
       * <code>optional int32 monthly_cost_max = 5;</code>
       * @return The monthlyCostMax.
       */
      @java.lang.Override
      public int getMonthlyCostMax() {
        return instance.getMonthlyCostMax();
      }
      /**
       * <code>optional int32 monthly_cost_max = 5;</code>
       * @param value The monthlyCostMax to set.
       * @return This builder for chaining.
       */
      public Builder setMonthlyCostMax(int value) {
        copyOnWrite();
        instance.setMonthlyCostMax(value);
        return this;
      }
      /**
       * <code>optional int32 monthly_cost_max = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonthlyCostMax() {
        copyOnWrite();
        instance.clearMonthlyCostMax();
        return this;
      }

      /**
       * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
       * @return Whether the creditScore field is set.
       */
      @java.lang.Override
      public boolean hasCreditScore() {
        return instance.hasCreditScore();
      }
      /**
       * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
       * @return The creditScore.
       */
      @java.lang.Override
      public FilterInfo.MonthlyCostCreditScore getCreditScore() {
        return instance.getCreditScore();
      }
      /**
       * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
       * @param value The creditScore to set.
       * @return This builder for chaining.
       */
      public Builder setCreditScore(FilterInfo.MonthlyCostCreditScore value) {
        copyOnWrite();
        instance.setCreditScore(value);
        return this;
      }
      /**
       * <code>optional .FilterInfo.MonthlyCostCreditScore credit_score = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreditScore() {
        copyOnWrite();
        instance.clearCreditScore();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:FilterInfo.MonthlyCostFilter)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FilterInfo.MonthlyCostFilter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "downPaymentAmount_",
            "loanTerm_",
            "interestRate_",
            "monthlyCostMin_",
            "monthlyCostMax_",
            "creditScore_",
            FilterInfo.MonthlyCostCreditScore.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000" +
              "\u0002\u1004\u0001\u0003\u1000\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006" +
              "\u100c\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FilterInfo.MonthlyCostFilter> parser = PARSER;
          if (parser == null) {
            synchronized (FilterInfo.MonthlyCostFilter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FilterInfo.MonthlyCostFilter>(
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


    // @@protoc_insertion_point(class_scope:FilterInfo.MonthlyCostFilter)
    private static final FilterInfo.MonthlyCostFilter DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FilterInfo.MonthlyCostFilter();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MonthlyCostFilter.class, DEFAULT_INSTANCE);
    }

    public static FilterInfo.MonthlyCostFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FilterInfo.MonthlyCostFilter> PARSER;

    public static com.google.protobuf.Parser<FilterInfo.MonthlyCostFilter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf enum {@code FilterInfo.MonthlyCostCreditScore}
   */
  public enum MonthlyCostCreditScore
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CS_720_AND_ABOVE = 0;</code>
     */
    CS_720_AND_ABOVE(0),
    /**
     * <code>CS_660_TO_719 = 1;</code>
     */
    CS_660_TO_719(1),
    /**
     * <code>CS_620_TO_659 = 2;</code>
     */
    CS_620_TO_659(2),
    /**
     * <code>CS_580_TO_619 = 3;</code>
     */
    CS_580_TO_619(3),
    /**
     * <code>CS_579_AND_BELOW = 4;</code>
     */
    CS_579_AND_BELOW(4),
    /**
     * <code>NO_SELECTION = 5;</code>
     */
    NO_SELECTION(5),
    ;

    /**
     * <code>CS_720_AND_ABOVE = 0;</code>
     */
    public static final int CS_720_AND_ABOVE_VALUE = 0;
    /**
     * <code>CS_660_TO_719 = 1;</code>
     */
    public static final int CS_660_TO_719_VALUE = 1;
    /**
     * <code>CS_620_TO_659 = 2;</code>
     */
    public static final int CS_620_TO_659_VALUE = 2;
    /**
     * <code>CS_580_TO_619 = 3;</code>
     */
    public static final int CS_580_TO_619_VALUE = 3;
    /**
     * <code>CS_579_AND_BELOW = 4;</code>
     */
    public static final int CS_579_AND_BELOW_VALUE = 4;
    /**
     * <code>NO_SELECTION = 5;</code>
     */
    public static final int NO_SELECTION_VALUE = 5;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MonthlyCostCreditScore valueOf(int value) {
      return forNumber(value);
    }

    public static MonthlyCostCreditScore forNumber(int value) {
      switch (value) {
        case 0: return CS_720_AND_ABOVE;
        case 1: return CS_660_TO_719;
        case 2: return CS_620_TO_659;
        case 3: return CS_580_TO_619;
        case 4: return CS_579_AND_BELOW;
        case 5: return NO_SELECTION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MonthlyCostCreditScore>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MonthlyCostCreditScore> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MonthlyCostCreditScore>() {
            @java.lang.Override
            public MonthlyCostCreditScore findValueByNumber(int number) {
              return MonthlyCostCreditScore.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MonthlyCostCreditScoreVerifier.INSTANCE;
    }

    private static final class MonthlyCostCreditScoreVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MonthlyCostCreditScoreVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MonthlyCostCreditScore.forNumber(number) != null;
            }
          };

    private final int value;

    private MonthlyCostCreditScore(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:FilterInfo.MonthlyCostCreditScore)
  }
  public enum BasementStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    STATUS_UNKNOWN(0),
    /**
     * <code>ANY = 1;</code>
     */
    ANY(1),
    /**
     * <code>FINISHED = 2;</code>
     */
    FINISHED(2),
    /**
     * <code>UNFINISHED = 3;</code>
     */
    UNFINISHED(3),
    ;

    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    public static final int STATUS_UNKNOWN_VALUE = 0;
    /**
     * <code>ANY = 1;</code>
     */
    public static final int ANY_VALUE = 1;
    /**
     * <code>FINISHED = 2;</code>
     */
    public static final int FINISHED_VALUE = 2;
    /**
     * <code>UNFINISHED = 3;</code>
     */
    public static final int UNFINISHED_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BasementStatus valueOf(int value) {
      return forNumber(value);
    }

    public static BasementStatus forNumber(int value) {
      switch (value) {
        case 0: return STATUS_UNKNOWN;
        case 1: return ANY;
        case 2: return FINISHED;
        case 3: return UNFINISHED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BasementStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BasementStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BasementStatus>() {
            @java.lang.Override
            public BasementStatus findValueByNumber(int number) {
              return BasementStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return BasementStatusVerifier.INSTANCE;
    }

    private static final class BasementStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BasementStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return BasementStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private BasementStatus(int value) {
      this.value = value;
    }
  }

  public static final class CommuteFilters extends
      com.google.protobuf.GeneratedMessageLite<
          CommuteFilters, CommuteFilters.Builder> implements
      CommuteFiltersOrBuilder {
    private CommuteFilters() {
      commuteDestination_ = "";
    }

    private int bitField0_;
    public static final int COMMUTE_DESTINATION_FIELD_NUMBER = 1;
    private java.lang.String commuteDestination_;
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    @java.lang.Override
    public boolean hasCommuteDestination() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getCommuteDestination() {
      return commuteDestination_;
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCommuteDestinationBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(commuteDestination_);
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    private void setCommuteDestination(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      commuteDestination_ = value;
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    private void clearCommuteDestination() {
      bitField0_ = (bitField0_ & ~0x00000001);
      commuteDestination_ = getDefaultInstance().getCommuteDestination();
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    private void setCommuteDestinationBytes(
        com.google.protobuf.ByteString value) {
      commuteDestination_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int DESTINATION_LAT_LONG_FIELD_NUMBER = 2;
    private com.galvedex.mobile.webservices.FilterInfo.LatLong destinationLatLong_;
    @java.lang.Override
    public boolean hasDestinationLatLong() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.LatLong getDestinationLatLong() {
      return destinationLatLong_ == null ? com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance() : destinationLatLong_;
    }
    private void setDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      value.getClass();
  destinationLatLong_ = value;
      bitField0_ |= 0x00000002;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      value.getClass();
  if (destinationLatLong_ != null &&
          destinationLatLong_ != com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance()) {
        destinationLatLong_ =
          com.galvedex.mobile.webservices.FilterInfo.LatLong.newBuilder(destinationLatLong_).mergeFrom(value).buildPartial();
      } else {
        destinationLatLong_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearDestinationLatLong() { destinationLatLong_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int MAX_COMMUTE_TIME_IN_MIN_FIELD_NUMBER = 3;
    private int maxCommuteTimeInMin_;
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    @java.lang.Override
    public boolean hasMaxCommuteTimeInMin() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    @java.lang.Override
    public int getMaxCommuteTimeInMin() {
      return maxCommuteTimeInMin_;
    }
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    private void setMaxCommuteTimeInMin(int value) {
      bitField0_ |= 0x00000004;
      maxCommuteTimeInMin_ = value;
    }
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    private void clearMaxCommuteTimeInMin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      maxCommuteTimeInMin_ = 0;
    }

    public static final int COMMUTE_MODE_FIELD_NUMBER = 4;
    private int commuteMode_;
    @java.lang.Override
    public boolean hasCommuteMode() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.CommuteMode getCommuteMode() {
      com.galvedex.mobile.webservices.FilterInfo.CommuteMode result = com.galvedex.mobile.webservices.FilterInfo.CommuteMode.forNumber(commuteMode_);
      return result == null ? com.galvedex.mobile.webservices.FilterInfo.CommuteMode.DRIVING : result;
    }
    private void setCommuteMode(com.galvedex.mobile.webservices.FilterInfo.CommuteMode value) {
      commuteMode_ = value.getNumber();
        bitField0_ |= 0x00000008;

    }
    private void clearCommuteMode() {
      bitField0_ = (bitField0_ & ~0x00000008);
      commuteMode_ = 0;
    }

    public static final int COMMUTE_TIME_OF_DAY_FIELD_NUMBER = 5;
    private int commuteTimeOfDay_;
    @java.lang.Override
    public boolean hasCommuteTimeOfDay() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay getCommuteTimeOfDay() {
      com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay result = com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay.forNumber(commuteTimeOfDay_);
      return result == null ? com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay.NOW : result;
    }
    private void setCommuteTimeOfDay(com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay value) {
      commuteTimeOfDay_ = value.getNumber();
        bitField0_ |= 0x00000010;

    }
    private void clearCommuteTimeOfDay() {
      bitField0_ = (bitField0_ & ~0x00000010);
      commuteTimeOfDay_ = 0;
    }

    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.FilterInfo.CommuteFilters prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.FilterInfo.CommuteFilters, Builder>
          implements
        com.galvedex.mobile.webservices.FilterInfo.CommuteFiltersOrBuilder{
      // Construct using com.galvedex.mobile.webservices.FilterInfo.CommuteFilters.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string commute_destination = 1;</code>
       */
      @java.lang.Override
      public boolean hasCommuteDestination() {
        return instance.hasCommuteDestination();
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getCommuteDestination() {
        return instance.getCommuteDestination();
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCommuteDestinationBytes() {
        return instance.getCommuteDestinationBytes();
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      public Builder setCommuteDestination(
          java.lang.String value) {
        copyOnWrite();
        instance.setCommuteDestination(value);
        return this;
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      public Builder clearCommuteDestination() {
        copyOnWrite();
        instance.clearCommuteDestination();
        return this;
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      public Builder setCommuteDestinationBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommuteDestinationBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasDestinationLatLong() {
        return instance.hasDestinationLatLong();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.FilterInfo.LatLong getDestinationLatLong() {
        return instance.getDestinationLatLong();
      }
      public Builder setDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
        copyOnWrite();
        instance.setDestinationLatLong(value);
        return this;
        }
      public Builder setDestinationLatLong(
          com.galvedex.mobile.webservices.FilterInfo.LatLong.Builder builderForValue) {
        copyOnWrite();
        instance.setDestinationLatLong(builderForValue.build());
        return this;
      }
      public Builder mergeDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
        copyOnWrite();
        instance.mergeDestinationLatLong(value);
        return this;
      }
      public Builder clearDestinationLatLong() {  copyOnWrite();
        instance.clearDestinationLatLong();
        return this;
      }

      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      @java.lang.Override
      public boolean hasMaxCommuteTimeInMin() {
        return instance.hasMaxCommuteTimeInMin();
      }
      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      @java.lang.Override
      public int getMaxCommuteTimeInMin() {
        return instance.getMaxCommuteTimeInMin();
      }
      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      public Builder setMaxCommuteTimeInMin(int value) {
        copyOnWrite();
        instance.setMaxCommuteTimeInMin(value);
        return this;
      }
      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      public Builder clearMaxCommuteTimeInMin() {  copyOnWrite();
        instance.clearMaxCommuteTimeInMin();
        return this;
      }

      @java.lang.Override
      public boolean hasCommuteMode() {
        return instance.hasCommuteMode();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.FilterInfo.CommuteMode getCommuteMode() {
        return instance.getCommuteMode();
      }
      public Builder setCommuteMode(com.galvedex.mobile.webservices.FilterInfo.CommuteMode value) {
        copyOnWrite();
        instance.setCommuteMode(value);
        return this;
      }
      public Builder clearCommuteMode() {  copyOnWrite();
        instance.clearCommuteMode();
        return this;
      }

      @java.lang.Override
      public boolean hasCommuteTimeOfDay() {
        return instance.hasCommuteTimeOfDay();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay getCommuteTimeOfDay() {
        return instance.getCommuteTimeOfDay();
      }
      public Builder setCommuteTimeOfDay(com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay value) {
        copyOnWrite();
        instance.setCommuteTimeOfDay(value);
        return this;
      }
      public Builder clearCommuteTimeOfDay() {  copyOnWrite();
        instance.clearCommuteTimeOfDay();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.FilterInfo.CommuteFilters();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "commuteDestination_",
              "destinationLatLong_",
              "maxCommuteTimeInMin_",
              "commuteMode_",
              com.galvedex.mobile.webservices.FilterInfo.CommuteMode.internalGetVerifier(),
              "commuteTimeOfDay_",
              com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009" +
                "\u0001\u0003\u1004\u0002\u0004\u100c\u0003\u0005\u100c\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.FilterInfo.CommuteFilters> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.FilterInfo.CommuteFilters.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.FilterInfo.CommuteFilters>(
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


    private static final com.galvedex.mobile.webservices.FilterInfo.CommuteFilters DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommuteFilters();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CommuteFilters.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommuteFilters> PARSER;

    public static com.google.protobuf.Parser<CommuteFilters> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of commute filter fields. Each field pairs a has method, which tells whether the
   * field was set, with a getter that still returns a value when it was not.
   */
  public interface CommuteFiltersOrBuilder extends MessageLiteOrBuilder {

    boolean hasCommuteMode();
    com.galvedex.mobile.webservices.FilterInfo.CommuteMode getCommuteMode();

    boolean hasDestinationLatLong();
    com.galvedex.mobile.webservices.FilterInfo.LatLong getDestinationLatLong();

    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    boolean hasMaxCommuteTimeInMin();
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    int getMaxCommuteTimeInMin();

    boolean hasCommuteTimeOfDay();
    com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay getCommuteTimeOfDay();

    /**
     * <code>optional string commute_destination = 1;</code>
     */
    boolean hasCommuteDestination();
    /**
     * Returns the destination as text. The Bytes variant gives the same value as raw bytes.
     */
    String getCommuteDestination();
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    com.google.protobuf.ByteString
        getCommuteDestinationBytes();
  }
  /**
   * Time-of-day choice for a commute search. Each constant carries its wire number, and forNumber
   * is the only reverse lookup.
   */
  public enum CommuteTimeOfDay
      implements Internal.EnumLite {
    /**
     * <code>NOW = 0;</code>
     */
    NOW(0),
    /**
     * <code>RUSH_HOUR = 1;</code>
     */
    RUSH_HOUR(1),
    /**
     * <code>OFF_PEAK = 2;</code>
     */
    OFF_PEAK(2),
    ;

    /**
     * <code>NOW = 0;</code>
     */
    public static final int NOW_VALUE = 0;
    /**
     * <code>RUSH_HOUR = 1;</code>
     */
    public static final int RUSH_HOUR_VALUE = 1;
    /**
     * <code>OFF_PEAK = 2;</code>
     */
    public static final int OFF_PEAK_VALUE = 2;


    /**
     * Returns the number given in the constructor, which matches the matching _VALUE constant, for
     * example 1 for RUSH_HOUR.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CommuteTimeOfDay valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. Any number other than 0, 1 or 2 returns null, including
     * numbers from a newer schema, so callers must handle null and not assume a constant comes
     * back.
     */
    public static CommuteTimeOfDay forNumber(int value) {
      switch (value) {
        case 0: return NOW;
        case 1: return RUSH_HOUR;
        case 2: return OFF_PEAK;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup through the EnumLiteMap interface used by the protobuf
     * runtime. It delegates to forNumber, so any number outside 0 to 2 maps to null and is never
     * turned into a default constant.
     */
    public static Internal.EnumLiteMap<CommuteTimeOfDay>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CommuteTimeOfDay> internalValueMap =
          new Internal.EnumLiteMap<CommuteTimeOfDay>() {
            public CommuteTimeOfDay findValueByNumber(int number) {
              return CommuteTimeOfDay.forNumber(number);
            }
          };

    /**
     * Returns the shared verifier that the runtime asks whether a wire number belongs to this
     * enum.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return CommuteTimeOfDayVerifier.INSTANCE;
    }

    /**
     * A number is in range exactly when forNumber knows it, so adding a case there is enough to
     * widen the accepted set. One stateless instance is shared by all callers.
     */
    private static final class CommuteTimeOfDayVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new CommuteTimeOfDayVerifier();
            @Override
            public boolean isInRange(int number) {
              return CommuteTimeOfDay.forNumber(number) != null;
            }
          };

    private final int value;

    /**
     * Stores the wire number. Each constant must keep the same number as its _VALUE field and its
     * case in forNumber.
     */
    private CommuteTimeOfDay(int value) {
      this.value = value;
    }
  }

  /**
   * Travel mode for a commute search. The declared numbers 0 to 3 are the values sent on the wire.
   */
  public enum CommuteMode
      implements Internal.EnumLite {
    /**
     * <code>DRIVING = 0;</code>
     */
    DRIVING(0),
    /**
     * <code>TRANSIT = 1;</code>
     */
    TRANSIT(1),
    /**
     * <code>BIKING = 2;</code>
     */
    BIKING(2),
    /**
     * <code>WALKING = 3;</code>
     */
    WALKING(3),
    ;

    /**
     * <code>DRIVING = 0;</code>
     */
    public static final int DRIVING_VALUE = 0;
    /**
     * <code>TRANSIT = 1;</code>
     */
    public static final int TRANSIT_VALUE = 1;
    /**
     * <code>BIKING = 2;</code>
     */
    public static final int BIKING_VALUE = 2;
    /**
     * <code>WALKING = 3;</code>
     */
    public static final int WALKING_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CommuteMode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its mode. It returns null for any number but 0 to 3, so unknown modes
     * reach the caller as null rather than as DRIVING.
     */
    public static CommuteMode forNumber(int value) {
      switch (value) {
        case 0: return DRIVING;
        case 1: return TRANSIT;
        case 2: return BIKING;
        case 3: return WALKING;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup for the runtime. Any number outside 0 to 3 maps to
     * null.
     */
    public static Internal.EnumLiteMap<CommuteMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CommuteMode> internalValueMap =
          new Internal.EnumLiteMap<CommuteMode>() {
            public CommuteMode findValueByNumber(int number) {
              return CommuteMode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return CommuteModeVerifier.INSTANCE;
    }

    /**
     * Accepts a number exactly when forNumber returns a mode, so the range check and the lookup
     * can never disagree.
     */
    private static final class CommuteModeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new CommuteModeVerifier();
            @Override
            public boolean isInRange(int number) {
              return CommuteMode.forNumber(number) != null;
            }
          };

    private final int value;

    /**
     * Stores the wire number. It must stay equal to the matching _VALUE constant and case in
     * forNumber.
     */
    private CommuteMode(int value) {
      this.value = value;
    }
  }
  /**
   * Lite message whose optional scalar and message fields each pair a value with a presence bit.
   * Presence bits run past 32, so the later ones spill from bitField1_ into bitField2_. A field's
   * has-method answers from its bit alone, never from its value, so a field set to false, zero or
   * "" still reports present.
   */
  public static final class Filter extends
      GeneratedMessageLite<
          Filter, Filter.Builder> implements
      FilterOrBuilder {
    /**
     * Created before the static block below runs, because Java runs static initializers in textual
     * order; registering a null instance would fail.
     */
    private static final Filter DEFAULT_INSTANCE = new Filter();
    /**
     * Volatile so that a parser assigned lazily on one thread is seen fully built by other
     * threads.
     */
    private static volatile Parser<Filter> PARSER;

    static {
      // Registers the shared empty message so the protobuf runtime can find it by class, for
      // example when parsing or building without a prior instance.
      GeneratedMessageLite.registerDefaultInstance(Filter.class, DEFAULT_INSTANCE);
    }

    /**
     * Private so instances come only from the default instance, builders or parsing. The list and
     * string start non-null, so their getters never return null even when the fields were never
     * set.
     */
    private Filter() {
      regions_ = emptyProtobufList();
      rentalAvailabilityDate_ = "";
    }
    /**
     * Presence bits for the optional fields. One bit per field lets a getter tell "set to false or
     * 0" apart from "never set", which the primitive field alone cannot. Bits follow declaration
     * order, not field number. For example, isComingSoonOn (field 42) uses 0x00001000, and
     * isCondoOn (field 13) comes after it with 0x00004000.
     */
    private int bitField0_;
    /**
     * The highest seven bits (0x02000000 to 0x80000000) back the fields declared here; the lower
     * bits are used by fields declared earlier in the class. Each mask must stay unique across
     * both words, or two fields would report the same presence.
     */
    private int bitField1_;
    private int bitField2_;

    /**
     * Field numbers are the tags on the wire. Changing one breaks reading of messages written with
     * the old number.
     */
    public static final int ARE_UTILITIES_INCLUDED_FIELD_NUMBER = 81;
    public static final int ASSIGNED_PARKING_FIELD_NUMBER = 40;
    public static final int BASEMENTSTATUS_FIELD_NUMBER = 61;
    public static final int BATHROOMS_FIELD_NUMBER = 26;
    public static final int BEDROOMS_FIELD_NUMBER = 27;
    public static final int BEDROOMS_MAX_FIELD_NUMBER = 48;
    public static final int COMMUTE_FILTERS_FIELD_NUMBER = 72;
    public static final int DAYS_ON_ZILLOW_FIELD_NUMBER = 34;
    public static final int HAS_CONTROLLED_ACCESS_FIELD_NUMBER = 88;
    public static final int HAS_DISABLED_ACCESS_FIELD_NUMBER = 80;
    public static final int HAS_HARDWOOD_FLOOR_FIELD_NUMBER = 79;
    public static final int HAS_OUTDOOR_SPACE_FIELD_NUMBER = 87;
    public static final int HOA_FEE_MAX_FIELD_NUMBER = 46;
    public static final int INCOME_RESTRICTED_FIELD_NUMBER = 45;
    public static final int IN_UNIT_LAUNDRY_FIELD_NUMBER = 39;
    public static final int IS_ACCEPTING_BACKUP_OFFERS_ON_FIELD_NUMBER = 56;
    public static final int IS_AIR_CONDITIONING_ON_FIELD_NUMBER = 54;
    public static final int IS_APARTMENT_HOME_ON_FIELD_NUMBER = 44;
    public static final int IS_CATS_ALLOWED_FIELD_NUMBER = 64;
    public static final int IS_CITY_VIEW_ON_FIELD_NUMBER = 57;
    public static final int IS_ELEVATOR_ACCESS_AVAILABLE_FIELD_NUMBER = 86;
    public static final int IS_ENTIRE_PLACE_FOR_RENT_FIELD_NUMBER = 77;
    public static final int IS_EXCLUDE_NULL_RENTAL_AVAILABILITY_DATES_FIELD_NUMBER = 75;
    public static final int IS_FEATURED_LISTING_FIELD_NUMBER = 69;
    public static final int IS_FORECLOSED_ON_FIELD_NUMBER = 37;
    public static final int IS_FURNISHED_FIELD_NUMBER = 84;
    public static final int IS_GARAGE_ON_FIELD_NUMBER = 50;
    public static final int IS_HIGH_SPEED_INTERNET_AVAILABLE_FIELD_NUMBER = 85;
    public static final int IS_INCLUDE_NO_HOA_DATA_HOMES_ON_FIELD_NUMBER = 55;
    public static final int IS_INSTANT_TOUR_AVAILABLE_FIELD_NUMBER = 82;
    public static final int IS_LARGE_DOGS_ALLOWED_FIELD_NUMBER = 66;
    public static final int IS_MOUNTAIN_VIEW_ON_FIELD_NUMBER = 58;
    public static final int IS_PARK_VIEW_ON_FIELD_NUMBER = 59;
    public static final int IS_PENDING_ON_FIELD_NUMBER = 62;
    public static final int IS_PETS_ALLOWED_FIELD_NUMBER = 36;
    public static final int IS_POOL_ON_FIELD_NUMBER = 52;
    public static final int IS_PRE_FORECLOSURE_ON_FIELD_NUMBER = 38;
    public static final int IS_RENTAL_ACCEPTS_APPLICATIONS_FIELD_NUMBER = 73;
    public static final int IS_ROOM_FOR_RENT_FIELD_NUMBER = 78;
    public static final int IS_SHORT_TERM_LEASE_FIELD_NUMBER = 83;
    public static final int IS_SHOW_ONLY_OPEN_HOUSES_ON_FIELD_NUMBER = 24;
    public static final int IS_SHOW_ONLY_PHOTOS_ON_FIELD_NUMBER = 22;
    public static final int IS_SHOW_ONLY_PRICE_REDUCTIONS_ON_FIELD_NUMBER = 23;
    public static final int IS_SHOW_ONLY_ZILLOW_OWNED_FIELD_NUMBER = 63;
    public static final int IS_SHOW_ONLY_ZILLOW_SPECIALS_ON_FIELD_NUMBER = 25;
    public static final int IS_SINGLE_STORY_ON_FIELD_NUMBER = 47;
    public static final int IS_SMALL_DOGS_ALLOWED_FIELD_NUMBER = 65;
    public static final int IS_TOWN_HOME_ON_FIELD_NUMBER = 43;
    public static final int IS_VRMODEL_ON_FIELD_NUMBER = 67;
    public static final int IS_VRTOUR_ON_FIELD_NUMBER = 68;
    public static final int IS_WATERFRONT_ON_FIELD_NUMBER = 53;
    public static final int IS_WATER_VIEW_ON_FIELD_NUMBER = 60;
    public static final int KEYWORDS_FIELD_NUMBER = 35;
    public static final int LOT_SIZE_MAX_FIELD_NUMBER = 31;
    public static final int LOT_SIZE_MIN_FIELD_NUMBER = 30;
    public static final int MONTHLY_COST_FILTER_FIELD_NUMBER = 76;
    public static final int MONTHLY_MAX_FIELD_NUMBER = 21;
    public static final int MONTHLY_MIN_FIELD_NUMBER = 20;
    public static final int NO_PETS_ALLOWED_FIELD_NUMBER = 89;
    public static final int PARKING_SPOTS_MIN_FIELD_NUMBER = 51;
    public static final int PRICE_MAX_FIELD_NUMBER = 19;
    public static final int PRICE_MIN_FIELD_NUMBER = 18;
    public static final int REGIONS_FIELD_NUMBER = 71;
    public static final int REGION_FIELD_NUMBER = 41;
    public static final int RENTAL_AVAILABILITY_DATE_FIELD_NUMBER = 74;
    public static final int SENIORCOMMUNITY_FIELD_NUMBER = 70;
    public static final int SQFT_MAX_FIELD_NUMBER = 29;
    public static final int SQFT_MIN_FIELD_NUMBER = 28;
    public static final int YEAR_BUILT_MAX_FIELD_NUMBER = 33;
    public static final int YEAR_BUILT_MIN_FIELD_NUMBER = 32;

    private boolean areUtilitiesIncluded_;
    @Override
    public boolean hasAreUtilitiesIncluded() {
      return ((bitField2_ & 0x00008000) != 0);
    }
    @Override
    public boolean getAreUtilitiesIncluded() {
      return areUtilitiesIncluded_;
    }
    private void setAreUtilitiesIncluded(boolean value) {
      bitField2_ |= 0x00008000;
      areUtilitiesIncluded_ = value;
    }
    private void clearAreUtilitiesIncluded() {
      bitField2_ = (bitField2_ & ~0x00008000);
      areUtilitiesIncluded_ = false;
    }
    private boolean assignedParking_;
    /**
     * @return Whether the assignedParking field is set.
     */
    @java.lang.Override
    public boolean hasAssignedParking() {
      return ((bitField1_ & 0x00000200) != 0);
    }
    /**
     * @return The assignedParking.
     */
    @java.lang.Override
    public boolean getAssignedParking() {
      return assignedParking_;
    }
    /**
     * @param value The assignedParking to set.
     */
    private void setAssignedParking(boolean value) {
      bitField1_ |= 0x00000200;
      assignedParking_ = value;
    }
    private void clearAssignedParking() {
      bitField1_ = (bitField1_ & ~0x00000200);
      assignedParking_ = false;
    }
    /**
     * Kept as the raw wire number, not the enum, so a number this build does not know survives a
     * parse and re-serialize unchanged.
     */
    private int basementStatus_;
    @Override
    public boolean hasBasementStatus() {
      return ((bitField1_ & 0x10000000) != 0);
    }
    @Override
    public BasementStatus getBasementStatus() {
      // forNumber returns null for an unknown number; such a value reads back as STATUS_UNKNOWN
      // while the stored number stays as it was.
      BasementStatus result = BasementStatus.forNumber(basementStatus_);
      return result == null ? BasementStatus.STATUS_UNKNOWN : result;
    }
    private void setBasementStatus(BasementStatus value) {
      // A null value throws NullPointerException here, before the presence bit is set, so a failed
      // call leaves the field untouched.
      basementStatus_ = value.getNumber();
      bitField1_ |= 0x10000000;
    }
    private void clearBasementStatus() {
      bitField1_ = (bitField1_ & ~0x10000000);
      // Clearing resets to wire number 0 and drops the presence bit, so the field reads back as
      // absent.
      basementStatus_ = 0;
    }

    /**
     * This is a double rather than an int, so fractional counts such as 2.5 can be stored. The
     * cleared default is 0D.
     */
    private double bathrooms_;
    /**
     * @return Whether the bathrooms field is set.
     */
    @java.lang.Override
    public boolean hasBathrooms() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * @return The bathrooms.
     */
    @java.lang.Override
    public double getBathrooms() {
      return bathrooms_;
    }
    /**
     * @param value The bathrooms to set.
     */
    private void setBathrooms(double value) {
      bitField0_ |= 0x08000000;
      bathrooms_ = value;
    }
    private void clearBathrooms() {
      bitField0_ = (bitField0_ & ~0x08000000);
      // 0D is the double zero, so a cleared field reads back as 0.0.
      bathrooms_ = 0D;
    }
    private int bedroomsMax_;
    /**
     * @return Whether the bedroomsMax field is set.
     */
    @java.lang.Override
    public boolean hasBedroomsMax() {
      return ((bitField1_ & 0x00010000) != 0);
    }
    /**
     * @return The bedroomsMax.
     */
    @java.lang.Override
    public int getBedroomsMax() {
      return bedroomsMax_;
    }
    /**
     * @param value The bedroomsMax to set.
     */
    private void setBedroomsMax(int value) {
      bitField1_ |= 0x00010000;
      bedroomsMax_ = value;
    }
    private void clearBedroomsMax() {
      bitField1_ = (bitField1_ & ~0x00010000);
      bedroomsMax_ = 0;
    }

    /**
     * bedrooms and bedroomsMax use separate presence bits in different words: 0x10000000 in
     * bitField0_ and 0x00010000 in bitField1_.
     */
    private int bedrooms_;
    /**
     * @return Whether the bedrooms field is set.
     */
    @java.lang.Override
    public boolean hasBedrooms() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * @return The bedrooms.
     */
    @java.lang.Override
    public int getBedrooms() {
      return bedrooms_;
    }
    /**
     * @param value The bedrooms to set.
     */
    private void setBedrooms(int value) {
      bitField0_ |= 0x10000000;
      bedrooms_ = value;
    }
    private void clearBedrooms() {
      bitField0_ = (bitField0_ & ~0x10000000);
      bedrooms_ = 0;
    }
    private CommuteFilters commuteFilters_;
    @Override
    public boolean hasCommuteFilters() {
      return ((bitField2_ & 0x00000040) != 0);
    }
    @Override
    public CommuteFilters getCommuteFilters() {
      // An unset field reads as the default instance, never as null, so callers need not
      // null-check.
      return commuteFilters_ == null ? CommuteFilters.getDefaultInstance() : commuteFilters_;
    }
    private void setCommuteFilters(CommuteFilters value) {
      value.getClass();
  commuteFilters_ = value;
      bitField2_ |= 0x00000040;
      }
    /**
     * Combines field by field only when a non-default value is already held. Otherwise the
     * incoming message is stored as is. Either way the field is then marked present.
     */
    private void mergeCommuteFilters(CommuteFilters value) {
      value.getClass();
      if (commuteFilters_ != null &&
          commuteFilters_ != CommuteFilters.getDefaultInstance()) {
        commuteFilters_ =
          CommuteFilters.newBuilder(commuteFilters_).mergeFrom(value).buildPartial();
      } else {
        commuteFilters_ = value;
      }
      bitField2_ |= 0x00000040;
    }
    /**
     * The null reference is what makes the getter fall back to the default instance.
     */
    private void clearCommuteFilters() {  commuteFilters_ = null;
      bitField2_ = (bitField2_ & ~0x00000040);
    }

    /**
     * Presence for this field is bit 0x00000008 of bitField1_. Zero is a valid stored value,
     * distinguishable from unset only by that bit.
     */
    private int daysOnZillow_;
    /**
     * @return Whether the daysOnZillow field is set.
     */
    @java.lang.Override
    public boolean hasDaysOnZillow() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    /**
     * @return The daysOnZillow.
     */
    @java.lang.Override
    public int getDaysOnZillow() {
      return daysOnZillow_;
    }
    /**
     * @param value The daysOnZillow to set.
     */
    private void setDaysOnZillow(int value) {
      bitField1_ |= 0x00000008;
      daysOnZillow_ = value;
    }
    private void clearDaysOnZillow() {
      bitField1_ = (bitField1_ & ~0x00000008);
      daysOnZillow_ = 0;
    }
    private boolean hasControlledAccess_;
    @Override
    public boolean hasHasControlledAccess() {
      return ((bitField2_ & 0x00400000) != 0);
    }
    @Override
    public boolean getHasControlledAccess() {
      return hasControlledAccess_;
    }
    private void setHasControlledAccess(boolean value) {
      bitField2_ |= 0x00400000;
      hasControlledAccess_ = value;
    }
    private void clearHasControlledAccess() {
      bitField2_ = (bitField2_ & ~0x00400000);
      hasControlledAccess_ = false;
    }
    private boolean hasDisabledAccess_;
    @Override
    public boolean hasHasDisabledAccess() {
      return ((bitField2_ & 0x00004000) != 0);
    }
    @Override
    public boolean getHasDisabledAccess() {
      return hasDisabledAccess_;
    }
    private void setHasDisabledAccess(boolean value) {
      bitField2_ |= 0x00004000;
      hasDisabledAccess_ = value;
    }
    private void clearHasDisabledAccess() {
      bitField2_ = (bitField2_ & ~0x00004000);
      hasDisabledAccess_ = false;
    }
    private boolean hasHardwoodFloor_;
    @Override
    public boolean hasHasHardwoodFloor() {
      return ((bitField2_ & 0x00002000) != 0);
    }
    @Override
    public boolean getHasHardwoodFloor() {
      return hasHardwoodFloor_;
    }
    private void setHasHardwoodFloor(boolean value) {
      bitField2_ |= 0x00002000;
      hasHardwoodFloor_ = value;
    }
    private void clearHasHardwoodFloor() {
      bitField2_ = (bitField2_ & ~0x00002000);
      hasHardwoodFloor_ = false;
    }
    private boolean hasOutdoorSpace_;
    @Override
    public boolean hasHasOutdoorSpace() {
      return ((bitField2_ & 0x00200000) != 0);
    }
    @Override
    public boolean getHasOutdoorSpace() {
      return hasOutdoorSpace_;
    }
    private void setHasOutdoorSpace(boolean value) {
      bitField2_ |= 0x00200000;
      hasOutdoorSpace_ = value;
    }
    private void clearHasOutdoorSpace() {
      bitField2_ = (bitField2_ & ~0x00200000);
      hasOutdoorSpace_ = false;
    }

    /**
     * There is only a maximum HOA fee here, with presence in bit 0x00004000 of bitField1_. An
     * unset field reads as 0, which hasHoaFeeMax() separates from an explicit 0.
     */
    private int hoaFeeMax_;
    /**
     * @return Whether the hoaFeeMax field is set.
     */
    @java.lang.Override
    public boolean hasHoaFeeMax() {
      return ((bitField1_ & 0x00004000) != 0);
    }
    /**
     * @return The hoaFeeMax.
     */
    @java.lang.Override
    public int getHoaFeeMax() {
      return hoaFeeMax_;
    }
    /**
     * @param value The hoaFeeMax to set.
     */
    private void setHoaFeeMax(int value) {
      bitField1_ |= 0x00004000;
      hoaFeeMax_ = value;
    }
    private void clearHoaFeeMax() {
      bitField1_ = (bitField1_ & ~0x00004000);
      hoaFeeMax_ = 0;
    }
    private boolean inUnitLaundry_;
    /**
     * @return Whether the inUnitLaundry field is set.
     */
    @java.lang.Override
    public boolean hasInUnitLaundry() {
      return ((bitField1_ & 0x00000100) != 0);
    }
    /**
     * @return The inUnitLaundry.
     */
    @java.lang.Override
    public boolean getInUnitLaundry() {
      return inUnitLaundry_;
    }
    /**
     * @param value The inUnitLaundry to set.
     */
    private void setInUnitLaundry(boolean value) {
      bitField1_ |= 0x00000100;
      inUnitLaundry_ = value;
    }
    private void clearInUnitLaundry() {
      bitField1_ = (bitField1_ & ~0x00000100);
      inUnitLaundry_ = false;
    }
    private boolean incomeRestricted_;
    /**
     * @return Whether the incomeRestricted field is set.
     */
    @java.lang.Override
    public boolean hasIncomeRestricted() {
      return ((bitField1_ & 0x00002000) != 0);
    }
    /**
     * @return The incomeRestricted.
     */
    @java.lang.Override
    public boolean getIncomeRestricted() {
      return incomeRestricted_;
    }
    /**
     * @param value The incomeRestricted to set.
     */
    private void setIncomeRestricted(boolean value) {
      bitField1_ |= 0x00002000;
      incomeRestricted_ = value;
    }
    private void clearIncomeRestricted() {
      bitField1_ = (bitField1_ & ~0x00002000);
      incomeRestricted_ = false;
    }
    private boolean isAcceptingBackupOffersOn_;
    /**
     * @return Whether the isAcceptingBackupOffersOn field is set.
     */
    @java.lang.Override
    public boolean hasIsAcceptingBackupOffersOn() {
      return ((bitField1_ & 0x00800000) != 0);
    }
    /**
     * @return The isAcceptingBackupOffersOn.
     */
    @java.lang.Override
    public boolean getIsAcceptingBackupOffersOn() {
      return isAcceptingBackupOffersOn_;
    }
    /**
     * @param value The isAcceptingBackupOffersOn to set.
     */
    private void setIsAcceptingBackupOffersOn(boolean value) {
      bitField1_ |= 0x00800000;
      isAcceptingBackupOffersOn_ = value;
    }
    private void clearIsAcceptingBackupOffersOn() {
      bitField1_ = (bitField1_ & ~0x00800000);
      isAcceptingBackupOffersOn_ = false;
    }
    private boolean isAirConditioningOn_;
    /**
     * @return Whether the isAirConditioningOn field is set.
     */
    @java.lang.Override
    public boolean hasIsAirConditioningOn() {
      return ((bitField1_ & 0x00200000) != 0);
    }
    /**
     * @return The isAirConditioningOn.
     */
    @java.lang.Override
    public boolean getIsAirConditioningOn() {
      return isAirConditioningOn_;
    }
    /**
     * @param value The isAirConditioningOn to set.
     */
    private void setIsAirConditioningOn(boolean value) {
      bitField1_ |= 0x00200000;
      isAirConditioningOn_ = value;
    }
    private void clearIsAirConditioningOn() {
      bitField1_ = (bitField1_ & ~0x00200000);
      isAirConditioningOn_ = false;
    }
    private boolean isApartmentHomeOn_;
    /**
     * @return Whether the isApartmentHomeOn field is set.
     */
    @java.lang.Override
    public boolean hasIsApartmentHomeOn() {
      return ((bitField1_ & 0x00001000) != 0);
    }
    /**
     * @return The isApartmentHomeOn.
     */
    @java.lang.Override
    public boolean getIsApartmentHomeOn() {
      return isApartmentHomeOn_;
    }
    /**
     * @param value The isApartmentHomeOn to set.
     */
    private void setIsApartmentHomeOn(boolean value) {
      bitField1_ |= 0x00001000;
      isApartmentHomeOn_ = value;
    }
    private void clearIsApartmentHomeOn() {
      bitField1_ = (bitField1_ & ~0x00001000);
      isApartmentHomeOn_ = false;
    }
    private boolean isCatsAllowed_;
    @Override
    public boolean hasIsCatsAllowed() {
      // 0x80000000 is the sign bit of an int, so the mask is a negative literal. The != 0 test
      // still works; a > 0 test would not.
      return ((bitField1_ & 0x80000000) != 0);
    }
    @Override
    public boolean getIsCatsAllowed() {
      return isCatsAllowed_;
    }
    private void setIsCatsAllowed(boolean value) {
      bitField1_ |= 0x80000000;
      isCatsAllowed_ = value;
    }
    private void clearIsCatsAllowed() {
      bitField1_ = (bitField1_ & ~0x80000000);
      isCatsAllowed_ = false;
    }

    /**
     * isCityViewOn uses bit 0x01000000, the highest bit of bitField1_ used in this class. Bits
     * above it are free for further fields in this word.
     */
    private boolean isCityViewOn_;
    /**
     * @return Whether the isCityViewOn field is set.
     */
    @java.lang.Override
    public boolean hasIsCityViewOn() {
      return ((bitField1_ & 0x01000000) != 0);
    }
    /**
     * @return The isCityViewOn.
     */
    @java.lang.Override
    public boolean getIsCityViewOn() {
      return isCityViewOn_;
    }
    /**
     * @param value The isCityViewOn to set.
     */
    private void setIsCityViewOn(boolean value) {
      // Setting this bit does not touch any other presence bit in bitField1_.
      bitField1_ |= 0x01000000;
      isCityViewOn_ = value;
    }
    private void clearIsCityViewOn() {
      bitField1_ = (bitField1_ & ~0x01000000);
      isCityViewOn_ = false;
    }
    private boolean isElevatorAccessAvailable_;
    @Override
    public boolean hasIsElevatorAccessAvailable() {
      return ((bitField2_ & 0x00100000) != 0);
    }
    @Override
    public boolean getIsElevatorAccessAvailable() {
      return isElevatorAccessAvailable_;
    }
    private void setIsElevatorAccessAvailable(boolean value) {
      bitField2_ |= 0x00100000;
      isElevatorAccessAvailable_ = value;
    }
    private void clearIsElevatorAccessAvailable() {
      bitField2_ = (bitField2_ & ~0x00100000);
      isElevatorAccessAvailable_ = false;
    }
    private boolean isEntirePlaceForRent_;
    @Override
    public boolean hasIsEntirePlaceForRent() {
      return ((bitField2_ & 0x00000800) != 0);
    }
    @Override
    public boolean getIsEntirePlaceForRent() {
      return isEntirePlaceForRent_;
    }
    private void setIsEntirePlaceForRent(boolean value) {
      bitField2_ |= 0x00000800;
      isEntirePlaceForRent_ = value;
    }
    private void clearIsEntirePlaceForRent() {
      bitField2_ = (bitField2_ & ~0x00000800);
      isEntirePlaceForRent_ = false;
    }
    private boolean isExcludeNullRentalAvailabilityDates_;
    @Override
    public boolean hasIsExcludeNullRentalAvailabilityDates() {
      return ((bitField2_ & 0x00000200) != 0);
    }
    @Override
    public boolean getIsExcludeNullRentalAvailabilityDates() {
      return isExcludeNullRentalAvailabilityDates_;
    }
    private void setIsExcludeNullRentalAvailabilityDates(boolean value) {
      bitField2_ |= 0x00000200;
      isExcludeNullRentalAvailabilityDates_ = value;
    }
    private void clearIsExcludeNullRentalAvailabilityDates() {
      bitField2_ = (bitField2_ & ~0x00000200);
      isExcludeNullRentalAvailabilityDates_ = false;
    }
    private boolean isFeaturedListing_;
    @Override
    public boolean hasIsFeaturedListing() {
      return ((bitField2_ & 0x00000010) != 0);
    }
    @Override
    public boolean getIsFeaturedListing() {
      return isFeaturedListing_;
    }
    private void setIsFeaturedListing(boolean value) {
      bitField2_ |= 0x00000010;
      isFeaturedListing_ = value;
    }
    private void clearIsFeaturedListing() {
      bitField2_ = (bitField2_ & ~0x00000010);
      isFeaturedListing_ = false;
    }
    private boolean isForeclosedOn_;
    /**
     * @return Whether the isForeclosedOn field is set.
     */
    @java.lang.Override
    public boolean hasIsForeclosedOn() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    /**
     * @return The isForeclosedOn.
     */
    @java.lang.Override
    public boolean getIsForeclosedOn() {
      return isForeclosedOn_;
    }
    /**
     * @param value The isForeclosedOn to set.
     */
    private void setIsForeclosedOn(boolean value) {
      bitField1_ |= 0x00000040;
      isForeclosedOn_ = value;
    }
    private void clearIsForeclosedOn() {
      bitField1_ = (bitField1_ & ~0x00000040);
      isForeclosedOn_ = false;
    }
    private boolean isFurnished_;
    @Override
    public boolean hasIsFurnished() {
      return ((bitField2_ & 0x00040000) != 0);
    }
    @Override
    public boolean getIsFurnished() {
      return isFurnished_;
    }
    private void setIsFurnished(boolean value) {
      bitField2_ |= 0x00040000;
      isFurnished_ = value;
    }
    private void clearIsFurnished() {
      bitField2_ = (bitField2_ & ~0x00040000);
      isFurnished_ = false;
    }
    private boolean isGarageOn_;
    /**
     * @return Whether the isGarageOn field is set.
     */
    @java.lang.Override
    public boolean hasIsGarageOn() {
      return ((bitField1_ & 0x00020000) != 0);
    }
    /**
     * @return The isGarageOn.
     */
    @java.lang.Override
    public boolean getIsGarageOn() {
      return isGarageOn_;
    }
    /**
     * @param value The isGarageOn to set.
     */
    private void setIsGarageOn(boolean value) {
      bitField1_ |= 0x00020000;
      isGarageOn_ = value;
    }
    private void clearIsGarageOn() {
      bitField1_ = (bitField1_ & ~0x00020000);
      isGarageOn_ = false;
    }
    private boolean isHighSpeedInternetAvailable_;
    @Override
    public boolean hasIsHighSpeedInternetAvailable() {
      return ((bitField2_ & 0x00080000) != 0);
    }
    @Override
    public boolean getIsHighSpeedInternetAvailable() {
      return isHighSpeedInternetAvailable_;
    }
    private void setIsHighSpeedInternetAvailable(boolean value) {
      bitField2_ |= 0x00080000;
      isHighSpeedInternetAvailable_ = value;
    }
    private void clearIsHighSpeedInternetAvailable() {
      bitField2_ = (bitField2_ & ~0x00080000);
      isHighSpeedInternetAvailable_ = false;
    }
    private boolean isIncludeNoHoaDataHomesOn_;
    /**
     * @return Whether the isIncludeNoHoaDataHomesOn field is set.
     */
    @java.lang.Override
    public boolean hasIsIncludeNoHoaDataHomesOn() {
      return ((bitField1_ & 0x00400000) != 0);
    }
    /**
     * @return The isIncludeNoHoaDataHomesOn.
     */
    @java.lang.Override
    public boolean getIsIncludeNoHoaDataHomesOn() {
      return isIncludeNoHoaDataHomesOn_;
    }
    /**
     * @param value The isIncludeNoHoaDataHomesOn to set.
     */
    private void setIsIncludeNoHoaDataHomesOn(boolean value) {
      bitField1_ |= 0x00400000;
      isIncludeNoHoaDataHomesOn_ = value;
    }
    private void clearIsIncludeNoHoaDataHomesOn() {
      bitField1_ = (bitField1_ & ~0x00400000);
      isIncludeNoHoaDataHomesOn_ = false;
    }
    private boolean isInstantTourAvailable_;
    @Override
    public boolean hasIsInstantTourAvailable() {
      return ((bitField2_ & 0x00010000) != 0);
    }
    @Override
    public boolean getIsInstantTourAvailable() {
      return isInstantTourAvailable_;
    }
    private void setIsInstantTourAvailable(boolean value) {
      bitField2_ |= 0x00010000;
      isInstantTourAvailable_ = value;
    }
    private void clearIsInstantTourAvailable() {
      bitField2_ = (bitField2_ & ~0x00010000);
      isInstantTourAvailable_ = false;
    }
    private boolean isLargeDogsAllowed_;
    @Override
    public boolean hasIsLargeDogsAllowed() {
      return ((bitField2_ & 0x00000002) != 0);
    }
    @Override
    public boolean getIsLargeDogsAllowed() {
      return isLargeDogsAllowed_;
    }
    private void setIsLargeDogsAllowed(boolean value) {
      bitField2_ |= 0x00000002;
      isLargeDogsAllowed_ = value;
    }
    private void clearIsLargeDogsAllowed() {
      bitField2_ = (bitField2_ & ~0x00000002);
      isLargeDogsAllowed_ = false;
    }
    private boolean isMountainViewOn_;
    @Override
    public boolean hasIsMountainViewOn() {
      return ((bitField1_ & 0x02000000) != 0);
    }
    @Override
    public boolean getIsMountainViewOn() {
      return isMountainViewOn_;
    }
    private void setIsMountainViewOn(boolean value) {
      bitField1_ |= 0x02000000;
      isMountainViewOn_ = value;
    }
    private void clearIsMountainViewOn() {
      bitField1_ = (bitField1_ & ~0x02000000);
      isMountainViewOn_ = false;
    }
    private boolean isParkViewOn_;
    @Override
    public boolean hasIsParkViewOn() {
      return ((bitField1_ & 0x04000000) != 0);
    }
    @Override
    public boolean getIsParkViewOn() {
      return isParkViewOn_;
    }
    private void setIsParkViewOn(boolean value) {
      bitField1_ |= 0x04000000;
      isParkViewOn_ = value;
    }
    private void clearIsParkViewOn() {
      bitField1_ = (bitField1_ & ~0x04000000);
      isParkViewOn_ = false;
    }
    private boolean isPendingOn_;
    @Override
    public boolean hasIsPendingOn() {
      return ((bitField1_ & 0x20000000) != 0);
    }
    @Override
    public boolean getIsPendingOn() {
      return isPendingOn_;
    }
    private void setIsPendingOn(boolean value) {
      bitField1_ |= 0x20000000;
      isPendingOn_ = value;
    }
    private void clearIsPendingOn() {
      bitField1_ = (bitField1_ & ~0x20000000);
      isPendingOn_ = false;
    }

    /**
     * This is stored as an int, not a boolean. The setter accepts any int, and a cleared or unset
     * field reads as 0. hasIsPetsAllowed() is the only way to tell an explicit 0 from an unset
     * field.
     */
    private int isPetsAllowed_;
    /**
     * @return Whether the isPetsAllowed field is set.
     */
    @java.lang.Override
    public boolean hasIsPetsAllowed() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * @return The isPetsAllowed.
     */
    @java.lang.Override
    public int getIsPetsAllowed() {
      return isPetsAllowed_;
    }
    /**
     * @param value The isPetsAllowed to set.
     */
    private void setIsPetsAllowed(int value) {
        // Bit 0x00000020 of bitField1_ marks isPetsAllowed as present, whatever int is stored.
        bitField1_ |= 0x00000020;
      isPetsAllowed_ = value;
    }
    private void clearIsPetsAllowed() {
      bitField1_ = (bitField1_ & ~0x00000020);
      isPetsAllowed_ = 0;
    }
    private boolean isPoolOn_;
    /**
     * @return Whether the isPoolOn field is set.
     */
    @java.lang.Override
    public boolean hasIsPoolOn() {
      return ((bitField1_ & 0x00080000) != 0);
    }
    /**
     * @return The isPoolOn.
     */
    @java.lang.Override
    public boolean getIsPoolOn() {
      return isPoolOn_;
    }
    /**
     * @param value The isPoolOn to set.
     */
    private void setIsPoolOn(boolean value) {
      bitField1_ |= 0x00080000;
      isPoolOn_ = value;
    }
    private void clearIsPoolOn() {
      bitField1_ = (bitField1_ & ~0x00080000);
      isPoolOn_ = false;
    }
    private boolean isPreForeclosureOn_;
    /**
     * @return Whether the isPreForeclosureOn field is set.
     */
    @java.lang.Override
    public boolean hasIsPreForeclosureOn() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    /**
     * @return The isPreForeclosureOn.
     */
    @java.lang.Override
    public boolean getIsPreForeclosureOn() {
      return isPreForeclosureOn_;
    }
    /**
     * @param value The isPreForeclosureOn to set.
     */
    private void setIsPreForeclosureOn(boolean value) {
      bitField1_ |= 0x00000080;
      isPreForeclosureOn_ = value;
    }
    private void clearIsPreForeclosureOn() {
      bitField1_ = (bitField1_ & ~0x00000080);
      isPreForeclosureOn_ = false;
    }
    private boolean isRentalAcceptsApplications_;
    @Override
    public boolean hasIsRentalAcceptsApplications() {
      return ((bitField2_ & 0x00000080) != 0);
    }
    @Override
    public boolean getIsRentalAcceptsApplications() {
      return isRentalAcceptsApplications_;
    }
    private void setIsRentalAcceptsApplications(boolean value) {
      bitField2_ |= 0x00000080;
      isRentalAcceptsApplications_ = value;
    }
    private void clearIsRentalAcceptsApplications() {
      bitField2_ = (bitField2_ & ~0x00000080);
      isRentalAcceptsApplications_ = false;
    }
    private boolean isRoomForRent_;
    @Override
    public boolean hasIsRoomForRent() {
      return ((bitField2_ & 0x00001000) != 0);
    }
    @Override
    public boolean getIsRoomForRent() {
      return isRoomForRent_;
    }
    private void setIsRoomForRent(boolean value) {
      bitField2_ |= 0x00001000;
      isRoomForRent_ = value;
    }
    private void clearIsRoomForRent() {
      bitField2_ = (bitField2_ & ~0x00001000);
      isRoomForRent_ = false;
    }
    private boolean isShortTermLease_;
    @Override
    public boolean hasIsShortTermLease() {
      return ((bitField2_ & 0x00020000) != 0);
    }
    @Override
    public boolean getIsShortTermLease() {
      return isShortTermLease_;
    }
    private void setIsShortTermLease(boolean value) {
      bitField2_ |= 0x00020000;
      isShortTermLease_ = value;
    }
    private void clearIsShortTermLease() {
      bitField2_ = (bitField2_ & ~0x00020000);
      isShortTermLease_ = false;
    }
    private boolean isShowOnlyOpenHousesOn_;
    /**
     * @return Whether the isShowOnlyOpenHousesOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyOpenHousesOn() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * @return The isShowOnlyOpenHousesOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyOpenHousesOn() {
      return isShowOnlyOpenHousesOn_;
    }
    /**
     * @param value The isShowOnlyOpenHousesOn to set.
     */
    private void setIsShowOnlyOpenHousesOn(boolean value) {
      bitField0_ |= 0x02000000;
      isShowOnlyOpenHousesOn_ = value;
    }
    private void clearIsShowOnlyOpenHousesOn() {
      bitField0_ = (bitField0_ & ~0x02000000);
      isShowOnlyOpenHousesOn_ = false;
    }
    private boolean isShowOnlyPhotosOn_;
    /**
     * @return Whether the isShowOnlyPhotosOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyPhotosOn() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * @return The isShowOnlyPhotosOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyPhotosOn() {
      return isShowOnlyPhotosOn_;
    }
    /**
     * @param value The isShowOnlyPhotosOn to set.
     */
    private void setIsShowOnlyPhotosOn(boolean value) {
      bitField0_ |= 0x00800000;
      isShowOnlyPhotosOn_ = value;
    }
    private void clearIsShowOnlyPhotosOn() {
      bitField0_ = (bitField0_ & ~0x00800000);
      isShowOnlyPhotosOn_ = false;
    }
    private boolean isShowOnlyPriceReductionsOn_;
    /**
     * @return Whether the isShowOnlyPriceReductionsOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyPriceReductionsOn() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * @return The isShowOnlyPriceReductionsOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyPriceReductionsOn() {
      return isShowOnlyPriceReductionsOn_;
    }
    /**
     * @param value The isShowOnlyPriceReductionsOn to set.
     */
    private void setIsShowOnlyPriceReductionsOn(boolean value) {
      bitField0_ |= 0x01000000;
      isShowOnlyPriceReductionsOn_ = value;
    }
    private void clearIsShowOnlyPriceReductionsOn() {
      bitField0_ = (bitField0_ & ~0x01000000);
      isShowOnlyPriceReductionsOn_ = false;
    }
    private boolean isShowOnlyZillowOwned_;
    @Override
    public boolean hasIsShowOnlyZillowOwned() {
      return ((bitField1_ & 0x40000000) != 0);
    }
    @Override
    public boolean getIsShowOnlyZillowOwned() {
      return isShowOnlyZillowOwned_;
    }
    private void setIsShowOnlyZillowOwned(boolean value) {
      bitField1_ |= 0x40000000;
      isShowOnlyZillowOwned_ = value;
    }
    private void clearIsShowOnlyZillowOwned() {
      bitField1_ = (bitField1_ & ~0x40000000);
      isShowOnlyZillowOwned_ = false;
    }
    private boolean isShowOnlyZillowSpecialsOn_;
    /**
     * @return Whether the isShowOnlyZillowSpecialsOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyZillowSpecialsOn() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * @return The isShowOnlyZillowSpecialsOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyZillowSpecialsOn() {
      return isShowOnlyZillowSpecialsOn_;
    }
    /**
     * @param value The isShowOnlyZillowSpecialsOn to set.
     */
    private void setIsShowOnlyZillowSpecialsOn(boolean value) {
      bitField0_ |= 0x04000000;
      isShowOnlyZillowSpecialsOn_ = value;
    }
    private void clearIsShowOnlyZillowSpecialsOn() {
      bitField0_ = (bitField0_ & ~0x04000000);
      isShowOnlyZillowSpecialsOn_ = false;
    }
    private boolean isSingleStoryOn_;
    /**
     * @return Whether the isSingleStoryOn field is set.
     */
    @java.lang.Override
    public boolean hasIsSingleStoryOn() {
      return ((bitField1_ & 0x00008000) != 0);
    }
    /**
     * @return The isSingleStoryOn.
     */
    @java.lang.Override
    public boolean getIsSingleStoryOn() {
      return isSingleStoryOn_;
    }
    /**
     * @param value The isSingleStoryOn to set.
     */
    private void setIsSingleStoryOn(boolean value) {
      bitField1_ |= 0x00008000;
      isSingleStoryOn_ = value;
    }
    private void clearIsSingleStoryOn() {
      bitField1_ = (bitField1_ & ~0x00008000);
      isSingleStoryOn_ = false;
    }
    private boolean isSmallDogsAllowed_;
    @Override
    public boolean hasIsSmallDogsAllowed() {
      // bitField1_ has no free bits left, so presence numbering starts again at bit 0 of
      // bitField2_.
      return ((bitField2_ & 0x00000001) != 0);
    }
    @Override
    public boolean getIsSmallDogsAllowed() {
      return isSmallDogsAllowed_;
    }
    private void setIsSmallDogsAllowed(boolean value) {
      bitField2_ |= 0x00000001;
      isSmallDogsAllowed_ = value;
    }
    private void clearIsSmallDogsAllowed() {
      bitField2_ = (bitField2_ & ~0x00000001);
      isSmallDogsAllowed_ = false;
    }
    private boolean isTownHomeOn_;
    /**
     * @return Whether the isTownHomeOn field is set.
     */
    @java.lang.Override
    public boolean hasIsTownHomeOn() {
      return ((bitField1_ & 0x00000800) != 0);
    }
    /**
     * @return The isTownHomeOn.
     */
    @java.lang.Override
    public boolean getIsTownHomeOn() {
      return isTownHomeOn_;
    }
    /**
     * @param value The isTownHomeOn to set.
     */
    private void setIsTownHomeOn(boolean value) {
      bitField1_ |= 0x00000800;
      isTownHomeOn_ = value;
    }
    private void clearIsTownHomeOn() {
      bitField1_ = (bitField1_ & ~0x00000800);
      isTownHomeOn_ = false;
    }
    private boolean isVrmodelOn_;
    @Override
    public boolean hasIsVrmodelOn() {
      return ((bitField2_ & 0x00000004) != 0);
    }
    @Override
    public boolean getIsVrmodelOn() {
      return isVrmodelOn_;
    }
    private void setIsVrmodelOn(boolean value) {
      bitField2_ |= 0x00000004;
      isVrmodelOn_ = value;
    }
    private void clearIsVrmodelOn() {
      bitField2_ = (bitField2_ & ~0x00000004);
      isVrmodelOn_ = false;
    }
    private boolean isVrtourOn_;
    @Override
    public boolean hasIsVrtourOn() {
      return ((bitField2_ & 0x00000008) != 0);
    }
    @Override
    public boolean getIsVrtourOn() {
      return isVrtourOn_;
    }
    private void setIsVrtourOn(boolean value) {
      bitField2_ |= 0x00000008;
      isVrtourOn_ = value;
    }
    private void clearIsVrtourOn() {
      bitField2_ = (bitField2_ & ~0x00000008);
      isVrtourOn_ = false;
    }
    private boolean isWaterViewOn_;
    @Override
    public boolean hasIsWaterViewOn() {
      return ((bitField1_ & 0x08000000) != 0);
    }
    @Override
    public boolean getIsWaterViewOn() {
      return isWaterViewOn_;
    }
    private void setIsWaterViewOn(boolean value) {
      bitField1_ |= 0x08000000;
      isWaterViewOn_ = value;
    }
    private void clearIsWaterViewOn() {
      bitField1_ = (bitField1_ & ~0x08000000);
      isWaterViewOn_ = false;
    }
    private boolean isWaterfrontOn_;
    /**
     * @return Whether the isWaterfrontOn field is set.
     */
    @java.lang.Override
    public boolean hasIsWaterfrontOn() {
      return ((bitField1_ & 0x00100000) != 0);
    }
    /**
     * @return The isWaterfrontOn.
     */
    @java.lang.Override
    public boolean getIsWaterfrontOn() {
      return isWaterfrontOn_;
    }
    /**
     * @param value The isWaterfrontOn to set.
     */
    private void setIsWaterfrontOn(boolean value) {
      bitField1_ |= 0x00100000;
      isWaterfrontOn_ = value;
    }
    private void clearIsWaterfrontOn() {
      bitField1_ = (bitField1_ & ~0x00100000);
      isWaterfrontOn_ = false;
    }

    /**
     * This is a message field, so null means absent here. Presence is still tracked by bit
     * 0x00000010 of bitField1_, which setKeywords and mergeKeywords set and clearKeywords drops.
     */
    private Keywords keywords_;
    @java.lang.Override
    public boolean hasKeywords() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public Keywords getKeywords() {
      // Never returns null. An unset or cleared field yields the shared default instance, so
      // callers must use hasKeywords() to learn whether a value was actually given.
      return keywords_ == null ? Keywords.getDefaultInstance() : keywords_;
    }
    private void setKeywords(Keywords value) {
      // Calling getClass() on the argument is a null check. A null value throws a
      // NullPointerException before the field or its presence bit is touched, so a failed call
      // leaves the message unchanged.
      value.getClass();
  keywords_ = value;
      // The bit is set only after the non-null value is stored.
      bitField1_ |= 0x00000010;
      }
    private void mergeKeywords(Keywords value) {
      value.getClass();
  // A null argument is rejected here, before any merge. A failed merge therefore never sets the
  // presence bit.
  if (keywords_ != null &&
        keywords_ != Keywords.getDefaultInstance()) {
      keywords_ =
        Keywords.newBuilder(keywords_).mergeFrom(value).buildPartial();
    } else {
      keywords_ = value;
    }
      // The bit is set after either branch. Merging into an absent field therefore makes
      // hasKeywords() true, just as setKeywords would.
      bitField1_ |= 0x00000010;
    }
    /**
     * Clearing stores null instead of the default instance. getKeywords() still returns
     * Keywords.getDefaultInstance() afterwards, and hasKeywords() is the only way to tell the two
     * states apart.
     */
    private void clearKeywords() {  keywords_ = null;
      bitField1_ = (bitField1_ & ~0x00000010);
    }
    private int lotSizeMax_;
    /**
     * @return Whether the lotSizeMax field is set.
     */
    @java.lang.Override
    public boolean hasLotSizeMax() {
      // bitField0_ is full at this point: lotSizeMin took its last bit, 0x80000000. Presence bits
      // from lotSizeMax onward live in bitField1_, counting again from 0x00000001. A field must be
      // tested in the same word it is set in.
      return ((bitField1_ & 0x00000001) != 0);
    }
    /**
     * @return The lotSizeMax.
     */
    @java.lang.Override
    public int getLotSizeMax() {
      return lotSizeMax_;
    }
    /**
     * @param value The lotSizeMax to set.
     */
    private void setLotSizeMax(int value) {
      // lotSizeMax takes the first bit of the second word.
      bitField1_ |= 0x00000001;
      lotSizeMax_ = value;
    }
    private void clearLotSizeMax() {
      // This clears only bit 0 of bitField1_; the other presence bits in that word are unaffected.
      bitField1_ = (bitField1_ & ~0x00000001);
      lotSizeMax_ = 0;
    }
    private int lotSizeMin_;
    /**
     * @return Whether the lotSizeMin field is set.
     */
    @java.lang.Override
    public boolean hasLotSizeMin() {
      // 0x80000000 is the sign bit of an int, so the masked value is negative when the bit is set.
      // The test must stay "!= 0"; changing it to "> 0" would report lotSizeMin as never set.
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * @return The lotSizeMin.
     */
    @java.lang.Override
    public int getLotSizeMin() {
      return lotSizeMin_;
    }
    /**
     * @param value The lotSizeMin to set.
     */
    private void setLotSizeMin(int value) {
      // This sets the top bit of bitField0_, which makes bitField0_ negative. That is harmless
      // because it is only ever read through masks.
      bitField0_ |= 0x80000000;
      lotSizeMin_ = value;
    }
    private void clearLotSizeMin() {
      // ~0x80000000 is 0x7FFFFFFF, so this clears only the sign bit and leaves the other presence
      // bits alone.
      bitField0_ = (bitField0_ & ~0x80000000);
      lotSizeMin_ = 0;
    }
    private MonthlyCostFilter monthlyCostFilter_;
    @Override
    public boolean hasMonthlyCostFilter() {
      return ((bitField2_ & 0x00000400) != 0);
    }
    @Override
    public MonthlyCostFilter getMonthlyCostFilter() {
      // Same rule as commuteFilters: an unset field reads as the default instance, never as null.
      return monthlyCostFilter_ == null ? MonthlyCostFilter.getDefaultInstance() : monthlyCostFilter_;
    }
    private void setMonthlyCostFilter(MonthlyCostFilter value) {
      value.getClass();
  monthlyCostFilter_ = value;
      bitField2_ |= 0x00000400;
      }
    /**
     * Same merge rule as mergeCommuteFilters: field-wise merge into a held non-default value,
     * otherwise replace. The presence bit is set either way.
     */
    private void mergeMonthlyCostFilter(MonthlyCostFilter value) {
      value.getClass();
      if (monthlyCostFilter_ != null &&
          monthlyCostFilter_ != MonthlyCostFilter.getDefaultInstance()) {
        monthlyCostFilter_ =
          MonthlyCostFilter.newBuilder(monthlyCostFilter_).mergeFrom(value).buildPartial();
      } else {
        monthlyCostFilter_ = value;
      }
      bitField2_ |= 0x00000400;
    }
    /**
     * Clearing nulls the reference and drops bit 0x00000400; the getter then returns the default
     * instance.
     */
    private void clearMonthlyCostFilter() {  monthlyCostFilter_ = null;
      bitField2_ = (bitField2_ & ~0x00000400);
    }
    private int monthlyMax_;
    /**
     * @return Whether the monthlyMax field is set.
     */
    @java.lang.Override
    public boolean hasMonthlyMax() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * @return The monthlyMax.
     */
    @java.lang.Override
    public int getMonthlyMax() {
      return monthlyMax_;
    }
    /**
     * @param value The monthlyMax to set.
     */
    private void setMonthlyMax(int value) {
      bitField0_ |= 0x00400000;
      monthlyMax_ = value;
    }
    private void clearMonthlyMax() {
      bitField0_ = (bitField0_ & ~0x00400000);
      monthlyMax_ = 0;
    }
    private int monthlyMin_;
    /**
     * @return Whether the monthlyMin field is set.
     */
    @java.lang.Override
    public boolean hasMonthlyMin() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * @return The monthlyMin.
     */
    @java.lang.Override
    public int getMonthlyMin() {
      return monthlyMin_;
    }
    /**
     * @param value The monthlyMin to set.
     */
    private void setMonthlyMin(int value) {
      bitField0_ |= 0x00200000;
      monthlyMin_ = value;
    }
    private void clearMonthlyMin() {
      bitField0_ = (bitField0_ & ~0x00200000);
      monthlyMin_ = 0;
    }
    /**
     * Presence bits in bitField2_ are used up to 0x00800000 here; a new field would take the next
     * free bit, 0x01000000.
     */
    private boolean noPetsAllowed_;
    @Override
    public boolean hasNoPetsAllowed() {
      return ((bitField2_ & 0x00800000) != 0);
    }
    @Override
    public boolean getNoPetsAllowed() {
      return noPetsAllowed_;
    }
    private void setNoPetsAllowed(boolean value) {
      bitField2_ |= 0x00800000;
      noPetsAllowed_ = value;
    }
    private void clearNoPetsAllowed() {
      bitField2_ = (bitField2_ & ~0x00800000);
      noPetsAllowed_ = false;
    }

    /**
     * Only a minimum is held for parking spots. An unset field reads as 0.
     */
    private int parkingSpotsMin_;
    /**
     * @return Whether the parkingSpotsMin field is set.
     */
    @java.lang.Override
    public boolean hasParkingSpotsMin() {
      return ((bitField1_ & 0x00040000) != 0);
    }
    /**
     * @return The parkingSpotsMin.
     */
    @java.lang.Override
    public int getParkingSpotsMin() {
      return parkingSpotsMin_;
    }
    /**
     * @param value The parkingSpotsMin to set.
     */
    private void setParkingSpotsMin(int value) {
      bitField1_ |= 0x00040000;
      parkingSpotsMin_ = value;
    }
    private void clearParkingSpotsMin() {
      bitField1_ = (bitField1_ & ~0x00040000);
      parkingSpotsMin_ = 0;
    }
    private int priceMax_;
    /**
     * @return Whether the priceMax field is set.
     */
    @java.lang.Override
    public boolean hasPriceMax() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * @return The priceMax.
     */
    @java.lang.Override
    public int getPriceMax() {
      return priceMax_;
    }
    /**
     * @param value The priceMax to set.
     */
    private void setPriceMax(int value) {
      bitField0_ |= 0x00100000;
      priceMax_ = value;
    }
    private void clearPriceMax() {
      bitField0_ = (bitField0_ & ~0x00100000);
      priceMax_ = 0;
    }
    private int priceMin_;
    /**
     * @return Whether the priceMin field is set.
     */
    @java.lang.Override
    public boolean hasPriceMin() {
      // Each optional field owns exactly one bit. 0x00080000 belongs only to priceMin; two fields
      // sharing a bit would make one field's set or clear change the other's presence.
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * @return The priceMin.
     */
    @java.lang.Override
    public int getPriceMin() {
      // This returns 0 when the field is unset, so a zero price here is ambiguous without
      // hasPriceMin().
      return priceMin_;
    }
    /**
     * @param value The priceMin to set.
     */
    private void setPriceMin(int value) {
      // Every setter ORs its bit in before or after storing the value. The order does not matter,
      // because nothing here can fail between the two steps.
      bitField0_ |= 0x00080000;
      priceMin_ = value;
    }
    private void clearPriceMin() {
      // The pattern is AND with the complement of the field's own bit. For example, when
      // bitField0_ holds 0x00180000 (priceMin and priceMax both set), clearing priceMin leaves
      // 0x00100000.
      bitField0_ = (bitField0_ & ~0x00080000);
      priceMin_ = 0;
    }

    /**
     * This is a message field. Null means absent, and presence is tracked by bit 0x00000400 of
     * bitField1_.
     */
    private LocationLookup.Region region_;
    @java.lang.Override
    public boolean hasRegion() {
      return ((bitField1_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public LocationLookup.Region getRegion() {
      // Never returns null. An absent region reads as the default instance.
      return region_ == null ? LocationLookup.Region.getDefaultInstance() : region_;
    }
    private void setRegion(LocationLookup.Region value) {
      // A null region throws a NullPointerException here, before region_ or bit 0x00000400
      // changes.
      value.getClass();
  region_ = value;
      // The bit is set after the value is stored, once the null check has passed.
      bitField1_ |= 0x00000400;
      }
    private void mergeRegion(LocationLookup.Region value) {
      value.getClass();
  // This follows the same rule as mergeKeywords. Only a held, non-default Region is merged field
  // by field; otherwise the argument replaces it.
  if (region_ != null &&
        region_ != LocationLookup.Region.getDefaultInstance()) {
      region_ =
        LocationLookup.Region.newBuilder(region_).mergeFrom(value).buildPartial();
    } else {
      region_ = value;
    }
      bitField1_ |= 0x00000400;
    }
    /**
     * After clearing, getRegion() falls back to the default instance and hasRegion() returns
     * false.
     */
    private void clearRegion() {  region_ = null;
      bitField1_ = (bitField1_ & ~0x00000400);
    }
    private int seniorCommunity_;
    @Override
    public boolean hasSeniorCommunity() {
      return ((bitField2_ & 0x00000020) != 0);
    }
    @Override
    public SeniorCommunityType getSeniorCommunity() {
      // An unknown stored number reads back as INCLUDE, not as an error; the raw number is kept as
      // is.
      SeniorCommunityType result = SeniorCommunityType.forNumber(seniorCommunity_);
      return result == null ? SeniorCommunityType.INCLUDE : result;
    }
    private void setSeniorCommunity(SeniorCommunityType value) {
      // As with basementStatus, a null value fails before the presence bit changes.
      seniorCommunity_ = value.getNumber();
      bitField2_ |= 0x00000020;
    }
    private void clearSeniorCommunity() {
      bitField2_ = (bitField2_ & ~0x00000020);
      seniorCommunity_ = 0;
    }
    private int sqftMax_;
    /**
     * @return Whether the sqftMax field is set.
     */
    @java.lang.Override
    public boolean hasSqftMax() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    /**
     * @return The sqftMax.
     */
    @java.lang.Override
    public int getSqftMax() {
      return sqftMax_;
    }
    /**
     * @param value The sqftMax to set.
     */
    private void setSqftMax(int value) {
      bitField0_ |= 0x40000000;
      sqftMax_ = value;
    }
    private void clearSqftMax() {
      bitField0_ = (bitField0_ & ~0x40000000);
      sqftMax_ = 0;
    }
    private int sqftMin_;
    /**
     * @return Whether the sqftMin field is set.
     */
    @java.lang.Override
    public boolean hasSqftMin() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * @return The sqftMin.
     */
    @java.lang.Override
    public int getSqftMin() {
      return sqftMin_;
    }
    /**
     * @param value The sqftMin to set.
     */
    private void setSqftMin(int value) {
      bitField0_ |= 0x20000000;
      sqftMin_ = value;
    }
    private void clearSqftMin() {
      bitField0_ = (bitField0_ & ~0x20000000);
      sqftMin_ = 0;
    }
    private int yearBuiltMax_;
    /**
     * @return Whether the yearBuiltMax field is set.
     */
    @java.lang.Override
    public boolean hasYearBuiltMax() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * @return The yearBuiltMax.
     */
    @java.lang.Override
    public int getYearBuiltMax() {
      return yearBuiltMax_;
    }
    /**
     * @param value The yearBuiltMax to set.
     */
    private void setYearBuiltMax(int value) {
      bitField1_ |= 0x00000004;
      yearBuiltMax_ = value;
    }
    private void clearYearBuiltMax() {
      bitField1_ = (bitField1_ & ~0x00000004);
      yearBuiltMax_ = 0;
    }
    private int yearBuiltMin_;
    /**
     * @return Whether the yearBuiltMin field is set.
     */
    @java.lang.Override
    public boolean hasYearBuiltMin() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    /**
     * @return The yearBuiltMin.
     */
    @java.lang.Override
    public int getYearBuiltMin() {
      return yearBuiltMin_;
    }
    /**
     * @param value The yearBuiltMin to set.
     */
    private void setYearBuiltMin(int value) {
      bitField1_ |= 0x00000002;
      yearBuiltMin_ = value;
    }
    private void clearYearBuiltMin() {
      bitField1_ = (bitField1_ & ~0x00000002);
      yearBuiltMin_ = 0;
    }
    /**
     * Caches the result of the initialization check so it is computed at most once per instance.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list, which cannot be modified; every mutator must call
     * ensureRegionsIsMutable first, or the change throws.
     */
    private Internal.ProtobufList<LocationLookup.Region> regions_ = emptyProtobufList();
    @Override
    public List<LocationLookup.Region> getRegionsList() {
      // Returns the backing list itself, not a copy.
      return regions_;
    }
    public List<? extends LocationLookup.RegionOrBuilder>
        getRegionsOrBuilderList() {
      return regions_;
    }
    @Override
    public int getRegionsCount() {
      return regions_.size();
    }
    @Override
    public LocationLookup.Region getRegions(int index) {
      return regions_.get(index);
    }
    public LocationLookup.RegionOrBuilder getRegionsOrBuilder(
        int index) {
      return regions_.get(index);
    }
    // Replaces an immutable (shared) list with a modifiable copy before any change.
    private void ensureRegionsIsMutable() {
      Internal.ProtobufList<LocationLookup.Region> tmp = regions_;
      if (!tmp.isModifiable()) {
        regions_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setRegions(
        int index, LocationLookup.Region value) {
      // getClass() is a null check: a null element throws NullPointerException before the list is
      // touched.
      value.getClass();
  ensureRegionsIsMutable();
      regions_.set(index, value);
    }
    private void addRegions(LocationLookup.Region value) {
      value.getClass();
  ensureRegionsIsMutable();
      regions_.add(value);
    }
    /**
     * Index must lie between 0 and the current size inclusive; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    private void addRegions(
        int index, LocationLookup.Region value) {
      value.getClass();
  ensureRegionsIsMutable();
      regions_.add(index, value);
    }
    /**
     * The protobuf addAll helper rejects null elements. When it does, elements already copied from
     * values may stay in the list.
     */
    private void addAllRegions(
        Iterable<? extends LocationLookup.Region> values) {
      ensureRegionsIsMutable();
      AbstractMessageLite.addAll(
          values, regions_);
    }
    /**
     * Points back at the shared empty list instead of emptying the current one, so the next
     * mutation makes a fresh copy.
     */
    private void clearRegions() {
      regions_ = emptyProtobufList();
    }
    /**
     * Index must be within 0 to size-1; otherwise the list throws IndexOutOfBoundsException.
     */
    private void removeRegions(int index) {
      ensureRegionsIsMutable();
      regions_.remove(index);
    }
    private String rentalAvailabilityDate_ = "";
    @Override
    public boolean hasRentalAvailabilityDate() {
      return ((bitField2_ & 0x00000100) != 0);
    }
    @Override
    public String getRentalAvailabilityDate() {
      return rentalAvailabilityDate_;
    }
    @Override
    public ByteString
        getRentalAvailabilityDateBytes() {
      // Encodes the stored string to UTF-8 on every call. Nothing is cached, so repeated calls
      // each allocate.
      return ByteString.copyFromUtf8(rentalAvailabilityDate_);
    }
    private void setRentalAvailabilityDate(
        String value) {
      // A null value throws here, before the presence bit is set.
      value.getClass();
  bitField2_ |= 0x00000100;
      rentalAvailabilityDate_ = value;
    }
    private void clearRentalAvailabilityDate() {
      bitField2_ = (bitField2_ & ~0x00000100);
      // Resets to the default instance's value instead of a literal, so a cleared field always
      // matches the default.
      rentalAvailabilityDate_ = getDefaultInstance().getRentalAvailabilityDate();
    }
    /**
     * The bytes are decoded as UTF-8 with no null check of their own; a null ByteString throws at
     * toStringUtf8 before the presence bit is set.
     */
    private void setRentalAvailabilityDateBytes(
        ByteString value) {
      rentalAvailabilityDate_ = value.toStringUtf8();
      bitField2_ |= 0x00000100;
    }

    public static final int NORTHEAST_FIELD_NUMBER = 1;
    private LatLong northeast_;
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    @java.lang.Override
    public boolean hasNortheast() {
      // True only after setNortheast or mergeNortheast and before clearNortheast; getNortheast
      // alone cannot show this, since it never returns null.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.LatLong getNortheast() {
      // Returns the shared default instance instead of null, so callers can chain getters without
      // null checks. Use hasNortheast to tell an unset field from an empty one.
      return northeast_ == null ? com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance() : northeast_;
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    private void setNortheast(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      // Throws NullPointerException on a null argument before anything is changed, so a failed
      // call leaves both the field and its presence bit untouched.
      value.getClass();
      northeast_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    private void mergeNortheast(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      // Fails on null before the merge starts, so the existing value is never partly overwritten.
      value.getClass();
      // Merges field by field only when a real non-default value is already stored. When the field
      // is null or the shared default, there is nothing to keep, and the incoming value is stored
      // as is.
      if (northeast_ != null &&
          northeast_ != com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance()) {
        // Builds a new message from the old one plus the set fields of value, with value winning
        // where both are set. buildPartial skips the required-field check, so a merge never throws
        // for missing fields.
        northeast_ =
          com.galvedex.mobile.webservices.FilterInfo.LatLong.newBuilder(northeast_).mergeFrom(value).buildPartial();
      } else {
        // Keeps the caller's instance by reference, with no copy made here.
        northeast_ = value;
      }
      // The bit is set even when value is the default instance, so hasNortheast reports true after
      // any merge.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    private void clearNortheast() {  northeast_ = null;
      // Clears the presence bit along with the reference, so hasNortheast turns false and
      // getNortheast falls back to the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SOUTHWEST_FIELD_NUMBER = 2;
    private LatLong southwest_;
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    @java.lang.Override
    public boolean hasSouthwest() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.LatLong getSouthwest() {
      // Never null: an unset or cleared field yields the shared default instance.
      return southwest_ == null ? com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance() : southwest_;
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    private void setSouthwest(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      // Null is rejected with NullPointerException before the field or bit changes.
      value.getClass();
      southwest_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    private void mergeSouthwest(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      value.getClass();
      // Only a stored non-default value is merged into; otherwise the incoming message replaces it
      // outright.
      if (southwest_ != null &&
          southwest_ != com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance()) {
        southwest_ =
          com.galvedex.mobile.webservices.FilterInfo.LatLong.newBuilder(southwest_).mergeFrom(value).buildPartial();
      } else {
        southwest_ = value;
      }
      // Marks presence even when the merged value carries no set fields.
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    private void clearSouthwest() {  southwest_ = null;
      // After clearing, hasSouthwest is false and getSouthwest returns the default instance.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int POLYGONLIST_FIELD_NUMBER = 3;
    private PolygonList polygonList_;
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    @java.lang.Override
    public boolean hasPolygonList() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.PolygonList getPolygonList() {
      // Falls back to the default instance, so an empty polygon list and an unset one look the
      // same except through hasPolygonList.
      return polygonList_ == null ? com.galvedex.mobile.webservices.FilterInfo.PolygonList.getDefaultInstance() : polygonList_;
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    private void setPolygonList(com.galvedex.mobile.webservices.FilterInfo.PolygonList value) {
      // Fails on null before mutating, keeping the field and its bit consistent.
      value.getClass();
      polygonList_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    private void mergePolygonList(com.galvedex.mobile.webservices.FilterInfo.PolygonList value) {
      value.getClass();
      // Merges into the existing list message only when it is a real, non-default value. Otherwise
      // the argument is adopted directly.
      if (polygonList_ != null &&
          polygonList_ != com.galvedex.mobile.webservices.FilterInfo.PolygonList.getDefaultInstance()) {
        polygonList_ =
          com.galvedex.mobile.webservices.FilterInfo.PolygonList.newBuilder(polygonList_).mergeFrom(value).buildPartial();
      } else {
        polygonList_ = value;
      }
      // Presence is recorded whatever the merge produced.
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    private void clearPolygonList() {  polygonList_ = null;
      // Resets to unset; the getter then yields the default instance.
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int IS_FOR_SALE_ON_FIELD_NUMBER = 4;
    private boolean isForSaleOn_;
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    @java.lang.Override
    public boolean hasIsForSaleOn() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    @java.lang.Override
    public boolean getIsForSaleOn() {
      // Returns false both when unset and when explicitly set to false; hasIsForSaleOn separates
      // the two.
      return isForSaleOn_;
    }
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    private void setIsForSaleOn(boolean value) {
      // The presence bit is set even for false, so an explicit false stays distinct from unset and
      // is still serialized.
      bitField0_ |= 0x00000008;
      isForSaleOn_ = value;
    }
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    private void clearIsForSaleOn() {
      // The value is reset to false as well as the bit, so a later get without a set matches a
      // never-set field.
      bitField0_ = (bitField0_ & ~0x00000008);
      isForSaleOn_ = false;
    }

    public static final int IS_MAKE_ME_MOVE_ON_FIELD_NUMBER = 5;
    private boolean isMakeMeMoveOn_;
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    @java.lang.Override
    public boolean hasIsMakeMeMoveOn() {
      // 0x00000010 is bit 4, the fifth optional field in declaration order, which is field number
      // 5 here only by coincidence of order.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    @java.lang.Override
    public boolean getIsMakeMeMoveOn() {
      return isMakeMeMoveOn_;
    }
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    private void setIsMakeMeMoveOn(boolean value) {
      // Setting false still counts as present.
      bitField0_ |= 0x00000010;
      isMakeMeMoveOn_ = value;
    }
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    private void clearIsMakeMeMoveOn() {
      // Clearing returns both the bit and the value to the unset state.
      bitField0_ = (bitField0_ & ~0x00000010);
      isMakeMeMoveOn_ = false;
    }

    public static final int IS_RECENTLY_SOLD_ON_FIELD_NUMBER = 6;
    private boolean isRecentlySoldOn_;
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    @java.lang.Override
    public boolean hasIsRecentlySoldOn() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    @java.lang.Override
    public boolean getIsRecentlySoldOn() {
      return isRecentlySoldOn_;
    }
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    private void setIsRecentlySoldOn(boolean value) {
      // Marks presence before storing, so an explicit false is kept and written out.
      bitField0_ |= 0x00000020;
      isRecentlySoldOn_ = value;
    }
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    private void clearIsRecentlySoldOn() {
      bitField0_ = (bitField0_ & ~0x00000020);
      isRecentlySoldOn_ = false;
    }

    public static final int IS_FOR_RENT_ON_FIELD_NUMBER = 7;
    private boolean isForRentOn_;
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    @java.lang.Override
    public boolean hasIsForRentOn() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    @java.lang.Override
    public boolean getIsForRentOn() {
      return isForRentOn_;
    }
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    private void setIsForRentOn(boolean value) {
      // Presence is independent of the value; false with this bit set means explicitly off.
      bitField0_ |= 0x00000040;
      isForRentOn_ = value;
    }
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    private void clearIsForRentOn() {
      bitField0_ = (bitField0_ & ~0x00000040);
      isForRentOn_ = false;
    }

    public static final int IS_ZESTIMATE_ON_FIELD_NUMBER = 8;
    private boolean isZestimateOn_;
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    @java.lang.Override
    public boolean hasIsZestimateOn() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    @java.lang.Override
    public boolean getIsZestimateOn() {
      return isZestimateOn_;
    }
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    private void setIsZestimateOn(boolean value) {
      // Marks the field present whatever value is passed.
      bitField0_ |= 0x00000080;
      isZestimateOn_ = value;
    }
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    private void clearIsZestimateOn() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isZestimateOn_ = false;
    }

    public static final int IS_FSBA_ON_FIELD_NUMBER = 9;
    private boolean isFsbaOn_;
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    @java.lang.Override
    public boolean hasIsFsbaOn() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    @java.lang.Override
    public boolean getIsFsbaOn() {
      return isFsbaOn_;
    }
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    private void setIsFsbaOn(boolean value) {
      // An explicit false is kept as present and stays distinct from unset.
      bitField0_ |= 0x00000100;
      isFsbaOn_ = value;
    }
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    private void clearIsFsbaOn() {
      bitField0_ = (bitField0_ & ~0x00000100);
      isFsbaOn_ = false;
    }

    public static final int IS_FSBO_ON_FIELD_NUMBER = 10;
    private boolean isFsboOn_;
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    @java.lang.Override
    public boolean hasIsFsboOn() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    @java.lang.Override
    public boolean getIsFsboOn() {
      return isFsboOn_;
    }
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    private void setIsFsboOn(boolean value) {
      // Presence bit 0x00000200 belongs only to isFsboOn; sharing it would make two fields report
      // presence together.
      bitField0_ |= 0x00000200;
      isFsboOn_ = value;
    }
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    private void clearIsFsboOn() {
      bitField0_ = (bitField0_ & ~0x00000200);
      isFsboOn_ = false;
    }

    public static final int IS_NEW_CONSTRUCTION_ON_FIELD_NUMBER = 11;
    private boolean isNewConstructionOn_;
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    @java.lang.Override
    public boolean hasIsNewConstructionOn() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    @java.lang.Override
    public boolean getIsNewConstructionOn() {
      return isNewConstructionOn_;
    }
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    private void setIsNewConstructionOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00000400;
      isNewConstructionOn_ = value;
    }
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    private void clearIsNewConstructionOn() {
      bitField0_ = (bitField0_ & ~0x00000400);
      isNewConstructionOn_ = false;
    }

    public static final int IS_FORECLOSURE_ON_FIELD_NUMBER = 12;
    private boolean isForeclosureOn_;
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    @java.lang.Override
    public boolean hasIsForeclosureOn() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    @java.lang.Override
    public boolean getIsForeclosureOn() {
      return isForeclosureOn_;
    }
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    private void setIsForeclosureOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00000800;
      isForeclosureOn_ = value;
    }
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    private void clearIsForeclosureOn() {
      bitField0_ = (bitField0_ & ~0x00000800);
      isForeclosureOn_ = false;
    }

    public static final int IS_COMING_SOON_ON_FIELD_NUMBER = 42;
    private boolean isComingSoonOn_;
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    @java.lang.Override
    public boolean hasIsComingSoonOn() {
      // Bit 0x00001000 follows declaration order: this field is number 42 but is the thirteenth
      // optional field, so it takes bit 12.
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    @java.lang.Override
    public boolean getIsComingSoonOn() {
      return isComingSoonOn_;
    }
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    private void setIsComingSoonOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00001000;
      isComingSoonOn_ = value;
    }
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    private void clearIsComingSoonOn() {
      bitField0_ = (bitField0_ & ~0x00001000);
      isComingSoonOn_ = false;
    }

    public static final int IS_AUCTION_ON_FIELD_NUMBER = 49;
    private boolean isAuctionOn_;
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    @java.lang.Override
    public boolean hasIsAuctionOn() {
      // Bit 13 (0x00002000), assigned by position, not by field number 49.
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    @java.lang.Override
    public boolean getIsAuctionOn() {
      return isAuctionOn_;
    }
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    private void setIsAuctionOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00002000;
      isAuctionOn_ = value;
    }
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    private void clearIsAuctionOn() {
      bitField0_ = (bitField0_ & ~0x00002000);
      isAuctionOn_ = false;
    }

    public static final int IS_CONDO_ON_FIELD_NUMBER = 13;
    private boolean isCondoOn_;
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    @java.lang.Override
    public boolean hasIsCondoOn() {
      // Field 13 takes bit 14 (0x00004000) because it is declared after isComingSoonOn and
      // isAuctionOn.
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    @java.lang.Override
    public boolean getIsCondoOn() {
      return isCondoOn_;
    }
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    private void setIsCondoOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00004000;
      isCondoOn_ = value;
    }
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    private void clearIsCondoOn() {
      bitField0_ = (bitField0_ & ~0x00004000);
      isCondoOn_ = false;
    }

    public static final int IS_SINGLE_FAMILY_ON_FIELD_NUMBER = 14;
    private boolean isSingleFamilyOn_;
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    @java.lang.Override
    public boolean hasIsSingleFamilyOn() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    @java.lang.Override
    public boolean getIsSingleFamilyOn() {
      return isSingleFamilyOn_;
    }
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    private void setIsSingleFamilyOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00008000;
      isSingleFamilyOn_ = value;
    }
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    private void clearIsSingleFamilyOn() {
      bitField0_ = (bitField0_ & ~0x00008000);
      isSingleFamilyOn_ = false;
    }

    public static final int IS_MULTI_FAMILY_ON_FIELD_NUMBER = 15;
    private boolean isMultiFamilyOn_;
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    @java.lang.Override
    public boolean hasIsMultiFamilyOn() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    @java.lang.Override
    public boolean getIsMultiFamilyOn() {
      return isMultiFamilyOn_;
    }
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    private void setIsMultiFamilyOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00010000;
      isMultiFamilyOn_ = value;
    }
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    private void clearIsMultiFamilyOn() {
      bitField0_ = (bitField0_ & ~0x00010000);
      isMultiFamilyOn_ = false;
    }

    public static final int IS_MANUFACTURED_ON_FIELD_NUMBER = 16;
    private boolean isManufacturedOn_;
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    @java.lang.Override
    public boolean hasIsManufacturedOn() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    @java.lang.Override
    public boolean getIsManufacturedOn() {
      return isManufacturedOn_;
    }
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    private void setIsManufacturedOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00020000;
      isManufacturedOn_ = value;
    }
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    private void clearIsManufacturedOn() {
      bitField0_ = (bitField0_ & ~0x00020000);
      isManufacturedOn_ = false;
    }

    public static final int IS_LOTS_LAND_ON_FIELD_NUMBER = 17;

    /**
     * isLotsLandOn keeps its presence in bit 0x00040000 of bitField0_. Its getter returns false
     * both when the field is unset and when it was set to false.
     */
    private boolean isLotsLandOn_;
    /**
     * @return The isLotsLandOn.
     */
    @java.lang.Override
    public boolean getIsLotsLandOn() {
      // This returns the stored boolean directly. An unset field reads as false.
      return isLotsLandOn_;
    }
    /**
     * @param value The isLotsLandOn to set.
     */
    private void setIsLotsLandOn(boolean value) {
      // The presence bit is set even when value is false or zero. An explicit default value
      // therefore still counts as set, as distinct from one that was never assigned.
      bitField0_ |= 0x00040000;
      isLotsLandOn_ = value;
    }
    private void clearIsLotsLandOn() {
      // Clearing drops the presence bit and also restores the default value. A getter on a cleared
      // field then returns false or zero, never the stale value.
      bitField0_ = (bitField0_ & ~0x00040000);
      isLotsLandOn_ = false;
    }
    /**
     * <code>optional bool isLotsLandOn = 17;</code>
     */
    @java.lang.Override
    public boolean hasIsLotsLandOn() {
      // Bit 18 (0x00040000), for the nineteenth optional field, isLotsLandOn, number 17.
      return ((bitField0_ & 0x00040000) != 0);
    }

        public static Filter parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Filter parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Filter parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Filter parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Filter parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Filter parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Filter parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Filter parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Filter parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Filter parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Filter parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Filter parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Filter filter) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(filter);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Filter();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001Y\0\u0003\u0001YY\0\u0001\u0002\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u1007\t\u000b\u1007\n\f\u1007\u000b\r\u1007\u000e\u000e\u1007\u000f\u000f\u1007\u0010\u0010\u1007\u0011\u0011\u1007\u0012\u0012\u1004\u0013\u0013\u1004\u0014\u0014\u1004\u0015\u0015\u1004\u0016\u0016\u1007\u0017\u0017\u1007\u0018\u0018\u1007\u0019\u0019\u1007\u001a\u001a\u1000\u001b\u001b\u1004\u001c\u001c\u1004\u001d\u001d\u1004\u001e\u001e\u1004\u001f\u001f\u1004  \u1004!!\u1004\"\"\u1004##\u1009$$\u1004%%\u1007&&\u1007''\u1007((\u1007))\u1409**\u1007\f+\u1007+,\u1007,-\u1007-.\u1004./\u1007/0\u100401\u1007\r2\u100713\u100424\u100735\u100746\u100757\u100768\u100779\u10078:\u10079;\u1007:<\u1007;=\u100c<>\u1007=?\u1007>@\u1007?A\u1007@B\u1007AC\u1007BD\u1007CE\u1007DF\u100cEG\u041bH\u1009FI\u1007GJ\u1008HK\u1007IL\u1009JM\u1007KN\u1007LO\u1007MP\u1007NQ\u1007OR\u1007PS\u1007QT\u1007RU\u1007SV\u1007TW\u1007UX\u1007VY\u1007W", new Object[]{"bitField0_", "bitField1_", "bitField2_", "northeast_", "southwest_", "polygonList_", "isForSaleOn_", "isMakeMeMoveOn_", "isRecentlySoldOn_", "isForRentOn_", "isZestimateOn_", "isFsbaOn_", "isFsboOn_", "isNewConstructionOn_", "isForeclosureOn_", "isCondoOn_", "isSingleFamilyOn_", "isMultiFamilyOn_", "isManufacturedOn_", "isLotsLandOn_", "priceMin_", "priceMax_", "monthlyMin_", "monthlyMax_", "isShowOnlyPhotosOn_", "isShowOnlyPriceReductionsOn_", "isShowOnlyOpenHousesOn_", "isShowOnlyZillowSpecialsOn_", "bathrooms_", "bedrooms_", "sqftMin_", "sqftMax_", "lotSizeMin_", "lotSizeMax_", "yearBuiltMin_", "yearBuiltMax_", "daysOnZillow_", "keywords_", "isPetsAllowed_", "isForeclosedOn_", "isPreForeclosureOn_", "inUnitLaundry_", "assignedParking_", "region_", "isComingSoonOn_", "isTownHomeOn_", "isApartmentHomeOn_", "incomeRestricted_", "hoaFeeMax_", "isSingleStoryOn_", "bedroomsMax_", "isAuctionOn_", "isGarageOn_", "parkingSpotsMin_", "isPoolOn_", "isWaterfrontOn_", "isAirConditioningOn_", "isIncludeNoHoaDataHomesOn_", "isAcceptingBackupOffersOn_", "isCityViewOn_", "isMountainViewOn_", "isParkViewOn_", "isWaterViewOn_", "basementStatus_", BasementStatus.internalGetVerifier(), "isPendingOn_", "isShowOnlyZillowOwned_", "isCatsAllowed_", "isSmallDogsAllowed_", "isLargeDogsAllowed_", "isVrmodelOn_", "isVrtourOn_", "isFeaturedListing_", "seniorCommunity_", SeniorCommunityType.internalGetVerifier(), "regions_", LocationLookup.Region.class, "commuteFilters_", "isRentalAcceptsApplications_", "rentalAvailabilityDate_", "isExcludeNullRentalAvailabilityDates_", "monthlyCostFilter_", "isEntirePlaceForRent_", "isRoomForRent_", "hasHardwoodFloor_", "hasDisabledAccess_", "areUtilitiesIncluded_", "isInstantTourAvailable_", "isShortTermLease_", "isFurnished_", "isHighSpeedInternetAvailable_", "isElevatorAccessAvailable_", "hasOutdoorSpace_", "hasControlledAccess_", "noPetsAllowed_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Filter> parser = PARSER;
                    if (parser == null) {
                        synchronized (Filter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Filter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Filter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable builder over a single backing Filter instance. Reads go straight to that
         * instance. Every mutator calls copyOnWrite() first, so a message already returned by
         * build() is never changed by later edits to this builder. If you add a mutator and skip
         * that call, you can corrupt messages that were already handed out.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Filter, Filter.Builder> implements FilterOrBuilder {
            private Builder() {
                super(Filter.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasNortheast() {
                return ((Filter) this.instance).hasNortheast();
            }

            @Override
            public LatLong getNortheast() {
                return ((Filter) this.instance).getNortheast();
            }

            public Builder setNortheast(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).setNortheast(latLong);
                return this;
            }

            public Builder setNortheast(LatLong.Builder builder) {
                copyOnWrite();
                ((Filter) this.instance).setNortheast(builder.build());
                return this;
            }

            public Builder mergeNortheast(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).mergeNortheast(latLong);
                return this;
            }

            public Builder clearNortheast() {
                copyOnWrite();
                ((Filter) this.instance).clearNortheast();
                return this;
            }

            @Override
            public boolean hasSouthwest() {
                return ((Filter) this.instance).hasSouthwest();
            }

            @Override
            public LatLong getSouthwest() {
                return ((Filter) this.instance).getSouthwest();
            }

            public Builder setSouthwest(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).setSouthwest(latLong);
                return this;
            }

            public Builder setSouthwest(LatLong.Builder builder) {
                copyOnWrite();
                ((Filter) this.instance).setSouthwest(builder.build());
                return this;
            }

            public Builder mergeSouthwest(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).mergeSouthwest(latLong);
                return this;
            }

            public Builder clearSouthwest() {
                copyOnWrite();
                ((Filter) this.instance).clearSouthwest();
                return this;
            }

            @Override
            public boolean hasPolygonList() {
                return ((Filter) this.instance).hasPolygonList();
            }

            @Override
            public PolygonList getPolygonList() {
                return ((Filter) this.instance).getPolygonList();
            }

            public Builder setPolygonList(PolygonList polygonList) {
                copyOnWrite();
                ((Filter) this.instance).setPolygonList(polygonList);
                return this;
            }

            public Builder setPolygonList(PolygonList.Builder builder) {
                copyOnWrite();
                ((Filter) this.instance).setPolygonList(builder.build());
                return this;
            }

            public Builder mergePolygonList(PolygonList polygonList) {
                copyOnWrite();
                ((Filter) this.instance).mergePolygonList(polygonList);
                return this;
            }

            public Builder clearPolygonList() {
                copyOnWrite();
                ((Filter) this.instance).clearPolygonList();
                return this;
            }

            @Override
            public boolean hasIsForSaleOn() {
                return ((Filter) this.instance).hasIsForSaleOn();
            }

            @Override
            public boolean getIsForSaleOn() {
                return ((Filter) this.instance).getIsForSaleOn();
            }

            public Builder setIsForSaleOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsForSaleOn(value);
                return this;
            }

            public Builder clearIsForSaleOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsForSaleOn();
                return this;
            }

            @Override
            public boolean hasIsMakeMeMoveOn() {
                return ((Filter) this.instance).hasIsMakeMeMoveOn();
            }

            @Override
            public boolean getIsMakeMeMoveOn() {
                return ((Filter) this.instance).getIsMakeMeMoveOn();
            }

            public Builder setIsMakeMeMoveOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsMakeMeMoveOn(value);
                return this;
            }

            public Builder clearIsMakeMeMoveOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsMakeMeMoveOn();
                return this;
            }

            @Override
            public boolean hasIsRecentlySoldOn() {
                return ((Filter) this.instance).hasIsRecentlySoldOn();
            }

            @Override
            public boolean getIsRecentlySoldOn() {
                return ((Filter) this.instance).getIsRecentlySoldOn();
            }

            public Builder setIsRecentlySoldOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsRecentlySoldOn(value);
                return this;
            }

            public Builder clearIsRecentlySoldOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsRecentlySoldOn();
                return this;
            }

            @Override
            public boolean hasIsForRentOn() {
                return ((Filter) this.instance).hasIsForRentOn();
            }

            @Override
            public boolean getIsForRentOn() {
                return ((Filter) this.instance).getIsForRentOn();
            }

            public Builder setIsForRentOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsForRentOn(value);
                return this;
            }

            public Builder clearIsForRentOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsForRentOn();
                return this;
            }

            @Override
            public boolean hasIsZestimateOn() {
                return ((Filter) this.instance).hasIsZestimateOn();
            }

            @Override
            public boolean getIsZestimateOn() {
                return ((Filter) this.instance).getIsZestimateOn();
            }

            public Builder setIsZestimateOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsZestimateOn(value);
                return this;
            }

            public Builder clearIsZestimateOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsZestimateOn();
                return this;
            }

            @Override
            public boolean hasIsFsbaOn() {
                return ((Filter) this.instance).hasIsFsbaOn();
            }

            @Override
            public boolean getIsFsbaOn() {
                return ((Filter) this.instance).getIsFsbaOn();
            }

            public Builder setIsFsbaOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsFsbaOn(value);
                return this;
            }

            public Builder clearIsFsbaOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsFsbaOn();
                return this;
            }

            @Override
            public boolean hasIsFsboOn() {
                return ((Filter) this.instance).hasIsFsboOn();
            }

            @Override
            public boolean getIsFsboOn() {
                return ((Filter) this.instance).getIsFsboOn();
            }

            public Builder setIsFsboOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsFsboOn(value);
                return this;
            }

            public Builder clearIsFsboOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsFsboOn();
                return this;
            }

            @Override
            public boolean hasIsNewConstructionOn() {
                return ((Filter) this.instance).hasIsNewConstructionOn();
            }

            @Override
            public boolean getIsNewConstructionOn() {
                return ((Filter) this.instance).getIsNewConstructionOn();
            }

            public Builder setIsNewConstructionOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsNewConstructionOn(value);
                return this;
            }

            public Builder clearIsNewConstructionOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsNewConstructionOn();
                return this;
            }

            @Override
            public boolean hasIsForeclosureOn() {
                return ((Filter) this.instance).hasIsForeclosureOn();
            }

            @Override
            public boolean getIsForeclosureOn() {
                return ((Filter) this.instance).getIsForeclosureOn();
            }

            public Builder setIsForeclosureOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsForeclosureOn(value);
                return this;
            }

            public Builder clearIsForeclosureOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsForeclosureOn();
                return this;
            }

            @Override
            public boolean hasIsComingSoonOn() {
                return ((Filter) this.instance).hasIsComingSoonOn();
            }

            @Override
            public boolean getIsComingSoonOn() {
                return ((Filter) this.instance).getIsComingSoonOn();
            }

            public Builder setIsComingSoonOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsComingSoonOn(value);
                return this;
            }

            public Builder clearIsComingSoonOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsComingSoonOn();
                return this;
            }

            @Override
            public boolean hasIsAuctionOn() {
                return ((Filter) this.instance).hasIsAuctionOn();
            }

            @Override
            public boolean getIsAuctionOn() {
                return ((Filter) this.instance).getIsAuctionOn();
            }

            public Builder setIsAuctionOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsAuctionOn(value);
                return this;
            }

            public Builder clearIsAuctionOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsAuctionOn();
                return this;
            }

            @Override
            public boolean hasIsCondoOn() {
                return ((Filter) this.instance).hasIsCondoOn();
            }

            @Override
            public boolean getIsCondoOn() {
                return ((Filter) this.instance).getIsCondoOn();
            }

            public Builder setIsCondoOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsCondoOn(value);
                return this;
            }

            public Builder clearIsCondoOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsCondoOn();
                return this;
            }

            @Override
            public boolean hasIsSingleFamilyOn() {
                return ((Filter) this.instance).hasIsSingleFamilyOn();
            }

            @Override
            public boolean getIsSingleFamilyOn() {
                return ((Filter) this.instance).getIsSingleFamilyOn();
            }

            public Builder setIsSingleFamilyOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsSingleFamilyOn(value);
                return this;
            }

            public Builder clearIsSingleFamilyOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsSingleFamilyOn();
                return this;
            }

            @Override
            public boolean hasIsMultiFamilyOn() {
                return ((Filter) this.instance).hasIsMultiFamilyOn();
            }

            @Override
            public boolean getIsMultiFamilyOn() {
                return ((Filter) this.instance).getIsMultiFamilyOn();
            }

            public Builder setIsMultiFamilyOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsMultiFamilyOn(value);
                return this;
            }

            public Builder clearIsMultiFamilyOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsMultiFamilyOn();
                return this;
            }

            @Override
            public boolean hasIsManufacturedOn() {
                return ((Filter) this.instance).hasIsManufacturedOn();
            }

            @Override
            public boolean getIsManufacturedOn() {
                return ((Filter) this.instance).getIsManufacturedOn();
            }

            public Builder setIsManufacturedOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsManufacturedOn(value);
                return this;
            }

            public Builder clearIsManufacturedOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsManufacturedOn();
                return this;
            }

            @Override
            public boolean hasIsLotsLandOn() {
                return ((Filter) this.instance).hasIsLotsLandOn();
            }

            @Override
            public boolean getIsLotsLandOn() {
                return ((Filter) this.instance).getIsLotsLandOn();
            }

            public Builder setIsLotsLandOn(boolean value) {
                copyOnWrite();
                ((Filter) this.instance).setIsLotsLandOn(value);
                return this;
            }

            public Builder clearIsLotsLandOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsLotsLandOn();
                return this;
            }

            @Override
            public boolean hasPriceMin() {
                return ((Filter) this.instance).hasPriceMin();
            }

            @Override
            public int getPriceMin() {
                return ((Filter) this.instance).getPriceMin();
            }

            public Builder setPriceMin(int value) {
                copyOnWrite();
                ((Filter) this.instance).setPriceMin(value);
                return this;
            }

            public Builder clearPriceMin() {
                copyOnWrite();
                ((Filter) this.instance).clearPriceMin();
                return this;
            }

            @Override
            public boolean hasPriceMax() {
                return ((Filter) this.instance).hasPriceMax();
            }

            @Override
            public int getPriceMax() {
                return ((Filter) this.instance).getPriceMax();
            }

            public Builder setPriceMax(int value) {
                copyOnWrite();
                ((Filter) this.instance).setPriceMax(value);
                return this;
            }

            public Builder clearPriceMax() {
                copyOnWrite();
                ((Filter) this.instance).clearPriceMax();
                return this;
            }

            @Override
            public boolean hasMonthlyMin() {
                return ((Filter) this.instance).hasMonthlyMin();
            }

            @Override
            public int getMonthlyMin() {
                return ((Filter) this.instance).getMonthlyMin();
            }

            public Builder setMonthlyMin(int value) {
                copyOnWrite();
                ((Filter) this.instance).setMonthlyMin(value);
                return this;
            }

            public Builder clearMonthlyMin() {
                copyOnWrite();
                ((Filter) this.instance).clearMonthlyMin();
                return this;
            }

            @Override
            public boolean hasMonthlyMax() {
                return ((Filter) this.instance).hasMonthlyMax();
            }

            @Override
            public int getMonthlyMax() {
                return ((Filter) this.instance).getMonthlyMax();
            }

            public Builder setMonthlyMax(int value) {
                copyOnWrite();
                ((Filter) this.instance).setMonthlyMax(value);
                return this;
            }

            public Builder clearMonthlyMax() {
                copyOnWrite();
                ((Filter) this.instance).clearMonthlyMax();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyPhotosOn() {
                return ((Filter) this.instance).hasIsShowOnlyPhotosOn();
            }

            @Override
            public boolean getIsShowOnlyPhotosOn() {
                // Reads the backing instance directly and copies nothing, so this getter is cheap
                // and can be called between mutations.
                return instance.getIsShowOnlyPhotosOn();
            }

            public Builder setIsShowOnlyPhotosOn(boolean value) {
                // Must run before the write. It detaches the backing instance from any message
                // this builder already built, so that earlier message keeps its old flag value.
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyPhotosOn(value);
                return this;
            }

            public Builder clearIsShowOnlyPhotosOn() {
                // Clearing also mutates the instance, so it needs the same copy-on-write step as a
                // setter.
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyPhotosOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyPriceReductionsOn() {
                // True only after an explicit set, even when the value set was false. A cleared or
                // never-set field reports false here.
                return instance.hasIsShowOnlyPriceReductionsOn();
            }

            @Override
            public boolean getIsShowOnlyPriceReductionsOn() {
                // Returns false both when the flag is unset and when it was set to false. Use the
                // has-method to tell the two cases apart.
                return instance.getIsShowOnlyPriceReductionsOn();
            }

            public Builder setIsShowOnlyPriceReductionsOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyPriceReductionsOn(value);
                return this;
            }

            public Builder clearIsShowOnlyPriceReductionsOn() {
                // After clearing, the has-method reports false and the getter falls back to the
                // default value.
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyPriceReductionsOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyOpenHousesOn() {
                return instance.hasIsShowOnlyOpenHousesOn();
            }

            @Override
            public boolean getIsShowOnlyOpenHousesOn() {
                return instance.getIsShowOnlyOpenHousesOn();
            }

            public Builder setIsShowOnlyOpenHousesOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyOpenHousesOn(value);
                return this;
            }

            public Builder clearIsShowOnlyOpenHousesOn() {
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyOpenHousesOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyZillowSpecialsOn() {
                return instance.hasIsShowOnlyZillowSpecialsOn();
            }

            @Override
            public boolean getIsShowOnlyZillowSpecialsOn() {
                return instance.getIsShowOnlyZillowSpecialsOn();
            }

            public Builder setIsShowOnlyZillowSpecialsOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyZillowSpecialsOn(value);
                return this;
            }

            public Builder clearIsShowOnlyZillowSpecialsOn() {
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyZillowSpecialsOn();
                return this;
            }

            @Override
            public boolean hasBathrooms() {
                // Presence is tracked apart from the value, so a bathroom count of 0.0 that was
                // set explicitly still counts as present.
                return instance.hasBathrooms();
            }

            @Override
            public double getBathrooms() {
                // Stored as a double, so fractional counts such as 1.5 keep their precision.
                // Callers that compare values should not assume whole numbers.
                return instance.getBathrooms();
            }

            public Builder setBathrooms(double value) {
                copyOnWrite();
                ((Filter) instance).setBathrooms(value);
                return this;
            }

            public Builder clearBathrooms() {
                copyOnWrite();
                ((Filter) instance).clearBathrooms();
                return this;
            }

            @Override
            public boolean hasBedrooms() {
                // Presence check for the bedroom lower bound. An explicitly set 0 is different
                // from leaving the field out.
                return instance.hasBedrooms();
            }

            @Override
            public int getBedrooms() {
                return instance.getBedrooms();
            }

            public Builder setBedrooms(int value) {
                copyOnWrite();
                ((Filter) instance).setBedrooms(value);
                return this;
            }

            public Builder clearBedrooms() {
                copyOnWrite();
                ((Filter) instance).clearBedrooms();
                return this;
            }

            @Override
            public boolean hasSqftMin() {
                // The min and max bounds are separate optional fields. Either one may be set
                // alone, and nothing in the builder requires min to be no greater than max.
                return instance.hasSqftMin();
            }

            @Override
            public int getSqftMin() {
                return instance.getSqftMin();
            }

            public Builder setSqftMin(int value) {
                // The value is stored exactly as given. Negative or reversed ranges are accepted
                // here, and any checking is left to whoever reads the message.
                copyOnWrite();
                ((Filter) instance).setSqftMin(value);
                return this;
            }

            public Builder clearSqftMin() {
                copyOnWrite();
                ((Filter) instance).clearSqftMin();
                return this;
            }

            @Override
            public boolean hasSqftMax() {
                // Check this bound's presence on its own. Having a min set does not mean a max is
                // set.
                return instance.hasSqftMax();
            }

            @Override
            public int getSqftMax() {
                return instance.getSqftMax();
            }

            public Builder setSqftMax(int value) {
                copyOnWrite();
                ((Filter) instance).setSqftMax(value);
                return this;
            }

            public Builder clearSqftMax() {
                copyOnWrite();
                ((Filter) instance).clearSqftMax();
                return this;
            }

            @Override
            public boolean hasLotSizeMin() {
                // Lot size bounds follow the same rules as square footage: each bound is
                // independently optional and unvalidated.
                return instance.hasLotSizeMin();
            }

            @Override
            public int getLotSizeMin() {
                return instance.getLotSizeMin();
            }

            public Builder setLotSizeMin(int value) {
                copyOnWrite();
                ((Filter) instance).setLotSizeMin(value);
                return this;
            }

            public Builder clearLotSizeMin() {
                copyOnWrite();
                ((Filter) instance).clearLotSizeMin();
                return this;
            }

            @Override
            public boolean hasLotSizeMax() {
                return instance.hasLotSizeMax();
            }

            @Override
            public int getLotSizeMax() {
                return instance.getLotSizeMax();
            }

            public Builder setLotSizeMax(int value) {
                copyOnWrite();
                ((Filter) instance).setLotSizeMax(value);
                return this;
            }

            public Builder clearLotSizeMax() {
                copyOnWrite();
                ((Filter) instance).clearLotSizeMax();
                return this;
            }

            @Override
            public boolean hasYearBuiltMin() {
                // Year bounds are plain ints with their own presence flags, and the builder does
                // no range checking on them.
                return instance.hasYearBuiltMin();
            }

            @Override
            public int getYearBuiltMin() {
                return instance.getYearBuiltMin();
            }

            public Builder setYearBuiltMin(int value) {
                copyOnWrite();
                ((Filter) instance).setYearBuiltMin(value);
                return this;
            }

            public Builder clearYearBuiltMin() {
                copyOnWrite();
                ((Filter) instance).clearYearBuiltMin();
                return this;
            }

            @Override
            public boolean hasYearBuiltMax() {
                return instance.hasYearBuiltMax();
            }

            @Override
            public int getYearBuiltMax() {
                return instance.getYearBuiltMax();
            }

            public Builder setYearBuiltMax(int value) {
                copyOnWrite();
                ((Filter) instance).setYearBuiltMax(value);
                return this;
            }

            public Builder clearYearBuiltMax() {
                copyOnWrite();
                ((Filter) instance).clearYearBuiltMax();
                return this;
            }

            @Override
            public boolean hasDaysOnZillow() {
                // This is an optional int, so a set value of 0 and an unset field both read back
                // as 0 from the getter. Use the has-method to tell them apart.
                return instance.hasDaysOnZillow();
            }

            @Override
            public int getDaysOnZillow() {
                return instance.getDaysOnZillow();
            }

            public Builder setDaysOnZillow(int value) {
                copyOnWrite();
                ((Filter) instance).setDaysOnZillow(value);
                return this;
            }

            public Builder clearDaysOnZillow() {
                copyOnWrite();
                ((Filter) instance).clearDaysOnZillow();
                return this;
            }

            @Override
            public boolean hasKeywords() {
                // Presence of the nested message. It is only true after a set or merge call, not
                // just because the getter was called.
                return instance.hasKeywords();
            }

            @Override
            public Keywords getKeywords() {
                // When the field is unset this returns the Keywords default instance, never null.
                // Do not use a non-null result as a test for presence.
                return instance.getKeywords();
            }

            public Builder setKeywords(Keywords value) {
                // Stores the given message by reference. Protobuf messages are immutable, so
                // sharing the reference is fine.
                copyOnWrite();
                ((Filter) instance).setKeywords(value);
                return this;
            }

            public Builder setKeywords(Keywords.Builder builderForValue) {
                // build() takes a snapshot of the passed builder at the time of this call. Later
                // changes to that builder do not show up in this filter.
                copyOnWrite();
                ((Filter) instance).setKeywords(builderForValue.build());
                return this;
            }

            public Builder mergeKeywords(Keywords value) {
                // Merges rather than replaces. Fields set in value overwrite the matching fields,
                // and unset fields keep their current contents. Use setKeywords to replace the
                // message completely.
                copyOnWrite();
                ((Filter) instance).mergeKeywords(value);
                return this;
            }

            public Builder clearKeywords() {
                // Resets to the default instance, and the has-method then returns false.
                copyOnWrite();
                ((Filter) instance).clearKeywords();
                return this;
            }

            @Override
            public boolean hasIsPetsAllowed() {
                return instance.hasIsPetsAllowed();
            }

            @Override
            public int getIsPetsAllowed() {
                // Typed as an int rather than a boolean, so it may hold more than two states. Do
                // not collapse it to true or false when you copy it.
                return instance.getIsPetsAllowed();
            }

            public Builder setIsPetsAllowed(int value) {
                // Any int is accepted and the value is not checked against a fixed set of states.
                copyOnWrite();
                ((Filter) instance).setIsPetsAllowed(value);
                return this;
            }

            public Builder clearIsPetsAllowed() {
                copyOnWrite();
                ((Filter) instance).clearIsPetsAllowed();
                return this;
            }

            @Override
            public boolean hasIsForeclosedOn() {
                return instance.hasIsForeclosedOn();
            }

            @Override
            public boolean getIsForeclosedOn() {
                return instance.getIsForeclosedOn();
            }

            public Builder setIsForeclosedOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsForeclosedOn(value);
                return this;
            }

            public Builder clearIsForeclosedOn() {
                copyOnWrite();
                ((Filter) instance).clearIsForeclosedOn();
                return this;
            }

            @Override
            public boolean hasIsPreForeclosureOn() {
                return instance.hasIsPreForeclosureOn();
            }

            @Override
            public boolean getIsPreForeclosureOn() {
                return instance.getIsPreForeclosureOn();
            }

            public Builder setIsPreForeclosureOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsPreForeclosureOn(value);
                return this;
            }

            public Builder clearIsPreForeclosureOn() {
                copyOnWrite();
                ((Filter) instance).clearIsPreForeclosureOn();
                return this;
            }

            @Override
            public boolean hasInUnitLaundry() {
                return instance.hasInUnitLaundry();
            }

            @Override
            public boolean getInUnitLaundry() {
                return instance.getInUnitLaundry();
            }

            public Builder setInUnitLaundry(boolean value) {
                copyOnWrite();
                ((Filter) instance).setInUnitLaundry(value);
                return this;
            }

            public Builder clearInUnitLaundry() {
                copyOnWrite();
                ((Filter) instance).clearInUnitLaundry();
                return this;
            }

            @Override
            public boolean hasAssignedParking() {
                return instance.hasAssignedParking();
            }

            @Override
            public boolean getAssignedParking() {
                return instance.getAssignedParking();
            }

            public Builder setAssignedParking(boolean value) {
                copyOnWrite();
                ((Filter) instance).setAssignedParking(value);
                return this;
            }

            public Builder clearAssignedParking() {
                copyOnWrite();
                ((Filter) instance).clearAssignedParking();
                return this;
            }

            @Override
            public boolean hasRegion() {
                // Presence of the nested region message, tracked the same way as keywords.
                return instance.hasRegion();
            }

            @Override
            public LocationLookup.Region getRegion() {
                // Returns the Region default instance when the field is unset, never null.
                return instance.getRegion();
            }

            public Builder setRegion(LocationLookup.Region value) {
                copyOnWrite();
                ((Filter) instance).setRegion(value);
                return this;
            }

            public Builder setRegion(LocationLookup.Region.Builder builderForValue) {
                // Takes a snapshot of the builder through build(). Later edits to builderForValue
                // are not seen here.
                copyOnWrite();
                ((Filter) instance).setRegion(builderForValue.build());
                return this;
            }

            public Builder mergeRegion(LocationLookup.Region value) {
                // A protobuf merge. Region fields that are set in value win, and the others stay
                // as they were.
                copyOnWrite();
                ((Filter) instance).mergeRegion(value);
                return this;
            }

            public Builder clearRegion() {
                // Drops the whole region, and the has-method then returns false.
                copyOnWrite();
                ((Filter) instance).clearRegion();
                return this;
            }

            @Override
            public boolean hasIsTownHomeOn() {
                return instance.hasIsTownHomeOn();
            }

            @Override
            public boolean getIsTownHomeOn() {
                return instance.getIsTownHomeOn();
            }

            public Builder setIsTownHomeOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsTownHomeOn(value);
                return this;
            }

            public Builder clearIsTownHomeOn() {
                copyOnWrite();
                ((Filter) instance).clearIsTownHomeOn();
                return this;
            }

            @Override
            public boolean hasIsApartmentHomeOn() {
                return instance.hasIsApartmentHomeOn();
            }

            @Override
            public boolean getIsApartmentHomeOn() {
                return instance.getIsApartmentHomeOn();
            }

            public Builder setIsApartmentHomeOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsApartmentHomeOn(value);
                return this;
            }

            public Builder clearIsApartmentHomeOn() {
                copyOnWrite();
                ((Filter) instance).clearIsApartmentHomeOn();
                return this;
            }

            @Override
            public boolean hasIncomeRestricted() {
                return instance.hasIncomeRestricted();
            }

            @Override
            public boolean getIncomeRestricted() {
                return instance.getIncomeRestricted();
            }

            public Builder setIncomeRestricted(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIncomeRestricted(value);
                return this;
            }

            public Builder clearIncomeRestricted() {
                copyOnWrite();
                ((Filter) instance).clearIncomeRestricted();
                return this;
            }

            @Override
            public boolean hasHoaFeeMax() {
                return instance.hasHoaFeeMax();
            }

            @Override
            public int getHoaFeeMax() {
                // An optional upper bound. Explicitly setting 0 is different from not limiting the
                // fee at all, so check presence first.
                return instance.getHoaFeeMax();
            }

            public Builder setHoaFeeMax(int value) {
                copyOnWrite();
                ((Filter) instance).setHoaFeeMax(value);
                return this;
            }

            public Builder clearHoaFeeMax() {
                copyOnWrite();
                ((Filter) instance).clearHoaFeeMax();
                return this;
            }

            @Override
            public boolean hasIsSingleStoryOn() {
                return instance.hasIsSingleStoryOn();
            }

            @Override
            public boolean getIsSingleStoryOn() {
                return instance.getIsSingleStoryOn();
            }

            public Builder setIsSingleStoryOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsSingleStoryOn(value);
                return this;
            }

            public Builder clearIsSingleStoryOn() {
                copyOnWrite();
                ((Filter) instance).clearIsSingleStoryOn();
                return this;
            }

            @Override
            public boolean hasBedroomsMax() {
                return instance.hasBedroomsMax();
            }

            @Override
            public int getBedroomsMax() {
                // A separate field from the bedroom lower bound. Each bound keeps its own presence
                // state.
                return instance.getBedroomsMax();
            }

            public Builder setBedroomsMax(int value) {
                copyOnWrite();
                ((Filter) instance).setBedroomsMax(value);
                return this;
            }

            public Builder clearBedroomsMax() {
                copyOnWrite();
                ((Filter) instance).clearBedroomsMax();
                return this;
            }

            @Override
            public boolean hasIsGarageOn() {
                return instance.hasIsGarageOn();
            }

            @Override
            public boolean getIsGarageOn() {
                return instance.getIsGarageOn();
            }

            public Builder setIsGarageOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsGarageOn(value);
                return this;
            }

            public Builder clearIsGarageOn() {
                copyOnWrite();
                ((Filter) instance).clearIsGarageOn();
                return this;
            }

            @Override
            public boolean hasParkingSpotsMin() {
                return instance.hasParkingSpotsMin();
            }

            @Override
            public int getParkingSpotsMin() {
                // Zero is a valid set value, and it differs from an unset field only through the
                // has-method.
                return instance.getParkingSpotsMin();
            }

            public Builder setParkingSpotsMin(int value) {
                copyOnWrite();
                ((Filter) instance).setParkingSpotsMin(value);
                return this;
            }

            public Builder clearParkingSpotsMin() {
                copyOnWrite();
                ((Filter) instance).clearParkingSpotsMin();
                return this;
            }

            @Override
            public boolean hasIsPoolOn() {
                return instance.hasIsPoolOn();
            }

            @Override
            public boolean getIsPoolOn() {
                return instance.getIsPoolOn();
            }

            public Builder setIsPoolOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsPoolOn(value);
                return this;
            }

            public Builder clearIsPoolOn() {
                copyOnWrite();
                ((Filter) instance).clearIsPoolOn();
                return this;
            }

            @Override
            public boolean hasIsWaterfrontOn() {
                return instance.hasIsWaterfrontOn();
            }

            @Override
            public boolean getIsWaterfrontOn() {
                return instance.getIsWaterfrontOn();
            }

            public Builder setIsWaterfrontOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsWaterfrontOn(value);
                return this;
            }

            public Builder clearIsWaterfrontOn() {
                copyOnWrite();
                ((Filter) instance).clearIsWaterfrontOn();
                return this;
            }

            @Override
            public boolean hasIsAirConditioningOn() {
                return instance.hasIsAirConditioningOn();
            }

            @Override
            public boolean getIsAirConditioningOn() {
                return instance.getIsAirConditioningOn();
            }

            public Builder setIsAirConditioningOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsAirConditioningOn(value);
                return this;
            }

            public Builder clearIsAirConditioningOn() {
                copyOnWrite();
                ((Filter) instance).clearIsAirConditioningOn();
                return this;
            }

            @Override
            public boolean hasIsIncludeNoHoaDataHomesOn() {
                return instance.hasIsIncludeNoHoaDataHomesOn();
            }

            @Override
            public boolean getIsIncludeNoHoaDataHomesOn() {
                // Returns false when the flag is unset, the same as an explicit false, so use the
                // has-method when that difference matters.
                return instance.getIsIncludeNoHoaDataHomesOn();
            }

            public Builder setIsIncludeNoHoaDataHomesOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsIncludeNoHoaDataHomesOn(value);
                return this;
            }

            public Builder clearIsIncludeNoHoaDataHomesOn() {
                copyOnWrite();
                ((Filter) instance).clearIsIncludeNoHoaDataHomesOn();
                return this;
            }

            @Override
            public boolean hasIsAcceptingBackupOffersOn() {
                return instance.hasIsAcceptingBackupOffersOn();
            }

            @Override
            public boolean getIsAcceptingBackupOffersOn() {
                return instance.getIsAcceptingBackupOffersOn();
            }

            public Builder setIsAcceptingBackupOffersOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsAcceptingBackupOffersOn(value);
                return this;
            }

            public Builder clearIsAcceptingBackupOffersOn() {
                copyOnWrite();
                ((Filter) instance).clearIsAcceptingBackupOffersOn();
                return this;
            }

            @Override
            public boolean hasIsCityViewOn() {
                return instance.hasIsCityViewOn();
            }

            @Override
            public boolean getIsCityViewOn() {
                return instance.getIsCityViewOn();
            }

            public Builder setIsCityViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsCityViewOn(value);
                return this;
            }

            public Builder clearIsCityViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsCityViewOn();
                return this;
            }

            @Override
            public boolean hasIsMountainViewOn() {
                return instance.hasIsMountainViewOn();
            }

            @Override
            public boolean getIsMountainViewOn() {
                return instance.getIsMountainViewOn();
            }

            public Builder setIsMountainViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsMountainViewOn(value);
                return this;
            }

            public Builder clearIsMountainViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsMountainViewOn();
                return this;
            }

            @Override
            public boolean hasIsParkViewOn() {
                return instance.hasIsParkViewOn();
            }

            @Override
            public boolean getIsParkViewOn() {
                return instance.getIsParkViewOn();
            }

            public Builder setIsParkViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsParkViewOn(value);
                return this;
            }

            public Builder clearIsParkViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsParkViewOn();
                return this;
            }

            @Override
            public boolean hasIsWaterViewOn() {
                return instance.hasIsWaterViewOn();
            }

            @Override
            public boolean getIsWaterViewOn() {
                return instance.getIsWaterViewOn();
            }

            public Builder setIsWaterViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsWaterViewOn(value);
                return this;
            }

            public Builder clearIsWaterViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsWaterViewOn();
                return this;
            }

            @Override
            public boolean hasBasementStatus() {
                // Presence of the enum field. An unset field reads back as the enum's default
                // constant.
                return instance.hasBasementStatus();
            }

            @Override
            public BasementStatus getBasementStatus() {
                // When unset, this returns the enum's default constant rather than null.
                return instance.getBasementStatus();
            }

            public Builder setBasementStatus(BasementStatus value) {
                // Stores the given enum constant in the backing instance after the copy-on-write
                // step.
                copyOnWrite();
                ((Filter) instance).setBasementStatus(value);
                return this;
            }

            public Builder clearBasementStatus() {
                // After clearing, the getter returns the enum default again and the has-method
                // returns false.
                copyOnWrite();
                ((Filter) instance).clearBasementStatus();
                return this;
            }

            @Override
            public boolean hasIsPendingOn() {
                return instance.hasIsPendingOn();
            }

            @Override
            public boolean getIsPendingOn() {
                return instance.getIsPendingOn();
            }

            public Builder setIsPendingOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsPendingOn(value);
                return this;
            }

            public Builder clearIsPendingOn() {
                copyOnWrite();
                ((Filter) instance).clearIsPendingOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyZillowOwned() {
                return instance.hasIsShowOnlyZillowOwned();
            }

            @Override
            public boolean getIsShowOnlyZillowOwned() {
                return instance.getIsShowOnlyZillowOwned();
            }

            public Builder setIsShowOnlyZillowOwned(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyZillowOwned(value);
                return this;
            }

            public Builder clearIsShowOnlyZillowOwned() {
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyZillowOwned();
                return this;
            }

            @Override
            public boolean hasIsCatsAllowed() {
                // Presence of the cats flag, tracked apart from its value like the other optional
                // booleans.
                return instance.hasIsCatsAllowed();
            }

            @Override
            public boolean getIsCatsAllowed() {
                // Reads straight from the backing instance, and reports false for both an unset
                // field and an explicit false.
                return instance.getIsCatsAllowed();
            }

      public Builder setIsCatsAllowed(boolean value) {
        copyOnWrite();
        instance.setIsCatsAllowed(value);
        return this;
      }

      /**
       * Clearing unsets the field, so has returns false. This is how "no preference" is expressed,
       * as distinct from an explicit false.
       */
      public Builder clearIsCatsAllowed() {
        copyOnWrite();
        instance.clearIsCatsAllowed();
        return this;
      }

      public boolean hasIsSmallDogsAllowed() {
        return instance.hasIsSmallDogsAllowed();
      }

      public boolean getIsSmallDogsAllowed() {
        return instance.getIsSmallDogsAllowed();
      }

      public Builder setIsSmallDogsAllowed(boolean value) {
        copyOnWrite();
        instance.setIsSmallDogsAllowed(value);
        return this;
      }

      public Builder clearIsSmallDogsAllowed() {
        copyOnWrite();
        instance.clearIsSmallDogsAllowed();
        return this;
      }

      public boolean hasIsLargeDogsAllowed() {
        return instance.hasIsLargeDogsAllowed();
      }

      public boolean getIsLargeDogsAllowed() {
        return instance.getIsLargeDogsAllowed();
      }

      public Builder setIsLargeDogsAllowed(boolean value) {
        copyOnWrite();
        instance.setIsLargeDogsAllowed(value);
        return this;
      }

      public Builder clearIsLargeDogsAllowed() {
        copyOnWrite();
        instance.clearIsLargeDogsAllowed();
        return this;
      }

      public boolean hasIsVrmodelOn() {
        return instance.hasIsVrmodelOn();
      }

      public boolean getIsVrmodelOn() {
        return instance.getIsVrmodelOn();
      }

      public Builder setIsVrmodelOn(boolean value) {
        copyOnWrite();
        instance.setIsVrmodelOn(value);
        return this;
      }

      public Builder clearIsVrmodelOn() {
        copyOnWrite();
        instance.clearIsVrmodelOn();
        return this;
      }

      public boolean hasIsVrtourOn() {
        return instance.hasIsVrtourOn();
      }

      public boolean getIsVrtourOn() {
        return instance.getIsVrtourOn();
      }

      public Builder setIsVrtourOn(boolean value) {
        copyOnWrite();
        instance.setIsVrtourOn(value);
        return this;
      }

      public Builder clearIsVrtourOn() {
        copyOnWrite();
        instance.clearIsVrtourOn();
        return this;
      }

      public boolean hasIsFeaturedListing() {
        return instance.hasIsFeaturedListing();
      }

      public boolean getIsFeaturedListing() {
        return instance.getIsFeaturedListing();
      }

      public Builder setIsFeaturedListing(boolean value) {
        copyOnWrite();
        instance.setIsFeaturedListing(value);
        return this;
      }

      public Builder clearIsFeaturedListing() {
        copyOnWrite();
        instance.clearIsFeaturedListing();
        return this;
      }

      public boolean hasSeniorCommunity() {
        return instance.hasSeniorCommunity();
      }

      public SeniorCommunityType getSeniorCommunity() {
        return instance.getSeniorCommunity();
      }

      public Builder setSeniorCommunity(SeniorCommunityType value) {
        copyOnWrite();
        instance.setSeniorCommunity(value);
        return this;
      }

      public Builder clearSeniorCommunity() {
        copyOnWrite();
        instance.clearSeniorCommunity();
        return this;
      }

      /**
       * Wraps the list so callers cannot add or remove regions through it and skip copyOnWrite.
       * Changes must go through the Builder methods.
       */
      public List<LocationLookup.Region> getRegionsList() {
        return Collections.unmodifiableList(
            instance.getRegionsList());
      }
      public int getRegionsCount() {
        return instance.getRegionsCount();
      }
      public LocationLookup.Region getRegions(int index) {
        return instance.getRegions(index);
      }
      public Builder setRegions(
          int index, LocationLookup.Region value) {
        copyOnWrite();
        instance.setRegions(index, value);
        return this;
      }
      /**
       * Builds the given builder at once and stores the result. Later changes to that builder do
       * not reach this message.
       */
      public Builder setRegions(
          int index, LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.setRegions(index, builderForValue.build());
        return this;
      }
      public Builder addRegions(LocationLookup.Region value) {
        copyOnWrite();
        instance.addRegions(value);
        return this;
      }
      /**
       * Inserts at index and moves later regions up by one. The index must be within the list, as
       * with setRegions and removeRegions.
       */
      public Builder addRegions(
          int index, LocationLookup.Region value) {
        copyOnWrite();
        instance.addRegions(index, value);
        return this;
      }
      public Builder addRegions(
          LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.addRegions(builderForValue.build());
        return this;
      }
      public Builder addRegions(
          int index, LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.addRegions(index, builderForValue.build());
        return this;
      }
      /**
       * Appends every region from values in their iteration order after the regions already
       * present.
       */
      public Builder addAllRegions(
          Iterable<? extends LocationLookup.Region> values) {
        copyOnWrite();
        instance.addAllRegions(values);
        return this;
      }
      public Builder clearRegions() {
        copyOnWrite();
        instance.clearRegions();
        return this;
      }
      public Builder removeRegions(int index) {
        copyOnWrite();
        instance.removeRegions(index);
        return this;
      }

      public boolean hasCommuteFilters() {
        return instance.hasCommuteFilters();
      }

      public CommuteFilters getCommuteFilters() {
        return instance.getCommuteFilters();
      }

      public Builder setCommuteFilters(CommuteFilters value) {
        copyOnWrite();
        instance.setCommuteFilters(value);
        return this;
      }

      /**
       * Stores a snapshot built from the builder. The builder may be reused afterward without
       * changing this filter.
       */
      public Builder setCommuteFilters(
          CommuteFilters.Builder builderForValue) {
        copyOnWrite();
        instance.setCommuteFilters(builderForValue.build());
        return this;
      }

      /**
       * Merges value into any commute filters already set, where setCommuteFilters would replace
       * them.
       */
      public Builder mergeCommuteFilters(CommuteFilters value) {
        copyOnWrite();
        instance.mergeCommuteFilters(value);
        return this;
      }

      public Builder clearCommuteFilters() {
        copyOnWrite();
        instance.clearCommuteFilters();
        return this;
      }

      public boolean hasIsRentalAcceptsApplications() {
        return instance.hasIsRentalAcceptsApplications();
      }

      public boolean getIsRentalAcceptsApplications() {
        return instance.getIsRentalAcceptsApplications();
      }

      public Builder setIsRentalAcceptsApplications(boolean value) {
        copyOnWrite();
        instance.setIsRentalAcceptsApplications(value);
        return this;
      }

      public Builder clearIsRentalAcceptsApplications() {
        copyOnWrite();
        instance.clearIsRentalAcceptsApplications();
        return this;
      }

      public boolean hasRentalAvailabilityDate() {
        return instance.hasRentalAvailabilityDate();
      }

      public String getRentalAvailabilityDate() {
        return instance.getRentalAvailabilityDate();
      }

      public ByteString
          getRentalAvailabilityDateBytes() {
        return instance.getRentalAvailabilityDateBytes();
      }

      public Builder setRentalAvailabilityDate(
          String value) {
        copyOnWrite();
        instance.setRentalAvailabilityDate(value);
        return this;
      }

      /**
       * Unsets the date, so hasRentalAvailabilityDate returns false afterward.
       */
      public Builder clearRentalAvailabilityDate() {
        copyOnWrite();
        instance.clearRentalAvailabilityDate();
        return this;
      }

      /**
       * Sets the same field as setRentalAvailabilityDate from raw bytes. A later call to either
       * method overwrites the value.
       */
      public Builder setRentalAvailabilityDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRentalAvailabilityDateBytes(value);
        return this;
      }

      public boolean hasIsExcludeNullRentalAvailabilityDates() {
        return instance.hasIsExcludeNullRentalAvailabilityDates();
      }

      public boolean getIsExcludeNullRentalAvailabilityDates() {
        return instance.getIsExcludeNullRentalAvailabilityDates();
      }

      public Builder setIsExcludeNullRentalAvailabilityDates(boolean value) {
        copyOnWrite();
        instance.setIsExcludeNullRentalAvailabilityDates(value);
        return this;
      }

      public Builder clearIsExcludeNullRentalAvailabilityDates() {
        copyOnWrite();
        instance.clearIsExcludeNullRentalAvailabilityDates();
        return this;
      }

      public boolean hasMonthlyCostFilter() {
        return instance.hasMonthlyCostFilter();
      }

      public MonthlyCostFilter getMonthlyCostFilter() {
        return instance.getMonthlyCostFilter();
      }

      public Builder setMonthlyCostFilter(MonthlyCostFilter value) {
        copyOnWrite();
        instance.setMonthlyCostFilter(value);
        return this;
      }

      public Builder setMonthlyCostFilter(
          MonthlyCostFilter.Builder builderForValue) {
        copyOnWrite();
        instance.setMonthlyCostFilter(builderForValue.build());
        return this;
      }

      /**
       * Merges into the existing monthly cost filter rather than replacing it.
       */
      public Builder mergeMonthlyCostFilter(MonthlyCostFilter value) {
        copyOnWrite();
        instance.mergeMonthlyCostFilter(value);
        return this;
      }

      public Builder clearMonthlyCostFilter() {
        copyOnWrite();
        instance.clearMonthlyCostFilter();
        return this;
      }

      public boolean hasIsEntirePlaceForRent() {
        return instance.hasIsEntirePlaceForRent();
      }

      public boolean getIsEntirePlaceForRent() {
        return instance.getIsEntirePlaceForRent();
      }

      public Builder setIsEntirePlaceForRent(boolean value) {
        copyOnWrite();
        instance.setIsEntirePlaceForRent(value);
        return this;
      }

      public Builder clearIsEntirePlaceForRent() {
        copyOnWrite();
        instance.clearIsEntirePlaceForRent();
        return this;
      }

      public boolean hasIsRoomForRent() {
        return instance.hasIsRoomForRent();
      }

      public boolean getIsRoomForRent() {
        return instance.getIsRoomForRent();
      }

      public Builder setIsRoomForRent(boolean value) {
        copyOnWrite();
        instance.setIsRoomForRent(value);
        return this;
      }

      public Builder clearIsRoomForRent() {
        copyOnWrite();
        instance.clearIsRoomForRent();
        return this;
      }

      public boolean hasHasHardwoodFloor() {
        return instance.hasHasHardwoodFloor();
      }

      public boolean getHasHardwoodFloor() {
        return instance.getHasHardwoodFloor();
      }

      public Builder setHasHardwoodFloor(boolean value) {
        copyOnWrite();
        instance.setHasHardwoodFloor(value);
        return this;
      }

      public Builder clearHasHardwoodFloor() {
        copyOnWrite();
        instance.clearHasHardwoodFloor();
        return this;
      }

      public boolean hasHasDisabledAccess() {
        return instance.hasHasDisabledAccess();
      }

      public boolean getHasDisabledAccess() {
        return instance.getHasDisabledAccess();
      }

      public Builder setHasDisabledAccess(boolean value) {
        copyOnWrite();
        instance.setHasDisabledAccess(value);
        return this;
      }

      public Builder clearHasDisabledAccess() {
        copyOnWrite();
        instance.clearHasDisabledAccess();
        return this;
      }

      public boolean hasAreUtilitiesIncluded() {
        return instance.hasAreUtilitiesIncluded();
      }

      public boolean getAreUtilitiesIncluded() {
        return instance.getAreUtilitiesIncluded();
      }

      public Builder setAreUtilitiesIncluded(boolean value) {
        copyOnWrite();
        instance.setAreUtilitiesIncluded(value);
        return this;
      }

      public Builder clearAreUtilitiesIncluded() {
        copyOnWrite();
        instance.clearAreUtilitiesIncluded();
        return this;
      }

      public boolean hasIsInstantTourAvailable() {
        return instance.hasIsInstantTourAvailable();
      }

      public boolean getIsInstantTourAvailable() {
        return instance.getIsInstantTourAvailable();
      }

      public Builder setIsInstantTourAvailable(boolean value) {
        copyOnWrite();
        instance.setIsInstantTourAvailable(value);
        return this;
      }

      public Builder clearIsInstantTourAvailable() {
        copyOnWrite();
        instance.clearIsInstantTourAvailable();
        return this;
      }

      public boolean hasIsShortTermLease() {
        return instance.hasIsShortTermLease();
      }

      public boolean getIsShortTermLease() {
        return instance.getIsShortTermLease();
      }

      public Builder setIsShortTermLease(boolean value) {
        copyOnWrite();
        instance.setIsShortTermLease(value);
        return this;
      }

      public Builder clearIsShortTermLease() {
        copyOnWrite();
        instance.clearIsShortTermLease();
        return this;
      }

      public boolean hasIsFurnished() {
        return instance.hasIsFurnished();
      }

      public boolean getIsFurnished() {
        return instance.getIsFurnished();
      }

      public Builder setIsFurnished(boolean value) {
        copyOnWrite();
        instance.setIsFurnished(value);
        return this;
      }

      public Builder clearIsFurnished() {
        copyOnWrite();
        instance.clearIsFurnished();
        return this;
      }

      public boolean hasIsHighSpeedInternetAvailable() {
        return instance.hasIsHighSpeedInternetAvailable();
      }

      public boolean getIsHighSpeedInternetAvailable() {
        return instance.getIsHighSpeedInternetAvailable();
      }

      public Builder setIsHighSpeedInternetAvailable(boolean value) {
        copyOnWrite();
        instance.setIsHighSpeedInternetAvailable(value);
        return this;
      }

      public Builder clearIsHighSpeedInternetAvailable() {
        copyOnWrite();
        instance.clearIsHighSpeedInternetAvailable();
        return this;
      }

      public boolean hasIsElevatorAccessAvailable() {
        return instance.hasIsElevatorAccessAvailable();
      }

      public boolean getIsElevatorAccessAvailable() {
        return instance.getIsElevatorAccessAvailable();
      }

      public Builder setIsElevatorAccessAvailable(boolean value) {
        copyOnWrite();
        instance.setIsElevatorAccessAvailable(value);
        return this;
      }

      public Builder clearIsElevatorAccessAvailable() {
        copyOnWrite();
        instance.clearIsElevatorAccessAvailable();
        return this;
      }

      public boolean hasHasOutdoorSpace() {
        return instance.hasHasOutdoorSpace();
      }

      public boolean getHasOutdoorSpace() {
        return instance.getHasOutdoorSpace();
      }

      public Builder setHasOutdoorSpace(boolean value) {
        copyOnWrite();
        instance.setHasOutdoorSpace(value);
        return this;
      }

      public Builder clearHasOutdoorSpace() {
        copyOnWrite();
        instance.clearHasOutdoorSpace();
        return this;
      }

      public boolean hasHasControlledAccess() {
        return instance.hasHasControlledAccess();
      }

      public boolean getHasControlledAccess() {
        return instance.getHasControlledAccess();
      }

      public Builder setHasControlledAccess(boolean value) {
        copyOnWrite();
        instance.setHasControlledAccess(value);
        return this;
      }

      public Builder clearHasControlledAccess() {
        copyOnWrite();
        instance.clearHasControlledAccess();
        return this;
      }

      public boolean hasNoPetsAllowed() {
        return instance.hasNoPetsAllowed();
      }

      public boolean getNoPetsAllowed() {
        return instance.getNoPetsAllowed();
      }

      public Builder setNoPetsAllowed(boolean value) {
        copyOnWrite();
        instance.setNoPetsAllowed(value);
        return this;
      }

      public Builder clearNoPetsAllowed() {
        copyOnWrite();
        instance.clearNoPetsAllowed();
        return this;
      }
        }
  }
  // ---- nested types of FilterInfo, inserted before its closing brace ----

  /**
   * Protobuf type {@code FilterInfo.LatLong}: a point of a search area (map bounds, drawn polygons,
   * commute destination).
   */
  public static final class LatLong extends
      com.google.protobuf.GeneratedMessageLite<
          LatLong, LatLong.Builder> implements
      FilterInfo.LatLongOrBuilder {
    private LatLong() {
    }
    private int bitField0_;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;
    /**
     * <code>optional double latitude = 1;</code>
     */
    @Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional double latitude = 1;</code>
     */
    @Override
    public double getLatitude() {
      return latitude_;
    }
    private void setLatitude(double value) {
      bitField0_ |= 0x00000001;
      latitude_ = value;
    }
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000001);
      latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;
    /**
     * <code>optional double longitude = 2;</code>
     */
    @Override
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional double longitude = 2;</code>
     */
    @Override
    public double getLongitude() {
      return longitude_;
    }
    private void setLongitude(double value) {
      bitField0_ |= 0x00000002;
      longitude_ = value;
    }
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000002);
      longitude_ = 0D;
    }

    public static LatLong parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LatLong parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LatLong prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code FilterInfo.LatLong}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LatLong, Builder> implements
        FilterInfo.LatLongOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasLatitude() {
        return instance.hasLatitude();
      }
      @Override
      public double getLatitude() {
        return instance.getLatitude();
      }
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      @Override
      public boolean hasLongitude() {
        return instance.hasLongitude();
      }
      @Override
      public double getLongitude() {
        return instance.getLongitude();
      }
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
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
          return new LatLong();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // proto2, two optional doubles (type 0) with presence bits 0 and 1.
          Object[] objects = new Object[] {
              "bitField0_",
              "latitude_",
              "longitude_",
          };
          String info =
              "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1000\0\u0002\u1000\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LatLong> parser = PARSER;
          if (parser == null) {
            synchronized (LatLong.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LatLong>(DEFAULT_INSTANCE);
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

    private static final LatLong DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LatLong();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          LatLong.class, DEFAULT_INSTANCE);
    }

    public static LatLong getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LatLong> PARSER;

    public static com.google.protobuf.Parser<LatLong> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface KeywordsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>repeated string keyword = 1;</code>
     */
    java.util.List<String> getKeywordList();
    /**
     * <code>repeated string keyword = 1;</code>
     */
    int getKeywordCount();
    /**
     * <code>repeated string keyword = 1;</code>
     */
    String getKeyword(int index);
  }

  /**
   * Protobuf type {@code FilterInfo.Keywords}: the keywords a search requires in listings.
   */
  public static final class Keywords extends
      com.google.protobuf.GeneratedMessageLite<
          Keywords, Keywords.Builder> implements
      KeywordsOrBuilder {


    private Keywords() {
      keyword_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    public static final int KEYWORD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> keyword_;
    /**
     * <code>repeated string keyword = 1;</code>
     */
    @Override
    public java.util.List<String> getKeywordList() {
      return keyword_;
    }
    @Override
    public int getKeywordCount() {
      return keyword_.size();
    }
    @Override
    public String getKeyword(int index) {
      return keyword_.get(index);
    }
    private void ensureKeywordIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = keyword_;
      if (!tmp.isModifiable()) {
        keyword_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void addKeyword(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureKeywordIsMutable();
      keyword_.add(value);
    }
    private void addAllKeyword(Iterable<String> values) {
      ensureKeywordIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, keyword_);
    }
    private void clearKeyword() {
      keyword_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    public static Keywords parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Keywords prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code FilterInfo.Keywords}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Keywords, Builder> implements
        KeywordsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<String> getKeywordList() {
        return java.util.Collections.unmodifiableList(instance.getKeywordList());
      }
      @Override
      public int getKeywordCount() {
        return instance.getKeywordCount();
      }
      @Override
      public String getKeyword(int index) {
        return instance.getKeyword(index);
      }
      public Builder addKeyword(String value) {
        copyOnWrite();
        instance.addKeyword(value);
        return this;
      }
      public Builder addAllKeyword(Iterable<String> values) {
        copyOnWrite();
        instance.addAllKeyword(values);
        return this;
      }
      public Builder clearKeyword() {
        copyOnWrite();
        instance.clearKeyword();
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
          return new Keywords();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // proto2, one repeated string (type 26), no presence bits.
          Object[] objects = new Object[] {
              "keyword_",
          };
          String info =
              "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Keywords> parser = PARSER;
          if (parser == null) {
            synchronized (Keywords.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Keywords>(DEFAULT_INSTANCE);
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

    private static final Keywords DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Keywords();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Keywords.class, DEFAULT_INSTANCE);
    }

    public static Keywords getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Keywords> PARSER;

    public static com.google.protobuf.Parser<Keywords> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the fields of a {@link FilterInfo.Filter} message and of its builder.
   */
  public interface FilterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

      boolean hasAreUtilitiesIncluded();
      boolean getAreUtilitiesIncluded();
      boolean hasAssignedParking();
      boolean getAssignedParking();
      boolean hasBasementStatus();
      FilterInfo.BasementStatus getBasementStatus();
      boolean hasBathrooms();
      double getBathrooms();
      boolean hasBedroomsMax();
      int getBedroomsMax();
      boolean hasBedrooms();
      int getBedrooms();
      boolean hasCommuteFilters();
      FilterInfo.CommuteFilters getCommuteFilters();
      boolean hasDaysOnZillow();
      int getDaysOnZillow();
      boolean hasHasControlledAccess();
      boolean getHasControlledAccess();
      boolean hasHasDisabledAccess();
      boolean getHasDisabledAccess();
      boolean hasHasHardwoodFloor();
      boolean getHasHardwoodFloor();
      boolean hasHasOutdoorSpace();
      boolean getHasOutdoorSpace();
      boolean hasHoaFeeMax();
      int getHoaFeeMax();
      boolean hasInUnitLaundry();
      boolean getInUnitLaundry();
      boolean hasIncomeRestricted();
      boolean getIncomeRestricted();
      boolean hasIsAcceptingBackupOffersOn();
      boolean getIsAcceptingBackupOffersOn();
      boolean hasIsAirConditioningOn();
      boolean getIsAirConditioningOn();
      boolean hasIsApartmentHomeOn();
      boolean getIsApartmentHomeOn();
      boolean hasIsCatsAllowed();
      boolean getIsCatsAllowed();
      boolean hasIsCityViewOn();
      boolean getIsCityViewOn();
      boolean hasIsElevatorAccessAvailable();
      boolean getIsElevatorAccessAvailable();
      boolean hasIsEntirePlaceForRent();
      boolean getIsEntirePlaceForRent();
      boolean hasIsExcludeNullRentalAvailabilityDates();
      boolean getIsExcludeNullRentalAvailabilityDates();
      boolean hasIsFeaturedListing();
      boolean getIsFeaturedListing();
      boolean hasIsForeclosedOn();
      boolean getIsForeclosedOn();
      boolean hasIsFurnished();
      boolean getIsFurnished();
      boolean hasIsGarageOn();
      boolean getIsGarageOn();
      boolean hasIsHighSpeedInternetAvailable();
      boolean getIsHighSpeedInternetAvailable();
      boolean hasIsIncludeNoHoaDataHomesOn();
      boolean getIsIncludeNoHoaDataHomesOn();
      boolean hasIsInstantTourAvailable();
      boolean getIsInstantTourAvailable();
      boolean hasIsLargeDogsAllowed();
      boolean getIsLargeDogsAllowed();
      boolean hasIsMountainViewOn();
      boolean getIsMountainViewOn();
      boolean hasIsParkViewOn();
      boolean getIsParkViewOn();
      boolean hasIsPendingOn();
      boolean getIsPendingOn();
      boolean hasIsPetsAllowed();
      int getIsPetsAllowed();
      boolean hasIsPoolOn();
      boolean getIsPoolOn();
      boolean hasIsPreForeclosureOn();
      boolean getIsPreForeclosureOn();
      boolean hasIsRentalAcceptsApplications();
      boolean getIsRentalAcceptsApplications();
      boolean hasIsRoomForRent();
      boolean getIsRoomForRent();
      boolean hasIsShortTermLease();
      boolean getIsShortTermLease();
      boolean hasIsShowOnlyOpenHousesOn();
      boolean getIsShowOnlyOpenHousesOn();
      boolean hasIsShowOnlyPhotosOn();
      boolean getIsShowOnlyPhotosOn();
      boolean hasIsShowOnlyPriceReductionsOn();
      boolean getIsShowOnlyPriceReductionsOn();
      boolean hasIsShowOnlyZillowOwned();
      boolean getIsShowOnlyZillowOwned();
      boolean hasIsShowOnlyZillowSpecialsOn();
      boolean getIsShowOnlyZillowSpecialsOn();
      boolean hasIsSingleStoryOn();
      boolean getIsSingleStoryOn();
      boolean hasIsSmallDogsAllowed();
      boolean getIsSmallDogsAllowed();
      boolean hasIsTownHomeOn();
      boolean getIsTownHomeOn();
      boolean hasIsVrmodelOn();
      boolean getIsVrmodelOn();
      boolean hasIsVrtourOn();
      boolean getIsVrtourOn();
      boolean hasIsWaterViewOn();
      boolean getIsWaterViewOn();
      boolean hasIsWaterfrontOn();
      boolean getIsWaterfrontOn();
      boolean hasKeywords();
      Keywords getKeywords();
      boolean hasLotSizeMax();
      int getLotSizeMax();
      boolean hasLotSizeMin();
      int getLotSizeMin();
      boolean hasMonthlyCostFilter();
      FilterInfo.MonthlyCostFilter getMonthlyCostFilter();
      boolean hasMonthlyMax();
      int getMonthlyMax();
      boolean hasMonthlyMin();
      int getMonthlyMin();
      boolean hasNoPetsAllowed();
      boolean getNoPetsAllowed();
      boolean hasParkingSpotsMin();
      int getParkingSpotsMin();
      boolean hasPriceMax();
      int getPriceMax();
      boolean hasPriceMin();
      int getPriceMin();
      boolean hasRegion();
      LocationLookup.Region getRegion();
      boolean hasSeniorCommunity();
      FilterInfo.SeniorCommunityType getSeniorCommunity();
      boolean hasSqftMax();
      int getSqftMax();
      boolean hasSqftMin();
      int getSqftMin();
      boolean hasYearBuiltMax();
      int getYearBuiltMax();
      boolean hasYearBuiltMin();
      int getYearBuiltMin();
      List<LocationLookup.Region> getRegionsList();
      int getRegionsCount();
      LocationLookup.Region getRegions(int index);
      boolean hasRentalAvailabilityDate();
      String getRentalAvailabilityDate();
      ByteString getRentalAvailabilityDateBytes();
      boolean hasNortheast();
      LatLong getNortheast();
      boolean hasSouthwest();
      LatLong getSouthwest();
      boolean hasPolygonList();
      FilterInfo.PolygonList getPolygonList();
      boolean hasIsForSaleOn();
      boolean getIsForSaleOn();
      boolean hasIsMakeMeMoveOn();
      boolean getIsMakeMeMoveOn();
      boolean hasIsRecentlySoldOn();
      boolean getIsRecentlySoldOn();
      boolean hasIsForRentOn();
      boolean getIsForRentOn();
      boolean hasIsZestimateOn();
      boolean getIsZestimateOn();
      boolean hasIsFsbaOn();
      boolean getIsFsbaOn();
      boolean hasIsFsboOn();
      boolean getIsFsboOn();
      boolean hasIsNewConstructionOn();
      boolean getIsNewConstructionOn();
      boolean hasIsForeclosureOn();
      boolean getIsForeclosureOn();
      boolean hasIsComingSoonOn();
      boolean getIsComingSoonOn();
      boolean hasIsAuctionOn();
      boolean getIsAuctionOn();
      boolean hasIsCondoOn();
      boolean getIsCondoOn();
      boolean hasIsSingleFamilyOn();
      boolean getIsSingleFamilyOn();
      boolean hasIsMultiFamilyOn();
      boolean getIsMultiFamilyOn();
      boolean hasIsManufacturedOn();
      boolean getIsManufacturedOn();
      boolean getIsLotsLandOn();
      boolean hasIsLotsLandOn();
  }
}
