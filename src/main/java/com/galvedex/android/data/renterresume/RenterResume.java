/*
 * Holds a renter profile as enums, strings, calendars and numbers, and only the nested Builder can
 * fill it because the constructor is private. Each Builder owns one RenterResume from the moment
 * it is created and writes straight into that object's fields; build() hands back that same
 * object, not a copy. Unset int fields stay -1, unset enums, strings and dates stay null, and the
 * collection fields start as shared immutable empty collections. The pets and region id lists are
 * copied into new ArrayLists when set, while the desired housing types set is stored as given.
 */
package com.galvedex.android.data.renterresume;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A renter's resume (renter profile): who they are, where they live now, what they look for and
 * what they can afford. Built with {@link Builder}; numbers left unset are -1.
 */
public class RenterResume {

    public enum CurrentHousingType { RENT, OWN, FAMILY, DORM }

    public enum DesiredHousingType { HOUSE, APARTMENT, CONDO, TOWNHOUSE }

    public enum CreditScoreType { SCORE_BELOW_600, SCORE_600_TO_700, SCORE_ABOVE_700 }

    public enum MoveInPeriod { AS_SOON_AS_POSSIBLE, WITHIN_A_WEEK, WITHIN_A_MONTH, FLEXIBLE }

    public enum LeaseDuration { SHORT, MEDIUM, LONG }

    public enum ParkingNeedType { NEED, DO_NOT_NEED, NICE_TO_HAVE }

    public enum PetType { DOG_SMALL, DOG_MEDIUM, DOG_LARGE, CAT, OTHER }

    /**
     * A pet the renter would move in with; {@code otherDesc} describes an {@link PetType#OTHER}.
     */
    public static class RenterResumePet {
        private final PetType mPetType;
        private final String mOtherDesc;
        private final String mPetId;
        private final String mAccountId;

        /**
         * Every part is stored as given with no check, so a pet of any type may carry a
         * description, and an OTHER pet may have a null one.
         */
        public RenterResumePet(PetType petType, String otherDesc, String petId, String accountId) {
            mPetType = petType;
            mOtherDesc = otherDesc;
            mPetId = petId;
            mAccountId = accountId;
        }

        public PetType getPetType() {
            return mPetType;
        }

        public String getOtherDesc() {
            return mOtherDesc;
        }

        public String getPetId() {
            return mPetId;
        }

        public String getAccountId() {
            return mAccountId;
        }
    }

    private String mName;
    private String mPhoneNumber;
    private String mEmail;
    private String mSelfDescription;
    /**
     * -1 marks a size that was never set; setHouseholdSize stores any int, so -1 can also come
     * back from an explicit call.
     */
    private int mHouseholdSize = -1;
    private CurrentHousingType mCurrentHousingType;
    /**
     * The setter stores the caller's Calendar object itself, so later changes to that Calendar
     * show through this getter; both dates stay null until set.
     */
    private Calendar mCurrentHousingSinceDate;
    private String mCurrentHousingPostalCode;
    /**
     * Starts as the immutable empty set from Collections.emptySet, so a resume with no types set
     * returns an empty set, not null; passing null to setDesiredHousingTypes replaces it with
     * null.
     */
    private Set<DesiredHousingType> mDesiredHousingTypes = Collections.emptySet();
    private String mReasonToMove;
    private String mJobTitle;
    private String mEmployerDescription;
    private Calendar mEmployedSinceDate;
    private String mPastEmployersDesc;
    private CreditScoreType mCreditScoreType;
    /**
     * -1 means no income was given, which keeps it apart from a stated income of 0.
     */
    private int mMonthlyIncome = -1;
    private MoveInPeriod mMoveInPeriod;
    private LeaseDuration mLeaseDuration;
    /**
     * Min and max are set separately and stored as given, so a range such as min 3, max 2 reaches
     * the resume unchanged; -1 on either side means that bound was not given.
     */
    private int mMinBedroom = -1;
    private int mMaxBedroom = -1;
    private ParkingNeedType mParkingNeed;
    /**
     * Both lists begin as the immutable empty list and become mutable ArrayLists once their setter
     * runs, so what the getters return is writable only after a set.
     */
    private List<RenterResumePet> mPets = Collections.emptyList();
    private List<String> mRegionIds = Collections.emptyList();

    /**
     * Private, so a Builder is the only way to get an instance, and field initializers supply the
     * -1, null and empty defaults.
     */
    private RenterResume() {
    }

