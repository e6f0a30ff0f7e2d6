/*
 * Fetches the detail JSON for one home and returns it to an optional listener, tagged with the
 * home id. The id, the estimated monthly payment and the JSON version are fixed at construction
 * and passed straight to the service call.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class HomeDetailsTask extends ZAsyncTask<Void, Void, Void> {
	public interface HomeDetailsListener {
		public void onHomeDetailsStart();
		public void onHomeDetailsEnd(int zpid, String JSONResult);
	}
	
	private final HomeDetailsListener mListener;
	private final int mZpid;
	private String mJSONResult;
	private int mEstimatedMonthlyPayment;
	private int mJsonVersion;
	
	public HomeDetailsTask(int zpid, HomeDetailsListener listener, int estimatedMonthlyPayment, int jsonVersion) {
		mZpid = zpid;
		mListener = listener;
		mEstimatedMonthlyPayment = estimatedMonthlyPayment;
		mJsonVersion = jsonVersion;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// The listener may be null; then both the start callback and the end callback are skipped.
		if (mListener != null)
			mListener.onHomeDetailsStart();
	}
	
	@Override
	protected Void doInBackground(Void... arg0) { 
		// The raw service string is kept as it is, and null is passed through.
		mJSONResult = ZillowWebServiceClient.homeDetails(mZpid, mEstimatedMonthlyPayment, mJsonVersion);
		
	    return null;
	}

	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);

		if (mListener != null)
			mListener.onHomeDetailsEnd(mZpid, mJSONResult);
	}
}
