/*
 * Keeps one shared, in-memory record of everything a mortgage application flow gathers: borrower
 * and co-borrower identity, address and credit-check details, loan and property answers, and the
 * results sent back (lenders, reviews, status, rates). Screens read and write it through
 * getInstance() and the accessors, or directly through its public fields. Name, email and phone
 * getters fall back to a static DataStore when their own field is null, so a store should be set
 * before they are read. Alternate lenders and lender reviews are each walked with a cursor that
 * must be loaded before stepping and can be rewound. Contact, address and SSN values are checked
 * with whole-string regular expressions.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.LenderReview;
import com.galvedex.android.mortgage.data.Lender;
import android.content.Context;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.worker.volley.GetZIPCodeLocationVolleyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every data field is public, so code that reads a field directly skips the DataStore fallback
 * that getFirstName, getLastName, getEmail and getPhoneNumber apply.
 */
public class LongFormInfoHolder {

    /**
     * Only stored and returned here through setPreApprovalStatus and getPreApprovalStatus; nothing
     * in this class picks a value.
     */
    public enum LongFormStatus {
        LongFormStatusUnavailable,
        LongFormStatusFailed,
        LongFormStatusFailedGuidlinesNotMet,
        LongFormStatusPending,
        LongFormStatusCreditCheckSkipped,
        LongFormStatusSucceeded,
        LongFormStatusSucceededButNeedsMoreInfo,
        LongFormStatusSucceededCreditToLow
    }

    /**
     * Protected, so outside the package and its subclasses the only way to obtain an instance is
     * getInstance().
     */
    protected LongFormInfoHolder() {
        // Singleton; use getInstance().
    }
    /**
     * Created lazily on the first call; every later call returns that same object, so all screens
     * share one set of answers until clearInfo resets part of it.
     */
    public static LongFormInfoHolder getInstance() {
        if (instance == null) {
            instance = new LongFormInfoHolder();
        }
        return instance;
    }

    public ZMMWebServiceClient$ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ZMMWebServiceClient$ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public Lender mCurrentLenderInfo;

    /**
     * Replaces the shared static store but leaves the cached email, phone and name fields as they
     * were, so non-null cached values still win over the new store in the getters.
     */
    public static void setDataStore(Context context) {
        mDataStore = new DataStore(context);
    }

    /**
     * A null store is ignored and leaves every field untouched. Otherwise the stored contact name
     * is split at its first space, so "Ann Lee Park" gives first name "Ann" and last name "Lee
     * Park".
     */
    public void setDataStore(DataStore datastore) {
        // The cached contact fields are overwritten even when the store returns null for them, and
        // because the store is static the new store also becomes the fallback for later getter
        // calls.
        if (datastore != null) {
            mDataStore = datastore;
            mEmail = mDataStore.getContactFormEmail();
            mPhoneNumber = mDataStore.getContactFormPhone();

            String firstName = mDataStore.getContactFormName();
            if (firstName != null && firstName.indexOf(" ") >= 0) {
                firstName = firstName.substring(0, firstName.indexOf(" "));
            }
            mFirstName = firstName;

            String lastName = mDataStore.getContactFormName();
            if (lastName != null) {
                lastName = lastName.indexOf(" ") >= 0 ? lastName.substring(lastName.indexOf(" ") + 1) : null;
            }
            mLastName = lastName;
        }
    }

    /**
     * Resets the credit-check, co-borrower, loan and property answers and the derived rates only.
     * Contact name, email, phone, lender results, review cursors, status, affordability and
     * contact ids keep their values.
     */
    public void clearInfo() {
        mSSN = null;
        mStreetAddress = null;
        mCity = null;
        mAddressState = null;
        mAddressZipCode = null;
        mBirthDate = null;

        mCoborrowerFirstName = null;
        mCoborrowerLastName = null;
        mCoborrowerSSN = null;
        mCoborrowerStreetAddress = null;
        mCoborrowerCity = null;
        mCoborrowerState = null;
        mCoborrowerAddressZipCode = null;
        mCoborrowerBirthDate = null;

        mLoanType = null;
        mLocation = null;
        mZipCode = null;
        // Becomes null here, not the 70000 the field starts with, so callers of getIncome must
        // handle null after a reset.
        mIncome = null;
        // The field is a primitive int, so it is reset to zero rather than null.
        mTotalMonthlyDebt = 0;
        mCreditScoreRange = null;
        mBankruptcyForeclosureShortSaleInLast7Years = null;
        mSelfEmployed = null;
        mHasCoborrower = null;
        // Set to null here, although a fresh instance starts with false.
        mPreApprovalLetter = null;

        mPropertyUse = null;
        mPropertyType = null;
        mPropertyValue = null;
        mCurrentBalance = null;
        mSecondMortgage = null;
        mHarpLoan = null;
        mCashOut = null;

        mCloseingTimelineDays = null;
        mVAEligible = null;
        mDownPayment = null;
        mHasAgent = null;
        mIsFirstTimeBuyer = null;

        mDebtToIncome = null;
        mInterestRate = null;
        mLoanToValue = null;
        mPropertyTaxRate = null;
    }

