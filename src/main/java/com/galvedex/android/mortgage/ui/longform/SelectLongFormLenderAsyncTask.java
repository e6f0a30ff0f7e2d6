/*
 * Submits the long form held in a LongFormInfoHolder to select a lender. doInBackground passes the
 * holder to ZMMWebServiceClient and stores the response, and onPostExecute records an analytics
 * failure for an error-only response, then gives the response to the listener.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.worker.volley.SelectLongFormLenderVolleyRequest;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class SelectLongFormLenderAsyncTask extends
		ZAsyncTask<Void, Void, Void> {

	protected LongFormInfoHolder mHolder;
	protected SelectLongFormLenderVolleyRequest.SelectLongFormLenderOutputAndError mResult;

	private SelectLongFormLenderAsyncTask$SelectLongFormLenderListener mListner = null;

	public SelectLongFormLenderAsyncTask(
			SelectLongFormLenderAsyncTask$SelectLongFormLenderListener listener,
			LongFormInfoHolder holder) {
		this.mListner = listener;
		// The holder is kept by reference and read only when doInBackground runs, so changes made
		// to it before then are sent.
		this.mHolder = holder;

	}

	@Override
	protected Void doInBackground(Void... params) {
		this.mResult = ZMMWebServiceClient
				.SelectLongFormLender(this.mHolder);
		return null;
	}

	@Override
	protected void onPostExecute(Void param) {
		super.onPostExecute(param);
		if (this.mResult != null && this.mResult.result == null
				&& this.mResult.errorCode != null) {
			ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("selectLongFormLender");
		}
		mListner.onSelectLongFormLenderListenerFetch(this.mResult);
	}
}
