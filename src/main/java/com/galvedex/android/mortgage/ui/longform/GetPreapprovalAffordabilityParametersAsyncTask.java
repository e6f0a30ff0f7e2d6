/*
 * Requests preapproval affordability parameters for a state and ZIP code. The constructor packs
 * both into a PreapprovalLocation, doInBackground sends it through ZMMWebServiceClient and keeps
 * the response in mResult, and onPostExecute reports an analytics failure when only an error code
 * came back, then hands mResult to the listener.
 */
package com.galvedex.android.mortgage.ui.longform;

import android.content.Context;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalLocation;
import com.galvedex.android.util.ZAsyncTask;

public class GetPreapprovalAffordabilityParametersAsyncTask extends ZAsyncTask<Void, Void, Void>  {

  
  private Context mContext;
  protected ZMMWebServiceClient$PreapprovalLocation mLocation;
  protected ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError mResult;
  
  private GetPreapprovalAffordabilityParametersAsyncTask$PreApprovalParameterListner mListner = null;
  
  public GetPreapprovalAffordabilityParametersAsyncTask(GetPreapprovalAffordabilityParametersAsyncTask$PreApprovalParameterListner listner, Context context, String stateName, String zipCode)
  {
    this.mListner = listner;
    this.mContext = context;
    this.mLocation = new ZMMWebServiceClient$PreapprovalLocation();
    // The stateName argument is stored unchanged in the stateAbbreviation field.
    this.mLocation.stateAbbreviation = stateName;
    this.mLocation.zipCode = zipCode;
  }
  
  @Override
  protected Void doInBackground(Void... params) {
	  // Stored rather than returned; onPostExecute reads this field.
	  mResult = ZMMWebServiceClient.getPreapprovalAffordabilityParameters(mLocation);
      return null;
  }
  
  @Override
  protected void onPostExecute(Void param) {
      super.onPostExecute(param);
      if (this.mResult != null && this.mResult.result == null && this.mResult.errorCode != null) {
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getPreapprovalAffordabilityParameters");
      }
      // The listener is called for success, error and null results alike.
      mListner.onPreApprovalParameterFetch(this.mResult);
  }
}