    /**
     * Regex matching helper.
     *
     * @param in The string to match.
     * @param re The pattern to use.
     * @return true if the string matches the pattern, false otherwise.
     */
    public boolean matchRegex(String in, String re) {
        boolean matches = false;

        // Null or empty input returns false without compiling the pattern, so an empty string
        // never counts as valid, even for a pattern that would accept it.
        if (in != null && !in.isEmpty()) {
            Pattern pattern = Pattern.compile(re);
            Matcher matcher = pattern.matcher(in);
            // matches() needs the whole input to fit the pattern, so "12345x" fails the ZIP
            // pattern even though it begins with five digits.
            matches = matcher.matches();
        }

        return matches;
    }

    // Generic data
    public LoanType getLoanType() {
        return mLoanType;
    }

    public void setLoanType(LoanType mLoanType) {
        this.mLoanType = mLoanType;
    }

    public Boolean hadBankruptcyForeclosureShortSaleInLast7Years() {
        return mBankruptcyForeclosureShortSaleInLast7Years;
    }

    public void setBankruptcyForeclosureShortSaleInLast7Years(Boolean mForeclosureInLast7Years) {
        this.mBankruptcyForeclosureShortSaleInLast7Years = mForeclosureInLast7Years;
    }

    public MarketRegion getLocation() {
        return mLocation;
    }

    public void setLocation(MarketRegion mLocation) {
        this.mLocation = mLocation;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String mZipCode) {
        this.mZipCode = mZipCode;
    }

    public Integer getIncome() {
        return mIncome;
    }

