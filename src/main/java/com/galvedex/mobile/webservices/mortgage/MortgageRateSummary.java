package com.galvedex.mobile.webservices.mortgage;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * proto buffer to wrap the mortgage rate summary
 *
 */
public final class MortgageRateSummary {
    private MortgageRateSummary() {
    }

    /**
     * Protobuf enum {@code com.galvedex.mobile.webservices.mortgage.RateType}
     */
    public enum RateType
            implements Internal.EnumLite {
        /**
         * <code>thirty_year_fixed = 0;</code>
         */
        thirty_year_fixed(0),
        /**
         * <code>fifteen_year_fixed = 1;</code>
         */
        fifteen_year_fixed(1),
        /**
         * <code>five_ONE_ARM = 2;</code>
         */
        five_ONE_ARM(2),;

        /**
         * <code>thirty_year_fixed = 0;</code>
         */
        public static final int thirty_year_fixed_VALUE = 0;
        /**
         * <code>fifteen_year_fixed = 1;</code>
         */
        public static final int fifteen_year_fixed_VALUE = 1;
        /**
         * <code>five_ONE_ARM = 2;</code>
         */
        public static final int five_ONE_ARM_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RateType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static RateType forNumber(int value) {
            switch (value) {
                case 0:
                    return thirty_year_fixed;
                case 1:
                    return fifteen_year_fixed;
                case 2:
                    return five_ONE_ARM;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RateType> internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                RateType> internalValueMap =
                new Internal.EnumLiteMap<RateType>() {
                    @Override
                    public RateType findValueByNumber(int number) {
                        return RateType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return RateTypeVerifier.INSTANCE;
        }

        private static final class RateTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new RateTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return RateType.forNumber(number) != null;
            }
        }

        private final int value;

        RateType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.galvedex.mobile.webservices.mortgage.RateType)
    }