    public String getName() {
        return mName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getSelfDescription() {
        return mSelfDescription;
    }

    public int getHouseholdSize() {
        return mHouseholdSize;
    }

    public CurrentHousingType getCurrentHousingType() {
        return mCurrentHousingType;
    }

    public Calendar getCurrentHousingSinceDate() {
        return mCurrentHousingSinceDate;
    }

    public String getCurrentHousingPostalCode() {
        return mCurrentHousingPostalCode;
    }

    /**
     * Returns the stored set itself, which is the caller's own set when one was passed to the
     * builder.
     */
    public Set<DesiredHousingType> getDesiredHousingTypes() {
        return mDesiredHousingTypes;
    }

    public String getReasonToMove() {
        return mReasonToMove;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public String getEmployerDescription() {
        return mEmployerDescription;
    }

    public Calendar getEmployedSinceDate() {
        return mEmployedSinceDate;
    }

    public String getPastEmployersDesc() {
        return mPastEmployersDesc;
    }

    public CreditScoreType getCreditScoreType() {
        return mCreditScoreType;
    }

    public int getMonthlyIncome() {
        return mMonthlyIncome;
    }

    public MoveInPeriod getMoveInPeriod() {
        return mMoveInPeriod;
    }

    public LeaseDuration getLeaseDuration() {
        return mLeaseDuration;
    }

    public int getMinBedroom() {
        return mMinBedroom;
    }

    public int getMaxBedroom() {
        return mMaxBedroom;
    }

    public ParkingNeedType getParkingNeed() {
        return mParkingNeed;
    }

    public List<RenterResumePet> getPets() {
        return mPets;
    }

    public List<String> getRegionIds() {
        return mRegionIds;
    }

    /**
     * Setters may be called in any order and any number of times, and the last call for a field
     * wins; each one returns this so calls can be chained.
     */
    public static class Builder {
        /**
         * Created along with the Builder, so one Builder always fills and returns one resume.
         */
        private final RenterResume mResume = new RenterResume();

        public Builder setName(String name) {
            mResume.mName = name;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            mResume.mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setEmail(String email) {
            mResume.mEmail = email;
            return this;
        }

        public Builder setSelfDescription(String selfDescription) {
            mResume.mSelfDescription = selfDescription;
            return this;
        }

        public Builder setHouseholdSize(int householdSize) {
            mResume.mHouseholdSize = householdSize;
            return this;
        }

        public Builder setCurrentHousingType(CurrentHousingType currentHousingType) {
            mResume.mCurrentHousingType = currentHousingType;
            return this;
        }

        public Builder setCurrentHousingSinceDate(Calendar date) {
            mResume.mCurrentHousingSinceDate = date;
            return this;
        }

        public Builder setCurrentHousingPostalCode(String postalCode) {
            mResume.mCurrentHousingPostalCode = postalCode;
            return this;
        }

        /**
         * Stored by reference, unlike pets and region ids, so later changes to the caller's set
         * change the resume.
         */
        public Builder setDesiredHousingTypes(Set<DesiredHousingType> desiredHousingTypes) {
            mResume.mDesiredHousingTypes = desiredHousingTypes;
            return this;
        }

        public Builder setReasonToMove(String reasonToMove) {
            mResume.mReasonToMove = reasonToMove;
            return this;
        }

        public Builder setJobTitle(String jobTitle) {
            mResume.mJobTitle = jobTitle;
            return this;
        }

        public Builder setEmployerDescription(String employerDescription) {
            mResume.mEmployerDescription = employerDescription;
            return this;
        }

        public Builder setEmployedSinceDate(Calendar date) {
            mResume.mEmployedSinceDate = date;
            return this;
        }

        public Builder setPastEmployersDesc(String pastEmployersDesc) {
            mResume.mPastEmployersDesc = pastEmployersDesc;
            return this;
        }

        public Builder setCreditScoreType(CreditScoreType creditScoreType) {
            mResume.mCreditScoreType = creditScoreType;
            return this;
        }

        public Builder setMonthlyIncome(int monthlyIncome) {
            mResume.mMonthlyIncome = monthlyIncome;
            return this;
        }

        public Builder setMoveInPeriod(MoveInPeriod moveInPeriod) {
            mResume.mMoveInPeriod = moveInPeriod;
            return this;
        }

        public Builder setLeaseDuration(LeaseDuration leaseDuration) {
            mResume.mLeaseDuration = leaseDuration;
            return this;
        }

        public Builder setMinBedroom(int minBedroom) {
            mResume.mMinBedroom = minBedroom;
            return this;
        }

        public Builder setMaxBedroom(int maxBedroom) {
            mResume.mMaxBedroom = maxBedroom;
            return this;
        }

        public Builder setParkingNeed(ParkingNeedType parkingNeed) {
            mResume.mParkingNeed = parkingNeed;
            return this;
        }

        /**
         * Copied into a new ArrayList, so later changes to the caller's list don't reach the
         * resume; a null list makes the ArrayList constructor throw NullPointerException.
         */
        public Builder setPets(List<RenterResumePet> pets) {
            mResume.mPets = new ArrayList<>(pets);
            return this;
        }

        /**
         * Copied the same way as pets: a fresh ArrayList that the caller's list no longer affects,
         * and null throws NullPointerException.
         */
        public Builder setRegionIds(List<String> regionIds) {
            mResume.mRegionIds = new ArrayList<>(regionIds);
            return this;
        }

        /**
         * Returns the same instance on every call, so building twice gives one object, and setters
         * called after build still change it.
         */
        public RenterResume build() {
            return mResume;
        }
    }
}
