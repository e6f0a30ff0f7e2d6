/*
 * Looks up location data for one ZIP code. The constructor wraps the ZIP code in a
 * LocationReference inside GetZIPCodeLocationParameters, doInBackground calls ZMMWebServiceClient
 * and stores the response, and onPostExecute records an analytics failure when the response has an
 * error code and no result, then passes it to the listener.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.GetZIPCodeLocationOutputAndError;
import com.galvedex.android.mortgage.data.GetZIPCodeLocationParameters;
import com.galvedex.android.mortgage.data.LocationReference;

import android.content.Context;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;

public class GetZIPCodeLocationAsyncTask extends ZAsyncTask<Void, Void, Void>  {
  private Context mContext;
  protected GetZIPCodeLocationParameters mLocation;
  protected GetZIPCodeLocationOutputAndError mResult;
  
  private GetZIPCodeLocationAsyncTask$GetZIPCodeLocationListner mListner = null;
  
  public GetZIPCodeLocationAsyncTask(GetZIPCodeLocationAsyncTask$GetZIPCodeLocationListner listner, Context context, String zipCode)
  {
    this.mListner = listner;
    this.mContext = context;
    this.mLocation = new GetZIPCodeLocationParameters();
    // locationRef is created fresh here, and zipCode is the only value set on the request.
    this.mLocation.locationRef = new LocationReference();
    this.mLocation.locationRef.zipCode = zipCode;
  }
  
  @Override
  protected Void doInBackground(Void... params) {
      mResult = ZMMWebServiceClient.GetZIPCodeLocation(mLocation);
      return null;
  }
  
  @Override
  protected void onPostExecute(Void param) {
      super.onPostExecute(param);
      // A null response, or one that has a result, is passed on without failure tracking.
      if (this.mResult != null && this.mResult.result == null && this.mResult.errorCode != null) {
          ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("getZIPCodeLocation");
      }
      mListner.onGetZIPCodeLocation(this.mResult);
  }
}