    /**
     * Protobuf type {@code com.galvedex.mobile.webservices.mortgage.Rate}
     */
    public static final class Rate extends
            GeneratedMessageLite<
                    Rate, Rate.Builder> implements
            RateOrBuilder {
        private Rate() {
        }

        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        /**
         * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
         */
        public RateType getType() {
            @SuppressWarnings("deprecation") RateType result = RateType.forNumber(type_);
            return result == null ? RateType.thirty_year_fixed : result;
        }

        /**
         * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
         */
        private void setType(RateType value) {
            type_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = 0;
        }

        public static final int COUNT_FIELD_NUMBER = 2;
        private int count_;

        /**
         * <code>optional int32 count = 2;</code>
         */
        public boolean hasCount() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional int32 count = 2;</code>
         */
        public int getCount() {
            return count_;
        }

        /**
         * <code>optional int32 count = 2;</code>
         */
        private void setCount(int value) {
            bitField0_ |= 0x00000002;
            count_ = value;
        }

        /**
         * <code>optional int32 count = 2;</code>
         */
        private void clearCount() {
            bitField0_ = (bitField0_ & ~0x00000002);
            count_ = 0;
        }

        public static final int INTEREST_RATE_FIELD_NUMBER = 3;
        private double interestRate_;

        /**
         * <code>optional double interestRate = 3;</code>
         */
        public boolean hasInterestRate() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional double interestRate = 3;</code>
         */
        public double getInterestRate() {
            return interestRate_;
        }

        /**
         * <code>optional double interestRate = 3;</code>
         */
        private void setInterestRate(double value) {
            bitField0_ |= 0x00000004;
            interestRate_ = value;
        }

        /**
         * <code>optional double interestRate = 3;</code>
         */
        private void clearInterestRate() {
            bitField0_ = (bitField0_ & ~0x00000004);
            interestRate_ = 0D;
        }

        public static Rate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Rate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Rate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Rate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static Rate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Rate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @SuppressWarnings("unused")
        public static Rate parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Rate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Rate parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Rate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Rate parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Rate parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Rate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code com.galvedex.mobile.webservices.mortgage.Rate}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Rate, Builder> implements
                RateOrBuilder {
            // Construct using com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.Rate.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
             */
            @Override
            public boolean hasType() {
                return instance.hasType();
            }

            /**
             * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
             */
            @Override
            public RateType getType() {
                return instance.getType();
            }

            /**
             * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
             */
            public Builder setType(RateType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>optional int32 count = 2;</code>
             */
            @Override
            public boolean hasCount() {
                return instance.hasCount();
            }

            /**
             * <code>optional int32 count = 2;</code>
             */
            @Override
            public int getCount() {
                return instance.getCount();
            }

            /**
             * <code>optional int32 count = 2;</code>
             */
            public Builder setCount(int value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
            }

            /**
             * <code>optional int32 count = 2;</code>
             */
            public Builder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
            }

            /**
             * <code>optional double interestRate = 3;</code>
             */
            @Override
            public boolean hasInterestRate() {
                return instance.hasInterestRate();
            }

            /**
             * <code>optional double interestRate = 3;</code>
             */
            @Override
            public double getInterestRate() {
                return instance.getInterestRate();
            }

            /**
             * <code>optional double interestRate = 3;</code>
             */
            public Builder setInterestRate(double value) {
                copyOnWrite();
                instance.setInterestRate(value);
                return this;
            }

            /**
             * <code>optional double interestRate = 3;</code>
             */
            public Builder clearInterestRate() {
                copyOnWrite();
                instance.clearInterestRate();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.galvedex.mobile.webservices.mortgage.Rate)
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Rate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "type_",
                            RateType.internalGetVerifier(),
                            "count_",
                            "interestRate_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1004" +
                                    "\u0001\u0003\u1000\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Rate> parser = PARSER;
                    if (parser == null) {
                        synchronized (Rate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Rate>(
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


        // @@protoc_insertion_point(class_scope:com.galvedex.mobile.webservices.mortgage.Rate)
        private static final Rate DEFAULT_INSTANCE;

        static {
            Rate defaultInstance = new Rate();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Rate.class, defaultInstance);
        }

        public static Rate
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Rate> PARSER;

        public static Parser<Rate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RateOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.galvedex.mobile.webservices.mortgage.Rate)
            MessageLiteOrBuilder {

        /**
         * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
         */
        boolean hasType();

        /**
         * <code>optional .com.galvedex.mobile.webservices.mortgage.RateType type = 1;</code>
         */
        RateType getType();

        /**
         * <code>optional int32 count = 2;</code>
         */
        boolean hasCount();

        /**
         * <code>optional int32 count = 2;</code>
         */
        int getCount();

        /**
         * <code>optional double interestRate = 3;</code>
         */
        boolean hasInterestRate();

        /**
         * <code>optional double interestRate = 3;</code>
         */
        double getInterestRate();
    }

    /**
     * Protobuf type {@code com.galvedex.mobile.webservices.mortgage.Result}
     */
    public static final class Result extends
            GeneratedMessageLite<
                    Result, Result.Builder> implements
            ResultOrBuilder {
        private Result() {
        }

        private int bitField0_;
        public static final int API_VERSION_FIELD_NUMBER = 1;
        private int apiVersion_;

        /**
         * <code>required int32 api_version = 1;</code>
         */
        @Override
        public boolean hasApiVersion() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required int32 api_version = 1;</code>
         */
        @Override
        public int getApiVersion() {
            return apiVersion_;
        }

        /**
         * <code>required int32 api_version = 1;</code>
         */
        private void setApiVersion(int value) {
            bitField0_ |= 0x00000001;
            apiVersion_ = value;
        }

        /**
         * <code>required int32 api_version = 1;</code>
         */
        private void clearApiVersion() {
            bitField0_ = (bitField0_ & ~0x00000001);
            apiVersion_ = 0;
        }

        public static final int RESPONSE_CODE_FIELD_NUMBER = 2;
        private int responseCode_;

        /**
         * <code>required int32 response_code = 2;</code>
         */
        @Override
        public boolean hasResponseCode() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>required int32 response_code = 2;</code>
         */
        @Override
        public int getResponseCode() {
            return responseCode_;
        }

        /**
         * <code>required int32 response_code = 2;</code>
         */
        private void setResponseCode(int value) {
            bitField0_ |= 0x00000002;
            responseCode_ = value;
        }

        /**
         * <code>required int32 response_code = 2;</code>
         */
        private void clearResponseCode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            responseCode_ = 0;
        }

        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 3;
        private String responseMessage_ = "";

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        @Override
        public boolean hasResponseMessage() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        @Override
        public String getResponseMessage() {
            return responseMessage_;
        }

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        @Override
        public ByteString
        getResponseMessageBytes() {
            return ByteString.copyFromUtf8(responseMessage_);
        }

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        private void setResponseMessage(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            responseMessage_ = value;
        }

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        private void clearResponseMessage() {
            bitField0_ = (bitField0_ & ~0x00000004);
            responseMessage_ = getDefaultInstance().getResponseMessage();
        }

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        private void setResponseMessageBytes(
                ByteString value) {
            responseMessage_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int TODAY_RATES_FIELD_NUMBER = 4;
        private Internal.ProtobufList<Rate> todayRates_ =
                emptyProtobufList();

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        @Override
        public List<Rate> getTodayRatesList() {
            return todayRates_;
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        public List<
                ? extends RateOrBuilder>
        getTodayRatesOrBuilderList() {
            return todayRates_;
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        @Override
        public int getTodayRatesCount() {
            return todayRates_.size();
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        @Override
        public Rate getTodayRates(int index) {
            return todayRates_.get(index);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        public RateOrBuilder getTodayRatesOrBuilder(
                int index) {
            return todayRates_.get(index);
        }

        private void ensureTodayRatesIsMutable() {
            Internal.ProtobufList<Rate> tmp = todayRates_;
            if (!tmp.isModifiable()) {
                todayRates_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        private void setTodayRates(
                int index, Rate value) {
            value.getClass();
            ensureTodayRatesIsMutable();
            todayRates_.set(index, value);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        private void addTodayRates(Rate value) {
            value.getClass();
            ensureTodayRatesIsMutable();
            todayRates_.add(value);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        private void addTodayRates(
                int index, Rate value) {
            value.getClass();
            ensureTodayRatesIsMutable();
            todayRates_.add(index, value);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        private void addAllTodayRates(
                Iterable<? extends Rate> values) {
            ensureTodayRatesIsMutable();
            AbstractMessageLite.addAll(
                    values, todayRates_);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        private void clearTodayRates() {
            todayRates_ = emptyProtobufList();
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        private void removeTodayRates(int index) {
            ensureTodayRatesIsMutable();
            todayRates_.remove(index);
        }

        public static final int LAST_WEEK_RATES_FIELD_NUMBER = 5;
        private Internal.ProtobufList<Rate> lastWeekRates_ =
                emptyProtobufList();

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        @Override
        public List<Rate> getLastWeekRatesList() {
            return lastWeekRates_;
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        public List<
                ? extends RateOrBuilder>
        getLastWeekRatesOrBuilderList() {
            return lastWeekRates_;
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        @Override
        public int getLastWeekRatesCount() {
            return lastWeekRates_.size();
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        @Override
        public Rate getLastWeekRates(int index) {
            return lastWeekRates_.get(index);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        public RateOrBuilder getLastWeekRatesOrBuilder(
                int index) {
            return lastWeekRates_.get(index);
        }

        private void ensureLastWeekRatesIsMutable() {
            Internal.ProtobufList<Rate> tmp =
                    lastWeekRates_;
            if (!tmp.isModifiable()) {
                lastWeekRates_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        private void setLastWeekRates(
                int index, Rate value) {
            value.getClass();
            ensureLastWeekRatesIsMutable();
            lastWeekRates_.set(index, value);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        private void addLastWeekRates(Rate value) {
            value.getClass();
            ensureLastWeekRatesIsMutable();
            lastWeekRates_.add(value);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        private void addLastWeekRates(
                int index, Rate value) {
            value.getClass();
            ensureLastWeekRatesIsMutable();
            lastWeekRates_.add(index, value);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        private void addAllLastWeekRates(
                Iterable<? extends Rate> values) {
            ensureLastWeekRatesIsMutable();
            AbstractMessageLite.addAll(
                    values, lastWeekRates_);
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        private void clearLastWeekRates() {
            lastWeekRates_ = emptyProtobufList();
        }

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        private void removeLastWeekRates(int index) {
            ensureLastWeekRatesIsMutable();
            lastWeekRates_.remove(index);
        }

        public static Result parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static Result parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @SuppressWarnings("unused")
        public static Result parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Result parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Result prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code com.galvedex.mobile.webservices.mortgage.Result}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Result, Builder> implements
                ResultOrBuilder {
            // Construct using com.galvedex.mobile.webservices.mortgage.MortgageRateSummary.Result.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required int32 api_version = 1;</code>
             */
            @Override
            public boolean hasApiVersion() {
                return instance.hasApiVersion();
            }

            /**
             * <code>required int32 api_version = 1;</code>
             */
            @Override
            public int getApiVersion() {
                return instance.getApiVersion();
            }

            /**
             * <code>required int32 api_version = 1;</code>
             */
            public Builder setApiVersion(int value) {
                copyOnWrite();
                instance.setApiVersion(value);
                return this;
            }

            /**
             * <code>required int32 api_version = 1;</code>
             */
            public Builder clearApiVersion() {
                copyOnWrite();
                instance.clearApiVersion();
                return this;
            }

            /**
             * <code>required int32 response_code = 2;</code>
             */
            @Override
            public boolean hasResponseCode() {
                return instance.hasResponseCode();
            }

            /**
             * <code>required int32 response_code = 2;</code>
             */
            @Override
            public int getResponseCode() {
                return instance.getResponseCode();
            }

            /**
             * <code>required int32 response_code = 2;</code>
             */
            public Builder setResponseCode(int value) {
                copyOnWrite();
                instance.setResponseCode(value);
                return this;
            }

            /**
             * <code>required int32 response_code = 2;</code>
             */
            public Builder clearResponseCode() {
                copyOnWrite();
                instance.clearResponseCode();
                return this;
            }

            /**
             * <pre>
             * The human readable response message.
             * </pre>
             *
             * <code>optional string response_message = 3;</code>
             */
            @Override
            public boolean hasResponseMessage() {
                return instance.hasResponseMessage();
            }

            /**
             * <pre>
             * The human readable response message.
             * </pre>
             *
             * <code>optional string response_message = 3;</code>
             */
            @Override
            public String getResponseMessage() {
                return instance.getResponseMessage();
            }

            /**
             * <pre>
             * The human readable response message.
             * </pre>
             *
             * <code>optional string response_message = 3;</code>
             */
            @Override
            public ByteString
            getResponseMessageBytes() {
                return instance.getResponseMessageBytes();
            }

            /**
             * <pre>
             * The human readable response message.
             * </pre>
             *
             * <code>optional string response_message = 3;</code>
             */
            public Builder setResponseMessage(
                    String value) {
                copyOnWrite();
                instance.setResponseMessage(value);
                return this;
            }

            /**
             * <pre>
             * The human readable response message.
             * </pre>
             *
             * <code>optional string response_message = 3;</code>
             */
            public Builder clearResponseMessage() {
                copyOnWrite();
                instance.clearResponseMessage();
                return this;
            }

            /**
             * <pre>
             * The human readable response message.
             * </pre>
             *
             * <code>optional string response_message = 3;</code>
             */
            public Builder setResponseMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setResponseMessageBytes(value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            @Override
            public List<Rate> getTodayRatesList() {
                return Collections.unmodifiableList(
                        instance.getTodayRatesList());
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            @Override
            public int getTodayRatesCount() {
                return instance.getTodayRatesCount();
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            @Override
            public Rate getTodayRates(int index) {
                return instance.getTodayRates(index);
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder setTodayRates(
                    int index, Rate value) {
                copyOnWrite();
                instance.setTodayRates(index, value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder setTodayRates(
                    int index, Rate.Builder builderForValue) {
                copyOnWrite();
                instance.setTodayRates(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder addTodayRates(Rate value) {
                copyOnWrite();
                instance.addTodayRates(value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder addTodayRates(
                    int index, Rate value) {
                copyOnWrite();
                instance.addTodayRates(index, value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder addTodayRates(
                    Rate.Builder builderForValue) {
                copyOnWrite();
                instance.addTodayRates(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder addTodayRates(
                    int index, Rate.Builder builderForValue) {
                copyOnWrite();
                instance.addTodayRates(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder addAllTodayRates(
                    Iterable<? extends Rate> values) {
                copyOnWrite();
                instance.addAllTodayRates(values);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder clearTodayRates() {
                copyOnWrite();
                instance.clearTodayRates();
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
             */
            public Builder removeTodayRates(int index) {
                copyOnWrite();
                instance.removeTodayRates(index);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            @Override
            public List<Rate> getLastWeekRatesList() {
                return Collections.unmodifiableList(
                        instance.getLastWeekRatesList());
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            @Override
            public int getLastWeekRatesCount() {
                return instance.getLastWeekRatesCount();
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            @Override
            public Rate getLastWeekRates(int index) {
                return instance.getLastWeekRates(index);
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder setLastWeekRates(
                    int index, Rate value) {
                copyOnWrite();
                instance.setLastWeekRates(index, value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder setLastWeekRates(
                    int index, Rate.Builder builderForValue) {
                copyOnWrite();
                instance.setLastWeekRates(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder addLastWeekRates(Rate value) {
                copyOnWrite();
                instance.addLastWeekRates(value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder addLastWeekRates(
                    int index, Rate value) {
                copyOnWrite();
                instance.addLastWeekRates(index, value);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder addLastWeekRates(
                    Rate.Builder builderForValue) {
                copyOnWrite();
                instance.addLastWeekRates(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder addLastWeekRates(
                    int index, Rate.Builder builderForValue) {
                copyOnWrite();
                instance.addLastWeekRates(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder addAllLastWeekRates(
                    Iterable<? extends Rate> values) {
                copyOnWrite();
                instance.addAllLastWeekRates(values);
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder clearLastWeekRates() {
                copyOnWrite();
                instance.clearLastWeekRates();
                return this;
            }

            /**
             * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
             */
            public Builder removeLastWeekRates(int index) {
                copyOnWrite();
                instance.removeLastWeekRates(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.galvedex.mobile.webservices.mortgage.Result)
        }

        // 2 = not yet checked, 1 = initialized, 0 = missing required fields
        private byte memoizedIsInitialized = 2;

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Result();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "apiVersion_",
                            "responseCode_",
                            "responseMessage_",
                            "todayRates_",
                            Rate.class,
                            "lastWeekRates_",
                            Rate.class,
                    };
                    String info =
                            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0002\u0001\u1504\u0000\u0002\u1504" +
                                    "\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Result> parser = PARSER;
                    if (parser == null) {
                        synchronized (Result.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Result>(
                                                DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:com.galvedex.mobile.webservices.mortgage.Result)
        private static final Result DEFAULT_INSTANCE;

        static {
            Result defaultInstance = new Result();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Result.class, defaultInstance);
        }

        public static Result
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        private static volatile Parser<Result> PARSER;

        public static Parser<Result> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ResultOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.galvedex.mobile.webservices.mortgage.Result)
            MessageLiteOrBuilder {

        /**
         * <code>required int32 api_version = 1;</code>
         */
        boolean hasApiVersion();

        /**
         * <code>required int32 api_version = 1;</code>
         */
        int getApiVersion();

        /**
         * <code>required int32 response_code = 2;</code>
         */
        boolean hasResponseCode();

        /**
         * <code>required int32 response_code = 2;</code>
         */
        int getResponseCode();

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        boolean hasResponseMessage();

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        String getResponseMessage();

        /**
         * <pre>
         * The human readable response message.
         * </pre>
         *
         * <code>optional string response_message = 3;</code>
         */
        ByteString
        getResponseMessageBytes();

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        List<Rate> getTodayRatesList();

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        Rate getTodayRates(int index);

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate today_rates = 4;</code>
         */
        int getTodayRatesCount();

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        List<Rate> getLastWeekRatesList();

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        Rate getLastWeekRates(int index);

        /**
         * <code>repeated .com.galvedex.mobile.webservices.mortgage.Rate last_week_rates = 5;</code>
         */
        int getLastWeekRatesCount();
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
