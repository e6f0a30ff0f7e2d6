/*
 * Sends one phone number for parsing. The constructor fills a ParsePhoneNumberParameters,
 * doInBackground passes it to ZMMWebServiceClient.ParsePhoneNumber and keeps the response, and
 * onPostExecute tracks an analytics failure for an error-only response, then hands mResult to the
 * listener.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.worker.volley.ParsePhoneNumberVolleyRequest;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class ParsePhoneNumberAsyncTask extends ZAsyncTask<Void, Void, Void> {
    protected ParsePhoneNumberVolleyRequest.ParsePhoneNumberParameters mPhoneNumber;
    protected ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError mResult;

    private ParsePhoneNumberAsyncTask$ParsePhoneNumberListner mListner = null;

    public ParsePhoneNumberAsyncTask(ParsePhoneNumberAsyncTask$ParsePhoneNumberListner listner, String phoneNumber) {
        this.mListner = listner;

        this.mPhoneNumber = new ParsePhoneNumberVolleyRequest.ParsePhoneNumberParameters();
        this.mPhoneNumber.phoneNumber = phoneNumber;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Held in mResult because the task's result type is Void.
        this.mResult = ZMMWebServiceClient.ParsePhoneNumber(this.mPhoneNumber);
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        super.onPostExecute(param);
        // Only a non-null response with errorCode set and result null counts as a failure.
        if (this.mResult != null && this.mResult.result == null && this.mResult.errorCode != null) {
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("parsePhoneNumber");
        }
        mListner.onParsePhoneNumber(this.mResult);
    }
}
