package com.galvedex.mobile.webservices;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Schools {
    private Schools() { }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface SchoolSearchResultsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        java.util.List<SchoolInfo>
        getSchoolsList();
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        SchoolInfo getSchools(int index);
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        int getSchoolsCount();

        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        java.util.List<Integer> getFragmentIdsList();
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        int getFragmentIdsCount();
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        int getFragmentIds(int index);

        /**
         * <code>optional int32 total_schools = 3;</code>
         */
        boolean hasTotalSchools();
        /**
         * <code>optional int32 total_schools = 3;</code>
         */
        int getTotalSchools();
    }
    /**
     * Protobuf type {@code SchoolSearchResults}
     */
    public  static final class SchoolSearchResults extends
            com.google.protobuf.GeneratedMessageLite<
                    SchoolSearchResults, SchoolSearchResults.Builder> implements
            SchoolSearchResultsOrBuilder {
        private SchoolSearchResults() {
            schools_ = emptyProtobufList();
            fragmentIds_ = emptyIntList();
        }
        private int bitField0_;
        public static final int SCHOOLS_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<SchoolInfo> schools_;
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        @Override
        public java.util.List<SchoolInfo> getSchoolsList() {
            return schools_;
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        public java.util.List<? extends SchoolInfoOrBuilder>
        getSchoolsOrBuilderList() {
            return schools_;
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        @Override
        public int getSchoolsCount() {
            return schools_.size();
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        @Override
        public SchoolInfo getSchools(int index) {
            return schools_.get(index);
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        public SchoolInfoOrBuilder getSchoolsOrBuilder(
                int index) {
            return schools_.get(index);
        }
        private void ensureSchoolsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<SchoolInfo> tmp = schools_;
            if (!tmp.isModifiable()) {
                schools_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        private void setSchools(
                int index, SchoolInfo value) {
            value.getClass();
            ensureSchoolsIsMutable();
            schools_.set(index, value);
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        private void addSchools(SchoolInfo value) {
            value.getClass();
            ensureSchoolsIsMutable();
            schools_.add(value);
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        private void addSchools(
                int index, SchoolInfo value) {
            value.getClass();
            ensureSchoolsIsMutable();
            schools_.add(index, value);
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        private void addAllSchools(
                Iterable<? extends SchoolInfo> values) {
            ensureSchoolsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, schools_);
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        private void clearSchools() {
            schools_ = emptyProtobufList();
        }
        /**
         * <code>repeated SchoolInfo schools = 1;</code>
         */
        private void removeSchools(int index) {
            ensureSchoolsIsMutable();
            schools_.remove(index);
        }

        public static final int FRAGMENT_IDS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.IntList fragmentIds_;
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        @Override
        public java.util.List<Integer>
        getFragmentIdsList() {
            return fragmentIds_;
        }
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        @Override
        public int getFragmentIdsCount() {
            return fragmentIds_.size();
        }
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        @Override
        public int getFragmentIds(int index) {
            return fragmentIds_.getInt(index);
        }
        private void ensureFragmentIdsIsMutable() {
            com.google.protobuf.Internal.IntList tmp = fragmentIds_;
            if (!tmp.isModifiable()) {
                fragmentIds_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        private void setFragmentIds(
                int index, int value) {
            ensureFragmentIdsIsMutable();
            fragmentIds_.setInt(index, value);
        }
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        private void addFragmentIds(int value) {
            ensureFragmentIdsIsMutable();
            fragmentIds_.addInt(value);
        }
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        private void addAllFragmentIds(
                Iterable<? extends Integer> values) {
            ensureFragmentIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, fragmentIds_);
        }
        /**
         * <code>repeated int32 fragment_ids = 2;</code>
         */
        private void clearFragmentIds() {
            fragmentIds_ = emptyIntList();
        }

        public static final int TOTAL_SCHOOLS_FIELD_NUMBER = 3;
        private int totalSchools_;
        /**
         * <code>optional int32 total_schools = 3;</code>
         */
        @Override
        public boolean hasTotalSchools() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int32 total_schools = 3;</code>
         */
        @Override
        public int getTotalSchools() {
            return totalSchools_;
        }
        /**
         * <code>optional int32 total_schools = 3;</code>
         */
        private void setTotalSchools(int value) {
            bitField0_ |= 0x00000001;
            totalSchools_ = value;
        }
        /**
         * <code>optional int32 total_schools = 3;</code>
         */
        private void clearTotalSchools() {
            bitField0_ = (bitField0_ & ~0x00000001);
            totalSchools_ = 0;
        }

        public static SchoolSearchResults parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SchoolSearchResults parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SchoolSearchResults parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SchoolSearchResults parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SchoolSearchResults parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SchoolSearchResults parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SchoolSearchResults parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SchoolSearchResults parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SchoolSearchResults parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SchoolSearchResults parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SchoolSearchResults parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SchoolSearchResults parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SchoolSearchResults prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code SchoolSearchResults}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SchoolSearchResults, Builder> implements
                SchoolSearchResultsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            @Override
            public java.util.List<SchoolInfo> getSchoolsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSchoolsList());
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            @Override
            public int getSchoolsCount() {
                return instance.getSchoolsCount();
            }/**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            @Override
            public SchoolInfo getSchools(int index) {
                return instance.getSchools(index);
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder setSchools(
                    int index, SchoolInfo value) {
                copyOnWrite();
                instance.setSchools(index, value);
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder setSchools(
                    int index, SchoolInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSchools(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder addSchools(SchoolInfo value) {
                copyOnWrite();
                instance.addSchools(value);
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder addSchools(
                    int index, SchoolInfo value) {
                copyOnWrite();
                instance.addSchools(index, value);
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder addSchools(
                    SchoolInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSchools(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder addSchools(
                    int index, SchoolInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSchools(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder addAllSchools(
                    Iterable<? extends SchoolInfo> values) {
                copyOnWrite();
                instance.addAllSchools(values);
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder clearSchools() {
                copyOnWrite();
                instance.clearSchools();
                return this;
            }
            /**
             * <code>repeated SchoolInfo schools = 1;</code>
             */
            public Builder removeSchools(int index) {
                copyOnWrite();
                instance.removeSchools(index);
                return this;
            }

            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            @Override
            public java.util.List<Integer>
            getFragmentIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFragmentIdsList());
            }
            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            @Override
            public int getFragmentIdsCount() {
                return instance.getFragmentIdsCount();
            }
            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            @Override
            public int getFragmentIds(int index) {
                return instance.getFragmentIds(index);
            }
            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            public Builder setFragmentIds(
                    int index, int value) {
                copyOnWrite();
                instance.setFragmentIds(index, value);
                return this;
            }
            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            public Builder addFragmentIds(int value) {
                copyOnWrite();
                instance.addFragmentIds(value);
                return this;
            }
            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            public Builder addAllFragmentIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFragmentIds(values);
                return this;
            }
            /**
             * <code>repeated int32 fragment_ids = 2;</code>
             */
            public Builder clearFragmentIds() {
                copyOnWrite();
                instance.clearFragmentIds();
                return this;
            }

            /**
             * <code>optional int32 total_schools = 3;</code>
             */
            @Override
            public boolean hasTotalSchools() {
                return instance.hasTotalSchools();
            }
            /**
             * <code>optional int32 total_schools = 3;</code>
             */
            @Override
            public int getTotalSchools() {
                return instance.getTotalSchools();
            }
            /**
             * <code>optional int32 total_schools = 3;</code>
             */
            public Builder setTotalSchools(int value) {
                copyOnWrite();
                instance.setTotalSchools(value);
                return this;
            }
            /**
             * <code>optional int32 total_schools = 3;</code>
             */
            public Builder clearTotalSchools() {
                copyOnWrite();
                instance.clearTotalSchools();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SchoolSearchResults();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "schools_",
                            SchoolInfo.class,
                            "fragmentIds_",
                            "totalSchools_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000" +
                                    "\u0001\u001b\u0002\u0016\u0003\u1004\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SchoolSearchResults> parser = PARSER;
                    if (parser == null) {
                        synchronized (SchoolSearchResults.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SchoolSearchResults>(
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


        private static final SchoolSearchResults DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SchoolSearchResults();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    SchoolSearchResults.class, DEFAULT_INSTANCE);
        }

        public static SchoolSearchResults getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SchoolSearchResults> PARSER;

        public static com.google.protobuf.Parser<SchoolSearchResults> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SchoolInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional int32 region_id = 1;</code>
         */
        boolean hasRegionId();
        /**
         * <code>optional int32 region_id = 1;</code>
         */
        int getRegionId();

        /**
         * <code>optional int32 students_per_teacher = 2;</code>
         */
        boolean hasStudentsPerTeacher();
        /**
         * <code>optional int32 students_per_teacher = 2;</code>
         */
        int getStudentsPerTeacher();

        /**
         * <code>optional string grades = 3;</code>
         */
        boolean hasGrades();
        /**
         * <code>optional string grades = 3;</code>
         */
        String getGrades();
        /**
         * <code>optional string grades = 3;</code>
         */
        com.google.protobuf.ByteString
        getGradesBytes();

        /**
         * <code>optional string link = 4;</code>
         */
        boolean hasLink();
        /**
         * <code>optional string link = 4;</code>
         */
        String getLink();
        /**
         * <code>optional string link = 4;</code>
         */
        com.google.protobuf.ByteString
        getLinkBytes();

        /**
         * <code>optional int32 size = 5;</code>
         */
        boolean hasSize();
        /**
         * <code>optional int32 size = 5;</code>
         */
        int getSize();

        /**
         * <code>optional string name = 6;</code>
         */
        boolean hasName();
        /**
         * <code>optional string name = 6;</code>
         */
        String getName();
        /**
         * <code>optional string name = 6;</code>
         */
        com.google.protobuf.ByteString
        getNameBytes();

        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        java.util.List<SchoolLevel> getLevelList();
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        int getLevelCount();
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        SchoolLevel getLevel(int index);

        /**
         * <code>optional double latitude = 8;</code>
         */
        boolean hasLatitude();
        /**
         * <code>optional double latitude = 8;</code>
         */
        double getLatitude();

        /**
         * <code>optional double longitude = 9;</code>
         */
        boolean hasLongitude();
        /**
         * <code>optional double longitude = 9;</code>
         */
        double getLongitude();

        /**
         * <code>optional int32 gs_rating = 10;</code>
         */
        boolean hasGsRating();
        /**
         * <code>optional int32 gs_rating = 10;</code>
         */
        int getGsRating();

        /**
         * <code>optional SchoolType type = 11;</code>
         */
        boolean hasType();
        /**
         * <code>optional SchoolType type = 11;</code>
         */
        SchoolType getType();

        /**
         * <code>optional int32 school_id = 12;</code>
         */
        boolean hasSchoolId();
        /**
         * <code>optional int32 school_id = 12;</code>
         */
        int getSchoolId();

        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        java.util.List<Integer> getFragmentIdsList();
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        int getFragmentIdsCount();
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        int getFragmentIds(int index);

        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        java.util.List<Integer> getAttendanceZoneIdsList();
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        int getAttendanceZoneIdsCount();
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        int getAttendanceZoneIds(int index);

        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        boolean hasAttendanceZoneArea();
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        String getAttendanceZoneArea();
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        com.google.protobuf.ByteString
        getAttendanceZoneAreaBytes();
    }
    /**
     * Protobuf type {@code SchoolInfo}
     */
    public  static final class SchoolInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    SchoolInfo, SchoolInfo.Builder> implements
            SchoolInfoOrBuilder {
        private SchoolInfo() {
            grades_ = "";
            link_ = "";
            name_ = "";
            level_ = emptyIntList();
            fragmentIds_ = emptyIntList();
            attendanceZoneIds_ = emptyIntList();
            attendanceZoneArea_ = "";
        }
        private int bitField0_;
        public static final int REGION_ID_FIELD_NUMBER = 1;
        private int regionId_;
        /**
         * <code>optional int32 region_id = 1;</code>
         */
        @Override
        public boolean hasRegionId() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int32 region_id = 1;</code>
         */
        @Override
        public int getRegionId() {
            return regionId_;
        }
        /**
         * <code>optional int32 region_id = 1;</code>
         */
        private void setRegionId(int value) {
            bitField0_ |= 0x00000001;
            regionId_ = value;
        }
        /**
         * <code>optional int32 region_id = 1;</code>
         */
        private void clearRegionId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            regionId_ = 0;
        }

        public static final int STUDENTS_PER_TEACHER_FIELD_NUMBER = 2;
        private int studentsPerTeacher_;
        /**
         * <code>optional int32 students_per_teacher = 2;</code>
         */
        @Override
        public boolean hasStudentsPerTeacher() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional int32 students_per_teacher = 2;</code>
         */
        @Override
        public int getStudentsPerTeacher() {
            return studentsPerTeacher_;
        }
        /**
         * <code>optional int32 students_per_teacher = 2;</code>
         */
        private void setStudentsPerTeacher(int value) {
            bitField0_ |= 0x00000002;
            studentsPerTeacher_ = value;
        }
        /**
         * <code>optional int32 students_per_teacher = 2;</code>
         */
        private void clearStudentsPerTeacher() {
            bitField0_ = (bitField0_ & ~0x00000002);
            studentsPerTeacher_ = 0;
        }

        public static final int GRADES_FIELD_NUMBER = 3;
        private String grades_;
        /**
         * <code>optional string grades = 3;</code>
         */
        @Override
        public boolean hasGrades() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional string grades = 3;</code>
         */
        @Override
        public String getGrades() {
            return grades_;
        }
        /**
         * <code>optional string grades = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getGradesBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(grades_);
        }
        /**
         * <code>optional string grades = 3;</code>
         */
        private void setGrades(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            grades_ = value;
        }
        /**
         * <code>optional string grades = 3;</code>
         */
        private void clearGrades() {
            bitField0_ = (bitField0_ & ~0x00000004);
            grades_ = getDefaultInstance().getGrades();
        }
        /**
         * <code>optional string grades = 3;</code>
         */
        private void setGradesBytes(
                com.google.protobuf.ByteString value) {
            grades_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int LINK_FIELD_NUMBER = 4;
        private String link_;
        /**
         * <code>optional string link = 4;</code>
         */
        @Override
        public boolean hasLink() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional string link = 4;</code>
         */
        @Override
        public String getLink() {
            return link_;
        }
        /**
         * <code>optional string link = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(link_);
        }
        /**
         * <code>optional string link = 4;</code>
         */
        private void setLink(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            link_ = value;
        }
        /**
         * <code>optional string link = 4;</code>
         */
        private void clearLink() {
            bitField0_ = (bitField0_ & ~0x00000008);
            link_ = getDefaultInstance().getLink();
        }
        /**
         * <code>optional string link = 4;</code>
         */
        private void setLinkBytes(
                com.google.protobuf.ByteString value) {
            link_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int SIZE_FIELD_NUMBER = 5;
        private int size_;
        /**
         * <code>optional int32 size = 5;</code>
         */
        @Override
        public boolean hasSize() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional int32 size = 5;</code>
         */
        @Override
        public int getSize() {
            return size_;
        }
        /**
         * <code>optional int32 size = 5;</code>
         */
        private void setSize(int value) {
            bitField0_ |= 0x00000010;
            size_ = value;
        }
        /**
         * <code>optional int32 size = 5;</code>
         */
        private void clearSize() {
            bitField0_ = (bitField0_ & ~0x00000010);
            size_ = 0;
        }

        public static final int NAME_FIELD_NUMBER = 6;
        private String name_;
        /**
         * <code>optional string name = 6;</code>
         */
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>optional string name = 6;</code>
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <code>optional string name = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>optional string name = 6;</code>
         */
        private void setName(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            name_ = value;
        }
        /**
         * <code>optional string name = 6;</code>
         */
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000020);
            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>optional string name = 6;</code>
         */
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int LEVEL_FIELD_NUMBER = 7;
        private com.google.protobuf.Internal.IntList level_;
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, SchoolLevel> level_converter_ =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        Integer, SchoolLevel>() {
                    @Override
                    public SchoolLevel convert(Integer from) {
                        SchoolLevel result = SchoolLevel.forNumber(from);
                        return result == null ? SchoolLevel.ELEMENTARY : result;
                    }
                };

        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        @Override
        public java.util.List<SchoolLevel> getLevelList() {
            return new com.google.protobuf.Internal.ListAdapter<
                    Integer, SchoolLevel>(level_, level_converter_);
        }
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        @Override
        public int getLevelCount() {
            return level_.size();
        }
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        @Override
        public SchoolLevel getLevel(int index) {
            SchoolLevel result = SchoolLevel.forNumber(level_.getInt(index));
            return result == null ? SchoolLevel.ELEMENTARY : result;
        }
        private void ensureLevelIsMutable() {
            com.google.protobuf.Internal.IntList tmp = level_;
            if (!tmp.isModifiable()) {
                level_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        private void setLevel(
                int index, SchoolLevel value) {
            value.getClass();
            ensureLevelIsMutable();
            level_.setInt(index, value.getNumber());
        }
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        private void addLevel(SchoolLevel value) {
            value.getClass();
            ensureLevelIsMutable();
            level_.addInt(value.getNumber());
        }
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        private void addAllLevel(
                Iterable<? extends SchoolLevel> values) {
            ensureLevelIsMutable();
            for (SchoolLevel value : values) {
                level_.addInt(value.getNumber());
            }
        }
        /**
         * <code>repeated SchoolLevel level = 7;</code>
         */
        private void clearLevel() {
            level_ = emptyIntList();
        }

        public static final int LATITUDE_FIELD_NUMBER = 8;
        private double latitude_;
        /**
         * <code>optional double latitude = 8;</code>
         */
        @Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>optional double latitude = 8;</code>
         */
        @Override
        public double getLatitude() {
            return latitude_;
        }
        /**
         * <code>optional double latitude = 8;</code>
         */
        private void setLatitude(double value) {
            bitField0_ |= 0x00000040;
            latitude_ = value;
        }
        /**
         * <code>optional double latitude = 8;</code>
         */
        private void clearLatitude() {
            bitField0_ = (bitField0_ & ~0x00000040);
            latitude_ = 0D;
        }

        public static final int LONGITUDE_FIELD_NUMBER = 9;
        private double longitude_;
        /**
         * <code>optional double longitude = 9;</code>
         */
        @Override
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * <code>optional double longitude = 9;</code>
         */
        @Override
        public double getLongitude() {
            return longitude_;
        }
        /**
         * <code>optional double longitude = 9;</code>
         */
        private void setLongitude(double value) {
            bitField0_ |= 0x00000080;
            longitude_ = value;
        }
        /**
         * <code>optional double longitude = 9;</code>
         */
        private void clearLongitude() {
            bitField0_ = (bitField0_ & ~0x00000080);
            longitude_ = 0D;
        }

        public static final int GS_RATING_FIELD_NUMBER = 10;
        private int gsRating_;
        /**
         * <code>optional int32 gs_rating = 10;</code>
         */
        @Override
        public boolean hasGsRating() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * <code>optional int32 gs_rating = 10;</code>
         */
        @Override
        public int getGsRating() {
            return gsRating_;
        }
        /**
         * <code>optional int32 gs_rating = 10;</code>
         */
        private void setGsRating(int value) {
            bitField0_ |= 0x00000100;
            gsRating_ = value;
        }
        /**
         * <code>optional int32 gs_rating = 10;</code>
         */
        private void clearGsRating() {
            bitField0_ = (bitField0_ & ~0x00000100);
            gsRating_ = 0;
        }

        public static final int TYPE_FIELD_NUMBER = 11;
        private int type_;
        /**
         * <code>optional SchoolType type = 11;</code>
         */
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <code>optional SchoolType type = 11;</code>
         */
        @Override
        public SchoolType getType() {
            SchoolType result = SchoolType.forNumber(type_);
            return result == null ? SchoolType.PUBLIC : result;
        }
        /**
         * <code>optional SchoolType type = 11;</code>
         */
        private void setType(SchoolType value) {
            type_ = value.getNumber();
            bitField0_ |= 0x00000200;
        }
        /**
         * <code>optional SchoolType type = 11;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000200);
            type_ = 0;
        }

        public static final int SCHOOL_ID_FIELD_NUMBER = 12;
        private int schoolId_;
        /**
         * <code>optional int32 school_id = 12;</code>
         */
        @Override
        public boolean hasSchoolId() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        /**
         * <code>optional int32 school_id = 12;</code>
         */
        @Override
        public int getSchoolId() {
            return schoolId_;
        }
        /**
         * <code>optional int32 school_id = 12;</code>
         */
        private void setSchoolId(int value) {
            bitField0_ |= 0x00000400;
            schoolId_ = value;
        }
        /**
         * <code>optional int32 school_id = 12;</code>
         */
        private void clearSchoolId() {
            bitField0_ = (bitField0_ & ~0x00000400);
            schoolId_ = 0;
        }

        public static final int FRAGMENT_IDS_FIELD_NUMBER = 13;
        private com.google.protobuf.Internal.IntList fragmentIds_;
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        @Override
        public java.util.List<Integer>
        getFragmentIdsList() {
            return fragmentIds_;
        }
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        @Override
        public int getFragmentIdsCount() {
            return fragmentIds_.size();
        }
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        @Override
        public int getFragmentIds(int index) {
            return fragmentIds_.getInt(index);
        }
        private void ensureFragmentIdsIsMutable() {
            com.google.protobuf.Internal.IntList tmp = fragmentIds_;
            if (!tmp.isModifiable()) {
                fragmentIds_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        private void setFragmentIds(
                int index, int value) {
            ensureFragmentIdsIsMutable();
            fragmentIds_.setInt(index, value);
        }
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        private void addFragmentIds(int value) {
            ensureFragmentIdsIsMutable();
            fragmentIds_.addInt(value);
        }
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        private void addAllFragmentIds(
                Iterable<? extends Integer> values) {
            ensureFragmentIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, fragmentIds_);
        }
        /**
         * <code>repeated int32 fragment_ids = 13;</code>
         */
        private void clearFragmentIds() {
            fragmentIds_ = emptyIntList();
        }

        public static final int ATTENDANCEZONEIDS_FIELD_NUMBER = 14;
        private com.google.protobuf.Internal.IntList attendanceZoneIds_;
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        @Override
        public java.util.List<Integer>
        getAttendanceZoneIdsList() {
            return attendanceZoneIds_;
        }
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        @Override
        public int getAttendanceZoneIdsCount() {
            return attendanceZoneIds_.size();
        }
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        @Override
        public int getAttendanceZoneIds(int index) {
            return attendanceZoneIds_.getInt(index);
        }
        private void ensureAttendanceZoneIdsIsMutable() {
            com.google.protobuf.Internal.IntList tmp = attendanceZoneIds_;
            if (!tmp.isModifiable()) {
                attendanceZoneIds_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        private void setAttendanceZoneIds(
                int index, int value) {
            ensureAttendanceZoneIdsIsMutable();
            attendanceZoneIds_.setInt(index, value);
        }
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        private void addAttendanceZoneIds(int value) {
            ensureAttendanceZoneIdsIsMutable();
            attendanceZoneIds_.addInt(value);
        }
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        private void addAllAttendanceZoneIds(
                Iterable<? extends Integer> values) {
            ensureAttendanceZoneIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, attendanceZoneIds_);
        }
        /**
         * <code>repeated int32 attendanceZoneIds = 14;</code>
         */
        private void clearAttendanceZoneIds() {
            attendanceZoneIds_ = emptyIntList();
        }

        public static final int ATTENDANCEZONEAREA_FIELD_NUMBER = 15;
        private String attendanceZoneArea_;
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        @Override
        public boolean hasAttendanceZoneArea() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        @Override
        public String getAttendanceZoneArea() {
            return attendanceZoneArea_;
        }
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAttendanceZoneAreaBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(attendanceZoneArea_);
        }
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        private void setAttendanceZoneArea(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            attendanceZoneArea_ = value;
        }
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        private void clearAttendanceZoneArea() {
            bitField0_ = (bitField0_ & ~0x00000800);
            attendanceZoneArea_ = getDefaultInstance().getAttendanceZoneArea();
        }
        /**
         * <code>optional string attendanceZoneArea = 15;</code>
         */
        private void setAttendanceZoneAreaBytes(
                com.google.protobuf.ByteString value) {
            attendanceZoneArea_ = value.toStringUtf8();
            bitField0_ |= 0x00000800;
        }

        public static SchoolInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SchoolInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SchoolInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SchoolInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SchoolInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SchoolInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SchoolInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SchoolInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SchoolInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SchoolInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SchoolInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SchoolInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SchoolInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code SchoolInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SchoolInfo, Builder> implements
                SchoolInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 region_id = 1;</code>
             */
            @Override
            public boolean hasRegionId() {
                return instance.hasRegionId();
            }
            /**
             * <code>optional int32 region_id = 1;</code>
             */
            @Override
            public int getRegionId() {
                return instance.getRegionId();
            }
            /**
             * <code>optional int32 region_id = 1;</code>
             */
            public Builder setRegionId(int value) {
                copyOnWrite();
                instance.setRegionId(value);
                return this;
            }
            /**
             * <code>optional int32 region_id = 1;</code>
             */
            public Builder clearRegionId() {
                copyOnWrite();
                instance.clearRegionId();
                return this;
            }

            /**
             * <code>optional int32 students_per_teacher = 2;</code>
             */
            @Override
            public boolean hasStudentsPerTeacher() {
                return instance.hasStudentsPerTeacher();
            }
            /**
             * <code>optional int32 students_per_teacher = 2;</code>
             */
            @Override
            public int getStudentsPerTeacher() {
                return instance.getStudentsPerTeacher();
            }
            /**
             * <code>optional int32 students_per_teacher = 2;</code>
             */
            public Builder setStudentsPerTeacher(int value) {
                copyOnWrite();
                instance.setStudentsPerTeacher(value);
                return this;
            }
            /**
             * <code>optional int32 students_per_teacher = 2;</code>
             */
            public Builder clearStudentsPerTeacher() {
                copyOnWrite();
                instance.clearStudentsPerTeacher();
                return this;
            }

            /**
             * <code>optional string grades = 3;</code>
             */
            @Override
            public boolean hasGrades() {
                return instance.hasGrades();
            }
            /**
             * <code>optional string grades = 3;</code>
             */
            @Override
            public String getGrades() {
                return instance.getGrades();
            }
            /**
             * <code>optional string grades = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getGradesBytes() {
                return instance.getGradesBytes();
            }
            /**
             * <code>optional string grades = 3;</code>
             */
            public Builder setGrades(
                    String value) {
                copyOnWrite();
                instance.setGrades(value);
                return this;
            }
            /**
             * <code>optional string grades = 3;</code>
             */
            public Builder clearGrades() {
                copyOnWrite();
                instance.clearGrades();
                return this;
            }
            /**
             * <code>optional string grades = 3;</code>
             */
            public Builder setGradesBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGradesBytes(value);
                return this;
            }

            /**
             * <code>optional string link = 4;</code>
             */
            @Override
            public boolean hasLink() {
                return instance.hasLink();
            }
            /**
             * <code>optional string link = 4;</code>
             */
            @Override
            public String getLink() {
                return instance.getLink();
            }
            /**
             * <code>optional string link = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getLinkBytes() {
                return instance.getLinkBytes();
            }
            /**
             * <code>optional string link = 4;</code>
             */
            public Builder setLink(
                    String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            /**
             * <code>optional string link = 4;</code>
             */
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            /**
             * <code>optional string link = 4;</code>
             */
            public Builder setLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }

            /**
             * <code>optional int32 size = 5;</code>
             */
            @Override
            public boolean hasSize() {
                return instance.hasSize();
            }
            /**
             * <code>optional int32 size = 5;</code>
             */
            @Override
            public int getSize() {
                return instance.getSize();
            }
            /**
             * <code>optional int32 size = 5;</code>
             */
            public Builder setSize(int value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            /**
             * <code>optional int32 size = 5;</code>
             */
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            /**
             * <code>optional string name = 6;</code>
             */
            @Override
            public boolean hasName() {
                return instance.hasName();
            }
            /**
             * <code>optional string name = 6;</code>
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <code>optional string name = 6;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            @Override
            public java.util.List<SchoolLevel> getLevelList() {
                return instance.getLevelList();
            }
            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            @Override
            public int getLevelCount() {
                return instance.getLevelCount();
            }
            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            @Override
            public SchoolLevel getLevel(int index) {
                return instance.getLevel(index);
            }
            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            public Builder setLevel(
                    int index, SchoolLevel value) {
                copyOnWrite();
                instance.setLevel(index, value);
                return this;
            }
            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            public Builder addLevel(SchoolLevel value) {
                copyOnWrite();
                instance.addLevel(value);
                return this;
            }
            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            public Builder addAllLevel(
                    Iterable<? extends SchoolLevel> values) {
                copyOnWrite();
                instance.addAllLevel(values);
                return this;
            }
            /**
             * <code>repeated SchoolLevel level = 7;</code>
             */
            public Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }

            /**
             * <code>optional double latitude = 8;</code>
             */
            @Override
            public boolean hasLatitude() {
                return instance.hasLatitude();
            }
            /**
             * <code>optional double latitude = 8;</code>
             */
            @Override
            public double getLatitude() {
                return instance.getLatitude();
            }
            /**
             * <code>optional double latitude = 8;</code>
             */
            public Builder setLatitude(double value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }
            /**
             * <code>optional double latitude = 8;</code>
             */
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }

            /**
             * <code>optional double longitude = 9;</code>
             */
            @Override
            public boolean hasLongitude() {
                return instance.hasLongitude();
            }
            /**
             * <code>optional double longitude = 9;</code>
             */
            @Override
            public double getLongitude() {
                return instance.getLongitude();
            }
            /**
             * <code>optional double longitude = 9;</code>
             */
            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }
            /**
             * <code>optional double longitude = 9;</code>
             */
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }

            /**
             * <code>optional int32 gs_rating = 10;</code>
             */
            @Override
            public boolean hasGsRating() {
                return instance.hasGsRating();
            }
            /**
             * <code>optional int32 gs_rating = 10;</code>
             */
            @Override
            public int getGsRating() {
                return instance.getGsRating();
            }
            /**
             * <code>optional int32 gs_rating = 10;</code>
             */
            public Builder setGsRating(int value) {
                copyOnWrite();
                instance.setGsRating(value);
                return this;
            }
            /**
             * <code>optional int32 gs_rating = 10;</code>
             */
            public Builder clearGsRating() {
                copyOnWrite();
                instance.clearGsRating();
                return this;
            }

            /**
             * <code>optional SchoolType type = 11;</code>
             */
            @Override
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <code>optional SchoolType type = 11;</code>
             */
            @Override
            public SchoolType getType() {
                return instance.getType();
            }
            /**
             * <code>optional SchoolType type = 11;</code>
             */
            public Builder setType(SchoolType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>optional SchoolType type = 11;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>optional int32 school_id = 12;</code>
             */
            @Override
            public boolean hasSchoolId() {
                return instance.hasSchoolId();
            }
            /**
             * <code>optional int32 school_id = 12;</code>
             */
            @Override
            public int getSchoolId() {
                return instance.getSchoolId();
            }
            /**
             * <code>optional int32 school_id = 12;</code>
             */
            public Builder setSchoolId(int value) {
                copyOnWrite();
                instance.setSchoolId(value);
                return this;
            }
            /**
             * <code>optional int32 school_id = 12;</code>
             */
            public Builder clearSchoolId() {
                copyOnWrite();
                instance.clearSchoolId();
                return this;
            }

            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            @Override
            public java.util.List<Integer>
            getFragmentIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFragmentIdsList());
            }
            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            @Override
            public int getFragmentIdsCount() {
                return instance.getFragmentIdsCount();
            }
            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            @Override
            public int getFragmentIds(int index) {
                return instance.getFragmentIds(index);
            }
            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            public Builder setFragmentIds(
                    int index, int value) {
                copyOnWrite();
                instance.setFragmentIds(index, value);
                return this;
            }
            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            public Builder addFragmentIds(int value) {
                copyOnWrite();
                instance.addFragmentIds(value);
                return this;
            }
            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            public Builder addAllFragmentIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFragmentIds(values);
                return this;
            }
            /**
             * <code>repeated int32 fragment_ids = 13;</code>
             */
            public Builder clearFragmentIds() {
                copyOnWrite();
                instance.clearFragmentIds();
                return this;
            }

            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            @Override
            public java.util.List<Integer>
            getAttendanceZoneIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAttendanceZoneIdsList());
            }
            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            @Override
            public int getAttendanceZoneIdsCount() {
                return instance.getAttendanceZoneIdsCount();
            }
            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            @Override
            public int getAttendanceZoneIds(int index) {
                return instance.getAttendanceZoneIds(index);
            }
            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            public Builder setAttendanceZoneIds(
                    int index, int value) {
                copyOnWrite();
                instance.setAttendanceZoneIds(index, value);
                return this;
            }
            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            public Builder addAttendanceZoneIds(int value) {
                copyOnWrite();
                instance.addAttendanceZoneIds(value);
                return this;
            }
            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            public Builder addAllAttendanceZoneIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllAttendanceZoneIds(values);
                return this;
            }
            /**
             * <code>repeated int32 attendanceZoneIds = 14;</code>
             */
            public Builder clearAttendanceZoneIds() {
                copyOnWrite();
                instance.clearAttendanceZoneIds();
                return this;
            }

            /**
             * <code>optional string attendanceZoneArea = 15;</code>
             */
            @Override
            public boolean hasAttendanceZoneArea() {
                return instance.hasAttendanceZoneArea();
            }
            /**
             * <code>optional string attendanceZoneArea = 15;</code>
             */
            @Override
            public String getAttendanceZoneArea() {
                return instance.getAttendanceZoneArea();
            }
            /**
             * <code>optional string attendanceZoneArea = 15;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getAttendanceZoneAreaBytes() {
                return instance.getAttendanceZoneAreaBytes();
            }
            /**
             * <code>optional string attendanceZoneArea = 15;</code>
             */
            public Builder setAttendanceZoneArea(
                    String value) {
                copyOnWrite();
                instance.setAttendanceZoneArea(value);
                return this;
            }
            /**
             * <code>optional string attendanceZoneArea = 15;</code>
             */
            public Builder clearAttendanceZoneArea() {
                copyOnWrite();
                instance.clearAttendanceZoneArea();
                return this;
            }
            /**
             * <code>optional string attendanceZoneArea = 15;</code>
             */
            public Builder setAttendanceZoneAreaBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAttendanceZoneAreaBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SchoolInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "regionId_",
                            "studentsPerTeacher_",
                            "grades_",
                            "link_",
                            "size_",
                            "name_",
                            "level_",
                            SchoolLevel.internalGetVerifier(),
                            "latitude_",
                            "longitude_",
                            "gsRating_",
                            "type_",
                            SchoolType.internalGetVerifier(),
                            "schoolId_",
                            "fragmentIds_",
                            "attendanceZoneIds_",
                            "attendanceZoneArea_",
                    };
                    String info =
                            "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0003\u0000" +
                                    "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008" +
                                    "\u0003\u0005\u1004\u0004\u0006\u1008\u0005\u0007\u001e\b\u1000" +
                                    "\u0006\t\u1000\u0007\n\u1004\b\u000b\u100c\t\f\u1004\n\r\u0016" +
                                    "\u000e\u0016\u000f\u1008\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SchoolInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SchoolInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SchoolInfo>(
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


        private static final SchoolInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SchoolInfo();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    SchoolInfo.class, DEFAULT_INSTANCE);
        }

        public static SchoolInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SchoolInfo> PARSER;

        public static com.google.protobuf.Parser<SchoolInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf enum {@code SchoolLevel}
     */
    public enum SchoolLevel
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>ELEMENTARY = 0;</code>
         */
        ELEMENTARY(0),
        /**
         * <code>MIDDLE = 1;</code>
         */
        MIDDLE(1),
        /**
         * <code>HIGH = 2;</code>
         */
        HIGH(2),
        ;

        /**
         * <code>ELEMENTARY = 0;</code>
         */
        public static final int ELEMENTARY_VALUE = 0;
        /**
         * <code>MIDDLE = 1;</code>
         */
        public static final int MIDDLE_VALUE = 1;
        /**
         * <code>HIGH = 2;</code>
         */
        public static final int HIGH_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SchoolLevel valueOf(int value) {
            return forNumber(value);
        }

        public static SchoolLevel forNumber(int value) {
            switch (value) {
                case 0: return ELEMENTARY;
                case 1: return MIDDLE;
                case 2: return HIGH;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SchoolLevel>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                SchoolLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SchoolLevel>() {
                    @Override
                    public SchoolLevel findValueByNumber(int number) {
                        return SchoolLevel.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return SchoolLevelVerifier.INSTANCE;
        }

        private static final class SchoolLevelVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new SchoolLevelVerifier();
            @Override
            public boolean isInRange(int number) {
                return SchoolLevel.forNumber(number) != null;
            }
        };


        private final int value;

        private SchoolLevel(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code SchoolType}
     */
    public enum SchoolType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>PUBLIC = 0;</code>
         */
        PUBLIC(0),
        /**
         * <code>PRIVATE = 1;</code>
         */
        PRIVATE(1),
        /**
         * <code>CHARTER = 2;</code>
         */
        CHARTER(2),
        ;

        /**
         * <code>PUBLIC = 0;</code>
         */
        public static final int PUBLIC_VALUE = 0;
        /**
         * <code>PRIVATE = 1;</code>
         */
        public static final int PRIVATE_VALUE = 1;
        /**
         * <code>CHARTER = 2;</code>
         */
        public static final int CHARTER_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SchoolType valueOf(int value) {
            return forNumber(value);
        }

        public static SchoolType forNumber(int value) {
            switch (value) {
                case 0: return PUBLIC;
                case 1: return PRIVATE;
                case 2: return CHARTER;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SchoolType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                SchoolType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SchoolType>() {
                    @Override
                    public SchoolType findValueByNumber(int number) {
                        return SchoolType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return SchoolTypeVerifier.INSTANCE;
        }

        private static final class SchoolTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new SchoolTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return SchoolType.forNumber(number) != null;
            }
        };


        private final int value;

        private SchoolType(int value) {
            this.value = value;
        }
    }
}
