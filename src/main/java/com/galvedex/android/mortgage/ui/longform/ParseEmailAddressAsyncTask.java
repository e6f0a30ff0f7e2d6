/*
 * Sends one email address to ZMMWebServiceClient for parsing. The constructor wraps the address in
 * ParseEmailAddressParameters, doInBackground keeps the response in mResult, and onPostExecute
 * tracks an analytics failure when an error code came back without a result, then gives mResult to
 * the listener.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ParseEmailAddressOutputAndError;
import com.galvedex.android.mortgage.data.ParseEmailAddressParameters;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class ParseEmailAddressAsyncTask extends ZAsyncTask<Void, Void, Void> {
    protected ParseEmailAddressParameters mEmailAddress;
    protected ParseEmailAddressOutputAndError mResult;

    private ParseEmailAddressAsyncTask$ParseEmailAddressListner mListner = null;

    public ParseEmailAddressAsyncTask(ParseEmailAddressAsyncTask$ParseEmailAddressListner listner, String emailAddress) {
        this.mListner = listner;

        this.mEmailAddress = new ParseEmailAddressParameters();
        this.mEmailAddress.emailAddress = emailAddress;
    }

    @Override
    protected Void doInBackground(Void... params) {
        this.mResult = ZMMWebServiceClient.ParseEmailAddress(this.mEmailAddress);
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        super.onPostExecute(param);
        // Not tracked as a failure: a null response, or any response that has a result.
        if (this.mResult != null && this.mResult.result == null && this.mResult.errorCode != null) {
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("parseEmailAddress");
        }
        // The listener gets mResult unchanged, including null.
        mListner.onParseEmailAddress(this.mResult);
    }
}
