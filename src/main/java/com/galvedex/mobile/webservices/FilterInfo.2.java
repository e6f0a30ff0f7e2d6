package com.galvedex.mobile.webservices;

public final class FilterInfo {
 public interface MonthlyCostFilterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:FilterInfo.MonthlyCostFilter)
      com.google.protobuf.MessageLiteOrBuilder {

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
}
