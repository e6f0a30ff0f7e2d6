package com.galvedex.mobile.webservices;

public final class RenterProfileResult {
  private RenterProfileResult() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum PetType
      implements com.google.protobuf.Internal.EnumLite {
    DOG_SMALL(0),
    DOG_MEDIUM(1),
    DOG_LARGE(2),
    CAT(3),
    OTHER(4),
    ;

    public static final int DOG_SMALL_VALUE = 0;
    public static final int DOG_MEDIUM_VALUE = 1;
    public static final int DOG_LARGE_VALUE = 2;
    public static final int CAT_VALUE = 3;
    public static final int OTHER_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PetType valueOf(int value) {
      return forNumber(value);
    }

    public static PetType forNumber(int value) {
      switch (value) {
        case 0: return DOG_SMALL;
        case 1: return DOG_MEDIUM;
        case 2: return DOG_LARGE;
        case 3: return CAT;
        case 4: return OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PetType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PetType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PetType>() {
            public PetType findValueByNumber(int number) {
              return PetType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PetTypeVerifier.INSTANCE;
    }

    private static final class PetTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PetTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return PetType.forNumber(number) != null;
           }
         };

    private final int value;

    private PetType(int value) {
      this.value = value;
    }

  }

  public enum ParkingNeedType
      implements com.google.protobuf.Internal.EnumLite {
    NEED(0),
    DO_NOT_NEED(1),
    NICE_TO_HAVE(2),
    ;

    public static final int NEED_VALUE = 0;
    public static final int DO_NOT_NEED_VALUE = 1;
    public static final int NICE_TO_HAVE_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ParkingNeedType valueOf(int value) {
      return forNumber(value);
    }

    public static ParkingNeedType forNumber(int value) {
      switch (value) {
        case 0: return NEED;
        case 1: return DO_NOT_NEED;
        case 2: return NICE_TO_HAVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ParkingNeedType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ParkingNeedType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ParkingNeedType>() {
            public ParkingNeedType findValueByNumber(int number) {
              return ParkingNeedType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ParkingNeedTypeVerifier.INSTANCE;
    }

    private static final class ParkingNeedTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ParkingNeedTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return ParkingNeedType.forNumber(number) != null;
           }
         };

    private final int value;

    private ParkingNeedType(int value) {
      this.value = value;
    }

  }

  public enum MoveInPeriodType
      implements com.google.protobuf.Internal.EnumLite {
    AS_SOON_AS_POSSIBLE(0),
    WITHIN_A_WEEK(1),
    WITHIN_A_MONTH(2),
    FLEXIBLE(3),
    ;

    public static final int AS_SOON_AS_POSSIBLE_VALUE = 0;
    public static final int WITHIN_A_WEEK_VALUE = 1;
    public static final int WITHIN_A_MONTH_VALUE = 2;
    public static final int FLEXIBLE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MoveInPeriodType valueOf(int value) {
      return forNumber(value);
    }

    public static MoveInPeriodType forNumber(int value) {
      switch (value) {
        case 0: return AS_SOON_AS_POSSIBLE;
        case 1: return WITHIN_A_WEEK;
        case 2: return WITHIN_A_MONTH;
        case 3: return FLEXIBLE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MoveInPeriodType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MoveInPeriodType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MoveInPeriodType>() {
            public MoveInPeriodType findValueByNumber(int number) {
              return MoveInPeriodType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return MoveInPeriodTypeVerifier.INSTANCE;
    }

    private static final class MoveInPeriodTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MoveInPeriodTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return MoveInPeriodType.forNumber(number) != null;
           }
         };

    private final int value;

    private MoveInPeriodType(int value) {
      this.value = value;
    }

  }

  public enum LeaseDurationType
      implements com.google.protobuf.Internal.EnumLite {
    SHORT(0),
    MEDIUM(1),
    LONG(2),
    ;

    public static final int SHORT_VALUE = 0;
    public static final int MEDIUM_VALUE = 1;
    public static final int LONG_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static LeaseDurationType valueOf(int value) {
      return forNumber(value);
    }

    public static LeaseDurationType forNumber(int value) {
      switch (value) {
        case 0: return SHORT;
        case 1: return MEDIUM;
        case 2: return LONG;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LeaseDurationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LeaseDurationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LeaseDurationType>() {
            public LeaseDurationType findValueByNumber(int number) {
              return LeaseDurationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LeaseDurationTypeVerifier.INSTANCE;
    }

    private static final class LeaseDurationTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LeaseDurationTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return LeaseDurationType.forNumber(number) != null;
           }
         };

    private final int value;

    private LeaseDurationType(int value) {
      this.value = value;
    }

  }

  public enum DesiredHousingType
      implements com.google.protobuf.Internal.EnumLite {
    HOUSE(0),
    APARTMENT(1),
    CONDO(2),
    TOWNHOUSE(3),
    ;

    public static final int HOUSE_VALUE = 0;
    public static final int APARTMENT_VALUE = 1;
    public static final int CONDO_VALUE = 2;
    public static final int TOWNHOUSE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DesiredHousingType valueOf(int value) {
      return forNumber(value);
    }

    public static DesiredHousingType forNumber(int value) {
      switch (value) {
        case 0: return HOUSE;
        case 1: return APARTMENT;
        case 2: return CONDO;
        case 3: return TOWNHOUSE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DesiredHousingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DesiredHousingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DesiredHousingType>() {
            public DesiredHousingType findValueByNumber(int number) {
              return DesiredHousingType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DesiredHousingTypeVerifier.INSTANCE;
    }

    private static final class DesiredHousingTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DesiredHousingTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return DesiredHousingType.forNumber(number) != null;
           }
         };

    private final int value;

    private DesiredHousingType(int value) {
      this.value = value;
    }

  }

  public enum CurrentHousingType
      implements com.google.protobuf.Internal.EnumLite {
    RENT(0),
    OWN(1),
    FAMILY(2),
    DORM(3),
    ;

    public static final int RENT_VALUE = 0;
    public static final int OWN_VALUE = 1;
    public static final int FAMILY_VALUE = 2;
    public static final int DORM_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CurrentHousingType valueOf(int value) {
      return forNumber(value);
    }

    public static CurrentHousingType forNumber(int value) {
      switch (value) {
        case 0: return RENT;
        case 1: return OWN;
        case 2: return FAMILY;
        case 3: return DORM;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CurrentHousingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CurrentHousingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CurrentHousingType>() {
            public CurrentHousingType findValueByNumber(int number) {
              return CurrentHousingType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return CurrentHousingTypeVerifier.INSTANCE;
    }

    private static final class CurrentHousingTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CurrentHousingTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return CurrentHousingType.forNumber(number) != null;
           }
         };

    private final int value;

    private CurrentHousingType(int value) {
      this.value = value;
    }

  }

  public enum CreditScoreType
      implements com.google.protobuf.Internal.EnumLite {
    SCORE_BELOW_600(0),
    SCORE_600_TO_700(1),
    SCORE_ABOVE_700(2),
    ;

    public static final int SCORE_BELOW_600_VALUE = 0;
    public static final int SCORE_600_TO_700_VALUE = 1;
    public static final int SCORE_ABOVE_700_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CreditScoreType valueOf(int value) {
      return forNumber(value);
    }

    public static CreditScoreType forNumber(int value) {
      switch (value) {
        case 0: return SCORE_BELOW_600;
        case 1: return SCORE_600_TO_700;
        case 2: return SCORE_ABOVE_700;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CreditScoreType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CreditScoreType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CreditScoreType>() {
            public CreditScoreType findValueByNumber(int number) {
              return CreditScoreType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return CreditScoreTypeVerifier.INSTANCE;
    }

    private static final class CreditScoreTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CreditScoreTypeVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return CreditScoreType.forNumber(number) != null;
           }
         };

    private final int value;

    private CreditScoreType(int value) {
      this.value = value;
    }

  }

  public enum RenterProfileField
      implements com.google.protobuf.Internal.EnumLite {
    USER_NAME(0),
    PHONE_NUMBER(1),
    SELF_DESCRIPTION(2),
    HOUSEHOLD_SIZE(3),
    CURRENT_HOUSING_TYPE(4),
    CURRENT_HOUSING_SINCE_DATE(5),
    CURRENT_HOUSING_POSTAL_CODE(6),
    DESIRED_HOUSING_TYPES(7),
    REASON_TO_MOVE_DESCRIPTION(8),
    JOB_TITLE_DESCRIPTION(9),
    EMPLOYER_DESCRIPTION(10),
    EMPLOYED_SINCE_DATE(11),
    PAST_EMPLOYERS_DESCRIPTION(12),
    CREDIT_SCORE_TYPE(13),
    MONTHLY_INCOME_AMOUNT(14),
    MOVE_IN_PERIOD_TYPE(15),
    LEASE_DURATION_TYPE(16),
    BEDROOM_NUMBER_MIN(17),
    BEDROOM_NUMBER_MAX(18),
    PARKING_NEED_TYPE(19),
    PETS(20),
    REGIONS(21),
    ;

    public static final int USER_NAME_VALUE = 0;
    public static final int PHONE_NUMBER_VALUE = 1;
    public static final int SELF_DESCRIPTION_VALUE = 2;
    public static final int HOUSEHOLD_SIZE_VALUE = 3;
    public static final int CURRENT_HOUSING_TYPE_VALUE = 4;
    public static final int CURRENT_HOUSING_SINCE_DATE_VALUE = 5;
    public static final int CURRENT_HOUSING_POSTAL_CODE_VALUE = 6;
    public static final int DESIRED_HOUSING_TYPES_VALUE = 7;
    public static final int REASON_TO_MOVE_DESCRIPTION_VALUE = 8;
    public static final int JOB_TITLE_DESCRIPTION_VALUE = 9;
    public static final int EMPLOYER_DESCRIPTION_VALUE = 10;
    public static final int EMPLOYED_SINCE_DATE_VALUE = 11;
    public static final int PAST_EMPLOYERS_DESCRIPTION_VALUE = 12;
    public static final int CREDIT_SCORE_TYPE_VALUE = 13;
    public static final int MONTHLY_INCOME_AMOUNT_VALUE = 14;
    public static final int MOVE_IN_PERIOD_TYPE_VALUE = 15;
    public static final int LEASE_DURATION_TYPE_VALUE = 16;
    public static final int BEDROOM_NUMBER_MIN_VALUE = 17;
    public static final int BEDROOM_NUMBER_MAX_VALUE = 18;
    public static final int PARKING_NEED_TYPE_VALUE = 19;
    public static final int PETS_VALUE = 20;
    public static final int REGIONS_VALUE = 21;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RenterProfileField valueOf(int value) {
      return forNumber(value);
    }

    public static RenterProfileField forNumber(int value) {
      switch (value) {
        case 0: return USER_NAME;
        case 1: return PHONE_NUMBER;
        case 2: return SELF_DESCRIPTION;
        case 3: return HOUSEHOLD_SIZE;
        case 4: return CURRENT_HOUSING_TYPE;
        case 5: return CURRENT_HOUSING_SINCE_DATE;
        case 6: return CURRENT_HOUSING_POSTAL_CODE;
        case 7: return DESIRED_HOUSING_TYPES;
        case 8: return REASON_TO_MOVE_DESCRIPTION;
        case 9: return JOB_TITLE_DESCRIPTION;
        case 10: return EMPLOYER_DESCRIPTION;
        case 11: return EMPLOYED_SINCE_DATE;
        case 12: return PAST_EMPLOYERS_DESCRIPTION;
        case 13: return CREDIT_SCORE_TYPE;
        case 14: return MONTHLY_INCOME_AMOUNT;
        case 15: return MOVE_IN_PERIOD_TYPE;
        case 16: return LEASE_DURATION_TYPE;
        case 17: return BEDROOM_NUMBER_MIN;
        case 18: return BEDROOM_NUMBER_MAX;
        case 19: return PARKING_NEED_TYPE;
        case 20: return PETS;
        case 21: return REGIONS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RenterProfileField>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RenterProfileField> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RenterProfileField>() {
            public RenterProfileField findValueByNumber(int number) {
              return RenterProfileField.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return RenterProfileFieldVerifier.INSTANCE;
    }

    private static final class RenterProfileFieldVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RenterProfileFieldVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return RenterProfileField.forNumber(number) != null;
           }
         };

    private final int value;

    private RenterProfileField(int value) {
      this.value = value;
    }

  }

  public interface RenterProfileResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApiVersion();
    int getApiVersion();

    boolean hasResponseCode();
    int getResponseCode();

    boolean hasResponseMessage();
    java.lang.String getResponseMessage();
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    boolean hasGetRenterProfileResponse();
    com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse getGetRenterProfileResponse();

    boolean hasUpdateRenterProfileResponse();
    com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse getUpdateRenterProfileResponse();
  }
  public  static final class RenterProfileResponse extends
      com.google.protobuf.GeneratedMessageLite<
          RenterProfileResponse, RenterProfileResponse.Builder> implements
      RenterProfileResponseOrBuilder {
    private RenterProfileResponse() {
      responseMessage_ = "";
    }
    public interface UpdateRenterProfileResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> 
          getErrorsList();
      com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField getErrors(int index);
      int getErrorsCount();
    }
    public static final class UpdateRenterProfileResponse extends
        com.google.protobuf.GeneratedMessageLite<
            UpdateRenterProfileResponse, UpdateRenterProfileResponse.Builder> implements
        UpdateRenterProfileResponseOrBuilder {
      private UpdateRenterProfileResponse() {
        errors_ = emptyProtobufList();
      }
      public interface ErrorPerFieldOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

        boolean hasFieldName();
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField getFieldName();

        boolean hasErrorMsg();
        java.lang.String getErrorMsg();
        com.google.protobuf.ByteString
            getErrorMsgBytes();
      }
      public static final class ErrorPerField extends
          com.google.protobuf.GeneratedMessageLite<
              ErrorPerField, ErrorPerField.Builder> implements
          ErrorPerFieldOrBuilder {
        private ErrorPerField() {
          fieldName_ = 0;
          errorMsg_ = "";
        }
        private int bitField0_;
        public static final int FIELDNAME_FIELD_NUMBER = 1;
        private int fieldName_;
        public boolean hasFieldName() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField getFieldName() {
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField result = com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.forNumber(fieldName_);
          return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.USER_NAME : result;
        }
        private void setFieldName(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value) {
          fieldName_ = value.getNumber();
          bitField0_ |= 0x00000001;
        }
        private void clearFieldName() {
          bitField0_ = (bitField0_ & ~0x00000001);
          fieldName_ = 0;
        }

        public static final int ERRORMSG_FIELD_NUMBER = 2;
        private java.lang.String errorMsg_;
        public boolean hasErrorMsg() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public java.lang.String getErrorMsg() {
          return errorMsg_;
        }
        public com.google.protobuf.ByteString
            getErrorMsgBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(errorMsg_);
        }
        private void setErrorMsg(
            java.lang.String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          errorMsg_ = value;
        }
        private void clearErrorMsg() {
          bitField0_ = (bitField0_ & ~0x00000002);
          errorMsg_ = getDefaultInstance().getErrorMsg();
        }
        private void setErrorMsgBytes(
            com.google.protobuf.ByteString value) {
          errorMsg_ = value.toStringUtf8();
          bitField0_ |= 0x00000002;
        }

        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField, Builder>
            implements
            com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerFieldOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


          public boolean hasFieldName() {
            return instance.hasFieldName();
          }
          public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField getFieldName() {
            return instance.getFieldName();
          }
          public Builder setFieldName(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value) {
            copyOnWrite();
            instance.setFieldName(value);
            return this;
          }
          public Builder clearFieldName() {
            copyOnWrite();
            instance.clearFieldName();
            return this;
          }

          public boolean hasErrorMsg() {
            return instance.hasErrorMsg();
          }
          public java.lang.String getErrorMsg() {
            return instance.getErrorMsg();
          }
          public com.google.protobuf.ByteString
              getErrorMsgBytes() {
            return instance.getErrorMsgBytes();
          }
          public Builder setErrorMsg(
              java.lang.String value) {
            copyOnWrite();
            instance.setErrorMsg(value);
            return this;
          }
          public Builder clearErrorMsg() {
            copyOnWrite();
            instance.clearErrorMsg();
            return this;
          }
          public Builder setErrorMsgBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setErrorMsgBytes(value);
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
              return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { 
                  "bitField0_",
                  "fieldName_",
                  com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.internalGetVerifier(),
                  "errorMsg_",
                };
                java.lang.String info =
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002" + 
                    "\u1008\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> parser = PARSER;
              if (parser == null) {
                synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField>(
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


      private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField DEFAULT_INSTANCE;
      static {
        ErrorPerField defaultInstance = new ErrorPerField();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ErrorPerField.class, defaultInstance);
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ErrorPerField> PARSER;

      public static com.google.protobuf.Parser<ErrorPerField> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public static final int ERRORS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> errors_;
    public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> getErrorsList() {
      return errors_;
    }
    public java.util.List<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerFieldOrBuilder> 
        getErrorsOrBuilderList() {
      return errors_;
    }
    public int getErrorsCount() {
      return errors_.size();
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField getErrors(int index) {
      return errors_.get(index);
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerFieldOrBuilder getErrorsOrBuilder(
        int index) {
      return errors_.get(index);
    }
    private void ensureErrorsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> tmp = errors_;
      if (!tmp.isModifiable()) {
        errors_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setErrors(
        int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField value) {
      value.getClass();
  ensureErrorsIsMutable();
      errors_.set(index, value);
    }
    private void addErrors(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField value) {
      value.getClass();
  ensureErrorsIsMutable();
      errors_.add(value);
    }
    private void addErrors(
        int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField value) {
      value.getClass();
  ensureErrorsIsMutable();
      errors_.add(index, value);
    }
    private void addAllErrors(
        java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> values) {
      ensureErrorsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, errors_);
    }
    private void clearErrors() {
      errors_ = emptyProtobufList();
    }
    private void removeErrors(int index) {
      ensureErrorsIsMutable();
      errors_.remove(index);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse, Builder>
        implements
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> getErrorsList() {
        return java.util.Collections.unmodifiableList(
            instance.getErrorsList());
      }
      public int getErrorsCount() {
        return instance.getErrorsCount();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField getErrors(int index) {
        return instance.getErrors(index);
      }
      public Builder setErrors(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField value) {
        copyOnWrite();
        instance.setErrors(index, value);
        return this;
      }
      public Builder setErrors(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField.Builder builderForValue) {
        copyOnWrite();
        instance.setErrors(index,
            builderForValue.build());
        return this;
      }
      public Builder addErrors(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField value) {
        copyOnWrite();
        instance.addErrors(value);
        return this;
      }
      public Builder addErrors(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField value) {
        copyOnWrite();
        instance.addErrors(index, value);
        return this;
      }
      public Builder addErrors(
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField.Builder builderForValue) {
        copyOnWrite();
        instance.addErrors(builderForValue.build());
        return this;
      }
      public Builder addErrors(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField.Builder builderForValue) {
        copyOnWrite();
        instance.addErrors(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllErrors(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField> values) {
        copyOnWrite();
        instance.addAllErrors(values);
        return this;
      }
      public Builder clearErrors() {
        copyOnWrite();
        instance.clearErrors();
        return this;
      }
      public Builder removeErrors(int index) {
        copyOnWrite();
        instance.removeErrors(index);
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
          return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { 
              "errors_",
              com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.ErrorPerField.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse>(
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


    private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse DEFAULT_INSTANCE;
    static {
      UpdateRenterProfileResponse defaultInstance = new UpdateRenterProfileResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UpdateRenterProfileResponse.class, defaultInstance);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdateRenterProfileResponse> PARSER;

    public static com.google.protobuf.Parser<UpdateRenterProfileResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface GetRenterProfileResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRenterProfile();
    com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile getRenterProfile();

    java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> 
        getProgressPointMapList();
    com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint getProgressPointMap(int index);
    int getProgressPointMapCount();
  }
  public static final class GetRenterProfileResponse extends
      com.google.protobuf.GeneratedMessageLite<
          GetRenterProfileResponse, GetRenterProfileResponse.Builder> implements
      GetRenterProfileResponseOrBuilder {
    private GetRenterProfileResponse() {
      progressPointMap_ = emptyProtobufList();
    }
    public interface RenterProfileOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasUserName();
      java.lang.String getUserName();
      com.google.protobuf.ByteString
          getUserNameBytes();

      boolean hasPhoneNumber();
      java.lang.String getPhoneNumber();
      com.google.protobuf.ByteString
          getPhoneNumberBytes();

      boolean hasSelfDescription();
      java.lang.String getSelfDescription();
      com.google.protobuf.ByteString
          getSelfDescriptionBytes();

      boolean hasHouseholdSize();
      int getHouseholdSize();

      boolean hasCurrentHousingType();
      com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType getCurrentHousingType();

      boolean hasCurrentHousingSinceDate();
      long getCurrentHousingSinceDate();

      boolean hasCurrentHousingPostalCode();
      java.lang.String getCurrentHousingPostalCode();
      com.google.protobuf.ByteString
          getCurrentHousingPostalCodeBytes();

      java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> getDesiredHousingTypesList();
      int getDesiredHousingTypesCount();
      com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType getDesiredHousingTypes(int index);

      boolean hasReasonToMove();
      java.lang.String getReasonToMove();
      com.google.protobuf.ByteString
          getReasonToMoveBytes();

      boolean hasJobTitle();
      java.lang.String getJobTitle();
      com.google.protobuf.ByteString
          getJobTitleBytes();

      boolean hasEmployerDescription();
      java.lang.String getEmployerDescription();
      com.google.protobuf.ByteString
          getEmployerDescriptionBytes();

      boolean hasEmployedSinceDate();
      long getEmployedSinceDate();

      boolean hasPastEmployersDescription();
      java.lang.String getPastEmployersDescription();
      com.google.protobuf.ByteString
          getPastEmployersDescriptionBytes();

      boolean hasCreditScoreType();
      com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType getCreditScoreType();

      boolean hasMonthlyIncome();
      int getMonthlyIncome();

      boolean hasMoveInPeriodType();
      com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType getMoveInPeriodType();

      boolean hasLeaseDuration();
      com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType getLeaseDuration();

      boolean hasMinBedroomCount();
      int getMinBedroomCount();

      boolean hasMaxBedroomCount();
      int getMaxBedroomCount();

      boolean hasParkingNeedType();
      com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType getParkingNeedType();

      java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> 
          getPetsList();
      com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet getPets(int index);
      int getPetsCount();

      java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> 
          getRegionsList();
      com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion getRegions(int index);
      int getRegionsCount();
    }
    public static final class RenterProfile extends
        com.google.protobuf.GeneratedMessageLite<
            RenterProfile, RenterProfile.Builder> implements
        RenterProfileOrBuilder {
      private RenterProfile() {
        userName_ = "";
        phoneNumber_ = "";
        selfDescription_ = "";
        currentHousingType_ = 0;
        currentHousingPostalCode_ = "";
        desiredHousingTypes_ = emptyIntList();
        reasonToMove_ = "";
        jobTitle_ = "";
        employerDescription_ = "";
        pastEmployersDescription_ = "";
        creditScoreType_ = 0;
        moveInPeriodType_ = 0;
        leaseDuration_ = 0;
        parkingNeedType_ = 0;
        pets_ = emptyProtobufList();
        regions_ = emptyProtobufList();
      }
      private int bitField0_;
      public static final int USERNAME_FIELD_NUMBER = 1;
      private java.lang.String userName_;
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getUserName() {
        return userName_;
      }
      public com.google.protobuf.ByteString
          getUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userName_);
      }
      private void setUserName(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        userName_ = value;
      }
      private void clearUserName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userName_ = getDefaultInstance().getUserName();
      }
      private void setUserNameBytes(
          com.google.protobuf.ByteString value) {
        userName_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int PHONENUMBER_FIELD_NUMBER = 2;
      private java.lang.String phoneNumber_;
      public boolean hasPhoneNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getPhoneNumber() {
        return phoneNumber_;
      }
      public com.google.protobuf.ByteString
          getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
      }
      private void setPhoneNumber(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        phoneNumber_ = value;
      }
      private void clearPhoneNumber() {
        bitField0_ = (bitField0_ & ~0x00000002);
        phoneNumber_ = getDefaultInstance().getPhoneNumber();
      }
      private void setPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        phoneNumber_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int SELFDESCRIPTION_FIELD_NUMBER = 3;
      private java.lang.String selfDescription_;
      public boolean hasSelfDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getSelfDescription() {
        return selfDescription_;
      }
      public com.google.protobuf.ByteString
          getSelfDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(selfDescription_);
      }
      private void setSelfDescription(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        selfDescription_ = value;
      }
      private void clearSelfDescription() {
        bitField0_ = (bitField0_ & ~0x00000004);
        selfDescription_ = getDefaultInstance().getSelfDescription();
      }
      private void setSelfDescriptionBytes(
          com.google.protobuf.ByteString value) {
        selfDescription_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int HOUSEHOLDSIZE_FIELD_NUMBER = 4;
      private int householdSize_;
      public boolean hasHouseholdSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getHouseholdSize() {
        return householdSize_;
      }
      private void setHouseholdSize(int value) {
        bitField0_ |= 0x00000008;
        householdSize_ = value;
      }
      private void clearHouseholdSize() {
        bitField0_ = (bitField0_ & ~0x00000008);
        householdSize_ = 0;
      }

      public static final int CURRENTHOUSINGTYPE_FIELD_NUMBER = 5;
      private int currentHousingType_;
      public boolean hasCurrentHousingType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType getCurrentHousingType() {
        com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType result = com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType.forNumber(currentHousingType_);
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType.RENT : result;
      }
      private void setCurrentHousingType(com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType value) {
        currentHousingType_ = value.getNumber();
        bitField0_ |= 0x00000010;
      }
      private void clearCurrentHousingType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        currentHousingType_ = 0;
      }

      public static final int CURRENTHOUSINGSINCEDATE_FIELD_NUMBER = 6;
      private long currentHousingSinceDate_;
      public boolean hasCurrentHousingSinceDate() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getCurrentHousingSinceDate() {
        return currentHousingSinceDate_;
      }
      private void setCurrentHousingSinceDate(long value) {
        bitField0_ |= 0x00000020;
        currentHousingSinceDate_ = value;
      }
      private void clearCurrentHousingSinceDate() {
        bitField0_ = (bitField0_ & ~0x00000020);
        currentHousingSinceDate_ = 0L;
      }

      public static final int CURRENTHOUSINGPOSTALCODE_FIELD_NUMBER = 7;
      private java.lang.String currentHousingPostalCode_;
      public boolean hasCurrentHousingPostalCode() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public java.lang.String getCurrentHousingPostalCode() {
        return currentHousingPostalCode_;
      }
      public com.google.protobuf.ByteString
          getCurrentHousingPostalCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentHousingPostalCode_);
      }
      private void setCurrentHousingPostalCode(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        currentHousingPostalCode_ = value;
      }
      private void clearCurrentHousingPostalCode() {
        bitField0_ = (bitField0_ & ~0x00000040);
        currentHousingPostalCode_ = getDefaultInstance().getCurrentHousingPostalCode();
      }
      private void setCurrentHousingPostalCodeBytes(
          com.google.protobuf.ByteString value) {
        currentHousingPostalCode_ = value.toStringUtf8();
        bitField0_ |= 0x00000040;
      }

      public static final int DESIREDHOUSINGTYPES_FIELD_NUMBER = 8;
      private com.google.protobuf.Internal.IntList desiredHousingTypes_;
      private static final com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> desiredHousingTypes_converter_ =
              new com.google.protobuf.Internal.ListAdapter.Converter<
                  java.lang.Integer, com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType>() {
                @java.lang.Override
                public com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType convert(java.lang.Integer from) {
                  com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType result = com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType.forNumber(from);
                  return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType.HOUSE : result;
                }
              };
      public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> getDesiredHousingTypesList() {
        return new com.google.protobuf.Internal.ListAdapter<
            java.lang.Integer, com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType>(desiredHousingTypes_, desiredHousingTypes_converter_);
      }
      public int getDesiredHousingTypesCount() {
        return desiredHousingTypes_.size();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType getDesiredHousingTypes(int index) {
        com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType result = com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType.forNumber(
            desiredHousingTypes_.getInt(index));
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType.HOUSE : result;
      }
      private void ensureDesiredHousingTypesIsMutable() {
        com.google.protobuf.Internal.IntList tmp = desiredHousingTypes_;
        if (!tmp.isModifiable()) {
          desiredHousingTypes_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setDesiredHousingTypes(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType value) {
        value.getClass();
  ensureDesiredHousingTypesIsMutable();
        desiredHousingTypes_.setInt(index, value.getNumber());
      }
      private void addDesiredHousingTypes(com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType value) {
        value.getClass();
  ensureDesiredHousingTypesIsMutable();
        desiredHousingTypes_.addInt(value.getNumber());
      }
      private void addAllDesiredHousingTypes(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> values) {
        ensureDesiredHousingTypesIsMutable();
        for (com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType value : values) {
          desiredHousingTypes_.addInt(value.getNumber());
        }
      }
      private void clearDesiredHousingTypes() {
        desiredHousingTypes_ = emptyIntList();
      }

      public static final int REASONTOMOVE_FIELD_NUMBER = 9;
      private java.lang.String reasonToMove_;
      public boolean hasReasonToMove() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getReasonToMove() {
        return reasonToMove_;
      }
      public com.google.protobuf.ByteString
          getReasonToMoveBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reasonToMove_);
      }
      private void setReasonToMove(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        reasonToMove_ = value;
      }
      private void clearReasonToMove() {
        bitField0_ = (bitField0_ & ~0x00000080);
        reasonToMove_ = getDefaultInstance().getReasonToMove();
      }
      private void setReasonToMoveBytes(
          com.google.protobuf.ByteString value) {
        reasonToMove_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
      }

      public static final int JOBTITLE_FIELD_NUMBER = 10;
      private java.lang.String jobTitle_;
      public boolean hasJobTitle() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public java.lang.String getJobTitle() {
        return jobTitle_;
      }
      public com.google.protobuf.ByteString
          getJobTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jobTitle_);
      }
      private void setJobTitle(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        jobTitle_ = value;
      }
      private void clearJobTitle() {
        bitField0_ = (bitField0_ & ~0x00000100);
        jobTitle_ = getDefaultInstance().getJobTitle();
      }
      private void setJobTitleBytes(
          com.google.protobuf.ByteString value) {
        jobTitle_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
      }

      public static final int EMPLOYERDESCRIPTION_FIELD_NUMBER = 11;
      private java.lang.String employerDescription_;
      public boolean hasEmployerDescription() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public java.lang.String getEmployerDescription() {
        return employerDescription_;
      }
      public com.google.protobuf.ByteString
          getEmployerDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(employerDescription_);
      }
      private void setEmployerDescription(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        employerDescription_ = value;
      }
      private void clearEmployerDescription() {
        bitField0_ = (bitField0_ & ~0x00000200);
        employerDescription_ = getDefaultInstance().getEmployerDescription();
      }
      private void setEmployerDescriptionBytes(
          com.google.protobuf.ByteString value) {
        employerDescription_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
      }

      public static final int EMPLOYEDSINCEDATE_FIELD_NUMBER = 12;
      private long employedSinceDate_;
      public boolean hasEmployedSinceDate() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public long getEmployedSinceDate() {
        return employedSinceDate_;
      }
      private void setEmployedSinceDate(long value) {
        bitField0_ |= 0x00000400;
        employedSinceDate_ = value;
      }
      private void clearEmployedSinceDate() {
        bitField0_ = (bitField0_ & ~0x00000400);
        employedSinceDate_ = 0L;
      }

      public static final int PASTEMPLOYERSDESCRIPTION_FIELD_NUMBER = 13;
      private java.lang.String pastEmployersDescription_;
      public boolean hasPastEmployersDescription() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public java.lang.String getPastEmployersDescription() {
        return pastEmployersDescription_;
      }
      public com.google.protobuf.ByteString
          getPastEmployersDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pastEmployersDescription_);
      }
      private void setPastEmployersDescription(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        pastEmployersDescription_ = value;
      }
      private void clearPastEmployersDescription() {
        bitField0_ = (bitField0_ & ~0x00000800);
        pastEmployersDescription_ = getDefaultInstance().getPastEmployersDescription();
      }
      private void setPastEmployersDescriptionBytes(
          com.google.protobuf.ByteString value) {
        pastEmployersDescription_ = value.toStringUtf8();
        bitField0_ |= 0x00000800;
      }

      public static final int CREDITSCORETYPE_FIELD_NUMBER = 14;
      private int creditScoreType_;
      public boolean hasCreditScoreType() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType getCreditScoreType() {
        com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType result = com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType.forNumber(creditScoreType_);
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType.SCORE_BELOW_600 : result;
      }
      private void setCreditScoreType(com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType value) {
        creditScoreType_ = value.getNumber();
        bitField0_ |= 0x00001000;
      }
      private void clearCreditScoreType() {
        bitField0_ = (bitField0_ & ~0x00001000);
        creditScoreType_ = 0;
      }

      public static final int MONTHLYINCOME_FIELD_NUMBER = 15;
      private int monthlyIncome_;
      public boolean hasMonthlyIncome() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getMonthlyIncome() {
        return monthlyIncome_;
      }
      private void setMonthlyIncome(int value) {
        bitField0_ |= 0x00002000;
        monthlyIncome_ = value;
      }
      private void clearMonthlyIncome() {
        bitField0_ = (bitField0_ & ~0x00002000);
        monthlyIncome_ = 0;
      }

      public static final int MOVEINPERIODTYPE_FIELD_NUMBER = 16;
      private int moveInPeriodType_;
      public boolean hasMoveInPeriodType() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType getMoveInPeriodType() {
        com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType result = com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType.forNumber(moveInPeriodType_);
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType.AS_SOON_AS_POSSIBLE : result;
      }
      private void setMoveInPeriodType(com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType value) {
        moveInPeriodType_ = value.getNumber();
        bitField0_ |= 0x00004000;
      }
      private void clearMoveInPeriodType() {
        bitField0_ = (bitField0_ & ~0x00004000);
        moveInPeriodType_ = 0;
      }

      public static final int LEASEDURATION_FIELD_NUMBER = 17;
      private int leaseDuration_;
      public boolean hasLeaseDuration() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType getLeaseDuration() {
        com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType result = com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType.forNumber(leaseDuration_);
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType.SHORT : result;
      }
      private void setLeaseDuration(com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType value) {
        leaseDuration_ = value.getNumber();
        bitField0_ |= 0x00008000;
      }
      private void clearLeaseDuration() {
        bitField0_ = (bitField0_ & ~0x00008000);
        leaseDuration_ = 0;
      }

      public static final int MINBEDROOMCOUNT_FIELD_NUMBER = 18;
      private int minBedroomCount_;
      public boolean hasMinBedroomCount() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public int getMinBedroomCount() {
        return minBedroomCount_;
      }
      private void setMinBedroomCount(int value) {
        bitField0_ |= 0x00010000;
        minBedroomCount_ = value;
      }
      private void clearMinBedroomCount() {
        bitField0_ = (bitField0_ & ~0x00010000);
        minBedroomCount_ = 0;
      }

      public static final int MAXBEDROOMCOUNT_FIELD_NUMBER = 19;
      private int maxBedroomCount_;
      public boolean hasMaxBedroomCount() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public int getMaxBedroomCount() {
        return maxBedroomCount_;
      }
      private void setMaxBedroomCount(int value) {
        bitField0_ |= 0x00020000;
        maxBedroomCount_ = value;
      }
      private void clearMaxBedroomCount() {
        bitField0_ = (bitField0_ & ~0x00020000);
        maxBedroomCount_ = 0;
      }

      public static final int PARKINGNEEDTYPE_FIELD_NUMBER = 20;
      private int parkingNeedType_;
      public boolean hasParkingNeedType() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType getParkingNeedType() {
        com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType result = com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType.forNumber(parkingNeedType_);
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType.NEED : result;
      }
      private void setParkingNeedType(com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType value) {
        parkingNeedType_ = value.getNumber();
        bitField0_ |= 0x00040000;
      }
      private void clearParkingNeedType() {
        bitField0_ = (bitField0_ & ~0x00040000);
        parkingNeedType_ = 0;
      }

      public static final int PETS_FIELD_NUMBER = 21;
      private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> pets_;
      public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> getPetsList() {
        return pets_;
      }
      public java.util.List<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePetOrBuilder> 
          getPetsOrBuilderList() {
        return pets_;
      }
      public int getPetsCount() {
        return pets_.size();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet getPets(int index) {
        return pets_.get(index);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePetOrBuilder getPetsOrBuilder(
          int index) {
        return pets_.get(index);
      }
      private void ensurePetsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> tmp = pets_;
        if (!tmp.isModifiable()) {
          pets_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setPets(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet value) {
        value.getClass();
  ensurePetsIsMutable();
        pets_.set(index, value);
      }
      private void addPets(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet value) {
        value.getClass();
  ensurePetsIsMutable();
        pets_.add(value);
      }
      private void addPets(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet value) {
        value.getClass();
  ensurePetsIsMutable();
        pets_.add(index, value);
      }
      private void addAllPets(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> values) {
        ensurePetsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, pets_);
      }
      private void clearPets() {
        pets_ = emptyProtobufList();
      }
      private void removePets(int index) {
        ensurePetsIsMutable();
        pets_.remove(index);
      }

      public static final int REGIONS_FIELD_NUMBER = 22;
      private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> regions_;
      public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> getRegionsList() {
        return regions_;
      }
      public java.util.List<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegionOrBuilder> 
          getRegionsOrBuilderList() {
        return regions_;
      }
      public int getRegionsCount() {
        return regions_.size();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion getRegions(int index) {
        return regions_.get(index);
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegionOrBuilder getRegionsOrBuilder(
          int index) {
        return regions_.get(index);
      }
      private void ensureRegionsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> tmp = regions_;
        if (!tmp.isModifiable()) {
          regions_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setRegions(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion value) {
        value.getClass();
  ensureRegionsIsMutable();
        regions_.set(index, value);
      }
      private void addRegions(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion value) {
        value.getClass();
  ensureRegionsIsMutable();
        regions_.add(value);
      }
      private void addRegions(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion value) {
        value.getClass();
  ensureRegionsIsMutable();
        regions_.add(index, value);
      }
      private void addAllRegions(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> values) {
        ensureRegionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, regions_);
      }
      private void clearRegions() {
        regions_ = emptyProtobufList();
      }
      private void removeRegions(int index) {
        ensureRegionsIsMutable();
        regions_.remove(index);
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile, Builder>
          implements
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfileOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public boolean hasUserName() {
          return instance.hasUserName();
        }
        public java.lang.String getUserName() {
          return instance.getUserName();
        }
        public com.google.protobuf.ByteString
            getUserNameBytes() {
          return instance.getUserNameBytes();
        }
        public Builder setUserName(
            java.lang.String value) {
          copyOnWrite();
          instance.setUserName(value);
          return this;
        }
        public Builder clearUserName() {
          copyOnWrite();
          instance.clearUserName();
          return this;
        }
        public Builder setUserNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setUserNameBytes(value);
          return this;
        }

        public boolean hasPhoneNumber() {
          return instance.hasPhoneNumber();
        }
        public java.lang.String getPhoneNumber() {
          return instance.getPhoneNumber();
        }
        public com.google.protobuf.ByteString
            getPhoneNumberBytes() {
          return instance.getPhoneNumberBytes();
        }
        public Builder setPhoneNumber(
            java.lang.String value) {
          copyOnWrite();
          instance.setPhoneNumber(value);
          return this;
        }
        public Builder clearPhoneNumber() {
          copyOnWrite();
          instance.clearPhoneNumber();
          return this;
        }
        public Builder setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setPhoneNumberBytes(value);
          return this;
        }

        public boolean hasSelfDescription() {
          return instance.hasSelfDescription();
        }
        public java.lang.String getSelfDescription() {
          return instance.getSelfDescription();
        }
        public com.google.protobuf.ByteString
            getSelfDescriptionBytes() {
          return instance.getSelfDescriptionBytes();
        }
        public Builder setSelfDescription(
            java.lang.String value) {
          copyOnWrite();
          instance.setSelfDescription(value);
          return this;
        }
        public Builder clearSelfDescription() {
          copyOnWrite();
          instance.clearSelfDescription();
          return this;
        }
        public Builder setSelfDescriptionBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSelfDescriptionBytes(value);
          return this;
        }

        public boolean hasHouseholdSize() {
          return instance.hasHouseholdSize();
        }
        public int getHouseholdSize() {
          return instance.getHouseholdSize();
        }
        public Builder setHouseholdSize(int value) {
          copyOnWrite();
          instance.setHouseholdSize(value);
          return this;
        }
        public Builder clearHouseholdSize() {
          copyOnWrite();
          instance.clearHouseholdSize();
          return this;
        }

        public boolean hasCurrentHousingType() {
          return instance.hasCurrentHousingType();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType getCurrentHousingType() {
          return instance.getCurrentHousingType();
        }
        public Builder setCurrentHousingType(com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType value) {
          copyOnWrite();
          instance.setCurrentHousingType(value);
          return this;
        }
        public Builder clearCurrentHousingType() {
          copyOnWrite();
          instance.clearCurrentHousingType();
          return this;
        }

        public boolean hasCurrentHousingSinceDate() {
          return instance.hasCurrentHousingSinceDate();
        }
        public long getCurrentHousingSinceDate() {
          return instance.getCurrentHousingSinceDate();
        }
        public Builder setCurrentHousingSinceDate(long value) {
          copyOnWrite();
          instance.setCurrentHousingSinceDate(value);
          return this;
        }
        public Builder clearCurrentHousingSinceDate() {
          copyOnWrite();
          instance.clearCurrentHousingSinceDate();
          return this;
        }

        public boolean hasCurrentHousingPostalCode() {
          return instance.hasCurrentHousingPostalCode();
        }
        public java.lang.String getCurrentHousingPostalCode() {
          return instance.getCurrentHousingPostalCode();
        }
        public com.google.protobuf.ByteString
            getCurrentHousingPostalCodeBytes() {
          return instance.getCurrentHousingPostalCodeBytes();
        }
        public Builder setCurrentHousingPostalCode(
            java.lang.String value) {
          copyOnWrite();
          instance.setCurrentHousingPostalCode(value);
          return this;
        }
        public Builder clearCurrentHousingPostalCode() {
          copyOnWrite();
          instance.clearCurrentHousingPostalCode();
          return this;
        }
        public Builder setCurrentHousingPostalCodeBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setCurrentHousingPostalCodeBytes(value);
          return this;
        }

        public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> getDesiredHousingTypesList() {
          return ((RenterProfile) instance).getDesiredHousingTypesList();
        }
        public int getDesiredHousingTypesCount() {
          return instance.getDesiredHousingTypesCount();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType getDesiredHousingTypes(int index) {
          return instance.getDesiredHousingTypes(index);
        }
        public Builder setDesiredHousingTypes(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType value) {
          copyOnWrite();
          instance.setDesiredHousingTypes(index, value);
          return this;
        }
        public Builder addDesiredHousingTypes(com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType value) {
          copyOnWrite();
          instance.addDesiredHousingTypes(value);
          return this;
        }
        public Builder addAllDesiredHousingTypes(
            java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> values) {
          copyOnWrite();
          instance.addAllDesiredHousingTypes(values);
          return this;
        }
        public Builder clearDesiredHousingTypes() {
          copyOnWrite();
          instance.clearDesiredHousingTypes();
          return this;
        }

        public boolean hasReasonToMove() {
          return instance.hasReasonToMove();
        }
        public java.lang.String getReasonToMove() {
          return instance.getReasonToMove();
        }
        public com.google.protobuf.ByteString
            getReasonToMoveBytes() {
          return instance.getReasonToMoveBytes();
        }
        public Builder setReasonToMove(
            java.lang.String value) {
          copyOnWrite();
          instance.setReasonToMove(value);
          return this;
        }
        public Builder clearReasonToMove() {
          copyOnWrite();
          instance.clearReasonToMove();
          return this;
        }
        public Builder setReasonToMoveBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setReasonToMoveBytes(value);
          return this;
        }

        public boolean hasJobTitle() {
          return instance.hasJobTitle();
        }
        public java.lang.String getJobTitle() {
          return instance.getJobTitle();
        }
        public com.google.protobuf.ByteString
            getJobTitleBytes() {
          return instance.getJobTitleBytes();
        }
        public Builder setJobTitle(
            java.lang.String value) {
          copyOnWrite();
          instance.setJobTitle(value);
          return this;
        }
        public Builder clearJobTitle() {
          copyOnWrite();
          instance.clearJobTitle();
          return this;
        }
        public Builder setJobTitleBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setJobTitleBytes(value);
          return this;
        }

        public boolean hasEmployerDescription() {
          return instance.hasEmployerDescription();
        }
        public java.lang.String getEmployerDescription() {
          return instance.getEmployerDescription();
        }
        public com.google.protobuf.ByteString
            getEmployerDescriptionBytes() {
          return instance.getEmployerDescriptionBytes();
        }
        public Builder setEmployerDescription(
            java.lang.String value) {
          copyOnWrite();
          instance.setEmployerDescription(value);
          return this;
        }
        public Builder clearEmployerDescription() {
          copyOnWrite();
          instance.clearEmployerDescription();
          return this;
        }
        public Builder setEmployerDescriptionBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setEmployerDescriptionBytes(value);
          return this;
        }

        public boolean hasEmployedSinceDate() {
          return instance.hasEmployedSinceDate();
        }
        public long getEmployedSinceDate() {
          return instance.getEmployedSinceDate();
        }
        public Builder setEmployedSinceDate(long value) {
          copyOnWrite();
          instance.setEmployedSinceDate(value);
          return this;
        }
        public Builder clearEmployedSinceDate() {
          copyOnWrite();
          instance.clearEmployedSinceDate();
          return this;
        }

        public boolean hasPastEmployersDescription() {
          return instance.hasPastEmployersDescription();
        }
        public java.lang.String getPastEmployersDescription() {
          return instance.getPastEmployersDescription();
        }
        public com.google.protobuf.ByteString
            getPastEmployersDescriptionBytes() {
          return instance.getPastEmployersDescriptionBytes();
        }
        public Builder setPastEmployersDescription(
            java.lang.String value) {
          copyOnWrite();
          instance.setPastEmployersDescription(value);
          return this;
        }
        public Builder clearPastEmployersDescription() {
          copyOnWrite();
          instance.clearPastEmployersDescription();
          return this;
        }
        public Builder setPastEmployersDescriptionBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setPastEmployersDescriptionBytes(value);
          return this;
        }

        public boolean hasCreditScoreType() {
          return instance.hasCreditScoreType();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType getCreditScoreType() {
          return instance.getCreditScoreType();
        }
        public Builder setCreditScoreType(com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType value) {
          copyOnWrite();
          instance.setCreditScoreType(value);
          return this;
        }
        public Builder clearCreditScoreType() {
          copyOnWrite();
          instance.clearCreditScoreType();
          return this;
        }

        public boolean hasMonthlyIncome() {
          return instance.hasMonthlyIncome();
        }
        public int getMonthlyIncome() {
          return instance.getMonthlyIncome();
        }
        public Builder setMonthlyIncome(int value) {
          copyOnWrite();
          instance.setMonthlyIncome(value);
          return this;
        }
        public Builder clearMonthlyIncome() {
          copyOnWrite();
          instance.clearMonthlyIncome();
          return this;
        }

        public boolean hasMoveInPeriodType() {
          return instance.hasMoveInPeriodType();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType getMoveInPeriodType() {
          return instance.getMoveInPeriodType();
        }
        public Builder setMoveInPeriodType(com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType value) {
          copyOnWrite();
          instance.setMoveInPeriodType(value);
          return this;
        }
        public Builder clearMoveInPeriodType() {
          copyOnWrite();
          instance.clearMoveInPeriodType();
          return this;
        }

        public boolean hasLeaseDuration() {
          return instance.hasLeaseDuration();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType getLeaseDuration() {
          return instance.getLeaseDuration();
        }
        public Builder setLeaseDuration(com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType value) {
          copyOnWrite();
          instance.setLeaseDuration(value);
          return this;
        }
        public Builder clearLeaseDuration() {
          copyOnWrite();
          instance.clearLeaseDuration();
          return this;
        }

        public boolean hasMinBedroomCount() {
          return instance.hasMinBedroomCount();
        }
        public int getMinBedroomCount() {
          return instance.getMinBedroomCount();
        }
        public Builder setMinBedroomCount(int value) {
          copyOnWrite();
          instance.setMinBedroomCount(value);
          return this;
        }
        public Builder clearMinBedroomCount() {
          copyOnWrite();
          instance.clearMinBedroomCount();
          return this;
        }

        public boolean hasMaxBedroomCount() {
          return instance.hasMaxBedroomCount();
        }
        public int getMaxBedroomCount() {
          return instance.getMaxBedroomCount();
        }
        public Builder setMaxBedroomCount(int value) {
          copyOnWrite();
          instance.setMaxBedroomCount(value);
          return this;
        }
        public Builder clearMaxBedroomCount() {
          copyOnWrite();
          instance.clearMaxBedroomCount();
          return this;
        }

        public boolean hasParkingNeedType() {
          return instance.hasParkingNeedType();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType getParkingNeedType() {
          return instance.getParkingNeedType();
        }
        public Builder setParkingNeedType(com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType value) {
          copyOnWrite();
          instance.setParkingNeedType(value);
          return this;
        }
        public Builder clearParkingNeedType() {
          copyOnWrite();
          instance.clearParkingNeedType();
          return this;
        }

        public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> getPetsList() {
          return java.util.Collections.unmodifiableList(
              instance.getPetsList());
        }
        public int getPetsCount() {
          return instance.getPetsCount();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet getPets(int index) {
          return instance.getPets(index);
        }
        public Builder setPets(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet value) {
          copyOnWrite();
          instance.setPets(index, value);
          return this;
        }
        public Builder setPets(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet.Builder builderForValue) {
          copyOnWrite();
          instance.setPets(index,
              builderForValue.build());
          return this;
        }
        public Builder addPets(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet value) {
          copyOnWrite();
          instance.addPets(value);
          return this;
        }
        public Builder addPets(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet value) {
          copyOnWrite();
          instance.addPets(index, value);
          return this;
        }
        public Builder addPets(
            com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet.Builder builderForValue) {
          copyOnWrite();
          instance.addPets(builderForValue.build());
          return this;
        }
        public Builder addPets(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet.Builder builderForValue) {
          copyOnWrite();
          instance.addPets(index,
              builderForValue.build());
          return this;
        }
        public Builder addAllPets(
            java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> values) {
          copyOnWrite();
          instance.addAllPets(values);
          return this;
        }
        public Builder clearPets() {
          copyOnWrite();
          instance.clearPets();
          return this;
        }
        public Builder removePets(int index) {
          copyOnWrite();
          instance.removePets(index);
          return this;
        }

        public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> getRegionsList() {
          return java.util.Collections.unmodifiableList(
              instance.getRegionsList());
        }
        public int getRegionsCount() {
          return instance.getRegionsCount();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion getRegions(int index) {
          return instance.getRegions(index);
        }
        public Builder setRegions(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion value) {
          copyOnWrite();
          instance.setRegions(index, value);
          return this;
        }
        public Builder setRegions(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion.Builder builderForValue) {
          copyOnWrite();
          instance.setRegions(index,
              builderForValue.build());
          return this;
        }
        public Builder addRegions(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion value) {
          copyOnWrite();
          instance.addRegions(value);
          return this;
        }
        public Builder addRegions(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion value) {
          copyOnWrite();
          instance.addRegions(index, value);
          return this;
        }
        public Builder addRegions(
            com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion.Builder builderForValue) {
          copyOnWrite();
          instance.addRegions(builderForValue.build());
          return this;
        }
        public Builder addRegions(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion.Builder builderForValue) {
          copyOnWrite();
          instance.addRegions(index,
              builderForValue.build());
          return this;
        }
        public Builder addAllRegions(
            java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> values) {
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

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] { 
                "bitField0_",
                "userName_",
                "phoneNumber_",
                "selfDescription_",
                "householdSize_",
                "currentHousingType_",
                com.galvedex.mobile.webservices.RenterProfileResult.CurrentHousingType.internalGetVerifier(),
                "currentHousingSinceDate_",
                "currentHousingPostalCode_",
                "desiredHousingTypes_",
                com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType.internalGetVerifier(),
                "reasonToMove_",
                "jobTitle_",
                "employerDescription_",
                "employedSinceDate_",
                "pastEmployersDescription_",
                "creditScoreType_",
                com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType.internalGetVerifier(),
                "monthlyIncome_",
                "moveInPeriodType_",
                com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType.internalGetVerifier(),
                "leaseDuration_",
                com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType.internalGetVerifier(),
                "minBedroomCount_",
                "maxBedroomCount_",
                "parkingNeedType_",
                com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType.internalGetVerifier(),
                "pets_",
                com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet.class,
                "regions_",
                com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion.class,
              };
              java.lang.String info =
                  "\u0001\u0016\u0000\u0001\u0001\u0016\u0016\u0000\u0003\u0000\u0001\u1008\u0000\u0002" + 
                  "\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u100c\u0004\u0006\u1002\u0005" + 
                  "\u0007\u1008\u0006\b\u001e\t\u1008\u0007\n\u1008\b\u000b\u1008\t\f\u1002\n\r\u1008" + 
                  "\u000b\u000e\u100c\f\u000f\u1004\r\u0010\u100c\u000e\u0011\u100c\u000f\u0012\u1004" + 
                  "\u0010\u0013\u1004\u0011\u0014\u100c\u0012\u0015\u001b\u0016\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile> parser = PARSER;
            if (parser == null) {
              synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile>(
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


      private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile DEFAULT_INSTANCE;
      static {
        RenterProfile defaultInstance = new RenterProfile();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          RenterProfile.class, defaultInstance);
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<RenterProfile> PARSER;

      public static com.google.protobuf.Parser<RenterProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface ProgressPointOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField> getRenterProfileFieldsList();
      int getRenterProfileFieldsCount();
      com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField getRenterProfileFields(int index);

      boolean hasProgressPoint();
      int getProgressPoint();
    }
    public static final class ProgressPoint extends
        com.google.protobuf.GeneratedMessageLite<
            ProgressPoint, ProgressPoint.Builder> implements
        ProgressPointOrBuilder {
      private ProgressPoint() {
        renterProfileFields_ = emptyIntList();
      }
      private int bitField0_;
      public static final int RENTERPROFILEFIELDS_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.IntList renterProfileFields_;
      private static final com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField> renterProfileFields_converter_ =
              new com.google.protobuf.Internal.ListAdapter.Converter<
                  java.lang.Integer, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField>() {
                @java.lang.Override
                public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField convert(java.lang.Integer from) {
                  com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField result = com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.forNumber(from);
                  return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.USER_NAME : result;
                }
              };
      public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField> getRenterProfileFieldsList() {
        return new com.google.protobuf.Internal.ListAdapter<
            java.lang.Integer, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField>(renterProfileFields_, renterProfileFields_converter_);
      }
      public int getRenterProfileFieldsCount() {
        return renterProfileFields_.size();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField getRenterProfileFields(int index) {
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField result = com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.forNumber(
            renterProfileFields_.getInt(index));
        return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.USER_NAME : result;
      }
      private void ensureRenterProfileFieldsIsMutable() {
        com.google.protobuf.Internal.IntList tmp = renterProfileFields_;
        if (!tmp.isModifiable()) {
          renterProfileFields_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setRenterProfileFields(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value) {
        value.getClass();
  ensureRenterProfileFieldsIsMutable();
        renterProfileFields_.setInt(index, value.getNumber());
      }
      private void addRenterProfileFields(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value) {
        value.getClass();
  ensureRenterProfileFieldsIsMutable();
        renterProfileFields_.addInt(value.getNumber());
      }
      private void addAllRenterProfileFields(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField> values) {
        ensureRenterProfileFieldsIsMutable();
        for (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value : values) {
          renterProfileFields_.addInt(value.getNumber());
        }
      }
      private void clearRenterProfileFields() {
        renterProfileFields_ = emptyIntList();
      }

      public static final int PROGRESSPOINT_FIELD_NUMBER = 2;
      private int progressPoint_;
      public boolean hasProgressPoint() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getProgressPoint() {
        return progressPoint_;
      }
      private void setProgressPoint(int value) {
        bitField0_ |= 0x00000001;
        progressPoint_ = value;
      }
      private void clearProgressPoint() {
        bitField0_ = (bitField0_ & ~0x00000001);
        progressPoint_ = 0;
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint, Builder>
          implements
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPointOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField> getRenterProfileFieldsList() {
          return ((ProgressPoint) instance).getRenterProfileFieldsList();
        }
        public int getRenterProfileFieldsCount() {
          return instance.getRenterProfileFieldsCount();
        }
        public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField getRenterProfileFields(int index) {
          return instance.getRenterProfileFields(index);
        }
        public Builder setRenterProfileFields(
            int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value) {
          copyOnWrite();
          instance.setRenterProfileFields(index, value);
          return this;
        }
        public Builder addRenterProfileFields(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField value) {
          copyOnWrite();
          instance.addRenterProfileFields(value);
          return this;
        }
        public Builder addAllRenterProfileFields(
            java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField> values) {
          copyOnWrite();
          instance.addAllRenterProfileFields(values);
          return this;
        }
        public Builder clearRenterProfileFields() {
          copyOnWrite();
          instance.clearRenterProfileFields();
          return this;
        }

        public boolean hasProgressPoint() {
          return instance.hasProgressPoint();
        }
        public int getProgressPoint() {
          return instance.getProgressPoint();
        }
        public Builder setProgressPoint(int value) {
          copyOnWrite();
          instance.setProgressPoint(value);
          return this;
        }
        public Builder clearProgressPoint() {
          copyOnWrite();
          instance.clearProgressPoint();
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
            return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] { 
                "bitField0_",
                "renterProfileFields_",
                com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField.internalGetVerifier(),
                "progressPoint_",
              };
              java.lang.String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001e\u0002\u1004" + 
                  "\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> parser = PARSER;
            if (parser == null) {
              synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint>(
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


      private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint DEFAULT_INSTANCE;
      static {
        ProgressPoint defaultInstance = new ProgressPoint();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ProgressPoint.class, defaultInstance);
      }

      public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ProgressPoint> PARSER;

      public static com.google.protobuf.Parser<ProgressPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    private int bitField0_;
    public static final int RENTERPROFILE_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile renterProfile_;
    public boolean hasRenterProfile() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile getRenterProfile() {
      return renterProfile_ == null ? com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile.getDefaultInstance() : renterProfile_;
    }
    private void setRenterProfile(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile value) {
      value.getClass();
  renterProfile_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeRenterProfile(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile value) {
      value.getClass();
  if (renterProfile_ != null &&
          renterProfile_ != com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile.getDefaultInstance()) {
        renterProfile_ =
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile.newBuilder(renterProfile_).mergeFrom(value).buildPartial();
      } else {
        renterProfile_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearRenterProfile() {  renterProfile_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PROGRESSPOINTMAP_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> progressPointMap_;
    public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> getProgressPointMapList() {
      return progressPointMap_;
    }
    public java.util.List<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPointOrBuilder> 
        getProgressPointMapOrBuilderList() {
      return progressPointMap_;
    }
    public int getProgressPointMapCount() {
      return progressPointMap_.size();
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint getProgressPointMap(int index) {
      return progressPointMap_.get(index);
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPointOrBuilder getProgressPointMapOrBuilder(
        int index) {
      return progressPointMap_.get(index);
    }
    private void ensureProgressPointMapIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> tmp = progressPointMap_;
      if (!tmp.isModifiable()) {
        progressPointMap_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setProgressPointMap(
        int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint value) {
      value.getClass();
  ensureProgressPointMapIsMutable();
      progressPointMap_.set(index, value);
    }
    private void addProgressPointMap(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint value) {
      value.getClass();
  ensureProgressPointMapIsMutable();
      progressPointMap_.add(value);
    }
    private void addProgressPointMap(
        int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint value) {
      value.getClass();
  ensureProgressPointMapIsMutable();
      progressPointMap_.add(index, value);
    }
    private void addAllProgressPointMap(
        java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> values) {
      ensureProgressPointMapIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, progressPointMap_);
    }
    private void clearProgressPointMap() {
      progressPointMap_ = emptyProtobufList();
    }
    private void removeProgressPointMap(int index) {
      ensureProgressPointMapIsMutable();
      progressPointMap_.remove(index);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse, Builder>
        implements
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasRenterProfile() {
        return instance.hasRenterProfile();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile getRenterProfile() {
        return instance.getRenterProfile();
      }
      public Builder setRenterProfile(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile value) {
        copyOnWrite();
        instance.setRenterProfile(value);
        return this;
        }
      public Builder setRenterProfile(
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile.Builder builderForValue) {
        copyOnWrite();
        instance.setRenterProfile(builderForValue.build());
        return this;
      }
      public Builder mergeRenterProfile(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile value) {
        copyOnWrite();
        instance.mergeRenterProfile(value);
        return this;
      }
      public Builder clearRenterProfile() {  copyOnWrite();
        instance.clearRenterProfile();
        return this;
      }

      public java.util.List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> getProgressPointMapList() {
        return java.util.Collections.unmodifiableList(
            instance.getProgressPointMapList());
      }
      public int getProgressPointMapCount() {
        return instance.getProgressPointMapCount();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint getProgressPointMap(int index) {
        return instance.getProgressPointMap(index);
      }
      public Builder setProgressPointMap(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint value) {
        copyOnWrite();
        instance.setProgressPointMap(index, value);
        return this;
      }
      public Builder setProgressPointMap(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint.Builder builderForValue) {
        copyOnWrite();
        instance.setProgressPointMap(index,
            builderForValue.build());
        return this;
      }
      public Builder addProgressPointMap(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint value) {
        copyOnWrite();
        instance.addProgressPointMap(value);
        return this;
      }
      public Builder addProgressPointMap(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint value) {
        copyOnWrite();
        instance.addProgressPointMap(index, value);
        return this;
      }
      public Builder addProgressPointMap(
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint.Builder builderForValue) {
        copyOnWrite();
        instance.addProgressPointMap(builderForValue.build());
        return this;
      }
      public Builder addProgressPointMap(
          int index, com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint.Builder builderForValue) {
        copyOnWrite();
        instance.addProgressPointMap(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllProgressPointMap(
          java.lang.Iterable<? extends com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint> values) {
        copyOnWrite();
        instance.addAllProgressPointMap(values);
        return this;
      }
      public Builder clearProgressPointMap() {
        copyOnWrite();
        instance.clearProgressPointMap();
        return this;
      }
      public Builder removeProgressPointMap(int index) {
        copyOnWrite();
        instance.removeProgressPointMap(index);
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
          return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { 
              "bitField0_",
              "renterProfile_",
              "progressPointMap_",
              com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint.class,
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002" + 
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse>(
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


    private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse DEFAULT_INSTANCE;
    static {
      GetRenterProfileResponse defaultInstance = new GetRenterProfileResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetRenterProfileResponse.class, defaultInstance);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetRenterProfileResponse> PARSER;

    public static com.google.protobuf.Parser<GetRenterProfileResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  private int bitField0_;
  public static final int APIVERSION_FIELD_NUMBER = 1;
  private int apiVersion_;
  public boolean hasApiVersion() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getApiVersion() {
    return apiVersion_;
  }
  private void setApiVersion(int value) {
    bitField0_ |= 0x00000001;
    apiVersion_ = value;
  }
  private void clearApiVersion() {
    bitField0_ = (bitField0_ & ~0x00000001);
    apiVersion_ = 0;
  }

  public static final int RESPONSECODE_FIELD_NUMBER = 2;
  private int responseCode_;
  public boolean hasResponseCode() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getResponseCode() {
    return responseCode_;
  }
  private void setResponseCode(int value) {
    bitField0_ |= 0x00000002;
    responseCode_ = value;
  }
  private void clearResponseCode() {
    bitField0_ = (bitField0_ & ~0x00000002);
    responseCode_ = 0;
  }

  public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
  private java.lang.String responseMessage_;
  public boolean hasResponseMessage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public java.lang.String getResponseMessage() {
    return responseMessage_;
  }
  public com.google.protobuf.ByteString
      getResponseMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
  }
  private void setResponseMessage(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    responseMessage_ = value;
  }
  private void clearResponseMessage() {
    bitField0_ = (bitField0_ & ~0x00000004);
    responseMessage_ = getDefaultInstance().getResponseMessage();
  }
  private void setResponseMessageBytes(
      com.google.protobuf.ByteString value) {
    responseMessage_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int GETRENTERPROFILERESPONSE_FIELD_NUMBER = 4;
  private com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse getRenterProfileResponse_;
  public boolean hasGetRenterProfileResponse() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse getGetRenterProfileResponse() {
    return getRenterProfileResponse_ == null ? com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.getDefaultInstance() : getRenterProfileResponse_;
  }
  private void setGetRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse value) {
    value.getClass();
  getRenterProfileResponse_ = value;
    bitField0_ |= 0x00000008;
  }
  private void mergeGetRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse value) {
    value.getClass();
  if (getRenterProfileResponse_ != null &&
        getRenterProfileResponse_ != com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.getDefaultInstance()) {
      getRenterProfileResponse_ =
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.newBuilder(getRenterProfileResponse_).mergeFrom(value).buildPartial();
    } else {
      getRenterProfileResponse_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearGetRenterProfileResponse() {  getRenterProfileResponse_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int UPDATERENTERPROFILERESPONSE_FIELD_NUMBER = 5;
  private com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse updateRenterProfileResponse_;
  public boolean hasUpdateRenterProfileResponse() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse getUpdateRenterProfileResponse() {
    return updateRenterProfileResponse_ == null ? com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.getDefaultInstance() : updateRenterProfileResponse_;
  }
  private void setUpdateRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse value) {
    value.getClass();
  updateRenterProfileResponse_ = value;
    bitField0_ |= 0x00000010;
  }
  private void mergeUpdateRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse value) {
    value.getClass();
  if (updateRenterProfileResponse_ != null &&
        updateRenterProfileResponse_ != com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.getDefaultInstance()) {
      updateRenterProfileResponse_ =
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.newBuilder(updateRenterProfileResponse_).mergeFrom(value).buildPartial();
    } else {
      updateRenterProfileResponse_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearUpdateRenterProfileResponse() {  updateRenterProfileResponse_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse, Builder>
      implements
      com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponseOrBuilder {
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
    public Builder clearApiVersion() {
      copyOnWrite();
      instance.clearApiVersion();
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
    public Builder clearResponseCode() {
      copyOnWrite();
      instance.clearResponseCode();
      return this;
    }

    public boolean hasResponseMessage() {
      return instance.hasResponseMessage();
    }
    public java.lang.String getResponseMessage() {
      return instance.getResponseMessage();
    }
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return instance.getResponseMessageBytes();
    }
    public Builder setResponseMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setResponseMessage(value);
      return this;
    }
    public Builder clearResponseMessage() {
      copyOnWrite();
      instance.clearResponseMessage();
      return this;
    }
    public Builder setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setResponseMessageBytes(value);
      return this;
    }

    public boolean hasGetRenterProfileResponse() {
      return instance.hasGetRenterProfileResponse();
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse getGetRenterProfileResponse() {
      return instance.getGetRenterProfileResponse();
    }
    public Builder setGetRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse value) {
      copyOnWrite();
      instance.setGetRenterProfileResponse(value);
      return this;
      }
    public Builder setGetRenterProfileResponse(
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.Builder builderForValue) {
      copyOnWrite();
      instance.setGetRenterProfileResponse(builderForValue.build());
      return this;
    }
    public Builder mergeGetRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse value) {
      copyOnWrite();
      instance.mergeGetRenterProfileResponse(value);
      return this;
    }
    public Builder clearGetRenterProfileResponse() {  copyOnWrite();
      instance.clearGetRenterProfileResponse();
      return this;
    }

    public boolean hasUpdateRenterProfileResponse() {
      return instance.hasUpdateRenterProfileResponse();
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse getUpdateRenterProfileResponse() {
      return instance.getUpdateRenterProfileResponse();
    }
    public Builder setUpdateRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse value) {
      copyOnWrite();
      instance.setUpdateRenterProfileResponse(value);
      return this;
      }
    public Builder setUpdateRenterProfileResponse(
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateRenterProfileResponse(builderForValue.build());
      return this;
    }
    public Builder mergeUpdateRenterProfileResponse(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.UpdateRenterProfileResponse value) {
      copyOnWrite();
      instance.mergeUpdateRenterProfileResponse(value);
      return this;
    }
    public Builder clearUpdateRenterProfileResponse() {  copyOnWrite();
      instance.clearUpdateRenterProfileResponse();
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
        return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "bitField0_",
            "apiVersion_",
            "responseCode_",
            "responseMessage_",
            "getRenterProfileResponse_",
            "updateRenterProfileResponse_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002" + 
              "\u1004\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1009\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse>(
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


  private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse DEFAULT_INSTANCE;
  static {
    RenterProfileResponse defaultInstance = new RenterProfileResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RenterProfileResponse.class, defaultInstance);
  }

  public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RenterProfileResponse> PARSER;

  public static com.google.protobuf.Parser<RenterProfileResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface RenterProfileRegionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRegionName();
    java.lang.String getRegionName();
    com.google.protobuf.ByteString
        getRegionNameBytes();
  }
  public static final class RenterProfileRegion extends
      com.google.protobuf.GeneratedMessageLite<
          RenterProfileRegion, RenterProfileRegion.Builder> implements
      RenterProfileRegionOrBuilder {
    private RenterProfileRegion() {
      regionName_ = "";
    }
    private int bitField0_;
    public static final int REGIONNAME_FIELD_NUMBER = 1;
    private java.lang.String regionName_;
    public boolean hasRegionName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getRegionName() {
      return regionName_;
    }
    public com.google.protobuf.ByteString
        getRegionNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(regionName_);
    }
    private void setRegionName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      regionName_ = value;
    }
    private void clearRegionName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      regionName_ = getDefaultInstance().getRegionName();
    }
    private void setRegionNameBytes(
        com.google.protobuf.ByteString value) {
      regionName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion, Builder>
        implements
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasRegionName() {
        return instance.hasRegionName();
      }
      public java.lang.String getRegionName() {
        return instance.getRegionName();
      }
      public com.google.protobuf.ByteString
          getRegionNameBytes() {
        return instance.getRegionNameBytes();
      }
      public Builder setRegionName(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegionName(value);
        return this;
      }
      public Builder clearRegionName() {
        copyOnWrite();
        instance.clearRegionName();
        return this;
      }
      public Builder setRegionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionNameBytes(value);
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
          return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { 
              "bitField0_",
              "regionName_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion>(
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


    private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion DEFAULT_INSTANCE;
    static {
      RenterProfileRegion defaultInstance = new RenterProfileRegion();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RenterProfileRegion.class, defaultInstance);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RenterProfileRegion> PARSER;

    public static com.google.protobuf.Parser<RenterProfileRegion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RenterProfilePetOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAccountId();
    int getAccountId();

    boolean hasPetId();
    int getPetId();

    boolean hasDescriptionOther();
    java.lang.String getDescriptionOther();
    com.google.protobuf.ByteString
        getDescriptionOtherBytes();

    boolean hasPetType();
    com.galvedex.mobile.webservices.RenterProfileResult.PetType getPetType();
  }
  public static final class RenterProfilePet extends
      com.google.protobuf.GeneratedMessageLite<
          RenterProfilePet, RenterProfilePet.Builder> implements
      RenterProfilePetOrBuilder {
    private RenterProfilePet() {
      descriptionOther_ = "";
    }
    private int bitField0_;
    public static final int ACCOUNTID_FIELD_NUMBER = 1;
    private int accountId_;
    public boolean hasAccountId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getAccountId() {
      return accountId_;
    }
    private void setAccountId(int value) {
      bitField0_ |= 0x00000001;
      accountId_ = value;
    }
    private void clearAccountId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      accountId_ = 0;
    }

    public static final int PETID_FIELD_NUMBER = 2;
    private int petId_;
    public boolean hasPetId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPetId() {
      return petId_;
    }
    private void setPetId(int value) {
      bitField0_ |= 0x00000002;
      petId_ = value;
    }
    private void clearPetId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      petId_ = 0;
    }

    public static final int DESCRIPTIONOTHER_FIELD_NUMBER = 3;
    private java.lang.String descriptionOther_;
    public boolean hasDescriptionOther() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getDescriptionOther() {
      return descriptionOther_;
    }
    public com.google.protobuf.ByteString
        getDescriptionOtherBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(descriptionOther_);
    }
    private void setDescriptionOther(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      descriptionOther_ = value;
    }
    private void clearDescriptionOther() {
      bitField0_ = (bitField0_ & ~0x00000004);
      descriptionOther_ = getDefaultInstance().getDescriptionOther();
    }
    private void setDescriptionOtherBytes(
        com.google.protobuf.ByteString value) {
      descriptionOther_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PETTYPE_FIELD_NUMBER = 4;
    private int petType_;
    public boolean hasPetType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.galvedex.mobile.webservices.RenterProfileResult.PetType getPetType() {
      com.galvedex.mobile.webservices.RenterProfileResult.PetType result = com.galvedex.mobile.webservices.RenterProfileResult.PetType.forNumber(petType_);
      return result == null ? com.galvedex.mobile.webservices.RenterProfileResult.PetType.DOG_SMALL : result;
    }
    private void setPetType(com.galvedex.mobile.webservices.RenterProfileResult.PetType value) {
      petType_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearPetType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      petType_ = 0;
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet, Builder>
        implements
        com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePetOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasAccountId() {
        return instance.hasAccountId();
      }
      public int getAccountId() {
        return instance.getAccountId();
      }
      public Builder setAccountId(int value) {
        copyOnWrite();
        instance.setAccountId(value);
        return this;
      }
      public Builder clearAccountId() {
        copyOnWrite();
        instance.clearAccountId();
        return this;
      }

      public boolean hasPetId() {
        return instance.hasPetId();
      }
      public int getPetId() {
        return instance.getPetId();
      }
      public Builder setPetId(int value) {
        copyOnWrite();
        instance.setPetId(value);
        return this;
      }
      public Builder clearPetId() {
        copyOnWrite();
        instance.clearPetId();
        return this;
      }

      public boolean hasDescriptionOther() {
        return instance.hasDescriptionOther();
      }
      public java.lang.String getDescriptionOther() {
        return instance.getDescriptionOther();
      }
      public com.google.protobuf.ByteString
          getDescriptionOtherBytes() {
        return instance.getDescriptionOtherBytes();
      }
      public Builder setDescriptionOther(
          java.lang.String value) {
        copyOnWrite();
        instance.setDescriptionOther(value);
        return this;
      }
      public Builder clearDescriptionOther() {
        copyOnWrite();
        instance.clearDescriptionOther();
        return this;
      }
      public Builder setDescriptionOtherBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionOtherBytes(value);
        return this;
      }

      public boolean hasPetType() {
        return instance.hasPetType();
      }
      public com.galvedex.mobile.webservices.RenterProfileResult.PetType getPetType() {
        return instance.getPetType();
      }
      public Builder setPetType(com.galvedex.mobile.webservices.RenterProfileResult.PetType value) {
        copyOnWrite();
        instance.setPetType(value);
        return this;
      }
      public Builder clearPetType() {
        copyOnWrite();
        instance.clearPetType();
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
          return new com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { 
              "bitField0_",
              "accountId_",
              "petId_",
              "descriptionOther_",
              "petType_",
              com.galvedex.mobile.webservices.RenterProfileResult.PetType.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002" + 
                "\u1004\u0001\u0003\u1008\u0002\u0004\u100c\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet>(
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


    private static final com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet DEFAULT_INSTANCE;
    static {
      RenterProfilePet defaultInstance = new RenterProfilePet();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RenterProfilePet.class, defaultInstance);
    }

    public static com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RenterProfilePet> PARSER;

    public static com.google.protobuf.Parser<RenterProfilePet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
