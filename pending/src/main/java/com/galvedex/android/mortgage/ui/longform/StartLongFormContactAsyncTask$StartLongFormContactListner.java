package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$StartLongFormOutputAndError;

public interface StartLongFormContactAsyncTask$StartLongFormContactListner
{
  /**
   * result may be null or hold only an error code.
   */
  void onStartLongFormContactFetch(ZMMWebServiceClient$StartLongFormOutputAndError result);
}
