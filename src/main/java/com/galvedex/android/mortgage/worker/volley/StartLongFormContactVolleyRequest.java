package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CreditScoreRange;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BorrowerPurchaseDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BorrowerLocation;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BorrowerDetails;
import com.galvedex.android.mortgage.data.MaxError;
import com.galvedex.android.mortgage.data.Lender;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley request that sends the borrower's contact details and long-form answers to the chosen
 * lender through startLongFormContact.
 */
public class StartLongFormContactVolleyRequest extends ZMMVolleyRequest<StartLongFormContactVolleyRequest.StartLongFormOutput> {

    public static final String ZILLOW_MAX_START_LONGFORM_CONTACT_URL_FORMAT = "%s/startLongFormContact";

    /**
     * Kept so the lender name can be reported in analytics on both success and failure; it must
     * not be null, because both paths read lenderName.
     */
    private Lender mLenderInfoToSend;

    private StartLongFormContactListener mListener;
    /**
     * Set at the end of the constructor; convertResponse measures elapsed time from this value.
     */
    private long mSelectLongFormStartTime; // used to make the response take at least 5 seconds

    public static void start(StartLongFormContactListener listener, Lender selectedLender) {
        StartLongFormParameters startLongFormInputParams = getStartLongFormContactInputParams(selectedLender);
        StartLongFormContactVolleyRequest task = new StartLongFormContactVolleyRequest(listener, startLongFormInputParams, selectedLender);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    // this method is to translate the input from ui to the StartLongFormParameters parameters
    private static StartLongFormParameters getStartLongFormContactInputParams(Lender selectedLender) {
        LongFormInfoHolder longFormInfoHolder = LongFormInfoHolder.getInstance();
        final StartLongFormParameters postBody = new StartLongFormParameters();

        postBody.partnerId = ZMMWebServiceClient.getPartnerId();
        // UUID.fromString throws IllegalArgumentException if the session id is not in UUID form,
        // so start() fails before any request is queued.
        postBody.userSessionId = UUID.fromString(ZMMWebServiceClient.getUserSessionId());
        // selectedLender must be non-null; it is read here and again in the analytics callbacks.
        postBody.lenderId = selectedLender.id;
        postBody.firstName = longFormInfoHolder.mFirstName;
        postBody.lastName = longFormInfoHolder.mLastName;
        postBody.emailAddress = longFormInfoHolder.mEmail;
        postBody.phoneNumber = longFormInfoHolder.mPhoneNumber;
        postBody.location = new ZMMWebServiceClient$BorrowerLocation();
        postBody.location.zipCode = longFormInfoHolder.mZipCode;
        postBody.propertyValue = longFormInfoHolder.mPropertyValue;
        postBody.details = new ZMMWebServiceClient$BorrowerDetails();

        // Purchase sends only downPayment here; the first-time buyer and agent answers are not
        // sent on this call.
        if (longFormInfoHolder.getLoanType() == LoanType.PURCHASE) {
            postBody.details.purchase = new ZMMWebServiceClient$BorrowerPurchaseDetails();
            postBody.details.purchase.downPayment = longFormInfoHolder.mDownPayment;
        } else {
            postBody.details.refinance = new ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails();
            postBody.details.refinance.currentBalance = longFormInfoHolder.mCurrentBalance;
            postBody.details.refinance.wantsCashOut = longFormInfoHolder.mCashOut;
            postBody.details.refinance.harpEligible = longFormInfoHolder.mHarpLoan;
            postBody.details.refinance.hasSecondMortgage = longFormInfoHolder.mSecondMortgage;
        }

        postBody.creditScoreRange = CreditScoreRange.convertToMAXCreditScoreRange(longFormInfoHolder.mCreditScoreRange);
        postBody.annualIncome = longFormInfoHolder.mIncome;
        postBody.monthlyDebts = longFormInfoHolder.mTotalMonthlyDebt;
        postBody.selfEmployed = longFormInfoHolder.mSelfEmployed;
        // One UI answer covers bankruptcy, foreclosure and short sale together, so both flags
        // always carry the same value.
        postBody.hasForeclosure = longFormInfoHolder.mBankruptcyForeclosureShortSaleInLast7Years;
        postBody.hasBankruptcy = longFormInfoHolder.mBankruptcyForeclosureShortSaleInLast7Years;
        postBody.hasCoborrower = longFormInfoHolder.mHasCoborrower;
        postBody.interestedInCreditCheck = true;

        return postBody;
    }

    public StartLongFormContactVolleyRequest(StartLongFormContactListener listener,
                                             StartLongFormParameters postBody,
                                             Lender selectedLender) {
        // If createPostBody returns null, toString() throws before any field is set.
        super(Request.Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);

        mLenderInfoToSend = selectedLender;
        mListener = listener;
        mRequestName = "StartLongFormContact";

        // Name, last name and email must be non-null or validateParameters throws
        // NullPointerException from this constructor.
        ZMMWebServiceClient$ErrorCode validationResult = postBody.validateParameters();

        // deliverError is called from inside the constructor, so mLenderInfoToSend and mListener
        // are set first to keep it from reading nulls. The request is then cancelled, so it is
        // never sent.
        if (validationResult != null) {
            deliverError(new VolleyError("Error validating StartLongFormContact parameters"));
            cancel();
        }

        // Taken after validation, so the five-second minimum is counted from when the request is
        // built, not from when it is sent.
        mSelectLongFormStartTime = System.currentTimeMillis();
    }

    /**
     * Returns null when the serialized string is not valid JSON; the caller calls toString() on
     * the result without checking.
     */
    private static final JSONObject createPostBody(StartLongFormParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    @Override
    protected void deliverResponse(StartLongFormOutput response) {
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormSendMyInfoSucceed(mLenderInfoToSend.lenderName);

        if (mListener != null) {
            mListener.onStartLongFormContactFetch(new StartLongFormOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("startLongFormContact");
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormSendMyInfoFail(mLenderInfoToSend.lenderName);
        ZillowTelemetryUtil.logBreadcrumb("API Failure - startLongFormContact " + (error != null ? error.getMessage() : null));

        if (mListener != null) {
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);

            // On failure the listener gets a null result, so code that handles the callback must
            // check errorCode before using result.
            mListener.onStartLongFormContactFetch(new StartLongFormOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected StartLongFormOutput convertResponse(NetworkResponse response) throws ServerException, Exception {

        // if it takes more than 5 seconds to respond, don't wait. if less, wait so the request takes 5 seconds in total
        long selectLongFormEndTime = System.currentTimeMillis();
        if(selectLongFormEndTime - mSelectLongFormStartTime <=5000){
            try {
                Thread.sleep(5000 - (selectLongFormEndTime - mSelectLongFormStartTime));
            } catch (InterruptedException e) {
                // If interrupted, the wait ends early and the response is still parsed.
                e.printStackTrace();
            }
        }

        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);

        ZMMWebServiceClient$RequestResult<StartLongFormOutput> result = new ZMMWebServiceClient$RequestResult<>(
                ZMMWebServiceClient.fromJson(jsonObjResponse.toString(),
                        StartLongFormOutput.class),
                null);


        // jsonObjResponse was just created with new, so it cannot be null at this point.
        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from startLongFormContect (%d) call"));
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("startLongFormContact");
            throw new ServerException(-1, "FAILED to process response stream from startLongFormContect  ");
        }

        return result.getSuccessData();
    }

    /**
     * Host plus "/startLongFormContact".
     */
    private static final String createUrl() {
        return String.format(ZILLOW_MAX_START_LONGFORM_CONTACT_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
    }

    public interface StartLongFormContactListener {

        public void onStartLongFormContactFetch(StartLongFormOutputAndError result);
    }

    /**
     * Holds exactly one of result or errorCode: deliverResponse passes a null error and
     * deliverError passes a null result.
     */
    public static class StartLongFormOutputAndError {
        public StartLongFormOutputAndError(StartLongFormOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }

        public StartLongFormOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;
    }

    public static class StartLongFormOutput {
        public StartLongFormOutput(String contactId, boolean longFormCompleted, boolean eligibleForCreditCheck) {
            this.contactId = contactId;
            this.longFormCompleted = longFormCompleted;
            this.eligibleForCreditCheck = eligibleForCreditCheck;
        }

        public String contactId;

        public boolean longFormCompleted;

        public boolean eligibleForCreditCheck;
    }

    public static class StartLongFormParameters {
        /// <summary>
        /// Your partner id
        /// </summary>
        public String partnerId;
        /// <summary>
        /// Id of the lender to add the contact to
        /// </summary>
        public String lenderId;
        /// <summary>
        /// The user's session id
        /// </summary>
        public UUID userSessionId;
        /// <summary>
        /// User's first name
        /// </summary>
        public String firstName;
        /// <summary>
        /// User's last name
        /// </summary>
        public String lastName;
        /// <summary>
        /// User's email address
        /// </summary>
        public String emailAddress;
        /// <summary>
        /// User's phone number
        /// </summary>
        public String phoneNumber;
        /// <summary>
        /// The location of the user
        /// </summary>

        public ZMMWebServiceClient$BorrowerLocation location;
        /// <summary>
        /// The user's credit score range. See <see cref="Messages.CreditScoreRange"/>
        /// </summary>
        public ZMMWebServiceClient$CreditScoreRange creditScoreRange;
        /// <summary>
        /// The property value
        /// </summary>
        public int propertyValue;
        /// <summary>
        /// Number of days until the user's closing date
        /// </summary>
        public Integer closingTimelineDays;
        /// <summary>
        /// Detailed information based on the user's loan type
        /// </summary>
        public ZMMWebServiceClient$BorrowerDetails details;
        /// <summary>
        /// The user's annual income
        /// </summary>
        public int annualIncome;
        /// <summary>
        /// The user's total monthly debts
        /// </summary>
        public Integer monthlyDebts;
        /// <summary>
        /// Whether the user is self-employed
        /// </summary>
        public boolean selfEmployed;
        /// <summary>
        /// Whether the user has had a foreclosure in the past 7 years
        /// </summary>
        public boolean hasForeclosure;
        /// <summary>
        /// Whether the user has had a bankruptcy in the last 7 years
        /// </summary>
        public boolean hasBankruptcy;
        /// <summary>
        /// Whether the user has coborrowers
        /// </summary>
        public boolean hasCoborrower;
        /// <summary>
        /// Whether the user has given their permission to do a credit check on them
        /// </summary>
        public boolean interestedInCreditCheck = false;
        /// <summary>
        /// A user displayable string for the context in which this was performed (i.e. "Facebook suggest box")
        /// </summary>
        public String context;


        /**
         * Returns the first rule that fails, or null when every rule passes. Name and email must
         * each be 1 to 100 characters; phone may be null but not empty.
         */
        public ZMMWebServiceClient$ErrorCode validateParameters() {
            if (this.firstName.length() <= 0 || this.firstName.length() > 100)
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidFirstName;
            }

            if (this.lastName.length() <= 0 || this.lastName.length() > 100)
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidLastName;
            }

            if (this.emailAddress.length() <= 0 || this.emailAddress.length() > 100)
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidEmailAddress;
            }

            //Phone can be nullable
            if (this.phoneNumber != null && this.phoneNumber.length() <= 0)
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidPhoneNumber;   
            }

            // PropertyValue must be between $5000 and $200M.
            if (this.propertyValue < 5000 || this.propertyValue > 200000000)
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidPropertyValue; 
            }

            // If ClosingTimelineDays is set, it must be positive.
            if(this.closingTimelineDays != null && this.closingTimelineDays <= 0)
            {
                return ZMMWebServiceClient$ErrorCode.UnexpectedError; // There's no error code for this, so we just set it to the generic UnexpectError error code.
            }

            // AnnualIncome must be between $0 and $100M.
            if (this.annualIncome < 0 || this.annualIncome > 100000000)
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidAnnualIncome;
            }

            // MonthlyDebts can be set to null, but if set, it must be between $0 and $200M.
            if (this.monthlyDebts != null && (this.monthlyDebts < 0 || this.monthlyDebts > 200000000))
            {
                return  ZMMWebServiceClient$ErrorCode.InvalidMonthlyDebts; 
            }

            // details must be non-null; getStartLongFormContactInputParams always sets it.
            if (this.details.purchase != null)
            {
                ZMMWebServiceClient$BorrowerPurchaseDetails d =  this.details.purchase;

                // DownPayment must be between $0 and $200M.
                if (d.downPayment < 0 || d.downPayment > 200000000) return  ZMMWebServiceClient$ErrorCode.InvalidDownPayment;
            }

            if (this.details.refinance != null)
            {
                ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails d = this.details.refinance;

                if (d.currentBalance < 0 || d.currentBalance > 200000000)
                    return  ZMMWebServiceClient$ErrorCode.InvalidCurrentBalance;

                // cashOut may be null; when it is set, it must be from 1 to 200000000.
                if (d.cashOut != null && (d.cashOut <= 0 || d.cashOut > 200000000))
                    return  ZMMWebServiceClient$ErrorCode.InvalidCashOut;
            }

            return null;
        }
    }

}
