/*
 * Builds a mortgage quote request from values saved in a DataStore, serializes it to JSON and
 * posts it through the shared Volley queue to the MAX server's submitRequest endpoint. start()
 * runs buildLoanRequest, wraps the input in a request object and enqueues it. Volley later calls
 * convertResponse on the reply and then deliverResponse or deliverError. Both delivery paths hand
 * the listener a SubmitRequestOutputAndError that holds either the parsed output with a null error
 * code, or a null output with an error code. Nested types define the request body, the response
 * and the listener callback.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$VeteranType;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$VABorrowerDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RefinanceDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PurchaseDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Property;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CreditScoreRange;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Borrower;
import com.galvedex.android.mortgage.data.MaxError;
import com.galvedex.android.mortgage.data.KnownBacker;
import com.galvedex.android.mortgage.data.HomeEquityDetails;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.PropertyType;
import com.galvedex.android.mortgage.PropertyUse;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitRequestVolleyRequest extends ZMMVolleyRequest<SubmitRequestVolleyRequest.SubmitRequestOutput> {
    public static final String ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT = "%s/submitRequest";
    private SubmitRequestListner mListener;
    protected SubmitRequestOutputAndError mResult;

    /**
     * Returns right after enqueueing; the outcome reaches the listener later through
     * onSubmitLoanRequestEnd. loanType decides whether purchase details, refinance details or
     * neither go into the body.
     */
    public static void start(SubmitRequestVolleyRequest.SubmitRequestListner listener, DataStore datastore,
                             LoanType loanType) {
        SubmitRequestInput postBody = buildLoanRequest(datastore, loanType);
        SubmitRequestVolleyRequest task = new SubmitRequestVolleyRequest(listener, postBody);
        ZillowWebServiceClient.getVolleyRequestQueue().add(task);
    }

    /**
     * Reads every value from the DataStore at call time, so the saved answers must be complete
     * before submitting. Only PURCHASE and REFINANCE add loan-specific details; any other LoanType
     * sends property, borrower and programs alone.
     */
    private static SubmitRequestInput buildLoanRequest(DataStore mDataStore, LoanType mLoanType) {
        // build a loan request
        //Property (Required)
        int propertyValue = mDataStore.getSavedHomePrice();
        // The saved home price must be nonzero; a zero price fails this assertion.
        ZAssert.assertTrue(propertyValue != 0, "We require a property value");
        // The app's own use and type enums are mapped to the web service's types before they go
        // into the Property.
        ZMMWebServiceClient$PropertyUse propertyUse = PropertyUse.convertToMAXPropertyUse(mDataStore.getSavedPropertyUse());
        com.galvedex.android.mortgage.webservices.PropertyType propertyType = PropertyType.convertToMAXPropertyCategory(mDataStore.getSavedPropertyType());

        ZMMWebServiceClient$Property property = new ZMMWebServiceClient$Property(propertyType, propertyUse,
                mDataStore.getSavedPropertyZip(), propertyValue);

        // Borrower (Required)
        ZMMWebServiceClient$CreditScoreRange borrowerCreditScoreRange = CreditScoreRange
                .convertToMAXCreditScoreRange(mDataStore.getSavedCreditScoreRange());
        int borrowerAnnualIncome = mDataStore.getSavedAnnualIncome();
        // The credit range and income go through the constructor; the other borrower facts are
        // plain fields set just below.
        ZMMWebServiceClient$Borrower borrower = new ZMMWebServiceClient$Borrower(borrowerCreditScoreRange,
                borrowerAnnualIncome);
        borrower.selfEmployed = mDataStore.getSavedSelfEmployed();
        borrower.hasBankruptcy = mDataStore.getSavedBankruptcyInLast7Years();
        borrower.hasForeclosure = mDataStore.getSavedForeclosureInLast7Years();
        borrower.monthlyDebts = mDataStore.getSavedMonthlyDebt();

        // init VA details if user is eligible
        boolean canHasVA = mDataStore.getSavedVALoanEligibility();
        // Eligible borrowers always get fixed VA details: regular military, no disability,
        // first-time user. No saved answer feeds these values.
        if (canHasVA) {
            // putting in a static no/first time user right now
            ZMMWebServiceClient$VABorrowerDetails details = new ZMMWebServiceClient$VABorrowerDetails(
                    ZMMWebServiceClient$VeteranType.RegularMilitary);
            details.hasDisability = false;
            details.firstTimeUser = true;
            borrower.va = details;
        }

        // Desired Loan Programs
        List<com.galvedex.android.mortgage.data.LoanProgram> loanPrograms = LoanProgram.convertToMAXLoanPrograms(mDataStore.getSavedLoanProgram());
        ZMMWebServiceClient$PurchaseDetails purchaseDetails = null;
        ZMMWebServiceClient$RefinanceDetails refinanceDetails = null;
        // Read for both loan types: purchase uses it as the down payment, and the non-refinance
        // loan amount below subtracts it.
        int downPaymentDollars = mDataStore.getSavedDownpaymentDollar();
        // logic to request a desired loan amount
        double desiredLoanAmount;
        // Refinance asks for the current balance; any other type asks for price minus down
        // payment, e.g. 300000 - 60000 = 240000.
        if (mLoanType == LoanType.REFINANCE) {
            desiredLoanAmount = mDataStore.getSavedCurrentBalance();
        } else {
            desiredLoanAmount = propertyValue - downPaymentDollars;
        }

        mDataStore.getSavedPropertyZip();
        // Both first-time buyer and new construction are sent as false whatever the user's
        // situation.
        if (mLoanType == LoanType.PURCHASE) {
            purchaseDetails = new ZMMWebServiceClient$PurchaseDetails(downPaymentDollars);
            // TODO: Add first time home buyer and new construction when we have a screen
            purchaseDetails.firstTimeBuyer = false;
            purchaseDetails.newConstruction = false;
        } else if (mLoanType == LoanType.REFINANCE) {
            int cashOut = mDataStore.getSavedCashOut();
            // The remaining mortgage is the same saved current balance used for the constructor
            // and for currentBalance below.
            int currentMortgageRemaining = mDataStore.getSavedCurrentBalance();
            Calendar loanOrigination = Calendar.getInstance();
            loanOrigination.setTime(mDataStore.getSavedCurrentLoanOriginationDate());

            refinanceDetails = new ZMMWebServiceClient$RefinanceDetails(currentMortgageRemaining);
            // TODO: figure out cash out flag and amount methods
            refinanceDetails.currentBalance = mDataStore.getSavedCurrentBalance();

            // A cash-out of zero or less leaves the cashOut field as the constructor set it.
            if (cashOut > 0) {
                refinanceDetails.cashOut = cashOut;
            }

            // underwater check
            if (mDataStore.isUnderwater()) {
                // Only an underwater loan reports its backer. FANNIE_MAE, FREDDIE_MAC and FHA map
                // to KnownBacker values; any other saved backer leaves currentBacker unset.
                switch (mDataStore.getSavedLoanBacker()) {
                    case FANNIE_MAE: {
                        refinanceDetails.currentBacker = KnownBacker.FannieMae;
                        break;
                    }

                    case FREDDIE_MAC: {
                        refinanceDetails.currentBacker = KnownBacker.FreddieMac;
                        break;
                    }

                    case FHA: {
                        refinanceDetails.currentBacker = KnownBacker.FHA;
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }
        }

        // place any details into the request
        SubmitRequestInput request = new SubmitRequestInput(ZMMWebServiceClient.getPartnerId(), property, borrower,
                ZMMWebServiceClient.getUserSessionId());
        // At most one of purchase and refinance is non-null, matching the loan type chosen above.
        request.purchase = purchaseDetails;
        request.refinance = refinanceDetails;
        request.desiredPrograms = loanPrograms;
        return request;
    }

    /**
     * The JSON body is built once, here, so later DataStore changes do not alter this request. The
     * parent listeners are null because this class overrides deliverResponse and deliverError and
     * calls mListener itself.
     */
    public SubmitRequestVolleyRequest(SubmitRequestListner listener, SubmitRequestInput postBody) {
        super(Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);

        mListener = listener;
        mRequestName = "SubmitRequest";
    }

    /**
     * Serializes the input with ZMMWebServiceClient.toJson and re-parses that text into a
     * JSONObject. On a JSONException it prints the stack trace and returns null.
     */
    private static final JSONObject createPostBody(SubmitRequestInput postBody) {
        JSONObject temp = null;

        try {
            temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    @Override
    protected void deliverResponse(SubmitRequestOutput response) {
        // With no listener the parsed output is dropped.
        if (mListener != null) {
            mListener.onSubmitLoanRequestEnd(new SubmitRequestOutputAndError(response, null));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Parent handling runs first. Analytics and the breadcrumb are recorded whether or not a
        // listener is attached.
        super.deliverError(error);

        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("submitRequest");

        ZillowTelemetryUtil.logBreadcrumb("API Failure - submitRequest " + (error != null ? error.getMessage() :
                null));

        // TODO: Can we simplify this?
        if (mListener != null) {
            // deliverErrorHelper can return null, for example for an error with no response body
            // that is neither a timeout nor a lost connection. In that case the listener gets
            // UnexpectedError.
            ZMMWebServiceClient$RequestResult<MaxError> result = deliverErrorHelper(error);
            // When the helper gives a result, its MaxError code is forwarded; a timeout or lost
            // connection therefore arrives as NetworkError.
            mListener.onSubmitLoanRequestEnd(new SubmitRequestOutputAndError(null,
                    result != null ? result.getFailureData().error : ZMMWebServiceClient$ErrorCode.UnexpectedError));
        }
    }

    @Override
    protected SubmitRequestOutput convertResponse(NetworkResponse response) throws ServerException, Exception {

        // Decodes the raw bytes with the charset named in the response headers before parsing them
        // as JSON.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        JSONObject jsonObjResponse = new JSONObject(jsonString);
        // The parsed output goes into the success slot and the failure slot is null, so
        // getSuccessData below returns the parsed SubmitRequestOutput.
        ZMMWebServiceClient$RequestResult<SubmitRequestOutput> result =
                new ZMMWebServiceClient$RequestResult<>(
                        ZMMWebServiceClient.fromJson(jsonObjResponse.toString(),
                                SubmitRequestOutput.class), null
                );

        if (jsonObjResponse == null) {
            ZLog.error(String.format("FAILED to process response stream from getZipCodeLocation(%d) call"));
            throw new ServerException(-1, "FAILED to process response stream from getZipCodeLocation  ");
        }

        return result.getSuccessData();
    }

    /**
     * Joins the secure MAX host with the submitRequest path, e.g. a host of h gives
     * h/submitRequest.
     */
    private static final String createUrl() {
        return String.format("%s/submitRequest",
                ZMMWebServiceClient.getSecureMaxServerHost());
    }

    /**
     * Callback contract for submit requests; shown code calls onSubmitLoanRequestEnd once for each
     * response or error delivered.
     */
    public interface SubmitRequestListner {
        void onSubmitLoanRequestStart();

        void onSubmitLoanRequestEnd(SubmitRequestOutputAndError result);
    }

    /**
     * deliverResponse fills result and leaves errorCode null; deliverError leaves result null and
     * fills errorCode.
     */
    public static class SubmitRequestOutputAndError {
        public SubmitRequestOutput result;
        public ZMMWebServiceClient$ErrorCode errorCode;

        public SubmitRequestOutputAndError(SubmitRequestOutput res, ZMMWebServiceClient$ErrorCode _err) {
            result = res;
            errorCode = _err;
        }

    }

    /**
     * Request body, serialized field by field by toJson. buildLoanRequest sets the four
     * constructor fields plus desiredPrograms, purchase and refinance;
     * submittedForFeaturedLenders, submittedForCache and homeEquity stay null.
     */
    public static class SubmitRequestInput {
        //Required
        public String partnerId;
        public ZMMWebServiceClient$Property property;
        public ZMMWebServiceClient$Borrower borrower;
        public String userSessionId;

        public List<com.galvedex.android.mortgage.data.LoanProgram> desiredPrograms;

        public Boolean submittedForFeaturedLenders;
        public Boolean submittedForCache;

        public ZMMWebServiceClient$PurchaseDetails purchase;
        public ZMMWebServiceClient$RefinanceDetails refinance;

        public HomeEquityDetails homeEquity;

        public SubmitRequestInput(final String _partnerId, ZMMWebServiceClient$Property _property,
                ZMMWebServiceClient$Borrower _borrower, String sessionId) {
            partnerId = _partnerId;
            property = _property;
            borrower = _borrower;
            userSessionId = sessionId;
        }
    }

    /**
     * Response body; requestId is read from the JSON returned by submitRequest.
     */
    public static class SubmitRequestOutput {
        public String requestId;

        public SubmitRequestOutput(String id) {
            requestId = id;
        }
    }

}
