/*
 * Builds a loan submission from the values saved in a DataStore, sends it to the web service on a
 * background thread, and reports the resulting request id or error description to a listener.
 * buildLoanRequest assembles the property, borrower, VA, program and purchase or refinance
 * details. While doing so it records the loan amount and property zip that getLoanAmount and
 * getPropertyZip return afterwards. doInBackground keeps the id only on success and the
 * description only on failure, and onPostExecute passes both fields, either of which may be null,
 * to the listener.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.KnownBacker;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Borrower;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CreditScoreRange;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Property;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PurchaseDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RefinanceDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$VABorrowerDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$VeteranType;
import com.galvedex.android.mortgage.worker.volley.SubmitRequestVolleyRequest;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.PropertyType;
import com.galvedex.android.mortgage.PropertyUse;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

import java.util.Calendar;
import java.util.List;

public class LoanRequestSubmitTask extends BaseAsyncTask {

    public interface LoanRequestSubmitListener {
        public abstract void onSubmitLoanRequestStart(LoanRequestSubmitTask task);

        public abstract void onSubmitLoanRequestEnd(LoanRequestSubmitTask task, String loanRequestId, String details);
    }

    protected LoanType mLoanType;
    protected DataStore mDataStore;
    protected LoanRequestSubmitListener mListener;
    /**
     * Stays null unless the service reports success with a non-null request id.
     */
    protected String mRequestId;
    /**
     * Set only when the service reports failure, so it stays null after a success or when no
     * result comes back.
     */
    protected String mDetails;
    /**
     * Filled in by buildLoanRequest, so it reads 0 until the background work has built the
     * request.
     */
    protected double mLoanAmount;
    private String mPropertyZip;

    /**
     * loanType decides which detail block is built: PURCHASE adds purchase details, REFINANCE adds
     * refinance details, and null or any other type adds neither. dataStore and listener must be
     * non-null.
     */
    public LoanRequestSubmitTask(LoanType loanType, DataStore dataStore, LoanRequestSubmitListener listener) {
        super();

        // mLoanType may be null
        mLoanType = loanType;

        Assertions.assertTrue(dataStore != null);
        mDataStore = dataStore;

        Assertions.assertTrue(listener != null);
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (mListener != null) {
            mListener.onSubmitLoanRequestStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... ignored) {
        Logger.debug("LoanRequestSubmitTask.doInBackground() - start.");

        SubmitRequestVolleyRequest.SubmitRequestInput loanRequest = buildLoanRequest();
        ZMMWebServiceClient$RequestResult<SubmitRequestVolleyRequest.SubmitRequestOutput> result = ZMMWebServiceClient.submitLoanRequest(loanRequest);
        // A null result leaves both mRequestId and mDetails null, so the listener gets neither an
        // id nor a description.
        if (result != null) {
            if (result.isSuccess() && result.getSuccessData().requestId != null) {
                mRequestId = result.getSuccessData().requestId;
            }
            if (!result.isSuccess()) {
                mDetails = result.getFailureData().error.getDescription();
            }
        }

        Logger.debug("LoanRequestSubmitTask.doInBackground() - end.");

        return null;
    }

    /**
     * Reads every input from mDataStore, and a saved home price of 0 fails the assertion because
     * the property value is required.
     */
    private SubmitRequestVolleyRequest.SubmitRequestInput buildLoanRequest() {
        int propertyValue = mDataStore.getSavedHomePrice();
        Assertions.assertTrueWithMessage(propertyValue != 0, "We require a property value");

        ZMMWebServiceClient$PropertyUse propertyUse = PropertyUse.convertToMAXPropertyUse(mDataStore.getSavedPropertyUse());
        com.galvedex.android.mortgage.webservices.PropertyType propertyType = PropertyType.convertToMAXPropertyCategory(mDataStore.getSavedPropertyType());
        ZMMWebServiceClient$Property property = new ZMMWebServiceClient$Property(propertyType, propertyUse, mDataStore.getSavedPropertyZip(), propertyValue);

        ZMMWebServiceClient$CreditScoreRange creditScore = CreditScoreRange.convertToMAXCreditScoreRange(mDataStore.getSavedCreditScoreRange());

        int annualIncome = mDataStore.getSavedAnnualIncome();
        ZMMWebServiceClient$Borrower borrower = new ZMMWebServiceClient$Borrower(creditScore, annualIncome);
        borrower.selfEmployed = mDataStore.getSavedSelfEmployed();
        borrower.hasBankruptcy = mDataStore.getSavedBankruptcyInLast7Years();
        borrower.hasForeclosure = mDataStore.getSavedForeclosureInLast7Years();
        borrower.monthlyDebts = mDataStore.getSavedMonthlyDebt();

        // VA eligibility attaches fixed veteran details: regular military, no disability and
        // first-time user, whatever else is saved.
        if (mDataStore.getSavedVALoanEligibility()) {
            ZMMWebServiceClient$VABorrowerDetails va = new ZMMWebServiceClient$VABorrowerDetails(ZMMWebServiceClient$VeteranType.RegularMilitary);
            va.hasDisability = false;
            va.firstTimeUser = true;
            borrower.va = va;
        }

        List<com.galvedex.android.mortgage.data.LoanProgram> desiredPrograms = LoanProgram.convertToMAXLoanPrograms(mDataStore.getSavedLoanProgram());

        int downpayment = mDataStore.getSavedDownpaymentDollar();

        // If this is a refinance, mLoanAmount should be the current balance.
        // Otherwise, set this to the property price minus the down payment.
        if (mLoanType == LoanType.REFINANCE) {
            mLoanAmount = mDataStore.getSavedCurrentBalance();
        } else {
            // Example: a home price of 300000 and a down payment of 60000 give a loan amount of
            // 240000, and a null loan type also takes this branch.
            mLoanAmount = propertyValue - downpayment;
        }
        // This is the same zip already passed into the Property above, and it is kept here for
        // getPropertyZip.
        mPropertyZip = mDataStore.getSavedPropertyZip();

        ZMMWebServiceClient$PurchaseDetails purchaseDetails = null;
        ZMMWebServiceClient$RefinanceDetails refinanceDetails = null;
        if (mLoanType == LoanType.PURCHASE) {
            purchaseDetails = new ZMMWebServiceClient$PurchaseDetails(downpayment);
            // Both purchase flags are always sent as false, without reading any saved data.
            purchaseDetails.firstTimeBuyer = false;
            purchaseDetails.newConstruction = false;
        } else if (mLoanType == LoanType.REFINANCE) {
            int cashout = mDataStore.getSavedCashOut();
            int currentBalance = mDataStore.getSavedCurrentBalance();
            Calendar originDate = Calendar.getInstance();
            originDate.setTime(mDataStore.getSavedCurrentLoanOriginationDate());
            refinanceDetails = new ZMMWebServiceClient$RefinanceDetails(currentBalance);
            refinanceDetails.currentBalance = mDataStore.getSavedCurrentBalance();
            // A cash-out of zero or less leaves cashOut unset, so only a positive amount reaches
            // the service.
            if (cashout > 0) {
                refinanceDetails.cashOut = cashout;
            }
            // The current backer is sent only for an underwater loan and only for the three listed
            // backers, so any other saved backer leaves currentBacker unset.
            if (mDataStore.isUnderwater()) {
                switch (mDataStore.getSavedLoanBacker()) {
                    case FANNIE_MAE:
                        refinanceDetails.currentBacker = KnownBacker.FannieMae;
                        break;
                    case FREDDIE_MAC:
                        refinanceDetails.currentBacker = KnownBacker.FreddieMac;
                        break;
                    case FHA:
                        refinanceDetails.currentBacker = KnownBacker.FHA;
                        break;
                }
            }
        }

        // Partner id and user session id come from ZMMWebServiceClient, and at most one of
        // purchase and refinance is non-null, following mLoanType.
        SubmitRequestVolleyRequest.SubmitRequestInput submitLoanRequest = new SubmitRequestVolleyRequest.SubmitRequestInput(ZMMWebServiceClient.getPartnerId(), property, borrower, ZMMWebServiceClient.getUserSessionId());
        submitLoanRequest.purchase = purchaseDetails;
        submitLoanRequest.refinance = refinanceDetails;
        submitLoanRequest.desiredPrograms = desiredPrograms;
        return submitLoanRequest;
    }

    @Override
    protected void onPostExecute(Void ignored) {
        super.onPostExecute(ignored);
        if (mListener != null) {
            mListener.onSubmitLoanRequestEnd(this, mRequestId, mDetails);
        }
    }

    /**
     * Meaningful only after buildLoanRequest has run in doInBackground, so the end listener, which
     * receives this task, can read it then.
     */
    public double getLoanAmount() {
        return mLoanAmount;
    }

    public String getPropertyZip() {
        return mPropertyZip;
    }
}
