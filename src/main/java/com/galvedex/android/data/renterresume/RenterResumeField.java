package com.galvedex.android.data.renterresume;

/**
 * The fields of a renter resume, named as the renter-profile service names them.
 */
public enum RenterResumeField {
    USER_NAME,
    PHONE_NUMBER,
    EMAIL_ADDRESS,
    SELF_DESCRIPTION,
    HOUSEHOLD_SIZE,
    CURRENT_HOUSING_TYPE,
    CURRENT_HOUSING_SINCE_DATE,
    CURRENT_HOUSING_POSTAL_CODE,
    DESIRED_HOUSING_TYPES,
    REASON_TO_MOVE_DESCRIPTION,
    JOB_TITLE_DESCRIPTION,
    EMPLOYER_DESCRIPTION,
    EMPLOYED_SINCE_DATE,
    PAST_EMPLOYERS_DESCRIPTION,
    CREDIT_SCORE_TYPE,
    MONTHLY_INCOME_AMOUNT,
    MOVE_IN_PERIOD_TYPE,
    LEASE_DURATION_TYPE,
    BEDROOM_NUMBER_MIN,
    BEDROOM_NUMBER_MAX,
    PARKING_NEED_TYPE,
    PETS,
    REGIONS;

    /**
     * Whether the field holds a list of values, sent as a JSON array rather than a string.
     */
    public boolean isRepeated() {
        return this == DESIRED_HOUSING_TYPES || this == PETS || this == REGIONS;
    }
}