    public void setIncome(Integer mIncome) {
        this.mIncome = mIncome;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Integer getTotalMonthlyDebt() {
        return mTotalMonthlyDebt;
    }

    /**
     * Unboxed into an int field, so passing null throws a NullPointerException.
     */
    public void setTotalMonthlyDebt(Integer mTotalMonthlyDebt) {
        this.mTotalMonthlyDebt = mTotalMonthlyDebt;
    }

    public CreditScoreRange getCreditScoreRange() {
        return mCreditScoreRange;
    }

    public void setCreditScoreRange(CreditScoreRange mCreditScoreRange) {
        this.mCreditScoreRange = mCreditScoreRange;
    }

    public Boolean isSelfEmployed() {
        return mSelfEmployed;
    }

    public void setSelfEmployed(Boolean mSelfEmployed) {
        this.mSelfEmployed = mSelfEmployed;
    }

    public Boolean isHasCoborrower() {
        return mHasCoborrower;
    }

    public void setHasCoborrower(Boolean mHasCoborrower) {
        this.mHasCoborrower = mHasCoborrower;
    }

    /**
     * A cached name wins; otherwise the first word of the stored contact name is derived on every
     * call without being cached. "Ann Lee" gives "Ann" and a single word such as "Ann" is returned
     * whole.
     */
    public String getFirstName() {
        String firstName;
        if (mFirstName != null) {
            firstName = mFirstName;
        }
        else if (mDataStore == null) {
            firstName = null;
        }
        else {
            firstName = mDataStore.getContactFormName();
            if (firstName != null && firstName.indexOf(" ") >= 0) {
                firstName = firstName.substring(0, firstName.indexOf(" "));
            }
        }
        return firstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    /**
     * Same fallback as getFirstName; the derived value is the rest after the first space, so "Ann
     * Lee" gives "Lee", and a single-word name gives null.
     */
    public String getLastName() {
        String lastName;
        if (mLastName != null) {
            lastName = mLastName;
        }
        else if (mDataStore == null) {
            lastName = null;
        }
        else {
            lastName = mDataStore.getContactFormName();
            if (lastName != null) {
                lastName = lastName.indexOf(" ") >= 0 ? lastName.substring(lastName.indexOf(" ") + 1) : null;
            }
        }
        return lastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    /**
     * Same fallback order as the name getters: cached field, then null when no store exists, then
     * the stored contact email.
     */
    public String getEmail() {
        String email;
        if (mEmail != null) {
            email = mEmail;
        }
        else if (mDataStore == null) {
            email = null;
        }
        else {
            email = mDataStore.getContactFormEmail();
        }
        return email;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    /**
     * Goes through getEmail, so a value taken from the DataStore fallback is validated too, and a
     * missing email gives false.
     */
    public boolean validateEmail() {
        return validEmail(getEmail());
    }

    public String getPhoneNumber() {
        String phoneNumber;
        if (mPhoneNumber != null) {
            phoneNumber = mPhoneNumber;
        }
        else if (mDataStore == null) {
            phoneNumber = null;
        }
        else {
            phoneNumber = mDataStore.getContactFormPhone();
        }
        return phoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    /**
     * Goes through getPhoneNumber, so the stored contact phone is checked when no phone was set
     * here.
     */
    public boolean validatePhoneNumber() {
        return validPhoneNumber(getPhoneNumber());
    }

    public Integer getMaxPreApprovalAmount() {
        return mMaxPreApprovalAmount;
    }

    public void setMaxPreApprovalAmount(Integer mMaxPreApprovalAmount) {
        this.mMaxPreApprovalAmount = mMaxPreApprovalAmount;
    }

    public String getContactId() {
        return mContactId;
    }

    public void setContactId(String mContactId) {
        this.mContactId = mContactId;
    }

    /**
     * Null until setAffordability is first called, since the field has no initial value.
     */
    public Integer getAffordability() {
        return mAffordability;
    }

    /**
     * Takes a primitive, so affordability cannot be cleared back to null through this setter.
     */
    public void setAffordability(int mAffordability) {
        this.mAffordability = mAffordability;
    }

    // Credit check data
    public String getSSN() {
        return mSSN;
    }

    public void setSSN(String mSSN) {
        this.mSSN = mSSN;
    }

    public boolean validateSSN() {
        return validSSN(getSSN());
    }

    public String getStreetAddress() {
        return mStreetAddress;
    }

    public void setStreetAddress(String mStreetAddress) {
        this.mStreetAddress = mStreetAddress;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    /**
     * The abbreviation is upper-cased before lookup, so "ny" and "NY" are treated alike; a null
     * argument throws on toUpperCase.
     */
    public void setStateByAbreviation(String stateAbreviation) {
        setAddressState(MarketRegion.getByAbbreviation(stateAbreviation.toUpperCase()));
    }

    /**
     * Same upper-casing and null behaviour as setStateByAbreviation, but writes the co-borrower
     * state.
     */
    public void setCoborrowerStateByAbreviation(String stateAbreviation) {
        setCoborrowerState(MarketRegion.getByAbbreviation(stateAbreviation.toUpperCase()));
    }

    public MarketRegion getAddressState() {
        return mAddressState;
    }

    public void setAddressState(MarketRegion mAddressState) {
        this.mAddressState = mAddressState;
    }

    public String getAddressZipCode() {
        return mAddressZipCode;
    }

    public void setAddressZipCode(String mAddressZipCode) {
        this.mAddressZipCode = mAddressZipCode;
    }

    /**
     * Accepts five digits with an optional four-digit extension; a null or empty ZIP gives false.
     */
    public boolean validateAddressZipCode() {
        return validZipCode(getAddressZipCode());
    }

    public Calendar getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(Calendar mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    public String getCoborrowerFirstName() {
        return mCoborrowerFirstName;
    }

    public void setCoborrowerFirstName(String mCoborrowerFirstName) {
        this.mCoborrowerFirstName = mCoborrowerFirstName;
    }

    public String getCoborrowerLastName() {
        return mCoborrowerLastName;
    }

    public void setCoborrowerLastName(String mCoborrowerLastName) {
        this.mCoborrowerLastName = mCoborrowerLastName;
    }

    public String getCoborrowerSSN() {
        return mCoborrowerSSN;
    }

    public void setCoborrowerSSN(String mCoborrowerSSN) {
        this.mCoborrowerSSN = mCoborrowerSSN;
    }

    /**
     * Uses the same SSN pattern as the borrower, so both accept the same separators.
     */
    public boolean validateCoborrowerSSN() {
        return validSSN(getCoborrowerSSN());
    }

    public String getCoborrowerStreetAddress() {
        return mCoborrowerStreetAddress;
    }

    public void setCoborrowerStreetAddress(String mCoborrowerStreetAddress) {
        this.mCoborrowerStreetAddress = mCoborrowerStreetAddress;
    }

    public String getCoborrowerCity() {
        return mCoborrowerCity;
    }

    public void setCoborrowerCity(String mCoborrowerCity) {
        this.mCoborrowerCity = mCoborrowerCity;
    }

    public MarketRegion getCoborrowerState() {
        return mCoborrowerState;
    }

    public void setCoborrowerState(MarketRegion mCoborrowerState) {
        this.mCoborrowerState = mCoborrowerState;
    }

    public String getCoborrowerAddressZipCode() {
        return mCoborrowerAddressZipCode;
    }

    public void setCoborrowerAddressZipCode(String mCoborrowerAddressZipCode) {
        this.mCoborrowerAddressZipCode = mCoborrowerAddressZipCode;
    }

    public boolean validateCoborrowerAddressZipCode() {
        return validZipCode(getCoborrowerAddressZipCode());
    }

    public Calendar getCoborrowerBirthDate() {
        return mCoborrowerBirthDate;
    }

    public void setCoborrowerBirthDate(Calendar mCoborrowerBirthDate) {
        this.mCoborrowerBirthDate = mCoborrowerBirthDate;
    }

    // Purchase pre-approval data
    public ZMMWebServiceClient$PropertyUse getPropertyUse() {
        return mPropertyUse;
    }

    public void setPropertyUse(ZMMWebServiceClient$PropertyUse mPropertyUse) {
        this.mPropertyUse = mPropertyUse;
    }

    public Boolean isVAEligible() {
        return mVAEligible;
    }
    public void setVAEligible(final Boolean vAEligible) {
        this.mVAEligible = vAEligible;
    }
    /**
     * Writes the same field as setVAEligible, so either call replaces the other's value.
     */
    public void setMilitary(Boolean vAEligible) {
        this.mVAEligible = vAEligible;
    }

    public Integer getCloseingTimelineDays() {
        return mCloseingTimelineDays;
    }

    public void setCloseingTimelineDays(Integer mCloseingTimelineDays) {
        this.mCloseingTimelineDays = mCloseingTimelineDays;
    }

    public Boolean hasAgent() {
        return mHasAgent;
    }

    public void setHasAgent(Boolean hasAgent) {
        this.mHasAgent = hasAgent;
    }

    public Integer getDownPayment() {
        return mDownPayment;
    }

    public void setDownPayment(Integer mDownPayment) {
        this.mDownPayment = mDownPayment;
    }

    // Purchase full application data
    public void setPropertyType(com.galvedex.android.mortgage.webservices.PropertyType propertyType) {
        mPropertyType = propertyType;
    }

    public com.galvedex.android.mortgage.webservices.PropertyType getPropertyType() { return mPropertyType; }

    // Refinance full application data
    public Boolean isCashOut() {
        return mCashOut;
    }

    public void setCashOut(Boolean mCashOut) {
        this.mCashOut = mCashOut;
    }

    public Integer getPropertyValue() {
        return mPropertyValue;
    }

    public void setPropertyValue(Integer mPropertyValue) {
        this.mPropertyValue = mPropertyValue;
    }

    public Integer getCurrentBalance() {
        return mCurrentBalance;
    }

    public void setCurrentBalance(Integer mCurrentBalance) {
        this.mCurrentBalance = mCurrentBalance;
    }

    public Boolean isSecondMortgage() {
        return mSecondMortgage;
    }

    public void setSecondMortgage(Boolean mSecondMortgage) {
        this.mSecondMortgage = mSecondMortgage;
    }

    public Boolean isHarpLoan() {
        return mHarpLoan;
    }

    public void setHarpLoan(Boolean mHarpLoan) {
        this.mHarpLoan = mHarpLoan;
    }

    public Boolean isFirstTimeBuyer() {
        return mIsFirstTimeBuyer;
    }

    public void setFirstTimeBuyer(Boolean mFirstTimeBuyer) {
        this.mIsFirstTimeBuyer = mFirstTimeBuyer;
    }

    public Boolean getPreApprovalLetter() {
        return mPreApprovalLetter;
    }

    public void setPreApprovalLetter(Boolean wantsPreApprovalLetter) {
        this.mPreApprovalLetter = wantsPreApprovalLetter;
    }

    /**
     * Splits on single spaces and keeps only the first and last pieces, so "Ann Lee Park" stores
     * "Ann" and "Park", unlike the store-derived "Lee Park". A one-word name sets only the first
     * name and leaves any earlier last name in place; null input throws.
     */
    public void setFullName(String fullName) {
        String[] name = fullName.split(" ");
        setFirstName(name[0]);
        if (name.length > 1) {
            setLastName(name[name.length-1]);
        }
    }

    public Float getDebtToIncome() {
        return mDebtToIncome;
    }

    public void setDebtToIncome(Float mDebtToIncome) {
        this.mDebtToIncome = mDebtToIncome;
    }

    public Float getInterestRate() {
        return mInterestRate;
    }

    public void setInterestRate(Float mInterestRate) {
        this.mInterestRate = mInterestRate;
    }

    public Float getLoanToValue() {
        return mLoanToValue;
    }

    public void setLoanToValue(Float mLoanToValue) {
        this.mLoanToValue = mLoanToValue;
    }

    public Float getPropertyTaxRate() {
        return mPropertyTaxRate;
    }

    public void setPropertyTaxRate(Float mPropertyTaxRate) {
        this.mPropertyTaxRate = mPropertyTaxRate;
    }

    public String getAllLenderFormattedString() {
        String listOfLenders = null;

        if (mLenderInfo != null && mLenderInfo.businessName != null) {
            listOfLenders = "Participating lenders may include:\n\u25A0 " + mLenderInfo.businessName;
            if (mAlternateLenderInfo != null) {
                for (Lender nextLender : mAlternateLenderInfo) {
                    if (nextLender != null && nextLender.businessName != null) {
                        listOfLenders += "\n\u25A0 " + nextLender.businessName;
                    }
                }
            }
        }

        return listOfLenders;
    }

    // Purchase pre-approval results
    public Lender getLenderInfo() {
        return mLenderInfo;
    }

    /**
     * Also resets the review page counter to 1, so loading a new main lender starts its reviews at
     * the first page.
     */
    public void setLenderInfo(Lender mLenderInfo) {
        this.mLenderInfo = mLenderInfo;
        mCurrentLenderPage = 1;
    }

    /**
     * A null or empty array is ignored, leaving any earlier alternate list and cursor as they
     * were.
     */
    public void setAlternateLenderInfo(Lender[] mAlternateLenderInfo) {
        if (mAlternateLenderInfo != null && mAlternateLenderInfo.length != 0) {
            // Copies the array into a new ArrayList, so later writes to the caller's array do not
            // change the stored list.
            this.mAlternateLenderInfo = new ArrayList<Lender>(Arrays.asList(mAlternateLenderInfo));
            if (this.mAlternateLenderInfo.size() > 0) {
                // Points the cursor at the first alternate so the next getNextAlternateLenderInfo
                // call returns it.
                mNextAlternateLenderInfo = this.mAlternateLenderInfo.get(0);
            }
        }
    }

    /**
     * Rewinds the alternate-lender cursor to the start; with no stored alternates the cursor keeps
     * its current value.
     */
    public void resetNextAlternateLenderInfo() {
        if (mAlternateLenderInfo != null && mAlternateLenderInfo.size() > 0) {
            mNextAlternateLenderInfo = mAlternateLenderInfo.get(0);
        }
    }

    /**
     * Returns the lender under the cursor, then moves the cursor one place on. With alternates [A,
     * B, C] the calls return A, B, C, then null, and keep returning null until
     * resetNextAlternateLenderInfo.
     */
    public Lender getNextAlternateLenderInfo() {
        Lender temp;
        if (mNextAlternateLenderInfo == null) {
            temp = null;
        } else {
            temp = mNextAlternateLenderInfo;
            // The position comes from indexOf, which finds the first element equal to the cursor.
            int currPos = mAlternateLenderInfo.indexOf(temp);
            // The last element, or any position at or beyond it, ends the walk by clearing the
            // cursor.
            if (currPos >= mAlternateLenderInfo.size() - 1) {
                mNextAlternateLenderInfo = null;
            } else {
                mNextAlternateLenderInfo = mAlternateLenderInfo.get(currPos + 1);
            }
        }
        return temp;
    }

    /**
     * Points the review cursor at the first loaded review, or clears it when no reviews are held.
     */
    public void resetmNextLenderReview() {
        if (mCurrentLenderReviews == null || mCurrentLenderReviews.size() == 0) {
            mNextLenderReview = null;
        } else {
            mNextLenderReview = mCurrentLenderReviews.get(0);
        }
    }

    /**
     * Empties the list but leaves the review cursor and page number unchanged.
     */
    public void clearmCurrentLenderReviews() {
        if (mCurrentLenderReviews != null) {
            mCurrentLenderReviews.clear();
        }
    }

    /**
     * Starts a fresh review list and loads this batch as page 2; a null or empty batch still
     * clears the old reviews but leaves the cursor and page as they were.
     */
    public void setmCurrentLenderReviews(ArrayList<LenderReview> mAlternateLenderReviews) {
        if (mCurrentLenderReviews != null) {
            mCurrentLenderReviews.clear();
        }
        setNextmCurrentLenderReviews(mAlternateLenderReviews, 2);
    }

    /**
     * Appends one page of reviews after those already held, creating the list on first use. A null
     * or empty batch changes nothing, including the page number.
     */
    public void setNextmCurrentLenderReviews(ArrayList<LenderReview> mAlternateLenderReviews, int newPageNumber) {

        if (mAlternateLenderReviews != null && mAlternateLenderReviews.size() > 0) {
            if (mCurrentLenderReviews == null) {
                mCurrentLenderReviews = new ArrayList<LenderReview>();
            }
            mCurrentLenderReviews.addAll(mAlternateLenderReviews);
            // The cursor jumps to the first review of the new batch, not the first of the whole
            // list, so stepping continues from the newly added page.
            mNextLenderReview = mAlternateLenderReviews.get(0);
            mCurrentLenderPage = newPageNumber;
        }
    }

    /**
     * Returns the current review and then advances. With reviews [R1, R2] the calls return R1, R2,
     * then null; it returns null at once when no list was ever created.
     */
    public LenderReview getNextLenderReview() {
        LenderReview temp;
        if (mCurrentLenderReviews == null) {
            temp = null;
        } else {
            temp = mNextLenderReview;
            // indexOf gives -1 when the cursor is not an element of the list, for example after
            // clearmCurrentLenderReviews emptied it.
            int currPosition = mCurrentLenderReviews.indexOf(mNextLenderReview);
            // Also true for -1 on an empty list (-1 >= -1), so a cursor left over from a cleared
            // list is returned once and then dropped.
            if (currPosition >= mCurrentLenderReviews.size() - 1) {
                mNextLenderReview = null;
            } else {
                // With a non-empty list and a cursor not found in it, the cursor stays where it is
                // and the same review comes back on the next call.
                if (currPosition != -1) {
                    mNextLenderReview = mCurrentLenderReviews.get(currPosition + 1);
                }
            }
        }
        return temp;
    }

    public LongFormStatus getPreApprovalStatus() {
        return mLongFormStatus;
    }

    public void setPreApprovalStatus(LongFormStatus preApprovalStatus) {
        this.mLongFormStatus = preApprovalStatus;
    }

    public String getPreApprovalLetterId() { return mPreApprovalLetterId; }

    public void setPreApprovalLetterId(String strPreApprovalLetterId) { this.mPreApprovalLetterId = strPreApprovalLetterId; }

    public Boolean isAffordabilityChanged() {
        return mAffordabilityChanged;
    }

    public void setAffordabilityChanged(Boolean val) {
        this.mAffordabilityChanged = val;
    }

    /**
     * Null until setCreditCheckLender is called, although the setter only accepts a primitive.
     */
    public Boolean isCreditCheckLender() {
        return mCreditCheckLender;
    }

    public void setCreditCheckLender(boolean creditCheckLender) {
        mCreditCheckLender = creditCheckLender;
    }

    private boolean validEmail(String email) {
        String pattern = "^[\\S]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        return matchRegex(email, pattern);
    }

    /**
     * Allows an optional leading 1 and any non-digit separators between digit groups, with an area
     * code that does not start with 1. "1-(212) 555-0100" matches; "(123) 456-7890" fails on its
     * leading 1.
     */
    private boolean validPhoneNumber(String number) {
        String pattern = "^(1\\D?)?\\D*[02-9]\\d{2}\\D*\\d{3}\\D*\\d{4}$";
        return matchRegex(number, pattern);
    }

    /**
     * "12345", "12345-6789" and "123456789" all match, because the separator before the four-digit
     * extension may be empty.
     */
    private boolean validZipCode(String zip) {
        String pattern = "^\\d{5}(\\D*\\d{4})?$";
        return matchRegex(zip, pattern);
    }

    /**
     * Groups of 3, 2 and 4 digits with any non-digit separators, so "123-45-6789" and "123456789"
     * both match.
     */
    private boolean validSSN(String ssn) {
        String pattern = "^\\d{3}\\D*\\d{2}\\D*\\d{4}$";
        return matchRegex(ssn, pattern);
    }

    /**
     * Holds the one shared instance made by getInstance().
     */
    private static LongFormInfoHolder instance = null;
    /**
     * Static, so every caller shares one store; the contact getters use it only while their own
     * field is null.
     */
    private static DataStore mDataStore;

    // Generic data
    public LoanType mLoanType;
    public MarketRegion mLocation;
    public String mZipCode;
    /**
     * Starts at 70000 for a fresh instance, but clearInfo sets it to null.
     */
    public Integer mIncome = 70000;
    public int mTotalMonthlyDebt = 0;
    public CreditScoreRange mCreditScoreRange;
    public Boolean mBankruptcyForeclosureShortSaleInLast7Years;
    public Boolean mSelfEmployed;
    public Boolean mHasCoborrower;
    public String mFirstName;
    public String mLastName;

    // Credit check data
    public String mSSN;
    public String mStreetAddress;
    public String mCity;
    public MarketRegion mAddressState;
    public String mAddressZipCode;
    public Calendar mBirthDate;
    public String mEmail;
    public String mPhoneNumber;


    public String mCoborrowerFirstName;
    public String mCoborrowerLastName;
    public String mCoborrowerSSN;
    public String mCoborrowerStreetAddress;
    public String mCoborrowerCity;
    public MarketRegion mCoborrowerState;
    public String mCoborrowerAddressZipCode;
    public Calendar mCoborrowerBirthDate;

    public LenderReview mNextLenderReview;
    public ArrayList<LenderReview> mCurrentLenderReviews;
    /**
     * Set to 1 by setLenderInfo and to the given page by setNextmCurrentLenderReviews; stays 0
     * until either runs.
     */
    public int mCurrentLenderPage;

    // Purchase pre-approval data
    public ZMMWebServiceClient$PropertyUse mPropertyUse;
    public Boolean mVAEligible;
    /**
     * Starts as false for a fresh instance, while clearInfo sets it to null.
     */
    public Boolean mPreApprovalLetter = false;
    public Integer mCloseingTimelineDays;
    public Boolean mHasAgent;
    public Integer mDownPayment;
    public Boolean mIsFirstTimeBuyer;

    // Purchase full application data
    public com.galvedex.android.mortgage.webservices.PropertyType mPropertyType;

    // Refinance full application data
    public Boolean mCashOut;
    public Integer mPropertyValue;
    public Integer mCurrentBalance;
    public Boolean mSecondMortgage;
    public Boolean mHarpLoan;

    // Pre-Approval Result
    public Integer mMaxPreApprovalAmount;
    public Lender mLenderInfo;
    /**
     * Private cursor into mAlternateLenderInfo; only setAlternateLenderInfo,
     * resetNextAlternateLenderInfo and getNextAlternateLenderInfo move it.
     */
    private Lender mNextAlternateLenderInfo;
    public ArrayList<Lender> mAlternateLenderInfo;
    public LongFormStatus mLongFormStatus;
    public Boolean mCreditCheckLender;
    public String mContactId;
    public String mPreApprovalLetterId;
    public int mJumboLoanLimit;

    /**
     * Starts as false but can be set back to null through setAffordabilityChanged, so readers
     * should handle null.
     */
    public Boolean mAffordabilityChanged = false;
    public Integer mAffordability;

    public Float mInterestRate;
    public Float mDebtToIncome;
    public Float mLoanToValue;
    public Float mPropertyTaxRate;

    public GetZIPCodeLocationVolleyRequest.GetZIPCodeLocationOutput mAppLocation;

    public ZMMWebServiceClient$ErrorCode errorCode;

}
