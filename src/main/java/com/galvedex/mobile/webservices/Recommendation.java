package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Recommendation {
    private Recommendation() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class RecommendationInfo extends GeneratedMessageLite<RecommendationInfo, RecommendationInfo.Builder> implements RecommendationInfoOrBuilder {
        private static final RecommendationInfo DEFAULT_INSTANCE = new RecommendationInfo();
        public static final int HRSTRACKINGDATA_FIELD_NUMBER = 4;
        private static volatile Parser<RecommendationInfo> PARSER = null;
        public static final int RELEVANCETAG_FIELD_NUMBER = 3;
        public static final int SHOULDHIGHLIGHT_FIELD_NUMBER = 2;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private int bitField0_;
        private MapFieldLite<String, String> hRSTrackingData_ = MapFieldLite.emptyMapField();
        private String relevanceTag_ = "";
        private boolean shouldHighlight_;
        private int source_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RecommendationInfo.class, DEFAULT_INSTANCE);
        }

        private RecommendationInfo() {
        }

        public boolean hasSource() {
            return (this.bitField0_ & 1) != 0;
        }

        public Source getSource() {
            Source result = Source.forNumber(this.source_);
            return result == null ? Source.SOURCE_UNKNOWN : result;
        }

        private void setSource(Source value) {
            this.source_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearSource() {
            this.bitField0_ &= -2;
            this.source_ = 0;
        }

        public boolean hasShouldHighlight() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean getShouldHighlight() {
            return this.shouldHighlight_;
        }

        private void setShouldHighlight(boolean value) {
            this.bitField0_ |= 2;
            this.shouldHighlight_ = value;
        }

        private void clearShouldHighlight() {
            this.bitField0_ &= -3;
            this.shouldHighlight_ = false;
        }

        public boolean hasRelevanceTag() {
            return (this.bitField0_ & 4) != 0;
        }

        public String getRelevanceTag() {
            return this.relevanceTag_;
        }

        public ByteString getRelevanceTagBytes() {
            return ByteString.copyFromUtf8(this.relevanceTag_);
        }

        private void setRelevanceTag(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.relevanceTag_ = value;
        }

        private void clearRelevanceTag() {
            this.bitField0_ &= -5;
            this.relevanceTag_ = getDefaultInstance().getRelevanceTag();
        }

        private void setRelevanceTagBytes(ByteString value) {
            this.relevanceTag_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private MapFieldLite<String, String> internalGetHRSTrackingData() {
            return this.hRSTrackingData_;
        }

        private MapFieldLite<String, String> internalGetMutableHRSTrackingData() {
            if (!this.hRSTrackingData_.isMutable()) {
                this.hRSTrackingData_ = this.hRSTrackingData_.mutableCopy();
            }
            return this.hRSTrackingData_;
        }

        public int getHRSTrackingDataCount() {
            return internalGetHRSTrackingData().size();
        }

        public boolean containsHRSTrackingData(String key) {
            key.getClass();
            return internalGetHRSTrackingData().containsKey(key);
        }

        @Deprecated
        public Map<String, String> getHRSTrackingData() {
            return getHRSTrackingDataMap();
        }

        public Map<String, String> getHRSTrackingDataMap() {
            return Collections.unmodifiableMap(internalGetHRSTrackingData());
        }

        public String getHRSTrackingDataOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = internalGetHRSTrackingData();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public String getHRSTrackingDataOrThrow(String key) {
            key.getClass();
            Map<String, String> map = internalGetHRSTrackingData();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        private Map<String, String> getMutableHRSTrackingDataMap() {
            return internalGetMutableHRSTrackingData();
        }

        public static RecommendationInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecommendationInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendationInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecommendationInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecommendationInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendationInfo parseFrom(InputStream input) throws IOException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecommendationInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendationInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (RecommendationInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecommendationInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecommendationInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendationInfo parseFrom(CodedInputStream input) throws IOException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecommendationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecommendationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RecommendationInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecommendationInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\u0001\0\0\u0001\u100c\0\u0002\u1007\u0001\u0003\u1008\u0002\u00042", new Object[]{"bitField0_", "source_", Source.internalGetVerifier(), "shouldHighlight_", "relevanceTag_", "hRSTrackingData_", HRSTrackingDataDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RecommendationInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecommendationInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RecommendationInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RecommendationInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final class HRSTrackingDataDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecommendationInfo, Builder> implements RecommendationInfoOrBuilder {
            private Builder() {
                super(RecommendationInfo.DEFAULT_INSTANCE);
            }

            public boolean hasSource() {
                return ((RecommendationInfo) this.instance).hasSource();
            }

            public Source getSource() {
                return ((RecommendationInfo) this.instance).getSource();
            }

            public Builder setSource(Source value) {
                copyOnWrite();
                ((RecommendationInfo) this.instance).setSource(value);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ((RecommendationInfo) this.instance).clearSource();
                return this;
            }

            public boolean hasShouldHighlight() {
                return ((RecommendationInfo) this.instance).hasShouldHighlight();
            }

            public boolean getShouldHighlight() {
                return ((RecommendationInfo) this.instance).getShouldHighlight();
            }

            public Builder setShouldHighlight(boolean value) {
                copyOnWrite();
                ((RecommendationInfo) this.instance).setShouldHighlight(value);
                return this;
            }

            public Builder clearShouldHighlight() {
                copyOnWrite();
                ((RecommendationInfo) this.instance).clearShouldHighlight();
                return this;
            }

            public boolean hasRelevanceTag() {
                return ((RecommendationInfo) this.instance).hasRelevanceTag();
            }

            public String getRelevanceTag() {
                return ((RecommendationInfo) this.instance).getRelevanceTag();
            }

            public ByteString getRelevanceTagBytes() {
                return ((RecommendationInfo) this.instance).getRelevanceTagBytes();
            }

            public Builder setRelevanceTag(String value) {
                copyOnWrite();
                ((RecommendationInfo) this.instance).setRelevanceTag(value);
                return this;
            }

            public Builder clearRelevanceTag() {
                copyOnWrite();
                ((RecommendationInfo) this.instance).clearRelevanceTag();
                return this;
            }

            public Builder setRelevanceTagBytes(ByteString value) {
                copyOnWrite();
                ((RecommendationInfo) this.instance).setRelevanceTagBytes(value);
                return this;
            }

            public int getHRSTrackingDataCount() {
                return ((RecommendationInfo) this.instance).getHRSTrackingDataMap().size();
            }

            public boolean containsHRSTrackingData(String key) {
                key.getClass();
                return ((RecommendationInfo) this.instance).getHRSTrackingDataMap().containsKey(key);
            }

            public Builder clearHRSTrackingData() {
                copyOnWrite();
                ((RecommendationInfo) this.instance).getMutableHRSTrackingDataMap().clear();
                return this;
            }

            public Builder removeHRSTrackingData(String key) {
                key.getClass();
                copyOnWrite();
                ((RecommendationInfo) this.instance).getMutableHRSTrackingDataMap().remove(key);
                return this;
            }

            @Deprecated
            public Map<String, String> getHRSTrackingData() {
                return getHRSTrackingDataMap();
            }

            public Map<String, String> getHRSTrackingDataMap() {
                return Collections.unmodifiableMap(((RecommendationInfo) this.instance).getHRSTrackingDataMap());
            }

            public String getHRSTrackingDataOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((RecommendationInfo) this.instance).getHRSTrackingDataMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            public String getHRSTrackingDataOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((RecommendationInfo) this.instance).getHRSTrackingDataMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder putHRSTrackingData(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                ((RecommendationInfo) this.instance).getMutableHRSTrackingDataMap().put(key, value);
                return this;
            }

            public Builder putAllHRSTrackingData(Map<String, String> values) {
                copyOnWrite();
                ((RecommendationInfo) this.instance).getMutableHRSTrackingDataMap().putAll(values);
                return this;
            }
        }
    }

    public interface RecommendationInfoOrBuilder extends MessageLiteOrBuilder {
        boolean containsHRSTrackingData(String key);

        @Deprecated
        Map<String, String> getHRSTrackingData();

        int getHRSTrackingDataCount();

        Map<String, String> getHRSTrackingDataMap();

        String getHRSTrackingDataOrDefault(String key, String defaultValue);

        String getHRSTrackingDataOrThrow(String key);

        String getRelevanceTag();

        ByteString getRelevanceTagBytes();

        boolean getShouldHighlight();

        Source getSource();

        boolean hasRelevanceTag();

        boolean hasShouldHighlight();

        boolean hasSource();
    }

    public enum Source implements Internal.EnumLite {
        SOURCE_UNKNOWN(0),
        GRS(1),
        HRS(2);
        
        public static final int GRS_VALUE = 1;
        public static final int HRS_VALUE = 2;
        public static final int SOURCE_UNKNOWN_VALUE = 0;
        private static final Internal.EnumLiteMap<Source> internalValueMap = new Internal.EnumLiteMap<Source>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Source findValueByNumber(int number) {
                return Source.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Source valueOf(int value) {
            return forNumber(value);
        }

        public static Source forNumber(int value) {
            if (value == 0) {
                return SOURCE_UNKNOWN;
            }
            if (value == 1) {
                return GRS;
            }
            if (value != 2) {
                return null;
            }
            return HRS;
        }

        public static Internal.EnumLiteMap<Source> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SourceVerifier.INSTANCE;
        }

        private Source(int value) {
            this.value = value;
        }

        private static final class SourceVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SourceVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return Source.forNumber(number) != null;
            }
        }
    }
}
