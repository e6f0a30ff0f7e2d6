/*
 * Sends a contact request for one lender and quote on a background thread and exposes the outcome
 * through getSuccess and getErrorMessage. The listener is told at the start and at the end, and
 * gets the task itself each time. It should read those getters in onContactLenderRequestEnd, after
 * doInBackground has set them.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ContactLenderRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ContactLenderResponse;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RequestResult;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;
import com.galvedex.android.util.PreferenceUtil;

public class ContactLenderSubmitTask extends BaseAsyncTask {
    public ContactLenderSubmitTask(String firstName, String lastName, String email, String phoneNumber,
            String message, String quoteId, String lenderId, ContactLenderSubmitTask$ContactLenderSubmitListener listener) {
        super();
        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
        mPhoneNumber = phoneNumber;
        mMessage = message;
        mQuoteId = quoteId;
        mLenderId = lenderId;
        Assertions.assertTrue(listener != null);
        mListener = listener;
    }
    
    /**
     * True only when the web service returned a result that reports success; false before the task
     * finishes and when no result came back.
     */
    public boolean getSuccess() {
        return mIsSuccessful;
    }
    
    /**
     * Holds the service's error description when the result failed; stays null on success and when
     * the call returned null.
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Cleared before the start callback, so a listener that reads getSuccess there sees false.
        mIsSuccessful = false;
        if (mListener != null) {
            mListener.onContactLenderRequestStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Logger.debug("ContactLenderSubmitTask.doInBackground() - start.");
        
        // The install id comes from preferences and is sent as null when none is stored.
        ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$ContactLenderResponse> result = ZMMWebServiceClient.submitContactLender(
                new ZMMWebServiceClient$ContactLenderRequest(
                        ZMMWebServiceClient.getPartnerId(),
                        PreferenceUtil.getString(R.string.pref_key_zillow_install_id, null),
                        mFirstName, mLastName, mEmail, mPhoneNumber, mMessage,
                        mQuoteId, mLenderId));
        // A null result leaves success false and the error message null, so callers cannot tell it
        // apart from a failure that has no description.
        if(result!=null)
        {
            if(result.isSuccess())
            {
                mIsSuccessful = true;
            }
            else
            {
                mErrorMessage = result.getFailureData().error.getDescription();
            }
        }
        
        Logger.debug("ContactLenderSubmitTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (mListener != null) {
            mListener.onContactLenderRequestEnd(this);
        }
    }

    
    private ContactLenderSubmitTask$ContactLenderSubmitListener mListener;
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mPhoneNumber;
    private String mMessage;
    private String mQuoteId;
    private String mLenderId;
    private boolean mIsSuccessful;
    private String mErrorMessage;
}
