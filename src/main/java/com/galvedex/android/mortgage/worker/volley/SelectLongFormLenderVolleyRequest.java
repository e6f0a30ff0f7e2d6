package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley request that posts the long-form borrower answers to the selectLongFormLender endpoint
 * and reports the outcome to one listener, as a result on success or an error code on failure.
 */
public class SelectLongFormLenderVolleyRequest extends ZMMVolleyRequest<SelectLongFormLenderVolleyRequest.SelectLongFormLenderOutput> {

    /**
     * Only ever filled with the secure host from createUrl(), so the path always hangs off that
     * host.
     */
    public static final String ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT = "%s/selectLongFormLender";

    private SelectLongFormLenderListener mListener;

    /**
     * Builds the body from the shared LongFormInfoHolder at call time, so the holder must be
     * filled before this runs; answers changed later are not sent.
     */
    public static void start(SelectLongFormLenderListener listener) {
        SelectLongFormLenderVolleyRequest task = new SelectLongFormLenderVolleyRequest(listener, getSelectLongFormLenderParams());

        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    // this method is to translate the input from ui to the selectLongFormLender parameters
    private static SelectLongFormLenderParameters getSelectLongFormLenderParams() {
        LongFormInfoHolder longFormInfoHolder = LongFormInfoHolder.getInstance();
        final SelectLongFormLenderParameters postBody = new SelectLongFormLenderParameters();

        postBody.partnerId = ZMMWebServiceClient.getPartnerId();
        postBody.location = new ZMMWebServiceClient$BorrowerLocation();
        postBody.location.zipCode = longFormInfoHolder.mZipCode;
        // The UI credit range is converted into the server's own CreditScoreRange type before
        // sending.
        postBody.creditScoreRange = CreditScoreRange.convertToMAXCreditScoreRange(longFormInfoHolder.mCreditScoreRange);
        postBody.propertyValue = longFormInfoHolder.mPropertyValue;
        postBody.details = new ZMMWebServiceClient$BorrowerDetails();

        // Only one of purchase or refinance is set; validateParameters checks whichever is
        // non-null, so any loan type other than PURCHASE is sent as a refinance.
        if(LoanType.PURCHASE == longFormInfoHolder.getLoanType()){
            postBody.details.purchase = new ZMMWebServiceClient$BorrowerPurchaseDetails();
            postBody.details.purchase.downPayment = longFormInfoHolder.mDownPayment;
            postBody.details.purchase.firstTimeBuyer = longFormInfoHolder.mIsFirstTimeBuyer;
            postBody.details.purchase.hasAgent = longFormInfoHolder.mHasAgent;
        } else {
            postBody.details.refinance = new ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails();
            postBody.details.refinance.currentBalance = longFormInfoHolder.mCurrentBalance;
            postBody.details.refinance.wantsCashOut = longFormInfoHolder.mCashOut;
            postBody.details.refinance.harpEligible = longFormInfoHolder.mHarpLoan;
            postBody.details.refinance.hasSecondMortgage = longFormInfoHolder.mSecondMortgage;
        }

        postBody.annualIncome = longFormInfoHolder.mIncome;
        postBody.monthlyDebts = longFormInfoHolder.mTotalMonthlyDebt;
        postBody.selfEmployed = longFormInfoHolder.mSelfEmployed;
        // One UI answer covers bankruptcy, foreclosure and short sale together, so both flags
        // always carry the same value.
        postBody.hasForeclosure = longFormInfoHolder.mBankruptcyForeclosureShortSaleInLast7Years;
        postBody.hasBankruptcy = longFormInfoHolder.mBankruptcyForeclosureShortSaleInLast7Years;
        postBody.hasCoborrower = longFormInfoHolder.mHasCoborrower;
        // Always sent as true here, overriding the false default in the parameters class.
        postBody.interestedInCreditCheck = true;
        postBody.propertyType = longFormInfoHolder.mPropertyType;
        postBody.propertyUse = longFormInfoHolder.mPropertyUse;
        postBody.vaEligible = longFormInfoHolder.mVAEligible;
        // Must stay above zero, or validateParameters returns UnexpectedError and the request
        // fails before sending.
        postBody.maxAlternateLenders = 2;

        return postBody;
    }

    public SelectLongFormLenderVolleyRequest(SelectLongFormLenderListener listener, SelectLongFormLenderParameters postBody) {
        // The body is serialized before validation runs, so a bad value is still turned into JSON;
        // if createPostBody returns null, toString() throws here.
        super(Request.Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);

        mListener = listener;

        // Validation runs after super() because the body has to be passed to the superclass
        // constructor first.
        ZMMWebServiceClient$ErrorCode validationResult = postBody.validateParameters();

        mRequestName = "SelectLongFormLender";

        // A failed check is delivered as an error right away through deliverError, so the listener
        // gets a callback before the request runs; the request is cancelled, so it is never sent.
        if (validationResult != null) {
            deliverError(new VolleyError("Error validating SelectLongFormLenderParams"));
            cancel();
        }
    }

    /**
     * Returns null when the serialized string is not valid JSON; the caller calls toString() on
     * the result without checking.
     */
    private static final JSONObject createPostBody(SelectLongFormLenderParameters postBody) {
        JSONObject temp = null;
        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    @Override
    protected void deliverResponse(SelectLongFormLenderOutput response) {
        if (mListener != null) {
            mListener.onSelectLongFormLender(new SelectLongFormLenderOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("selectLongFormLender");
        ZillowTelemetryUtil.logBreadcrumb("API Failure - selectLongFormLender " + (error != null ? error.getMessage() : null));

        if (mListener != null) {
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);

            // On failure the listener gets a null result, so code that handles the callback must
            // check errorCode before using result.
            mListener.onSelectLongFormLender(new SelectLongFormLenderOutputAndError(null, result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected SelectLongFormLenderOutput convertResponse(NetworkResponse response) throws ServerException, Exception {
        // Decodes the body with the charset from the response headers, which matters for non-ASCII
        // lender text.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        // A malformed body throws JSONException here, which propagates out as the declared
        // Exception.
        JSONObject jsonObjResponse = new JSONObject(jsonString);

        ZMMWebServiceClient$RequestResult<SelectLongFormLenderOutput> result = new ZMMWebServiceClient$RequestResult<SelectLongFormLenderOutput>(
                ZMMWebServiceClient.fromJson(jsonObjResponse.toString(),
                        SelectLongFormLenderOutput.class), null);

        // jsonObjResponse was just created with new, so it cannot be null at this point.
        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getZipCodeLocation(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getZipCodeLocation  ");
        }

        return result.getSuccessData();
    }

    private static final String createUrl() {
        return String.format(ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT, ZMMWebServiceClient
                .getSecureMaxServerHost());
    }

    public interface SelectLongFormLenderListener {

        public void onSelectLongFormLender(SelectLongFormLenderOutputAndError result);
    }

    /**
     * Holds exactly one of result or errorCode: deliverResponse passes a null error and
     * deliverError passes a null result.
     */
    public static class SelectLongFormLenderOutputAndError {
        public SelectLongFormLenderOutputAndError(SelectLongFormLenderOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
            this.result = result;
            this.errorCode = errorCode;
        }

        public SelectLongFormLenderOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;
    }

    /**
     * selectedLender is the primary match; alternateLenders has at most maxAlternateLenders
     * entries if the server honors that cap.
     */
    public static class SelectLongFormLenderOutput {
        public SelectLongFormLenderOutput(Lender selectedCreditCheckLender,
                                          Lender selectedLender,
                                         Lender[] alternateLenders) {

            this.selectedCreditCheckLender = selectedCreditCheckLender;
            this.selectedLender = selectedLender;
            this.alternateLenders = alternateLenders;
        }

        public Lender selectedCreditCheckLender;
        public Lender selectedLender;
        public Lender[] alternateLenders;
    }

    public static class SelectLongFormLenderParameters {
        /// <summary>
        /// Your partner id
        /// </summary>
        public String partnerId;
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
        public int monthlyDebts;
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
        /// Whether to include the lender's rating
        /// </summary>
        public boolean includeRatings = true;


        /// <summary>
        /// Whether the user qualify for a VA loan.
        /// </summary>
        public boolean vaEligible;

        /// <summary>
        /// Whether to include a contact phone number for each lender.
        /// </summary>
        public boolean includeContactPhone = true;
        /// <summary>
        /// Whether to include disclaimers for each lender (if any exist).
        /// </summary>
        public boolean includeDisclaimers = true;
        /// <summary>
        /// Type of property category
        /// </summary>
        public com.galvedex.android.mortgage.webservices.PropertyType propertyType;

        /// <summary>
        /// Type of property use
        /// </summary>
        public ZMMWebServiceClient$PropertyUse propertyUse;

        /// <summary>
        /// Max number of alternate lenders return in the list.
        /// </summary>
        public int maxAlternateLenders;


        /**
         * Returns the first rule that fails, or null when every rule passes, so the order of
         * checks decides which code the caller sees.
         */
        public ZMMWebServiceClient$ErrorCode validateParameters() {
            ZMMWebServiceClient$ErrorCode errorCode = null;

            if (this.maxAlternateLenders <= 0)
                return  ZMMWebServiceClient$ErrorCode.UnexpectedError;  // There's no error code for this, so we just set it to the generic UnexpectError error code.

            // PropertyValue must be between $5000 and $200M.
            if (this.propertyValue < 5000 || this.propertyValue > 200000000)
                return ZMMWebServiceClient$ErrorCode.InvalidPropertyValue;

            // If ClosingTimelineDays is set, it must be positive.
            if (this.closingTimelineDays != null && this.closingTimelineDays <= 0)
                return ZMMWebServiceClient$ErrorCode.UnexpectedError; // There's no error code for this, so we just set it to the generic UnexpectError error code.

            // AnnualIncome must be between $0 and $100M.
            if (this.annualIncome < 0 || this.annualIncome > 100000000)
                return ZMMWebServiceClient$ErrorCode.InvalidAnnualIncome;

            // Unlike the Integer field in StartLongFormParameters, monthlyDebts here is a
            // primitive int, so it always has a value and is always range-checked.
            if (this.monthlyDebts < 0 || this.monthlyDebts > 200000000)
                return ZMMWebServiceClient$ErrorCode.InvalidMonthlyDebts;

            // details must be non-null; both builders here always set it.
            if (this.details.purchase != null)
            {
                ZMMWebServiceClient$BorrowerPurchaseDetails d = this.details.purchase;

                // DownPayment must be between $0 and $200M.
                if (d.downPayment < 0 || d.downPayment > 200000000)
                    return ZMMWebServiceClient$ErrorCode.InvalidDownPayment;
            }

            if (this.details.refinance != null)
            {
                ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails d = this.details.refinance;

                if (d.currentBalance < 0 || d.currentBalance > 200000000)
                    return ZMMWebServiceClient$ErrorCode.InvalidCurrentBalance;

                // cashOut may be null; when it is set, zero counts as invalid, e.g. 0 gives
                // InvalidCashOut while 1 passes.
                if (d.cashOut != null && (d.cashOut <= 0 || d.cashOut > 200000000))
                    return ZMMWebServiceClient$ErrorCode.InvalidCashOut;
            }

            return errorCode;
        }
    }
}
