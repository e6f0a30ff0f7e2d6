package com.galvedex.mobile.webservices;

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
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FavoriteListResults {
    private FavoriteListResults() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface FavoritePropertyTypeListOrBuilder extends MessageLiteOrBuilder {
        FavoritePropertyType getType(int index);

        int getTypeCount();

        List<FavoritePropertyType> getTypeList();
    }

    public static final class FavoritePropertyTypeList extends GeneratedMessageLite<FavoritePropertyTypeList, FavoritePropertyTypeList.Builder> implements FavoritePropertyTypeListOrBuilder {
        private static final FavoritePropertyTypeList DEFAULT_INSTANCE = new FavoritePropertyTypeList();
        private static volatile Parser<FavoritePropertyTypeList> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final Internal.ListAdapter.Converter<Integer, FavoritePropertyType> type_converter_ = new Internal.ListAdapter.Converter<Integer, FavoritePropertyType>() {
            public FavoritePropertyType convert(Integer num) {
                FavoritePropertyType forNumber = FavoritePropertyType.forNumber(num.intValue());
                return forNumber == null ? FavoritePropertyType.SAVED : forNumber;
            }
        };
        private Internal.IntList type_ = emptyIntList();

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FavoritePropertyTypeList, Builder> implements FavoritePropertyTypeListOrBuilder {
            private Builder() {
                super(FavoritePropertyTypeList.DEFAULT_INSTANCE);
            }

            public List<FavoritePropertyType> getTypeList() {
                return ((FavoritePropertyTypeList) this.instance).getTypeList();
            }

            public int getTypeCount() {
                return ((FavoritePropertyTypeList) this.instance).getTypeCount();
            }

            public FavoritePropertyType getType(int index) {
                return ((FavoritePropertyTypeList) this.instance).getType(index);
            }

            public Builder setType(int index, FavoritePropertyType value) {
                copyOnWrite();
                ((FavoritePropertyTypeList) this.instance).setType(index, value);
                return this;
            }

            public Builder addType(FavoritePropertyType value) {
                copyOnWrite();
                ((FavoritePropertyTypeList) this.instance).addType(value);
                return this;
            }

            public Builder addAllType(Iterable<? extends FavoritePropertyType> values) {
                copyOnWrite();
                ((FavoritePropertyTypeList) this.instance).addAllType(values);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((FavoritePropertyTypeList) this.instance).clearType();
                return this;
            }
        }

        private FavoritePropertyTypeList() {
        }

        public List<FavoritePropertyType> getTypeList() {
            return new Internal.ListAdapter<>(this.type_, type_converter_);
        }

        public int getTypeCount() {
            return this.type_.size();
        }

        public FavoritePropertyType getType(int index) {
            FavoritePropertyType forNumber = FavoritePropertyType.forNumber(this.type_.getInt(index));
            return forNumber == null ? FavoritePropertyType.SAVED : forNumber;
        }

        private void ensureTypeIsMutable() {
            if (!this.type_.isModifiable()) {
                this.type_ = GeneratedMessageLite.mutableCopy(this.type_);
            }
        }

        private void setType(int index, FavoritePropertyType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTypeIsMutable();
            this.type_.setInt(index, value.getNumber());
        }

        private void addType(FavoritePropertyType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTypeIsMutable();
            this.type_.addInt(value.getNumber());
        }

        private void addAllType(Iterable<? extends FavoritePropertyType> values) {
            ensureTypeIsMutable();
            for (FavoritePropertyType value : values) {
                this.type_.addInt(value.getNumber());
            }
        }

        private void clearType() {
            this.type_ = emptyIntList();
        }

        public static FavoritePropertyTypeList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyTypeList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyTypeList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyTypeList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyTypeList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyTypeList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyTypeList parseFrom(InputStream input) throws IOException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyTypeList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoritePropertyTypeList parseDelimitedFrom(InputStream input) throws IOException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyTypeList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoritePropertyTypeList parseFrom(CodedInputStream input) throws IOException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyTypeList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyTypeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FavoritePropertyTypeList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FavoritePropertyTypeList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"type_", FavoritePropertyType.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001e", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FavoritePropertyTypeList.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FavoritePropertyTypeList.class, DEFAULT_INSTANCE);
        }

        public static FavoritePropertyTypeList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FavoritePropertyTypeList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum FavoritePropertyType implements Internal.EnumLite {
        SAVED(0),
        CLAIMED(1),
        ASSOCIATED(2);
        
        public static final int ASSOCIATED_VALUE = 2;
        public static final int CLAIMED_VALUE = 1;
        public static final int SAVED_VALUE = 0;
        private static final Internal.EnumLiteMap<FavoritePropertyType> internalValueMap = new Internal.EnumLiteMap<FavoritePropertyType>() {
            public FavoritePropertyType findValueByNumber(int number) {
                return FavoritePropertyType.forNumber(number);
            }
        };
        private final int value;

        private static final class FavoritePropertyTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new FavoritePropertyTypeVerifier();

            private FavoritePropertyTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return FavoritePropertyType.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static FavoritePropertyType valueOf(int value) {
            return forNumber(value);
        }

        public static FavoritePropertyType forNumber(int value) {
            switch (value) {
                case 0:
                    return SAVED;
                case 1:
                    return CLAIMED;
                case 2:
                    return ASSOCIATED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<FavoritePropertyType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FavoritePropertyTypeVerifier.INSTANCE;
        }

        private FavoritePropertyType(int value) {
            this.value = value;
        }
    }

    public interface FavoritePropertyResultsListOrBuilder extends MessageLiteOrBuilder {
        int getApiVersion();

        FavoritePropertyTypeList getFavoriteTypes();

        FavoritePropertyList getFavorites();

        boolean getMoreFavoritesAvailable();

        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        boolean hasApiVersion();

        boolean hasFavoriteTypes();

        boolean hasFavorites();

        boolean hasMoreFavoritesAvailable();

        boolean hasResponseCode();

        boolean hasResponseMessage();
    }

    public static final class FavoritePropertyResultsList extends GeneratedMessageLite<FavoritePropertyResultsList, FavoritePropertyResultsList.Builder> implements FavoritePropertyResultsListOrBuilder {
        public static final int APIVERSION_FIELD_NUMBER = 1;
        private static final FavoritePropertyResultsList DEFAULT_INSTANCE = new FavoritePropertyResultsList();
        public static final int FAVORITES_FIELD_NUMBER = 4;
        public static final int FAVORITETYPES_FIELD_NUMBER = 5;
        public static final int MOREFAVORITESAVAILABLE_FIELD_NUMBER = 6;
        private static volatile Parser<FavoritePropertyResultsList> PARSER = null;
        public static final int RESPONSECODE_FIELD_NUMBER = 2;
        public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
        private int apiVersion_;
        private int bitField0_;
        private FavoritePropertyTypeList favoriteTypes_;
        private FavoritePropertyList favorites_;
        private boolean moreFavoritesAvailable_;
        private byte memoizedIsInitialized = (byte) 2;
        private int responseCode_;
        private String responseMessage_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FavoritePropertyResultsList, Builder> implements FavoritePropertyResultsListOrBuilder {
            private Builder() {
                super(FavoritePropertyResultsList.DEFAULT_INSTANCE);
            }

            public boolean hasApiVersion() {
                return ((FavoritePropertyResultsList) this.instance).hasApiVersion();
            }

            public int getApiVersion() {
                return ((FavoritePropertyResultsList) this.instance).getApiVersion();
            }

            public Builder setApiVersion(int value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setApiVersion(value);
                return this;
            }

            public Builder clearApiVersion() {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).clearApiVersion();
                return this;
            }

            public boolean hasResponseCode() {
                return ((FavoritePropertyResultsList) this.instance).hasResponseCode();
            }

            public int getResponseCode() {
                return ((FavoritePropertyResultsList) this.instance).getResponseCode();
            }

            public Builder setResponseCode(int value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setResponseCode(value);
                return this;
            }

            public Builder clearResponseCode() {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).clearResponseCode();
                return this;
            }

            public boolean hasResponseMessage() {
                return ((FavoritePropertyResultsList) this.instance).hasResponseMessage();
            }

            public String getResponseMessage() {
                return ((FavoritePropertyResultsList) this.instance).getResponseMessage();
            }

            public ByteString getResponseMessageBytes() {
                return ((FavoritePropertyResultsList) this.instance).getResponseMessageBytes();
            }

            public Builder setResponseMessage(String value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setResponseMessage(value);
                return this;
            }

            public Builder clearResponseMessage() {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).clearResponseMessage();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setResponseMessageBytes(value);
                return this;
            }

            public boolean hasFavorites() {
                return ((FavoritePropertyResultsList) this.instance).hasFavorites();
            }

            public FavoritePropertyList getFavorites() {
                return ((FavoritePropertyResultsList) this.instance).getFavorites();
            }

            public Builder setFavorites(FavoritePropertyList value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setFavorites(value);
                return this;
            }

            public Builder setFavorites(com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyList.Builder builderForValue) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setFavorites((FavoritePropertyList) builderForValue.build());
                return this;
            }

            public Builder mergeFavorites(FavoritePropertyList value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).mergeFavorites(value);
                return this;
            }

            public Builder clearFavorites() {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).clearFavorites();
                return this;
            }

            public boolean hasFavoriteTypes() {
                return ((FavoritePropertyResultsList) this.instance).hasFavoriteTypes();
            }

            public FavoritePropertyTypeList getFavoriteTypes() {
                return ((FavoritePropertyResultsList) this.instance).getFavoriteTypes();
            }

            public Builder setFavoriteTypes(FavoritePropertyTypeList value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setFavoriteTypes(value);
                return this;
            }

            public Builder setFavoriteTypes(com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyTypeList.Builder builderForValue) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setFavoriteTypes((FavoritePropertyTypeList) builderForValue.build());
                return this;
            }

            public Builder mergeFavoriteTypes(FavoritePropertyTypeList value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).mergeFavoriteTypes(value);
                return this;
            }

            public Builder clearFavoriteTypes() {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).clearFavoriteTypes();
                return this;
            }

            public boolean hasMoreFavoritesAvailable() {
                return ((FavoritePropertyResultsList) this.instance).hasMoreFavoritesAvailable();
            }

            public boolean getMoreFavoritesAvailable() {
                return ((FavoritePropertyResultsList) this.instance).getMoreFavoritesAvailable();
            }

            public Builder setMoreFavoritesAvailable(boolean value) {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).setMoreFavoritesAvailable(value);
                return this;
            }

            public Builder clearMoreFavoritesAvailable() {
                copyOnWrite();
                ((FavoritePropertyResultsList) this.instance).clearMoreFavoritesAvailable();
                return this;
            }
        }

        private FavoritePropertyResultsList() {
        }

        public boolean hasApiVersion() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getApiVersion() {
            return this.apiVersion_;
        }

        private void setApiVersion(int value) {
            this.bitField0_ |= 1;
            this.apiVersion_ = value;
        }

        private void clearApiVersion() {
            this.bitField0_ &= -2;
            this.apiVersion_ = 0;
        }

        public boolean hasResponseCode() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getResponseCode() {
            return this.responseCode_;
        }

        private void setResponseCode(int value) {
            this.bitField0_ |= 2;
            this.responseCode_ = value;
        }

        private void clearResponseCode() {
            this.bitField0_ &= -3;
            this.responseCode_ = 0;
        }

        public boolean hasResponseMessage() {
            return (this.bitField0_ & 4) != 0;
        }

        public String getResponseMessage() {
            return this.responseMessage_;
        }

        public ByteString getResponseMessageBytes() {
            return ByteString.copyFromUtf8(this.responseMessage_);
        }

        private void setResponseMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.responseMessage_ = value;
        }

        private void clearResponseMessage() {
            this.bitField0_ &= -5;
            this.responseMessage_ = getDefaultInstance().getResponseMessage();
        }

        private void setResponseMessageBytes(ByteString value) {
            this.responseMessage_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public boolean hasFavorites() {
            return (this.bitField0_ & 8) != 0;
        }

        public FavoritePropertyList getFavorites() {
            return this.favorites_ == null ? FavoritePropertyList.getDefaultInstance() : this.favorites_;
        }

        private void setFavorites(FavoritePropertyList value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.favorites_ = value;
            this.bitField0_ |= 8;
        }

        private void mergeFavorites(FavoritePropertyList value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.favorites_ == null || this.favorites_ == FavoritePropertyList.getDefaultInstance()) {
                this.favorites_ = value;
            } else {
                this.favorites_ = (FavoritePropertyList) ((com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyList.Builder) FavoritePropertyList.newBuilder(this.favorites_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearFavorites() {
            this.favorites_ = null;
            this.bitField0_ &= -9;
        }

        public boolean hasFavoriteTypes() {
            return (this.bitField0_ & 16) != 0;
        }

        public FavoritePropertyTypeList getFavoriteTypes() {
            return this.favoriteTypes_ == null ? FavoritePropertyTypeList.getDefaultInstance() : this.favoriteTypes_;
        }

        private void setFavoriteTypes(FavoritePropertyTypeList value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.favoriteTypes_ = value;
            this.bitField0_ |= 16;
        }

        private void mergeFavoriteTypes(FavoritePropertyTypeList value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.favoriteTypes_ == null || this.favoriteTypes_ == FavoritePropertyTypeList.getDefaultInstance()) {
                this.favoriteTypes_ = value;
            } else {
                this.favoriteTypes_ = (FavoritePropertyTypeList) ((com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyTypeList.Builder) FavoritePropertyTypeList.newBuilder(this.favoriteTypes_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void clearFavoriteTypes() {
            this.favoriteTypes_ = null;
            this.bitField0_ &= -17;
        }

        public boolean hasMoreFavoritesAvailable() {
            return (this.bitField0_ & 32) != 0;
        }

        public boolean getMoreFavoritesAvailable() {
            return this.moreFavoritesAvailable_;
        }

        private void setMoreFavoritesAvailable(boolean value) {
            this.bitField0_ |= 32;
            this.moreFavoritesAvailable_ = value;
        }

        private void clearMoreFavoritesAvailable() {
            this.bitField0_ &= -33;
            this.moreFavoritesAvailable_ = false;
        }

        public static FavoritePropertyResultsList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyResultsList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyResultsList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyResultsList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyResultsList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyResultsList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyResultsList parseFrom(InputStream input) throws IOException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyResultsList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoritePropertyResultsList parseDelimitedFrom(InputStream input) throws IOException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyResultsList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoritePropertyResultsList parseFrom(CodedInputStream input) throws IOException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyResultsList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyResultsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FavoritePropertyResultsList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FavoritePropertyResultsList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "apiVersion_", "responseCode_", "responseMessage_", "favorites_",
                            "favoriteTypes_", "moreFavoritesAvailable_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0002\u0001\u1504\0\u0002\u1504\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1007\u0005",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FavoritePropertyResultsList.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FavoritePropertyResultsList.class, DEFAULT_INSTANCE);
        }

        public static FavoritePropertyResultsList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FavoritePropertyResultsList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FavoritePropertyListOrBuilder extends MessageLiteOrBuilder {
        String getZpid(int index);

        ByteString getZpidBytes(int index);

        int getZpidCount();

        List<String> getZpidList();
    }

    public static final class FavoritePropertyList extends GeneratedMessageLite<FavoritePropertyList, FavoritePropertyList.Builder> implements FavoritePropertyListOrBuilder {
        private static final FavoritePropertyList DEFAULT_INSTANCE = new FavoritePropertyList();
        private static volatile Parser<FavoritePropertyList> PARSER = null;
        public static final int ZPID_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> zpid_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FavoritePropertyList, Builder> implements FavoritePropertyListOrBuilder {
            private Builder() {
                super(FavoritePropertyList.DEFAULT_INSTANCE);
            }

            public List<String> getZpidList() {
                return Collections.unmodifiableList(((FavoritePropertyList) this.instance).getZpidList());
            }

            public int getZpidCount() {
                return ((FavoritePropertyList) this.instance).getZpidCount();
            }

            public String getZpid(int index) {
                return ((FavoritePropertyList) this.instance).getZpid(index);
            }

            public ByteString getZpidBytes(int index) {
                return ((FavoritePropertyList) this.instance).getZpidBytes(index);
            }

            public Builder setZpid(int index, String value) {
                copyOnWrite();
                ((FavoritePropertyList) this.instance).setZpid(index, value);
                return this;
            }

            public Builder addZpid(String value) {
                copyOnWrite();
                ((FavoritePropertyList) this.instance).addZpid(value);
                return this;
            }

            public Builder addAllZpid(Iterable<String> values) {
                copyOnWrite();
                ((FavoritePropertyList) this.instance).addAllZpid(values);
                return this;
            }

            public Builder clearZpid() {
                copyOnWrite();
                ((FavoritePropertyList) this.instance).clearZpid();
                return this;
            }

            public Builder addZpidBytes(ByteString value) {
                copyOnWrite();
                ((FavoritePropertyList) this.instance).addZpidBytes(value);
                return this;
            }
        }

        private FavoritePropertyList() {
        }

        public List<String> getZpidList() {
            return this.zpid_;
        }

        public int getZpidCount() {
            return this.zpid_.size();
        }

        public String getZpid(int index) {
            return this.zpid_.get(index);
        }

        public ByteString getZpidBytes(int index) {
            return ByteString.copyFromUtf8(this.zpid_.get(index));
        }

        private void ensureZpidIsMutable() {
            if (!this.zpid_.isModifiable()) {
                this.zpid_ = GeneratedMessageLite.mutableCopy(this.zpid_);
            }
        }

        private void setZpid(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureZpidIsMutable();
            this.zpid_.set(index, value);
        }

        private void addZpid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureZpidIsMutable();
            this.zpid_.add(value);
        }

        private void addAllZpid(Iterable<String> values) {
            ensureZpidIsMutable();
            AbstractMessageLite.addAll(values, this.zpid_);
        }

        private void clearZpid() {
            this.zpid_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addZpidBytes(ByteString value) {
            ensureZpidIsMutable();
            this.zpid_.add(value.toStringUtf8());
        }

        public static FavoritePropertyList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoritePropertyList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoritePropertyList parseFrom(InputStream input) throws IOException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoritePropertyList parseDelimitedFrom(InputStream input) throws IOException {
            return (FavoritePropertyList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoritePropertyList parseFrom(CodedInputStream input) throws IOException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoritePropertyList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoritePropertyList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FavoritePropertyList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FavoritePropertyList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"zpid_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FavoritePropertyList.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FavoritePropertyList.class, DEFAULT_INSTANCE);
        }

        public static FavoritePropertyList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FavoritePropertyList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
